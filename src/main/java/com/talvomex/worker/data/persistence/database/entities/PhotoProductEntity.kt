package com.talvomex.worker.data.persistence.database.entities

import androidx.room.ColumnInfo

/**
 * This is not a table. Room fills it from getRemovedProducts by column name. The LEFT JOIN gives a
 * null path for a removed product that has no photo left.
 */
data class PhotoProductEntity(
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "path")
    val path: String?,
    @ColumnInfo(name = "order_id")
    val orderId: String,
    @ColumnInfo(name = "product_id")
    val productId: String,
)
