/*
 * Keeps photo-proof state for products reported as not available. Small values go into shared
 * preferences through PreferencesManager: a pending photo path, the current Photo as Gson JSON and
 * a selected reason index. Proof photos and their product rows go through PhotoProofDao. Each
 * product row is keyed by orderId concatenated with productId, so the save, read, state-update and
 * delete calls must build that key the same way. Removing data deletes both the database rows and
 * the image files at the stored paths. Synchronous DAO calls are wrapped in Completable or Single
 * so they run on subscription.
 */
package com.talvomex.worker.data.persistence.prefs

import com.talvomex.worker.data.persistence.database.dao.PhotoProofDao
import com.talvomex.worker.data.persistence.database.entities.PhotoProductEntity
import com.talvomex.worker.data.persistence.database.entities.PhotoProofEntity
import com.talvomex.worker.data.persistence.database.entities.PhotoProofProductEntity
import com.talvomex.worker.domain.entity.Photo
import com.talvomex.worker.utils.PreferencesManager
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber
import java.io.File
import java.util.Calendar
import java.util.Date

interface PhotoStorage {

    fun save(path: String)

    fun getPhoto(): String

    fun saveCurrentPhotoPath(currentPhoto: Photo?)

    fun getCurrentPhotoPath(): Photo?

    fun saveNotAvailableProductPhoto(photoProofs: List<PhotoProofEntity>, creationDate: Date): Completable

    fun getNotAvailableProductPhoto(productId: String, orderId: String): Single<List<PhotoProofEntity>>

    fun removePhotoByPath(path: String): Completable

    fun updateProductState(productId: String, orderId: String, isRemoved: Boolean): Completable

    fun clearExpiredPhotoData(): Completable

    fun getPhotoForUpload(): List<PhotoProductEntity>

    fun deleteProductsById(orderId: String, productId: String)

    fun getSelectedIndex(): String

    fun saveSelectedIndex(index: String)

    fun removeFileFromStorageByUri(uri: String?)

    class Impl(
        private val prefs: PreferencesManager,
        private val gson: Gson,
        private val photoProofDao: PhotoProofDao
    ) : PhotoStorage {

        companion object {
            /**
             * 24 * 60 * 60 * 1000 = 86,400,000 ms, passed to getExpiredProducts as the age window.
             */
            val MILLS_IN_DAY = 24 * 60 * 60 * 1000L
        }

        override fun save(path: String) = prefs.set(
            "deny_product_photo_confirmation_pref", path
        )

        // Returns an empty string when nothing was saved; the cast relies on the non-null default.
        override fun getPhoto(): String =
            prefs.customPrefs.getString("deny_product_photo_confirmation_pref", "") as String


        override fun saveCurrentPhotoPath(currentPhoto: Photo?) {
            // Gson writes a null photo as the text null, which is not empty, so reading it back
            // goes through fromJson rather than the empty branch.
            val photo = gson.toJson(currentPhoto)
            prefs.set("current_photo", photo)
        }

        override fun getCurrentPhotoPath(): Photo? {
            val photo = prefs.customPrefs.getString("current_photo", "") as String
            // An empty string means no photo was ever saved under this key.
            return if (photo.isEmpty()) {
                null
            } else {
                gson.fromJson(photo, Photo::class.java)
            }
        }

        override fun saveNotAvailableProductPhoto(photoProofs: List<PhotoProofEntity>, creationDate: Date): Completable {
            return Completable.create {
                try {
                    // An empty list completes without writing, so no product row is created.
                    // Otherwise the product row takes orderId and productId from the first proof
                    // only, e.g. orderId "A1" and productId "7" give id "A17".
                    if (photoProofs.isNotEmpty()) {
                        photoProofDao.insertPhotoAndProduct(
                            photoProofs,
                            PhotoProofProductEntity(
                                id = photoProofs.first().orderId + photoProofs.first().productId,
                                orderId = photoProofs.first().orderId,
                                productId = photoProofs.first().productId,
                                creationDate = creationDate.time
                            )
                        )
                    }
                    it.onComplete()
                } catch (e: Exception) {
                    it.onError(e)
                }
            }
        }

        override fun getNotAvailableProductPhoto(productId: String, orderId: String): Single<List<PhotoProofEntity>> {
            return Single.create {
                try {
                    // Looks up proofs with the same orderId + productId key that
                    // saveNotAvailableProductPhoto stores.
                    it.onSuccess(photoProofDao.getPhotoByProduct(orderId + productId))
                } catch (e: Exception) {
                    it.onError(e)
                }
            }

        }

        override fun removePhotoByPath(path: String): Completable {
            // The file is removed only after the database delete completes; if the delete errors,
            // the file stays on disk.
            return photoProofDao.deletePhotoByPath(path).doOnComplete { removeFileFromStorageByUri(path) }
        }


        override fun updateProductState(productId: String, orderId: String, isRemoved: Boolean): Completable {
            // getPhotoForUpload later reads rows through getRemovedProducts, so this flag decides
            // what it returns.
            return photoProofDao.updateProductState(orderId + productId, isRemoved)
        }

        override fun removeFileFromStorageByUri(uri: String?) {
            try {
                // A null or empty uri does nothing, and the result of delete is ignored.
                if (!uri.isNullOrEmpty()) {
                    val file = File(uri)
                    if (file.exists()) {
                        file.delete()
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        override fun clearExpiredPhotoData(): Completable {
            return Completable.create {
                try {
                    // Passes the current epoch milliseconds and a one-day window; which rows count
                    // as expired is decided by the DAO query.
                    val expiredProducts = photoProofDao.getExpiredProducts(Calendar.getInstance().time.time, MILLS_IN_DAY)
                    if (expiredProducts.isNotEmpty()) {
                        val ids = expiredProducts.map { product -> product.id }
                        val photos = photoProofDao.getExpiredPhotos(ids)
                        if (photos.isNotEmpty()) {
                            // Files are removed before the rows are deleted, while their paths can
                            // still be read.
                            photos.forEach { entity -> removeFileFromStorageByUri(entity.path) }
                        }
                        photoProofDao.deleteProducts(ids)
                    }
                    it.onComplete()
                } catch (e: Exception) {
                    it.onError(e)
                }
            }
        }

        override fun getPhotoForUpload(): List<PhotoProductEntity> {
            return photoProofDao.getRemovedProducts()
        }

        override fun deleteProductsById(orderId: String, productId: String) {
            try {
                val photoByProduct = photoProofDao.getPhotoByProduct(orderId + productId)
                // When a product has no photos, its product row is left in place; any exception is
                // only logged, not passed to the caller.
                if (photoByProduct.isNotEmpty()) {
                    photoByProduct.forEach { entity -> removeFileFromStorageByUri(entity.path) }
                    photoProofDao.deleteProducts(listOf(orderId + productId))
                }

            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        // The reason index is stored as a string and is empty until saveSelectedIndex is called.
        override fun getSelectedIndex(): String =
            prefs.customPrefs.getString("current_selected_reason", "") as String


        override fun saveSelectedIndex(index: String) {
            prefs.set("current_selected_reason", index)
        }

    }

}
