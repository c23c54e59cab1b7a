/*
 * Maps a photo file path to the product row it proves. The path is the primary key, so each file
 * is stored only once. Deleting the parent product deletes its photos by cascade. productId and
 * orderId are not columns and are never persisted.
 */
package com.talvomex.worker.data.persistence.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(
    tableName = "photo_proofs",
    foreignKeys = [
        ForeignKey(
            entity = PhotoProofProductEntity::class,
            parentColumns = ["id"],
            childColumns = ["photo_proof_product_id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class PhotoProofEntity(
    @PrimaryKey
    @ColumnInfo(name = "path")
    var path: String = "",
    @ColumnInfo(name = "item_id")
    var itemId: String = "",
    @ColumnInfo(name = "photo_proof_product_id")
    var photoProofProductId: String = "",
    @Ignore
    var productId: String = "",
    @Ignore
    var orderId: String = "",
)
