package com.talvomex.worker.ui.common.workers

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.talvomex.worker.domain.interactor.PhotoInteractor

import java.util.concurrent.TimeUnit

class UploadPhotoWorker (appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    companion object {

        private var photoInteractor: PhotoInteractor? = null

        /**
         * APPEND_OR_REPLACE chains this request after any pending upload with the same name, so each
         * call adds a run. If an earlier link in the chain has failed, the chain is replaced by
         * this request.
         */
        fun runOneTimeJob(photoInteractor: PhotoInteractor) {
            UploadPhotoWorker.photoInteractor = photoInteractor

            WorkManager.getInstance()
                .beginUniqueWork(
                    UNIQUE_WORK_UPLOAD_PHOTO,
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    buildOneTimeWorkRequest()
                )
                .enqueue()
        }

        private fun buildOneTimeWorkRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(UploadPhotoWorker::class.java)
                .setBackoffCriteria(BackoffPolicy.LINEAR, BACKOOF_DELAY_IN_SECONDS, TimeUnit.SECONDS)
                .setConstraints(getConstraints())
                .build()
        }

        private fun getConstraints(): Constraints {
            return Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        }
    }

    override fun doWork(): Result {
        return try {

            // An empty list means there is nothing to upload, and the job counts as success.
            // A missing interactor is handled like a failed attempt.
            val photoList = (photoInteractor ?: throw IllegalStateException("Photo interactor not set")).getPhotosForUpload()
            if (!photoList.isNullOrEmpty()){
                // Uploads run one at a time. The first failing blockingGet aborts the loop, and
                // the whole job is retried with a freshly fetched list.
                photoList.forEach { photos ->
                    photoInteractor?.uploadNotAvailableProductImage(photos.urls, photos.orderId, photos.productId)?.blockingGet()
                }
            }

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
