/*
 * Holds one proofed product per id. isRemoved marks it for later deletion, and getExpiredProducts
 * compares creationDate plus millsInDay with the current time.
 */
package com.talvomex.worker.data.persistence.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "photo_proofs_products")
data class PhotoProofProductEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "order_id")
    val orderId: String,
    @ColumnInfo(name = "product_id")
    val productId: String,
    @ColumnInfo(name = "is_removed")
    var isRemoved: Boolean = false,
    @ColumnInfo(name = "creation_date")
    val creationDate: Long,
)
