/*
 * Copies the content behind a Uri into a cache file and deletes files from external storage, each
 * wrapped in an Rx type so the work runs on subscription.
 */
package com.talvomex.worker.data.repository

import android.content.Context
import android.net.Uri
import android.os.Environment

import io.reactivex.Completable
import io.reactivex.Observable

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import org.joda.time.DateTime

interface FileStorage {

    fun getFileFromUri(uri: Uri): Observable<File>

    fun removeFile(fileName: String, extension: String): Completable

    class Impl(private val context: Context) : FileStorage {

        override fun getFileFromUri(uri: Uri): Observable<File> {
            return Observable.create<File> { e ->
                val imageStream = context.contentResolver.openInputStream(uri)
                // The name is the current DateTime in its default string form plus .jpg, placed in
                // the app's external cache directory.
                val file = File(context.externalCacheDir, "${DateTime.now()}.jpg")
                val fileOutputStream = FileOutputStream(file)
                try {
                    // readBytes loads the whole stream into memory before it is written out in one
                    // call.
                    fileOutputStream.write(imageStream.readBytes())
                    e.onNext(file)
                    fileOutputStream.flush()
                    e.onComplete()
                } catch (ex: IOException) {
                    e.onError(ex)
                } finally {
                    // Both streams are closed whether the copy succeeds or fails.
                    imageStream.close()
                    fileOutputStream.close()
                }
            }
        }

        override fun removeFile(fileName: String, extension: String) =
            Completable.create { emmitter ->
                try {
                    // The path is <external storage>/<extension>/<fileName>.<extension>; for
                    // example, fileName scan and extension pdf give <external
                    // storage>/pdf/scan.pdf.
                    val file = File(Environment.getExternalStorageDirectory().toString() + "/" + extension + "/" + fileName + "." + extension)
                    // A file that does not exist is not an error; the Completable just completes.
                    if (file.exists()) {
                        if (!file.delete()) {
                            emmitter.onError(Exception())
                        }
                    }
                    emmitter.onComplete()
                } catch (ex: Exception) {
                    emmitter.onError(ex)
                }
            }
    }
}
