/*
 * Creates an empty, uniquely named JPEG file in the app's external pictures directory for a photo
 * to be written into. It returns null instead of throwing when creation fails.
 */
package com.talvomex.worker.utils

import android.content.Context
import android.os.Environment

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import timber.log.Timber

object FileHelper {
    @Throws(IOException::class)
    private fun createImageFile(context: Context): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds random characters after the timestamp prefix, so two calls in the
        // same second still get different files. A null storageDir makes it use the system
        // temporary directory.
        return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
    }

    fun getPhotoFile(context: Context): File? {
        return try {
            createImageFile(context)
        } catch (ex: IOException) {
            Timber.e("file error has been occurred")
            null
        }
    }

}
