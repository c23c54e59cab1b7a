/*
 * Retry, backoff and unique-name settings shared by the photo upload and clear workers.
 */
package com.talvomex.worker.ui.common.workers

const val MAX_ATTEMPT_COUNT = 3

const val BACKOOF_DELAY_IN_SECONDS = 30L

const val UNIQUE_WORK_UPLOAD_PHOTO = "UNIQUE_WORK_UPLOAD_PHOTO"

const val UNIQUE_WORK_CLEAR_PHOTO_DATE = "UNIQUE_WORK_CLEAR_PHOTO_DATE"
