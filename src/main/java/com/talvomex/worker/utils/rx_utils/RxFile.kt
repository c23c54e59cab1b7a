/*
 * Builds PNG file targets under external storage and wraps them in RxJava types. One method writes
 * a Bitmap into a subdirectory and emits the file. The other only creates the directory and
 * returns the path without writing.
 */
package com.talvomex.worker.utils.rx_utils

import android.graphics.Bitmap
import android.os.Environment
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.io.FileSystemException

class RxFile private constructor() {

    companion object {

        const val QUALITY_PHOTO = 80
        const val LAMA_PHOTOS_PATH = "lama/photos"

        fun saveBitmapPNG(bitmap: Bitmap, path: String, fileName: String): Observable<File> {
            return Observable.create { e ->
                val root = Environment.getExternalStorageDirectory().toString() + "/" + path
                val myDir = File(root)
                myDir.mkdirs()

                val fname = "$fileName.png"
                val file = File(myDir, fname)
                if (file.exists())
                    file.delete()

                // PNG is lossless, so QUALITY_PHOTO has no effect here; use closes the stream
                // whether or not compress succeeds.
                if (FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, QUALITY_PHOTO, it) }) {
                    e.onNext(file)
                    e.onComplete()
                } else
                    e.onError(FileSystemException(file))
            }
        }

        fun savePhoto(path: String, fileName: String): Single<File> {
            return Single.create { e ->
                val root = Environment.getExternalStorageDirectory().toString() + "/" + path
                val myDir = File(root)
                myDir.mkdirs()
                try {
                    // Only the File object is built here; nothing is written, so the file may not
                    // exist yet.
                    e.onSuccess(File(myDir, "$fileName.png"))
                } catch (e1: IOException) {
                    e.onError(e1)
                }

            }
        }

    }
}
