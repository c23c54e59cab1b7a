/*
 * Describes a replacement reason keyed by id, with a title, a photo description and the minimum
 * number of photos the reason requires.
 */
package com.talvomex.worker.data.persistence.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "replacement_reasons")
data class ReasonEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "photo_description")
    val photoDescription: String,
    @ColumnInfo(name = "min_photos_qty")
    val minPhotosQty: Int,
)
