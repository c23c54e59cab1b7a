/*
 * Handles photo files and records for orders: it saves bitmaps as PNG files, compresses them,
 * encodes them as Base64, uploads them through OrdersApi and keeps photo records in PhotoStorage.
 * Impl hands persistence to PhotoStorage and FileStorage, entity conversion to PhotoMapper and
 * compression to PhotoHandler. Methods that call subscribeOn run their work on the injected
 * ioScheduler, while the rest run on the caller's thread or on the subscriber's thread. A single
 * PublishSubject links publish to getPhoto, so a path reaches only the observers subscribed when
 * it is pushed.
 */
package com.talvomex.worker.domain.interactor

import android.graphics.Bitmap
import android.util.Base64

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.data.persistence.prefs.PhotoStorage
import com.talvomex.worker.data.repository.FileStorage
import com.talvomex.worker.domain.entity.AttachedPhoto
import com.talvomex.worker.domain.entity.ImageUploadResponse
import com.talvomex.worker.domain.entity.NotAvailableProductPhoto
import com.talvomex.worker.domain.entity.Photo
import com.talvomex.worker.domain.entity.Photos
import com.talvomex.worker.domain.mapper.PhotoHandler
import com.talvomex.worker.domain.mapper.PhotoMapper
import com.talvomex.worker.utils.eitherError
import com.talvomex.worker.utils.data_structure.Either
import com.talvomex.worker.utils.rx_utils.RxFile

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import okhttp3.RequestBody

import java.io.File
import java.util.Date

interface PhotoInteractor {
    fun saveProductPhoto(bitmap: Bitmap, productId: String): Observable<Either<AppError, String>>

    fun saveBitmap(bitmap: Bitmap, name: String): Observable<File>

    fun getPhoto(): Observable<Either<AppError, String>>

    fun publish(path: String)

    fun uploadPhoto(path: String): Observable<String>

    fun photoToBase64(path: String): String

    fun compressPhoto(filePath: String): String

    fun photoToBase64(attachedPhoto: AttachedPhoto): AttachedPhoto

    fun compressPhoto(attachedPhoto: AttachedPhoto): AttachedPhoto

    fun getCurrentPhotoPath(): Photo?

    fun saveCurrentPhotoPath(photo: Photo?)

    fun uploadNotAvailableProductImage(
        uris: List<String>,
        orderId: String,
        productId: String,
    ): Single<List<String>>

    fun removeFile(
        fileName: String,
        extension: String,
    ): Completable

    fun saveNotAvailableProductPhoto(
        notAvailableProductPhoto: NotAvailableProductPhoto,
        creationDate: Date,
    ): Completable

    fun removeNotAvailableProductPhoto(): Completable

    fun getNotAvailableProductPhoto(productId: String, orderId: String): Single<NotAvailableProductPhoto>

    fun removePhotoByPath(path: String): Completable

    fun removeFilesFromStorage(uris: List<String>): Completable

    fun updateProductState(productId: String, orderId: String, isRemoved: Boolean): Completable

    fun compressPhotoAsync(filePath: String): Completable

    fun getPhotosForUpload(): List<Photos>

    fun getSelectedIndex(): String

    fun saveSelectedIndex(index: String)

