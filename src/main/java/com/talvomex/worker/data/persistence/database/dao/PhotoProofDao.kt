/*
 * Stores photo proofs against the products they belong to and deletes in two steps. A product is
 * first flagged as removed, then read back with its photos and deleted. Unremoved products past a
 * time window can be found together with their photos. A product and its photos are inserted in
 * one transaction.
 */
package com.talvomex.worker.data.persistence.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.talvomex.worker.data.persistence.database.entities.PhotoProductEntity
import com.talvomex.worker.data.persistence.database.entities.PhotoProofEntity
import com.talvomex.worker.data.persistence.database.entities.PhotoProofProductEntity
import io.reactivex.Completable

@Dao
abstract class PhotoProofDao {
    /**
     * The LEFT JOIN keeps a removed product that has no photo, with a null path. A product with
     * several photos gives one row per photo, and the ordering keeps these rows together.
     */
    @Query("""
        SELECT products.id, photos.path, products.order_id, products.product_id FROM  photo_proofs_products AS products
            LEFT JOIN photo_proofs AS photos
            ON products.id = photos.photo_proof_product_id
            WHERE products.is_removed = 1
            ORDER BY products.order_id, products.product_id
    """)
    abstract fun getRemovedProducts(): List<PhotoProductEntity>

    @Query("""
        DELETE FROM photo_proofs
            WHERE path =:path
    """)
    abstract fun deletePhotoByPath(path: String): Completable

    @Query("""
        DELETE FROM photo_proofs_products
            WHERE id IN (:productIds)
    """)
    abstract fun deleteProducts(productIds: List<String>)

    /**
     * This only sets the flag; rows stay until deleteProducts or deleteAllRemovedProducts runs,
     * and the photo rows then go through the cascading foreign key.
     */
    @Query("""
        UPDATE photo_proofs_products
            SET is_removed =:isRemoved
            WHERE id =:productId
    """)
    abstract fun updateProductState(productId: String, isRemoved: Boolean): Completable

    @Query("""
        DELETE FROM photo_proofs_products
            WHERE is_removed = 1
    """)
    abstract fun deleteAllRemovedProducts()

    /**
     * For example, creation_date 1000 with millsInDay 86400000 gives 86401000, so the product is
     * expired once currentDateTime is 86401001 or later; products already flagged removed are
     * skipped.
     */
    @Query("""
        SELECT * FROM photo_proofs_products
            WHERE is_removed = 0 AND (creation_date + :millsInDay) < :currentDateTime
    """)
    abstract fun getExpiredProducts(currentDateTime: Long, millsInDay: Long): List<PhotoProofProductEntity>

    @Query("""
        SELECT * FROM photo_proofs
            WHERE photo_proof_product_id =:productId
    """)
    abstract fun getPhotoByProduct(productId: String): List<PhotoProofEntity>

    @Query("""
        SELECT * FROM photo_proofs
            WHERE photo_proof_product_id IN (:productIds)
    """)
    abstract fun getExpiredPhotos(productIds: List<String>): List<PhotoProofEntity>

    /**
     * With IGNORE, inserting an id that is already stored leaves the existing row unchanged,
     * including its is_removed flag.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertProduct(product: PhotoProofProductEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertPhoto(photoProofs: List<PhotoProofEntity>)

    /**
     * The product goes first so the photos' foreign key finds its parent, and the transaction
     * rolls both back if either insert fails.
     */
    @Transaction
    open fun insertPhotoAndProduct(photoProofs: List<PhotoProofEntity>, product: PhotoProofProductEntity) {
        insertProduct(product)
        insertPhoto(photoProofs)
    }
}
