/*
 * Runs the interactor's removal of photos for unavailable products as a WorkManager job.
 * runOneTimeJob stores the interactor in the companion and then enqueues a unique one-time
 * request. The request waits until the battery is not low and retries with linear backoff. doWork
 * blocks on the returned completable, and any exception leads to a retry or a failure depending on
 * the attempt count.
 */
package com.talvomex.worker.ui.common.workers

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.talvomex.worker.domain.interactor.PhotoInteractor

import java.util.concurrent.TimeUnit

class ClearPhotoDataWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    companion object {

        /**
         * The interactor lives in a static field because WorkManager creates the worker itself. If
         * it is null, doWork counts it as a failed attempt.
         */
        private var photoInteractor: PhotoInteractor? = null

        /**
         * REPLACE cancels any pending or running job with the same unique name, so repeated calls
         * leave a single clear job.
         */
        fun runOneTimeJob(photoInteractor: PhotoInteractor) {
            ClearPhotoDataWorker.photoInteractor = photoInteractor

            WorkManager.getInstance()
                .beginUniqueWork(
                    UNIQUE_WORK_CLEAR_PHOTO_DATE,
                    ExistingWorkPolicy.REPLACE,
                    buildOneTimeWorkRequest()
                )
                .enqueue()
        }

        private fun buildOneTimeWorkRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(ClearPhotoDataWorker::class.java)
                .setBackoffCriteria(BackoffPolicy.LINEAR, BACKOOF_DELAY_IN_SECONDS, TimeUnit.SECONDS)
                .setConstraints(getConstraints())
                .build()
        }

        private fun getConstraints(): Constraints {
            return Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .build()
        }
    }

    /**
     * runAttemptCount starts at 0, and with MAX_ATTEMPT_COUNT of 3, counts 0 to 3 retry while
     * count 4 fails, giving at most five runs. Linear backoff of 30 s spaces the retries 30, 60,
     * 90 and 120 s apart.
     */
    override fun doWork(): Result {
        return try {

            (photoInteractor ?: throw IllegalStateException("Photo interactor not set")).removeNotAvailableProductPhoto().blockingAwait()

            Result.success()
        } catch (e: Exception) {
            if (runAttemptCount > MAX_ATTEMPT_COUNT) {
                Result.failure()
            } else {
                Result.retry()
            }
        }
    }

}