    class Impl(
        private val photoStorage: PhotoStorage,
        private val ordersApi: OrdersApi,
        private val ioScheduler: Scheduler,
        private val fileStorage: FileStorage,
        private val photoMapper: PhotoMapper,
        private val photoHandler: PhotoHandler,
    ) : PhotoInteractor {
        // A PublishSubject does not replay values, so a path published before getPhoto is
        // subscribed is lost. Every caller of this Impl instance shares it.
        private val subject: PublishSubject<String> = PublishSubject.create()

        // Writes the bitmap as a PNG under "lama/photos", using productId as the file name. The
        // saved path is then recorded in PhotoStorage and passed through eitherError to produce
        // Either values.
        override fun saveProductPhoto(bitmap: Bitmap, productId: String): Observable<Either<AppError, String>> {
            return RxFile
                .saveBitmapPNG(bitmap, "lama/photos", productId)
                .map { it.path }
                .doOnNext { photoStorage.save(it) }
                .subscribeOn(ioScheduler)
                .eitherError()
        }

        override fun saveBitmap(bitmap: Bitmap, name: String): Observable<File> {
            return RxFile
                .saveBitmapPNG(bitmap, "lama/photos", name)
                .subscribeOn(ioScheduler)
        }

        override fun getPhoto(): Observable<Either<AppError, String>> {
            // Values arrive on whichever thread calls publish. On a subject, subscribeOn affects
            // only the act of subscribing.
            return subject.subscribeOn(ioScheduler).eitherError()
        }

        override fun uploadPhoto(path: String): Observable<String> {
            return ordersApi
                .uploadImage(RequestBody.create(null, File(path)))
                .map {
                    it.url
                }
                .toObservable()
                .subscribeOn(ioScheduler)
        }

        override fun publish(path: String) {
            subject.onNext(path)
        }

        override fun photoToBase64(path: String): String {
            // readBytes loads the whole file into memory, and a missing file throws on the
            // caller's thread. Base64.DEFAULT wraps the output into lines with newline characters.
            val bytes = File(path).readBytes()
            return Base64.encodeToString(bytes, Base64.DEFAULT)
        }

        // Returns the input path as given. Whatever compressBitmap produces is not returned.
        override fun compressPhoto(filePath: String): String {
            photoHandler.compressBitmap(filePath)
            return filePath
        }

        override fun photoToBase64(attachedPhoto: AttachedPhoto): AttachedPhoto {
            val bytes = File(attachedPhoto.path).readBytes()
            val base64 = Base64.encodeToString(bytes, Base64.DEFAULT)
            // Builds a new AttachedPhoto whose first constructor argument carries the Base64 text
            // in place of the path, while keeping the isSelected flag.
            return AttachedPhoto(base64, attachedPhoto.isSelected)
        }

        override fun compressPhoto(attachedPhoto: AttachedPhoto): AttachedPhoto {
            // Returns the same instance it received, after compressBitmap has been called on its
            // path.
            photoHandler.compressBitmap(attachedPhoto.path)
            return attachedPhoto
        }

        override fun saveCurrentPhotoPath(photo: Photo?) {
            photoStorage.saveCurrentPhotoPath(photo)
        }

        override fun getCurrentPhotoPath() = photoStorage.getCurrentPhotoPath()

        // Uses PhotoMapper to turn the URIs into request parts, then posts them for the given
        // order and product.
        override fun uploadNotAvailableProductImage(
            uris: List<String>,
            orderId: String,
            productId: String,
        ) = ordersApi.uploadNotAvailableProductImage(
            orderId,
            productId,
            photoMapper.mapUrisToParts(uris),
        )
            .map {
                getUrls(it)
            }.doOnSuccess { photoStorage.deleteProductsById(orderId, productId) }

        override fun removeFile(
            fileName: String,
            extension: String,
        ) = fileStorage.removeFile(fileName, extension)

        override fun saveNotAvailableProductPhoto(
            notAvailableProductPhoto: NotAvailableProductPhoto,
            creationDate: Date,
        ) = photoStorage.saveNotAvailableProductPhoto(
            photoMapper.mapToPhotoEntity(notAvailableProductPhoto),
            creationDate,
        )

        override fun removeNotAvailableProductPhoto() = photoStorage.clearExpiredPhotoData()

        // Maps the stored entity to the domain type, passing productId and orderId back in
        // alongside it.
        override fun getNotAvailableProductPhoto(productId: String, orderId: String) = photoStorage.getNotAvailableProductPhoto(
            productId,
            orderId,
        )
            .map {
                photoMapper.mapFromPhotoEntity(
                    it,
                    productId,
                    orderId,
                )
            }

        override fun removePhotoByPath(path: String) = photoStorage.removePhotoByPath(path)

        // The loop runs when the Completable is subscribed, on the subscriber's thread, because no
        // scheduler is applied here. An empty list completes at once. If one removal throws,
        // Completable.create reports it as onError and the URIs after it are not processed.
        override fun removeFilesFromStorage(uris: List<String>) = Completable.create {
            if (uris.isNotEmpty()) {
                for (uri in uris) {
                    photoStorage.removeFileFromStorageByUri(uri)
                }
            }
            it.onComplete()
        }

        override fun updateProductState(
            productId: String,
            orderId: String,
            isRemoved: Boolean,
        ) = photoStorage.updateProductState(
            productId,
            orderId,
            isRemoved,
        )

        // Compression is deferred until subscription and runs on the subscribing thread. An
        // exception from compressBitmap becomes onError.
        override fun compressPhotoAsync(filePath: String) = Completable.create {
            photoHandler.compressBitmap(filePath)
            it.onComplete()
        }

        override fun getPhotosForUpload(): List<Photos> {
            // Reads the photos from storage and maps them synchronously on the calling thread.
            return photoMapper.mapPhotoProductEntityToPhotos(photoStorage.getPhotoForUpload())
        }

        override fun getSelectedIndex(): String = photoStorage.getSelectedIndex()

        override fun saveSelectedIndex(index: String) {
            photoStorage.saveSelectedIndex(index)
        }

        private fun getUrls(urls: List<ImageUploadResponse>): List<String> {
            // Keeps the URLs in the same order as the upload responses.
            return urls.map { it.url }
        }
    }
}
