/*
 * Converts photo records between domain objects, database rows and multipart upload parts.
 * mapToPhotoEntity and mapFromPhotoEntity move a product's photo proofs to and from
 * PhotoProofEntity rows. mapPhotoProductEntityToPhotos groups stored product photos into Photos.
 * mapUrisToParts wraps local file paths as image parts for a request. mapToPhotoEntity,
 * mapUrisToParts and mapPhotoProductEntityToPhotos leave out input they cannot use instead of
 * throwing.
 */
package com.talvomex.worker.domain.mapper

import com.talvomex.worker.data.persistence.database.entities.PhotoProductEntity
import com.talvomex.worker.data.persistence.database.entities.PhotoProofEntity
import com.talvomex.worker.domain.entity.NotAvailableProductPhoto
import com.talvomex.worker.domain.entity.PhotoProof
import com.talvomex.worker.domain.entity.Photos
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import timber.log.Timber
import java.io.File

interface PhotoMapper {

    fun mapUrisToParts(uris : List<String>) : List<MultipartBody.Part>

    fun mapToPhotoEntity(photo : NotAvailableProductPhoto) : List<PhotoProofEntity>
    fun mapPhotoProductEntityToPhotos(data : List<PhotoProductEntity>) : List<Photos>
    fun mapFromPhotoEntity(proofEntities: List<PhotoProofEntity>, productId: String,orderId : String) : NotAvailableProductPhoto

    class Impl : PhotoMapper{
        override fun mapToPhotoEntity(photo: NotAvailableProductPhoto): List<PhotoProofEntity> {
            val result = mutableListOf<PhotoProofEntity>()
            // Nothing is produced without a photo id or when there are no proofs. Proofs with a
            // null or empty uri are skipped, and the third constructor argument of each kept row
            // joins the proof's orderId and the photo id into one string.
            if (photo.id!= null&& photo.photoProofs!=null && photo.photoProofs!!.isNotEmpty()) {

                photo.photoProofs!!.map { proof ->
                    if ( !proof.uri.isNullOrEmpty())
                    result.add(PhotoProofEntity( proof.uri!!, proof.id,  proof.orderId+photo.id!!, photo.id!!, proof.orderId))
                }

            }
            return result
        }

        override fun mapFromPhotoEntity(proofEntities: List<PhotoProofEntity>, productId: String,orderId : String): NotAvailableProductPhoto {
            // An empty list gives a default NotAvailableProductPhoto. Otherwise every proof takes
            // the passed orderId rather than a stored one, with the row's itemId as its id and its
            // path as its uri.
            return if (proofEntities.isEmpty()) {
                NotAvailableProductPhoto()
            } else {
                NotAvailableProductPhoto(productId, proofEntities.map { PhotoProof(it.itemId, orderId, uri = it.path) })
            }
        }

        override fun mapUrisToParts(uris: List<String>): List<MultipartBody.Part> {
            val result : MutableList<MultipartBody.Part> = mutableListOf()
            uris.forEach {
                try {
                    val file = File(it)
                    val requestFile = RequestBody.create(MediaType.parse("image/*"), file)
                    val requestBody = MultipartBody.Part.createFormData("files", file.name, requestFile)
                    result += requestBody
                }catch (ex : Exception){
                    Timber.d(ex)
                }
            }
            return result

        }

        override fun mapPhotoProductEntityToPhotos(data: List<PhotoProductEntity>): List<Photos> {
            return try {
                if (data.isNotEmpty()) {
                    // Rows sharing an id become one Photos. Its orderId and productId come from
                    // the group's first row. A product without any photo path is left out. Any
                    // exception yields an empty list.
                    data.groupBy { it.id }
                        .map {
                            // mapNotNull drops the rows of a group whose path is null and keeps
                            // the remaining paths as urls.
                            Photos(it.value.mapNotNull { it.path}, orderId = it.value.first().orderId, productId =it.value.first().productId )
                        }.filter { it.urls.isNotEmpty() }.toMutableList()

                } else listOf()
            }catch (ex : Exception){
                listOf()
            }
        }
    }

}
