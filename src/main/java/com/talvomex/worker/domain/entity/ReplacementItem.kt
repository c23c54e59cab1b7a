/*
 * Gson-mapped replacement candidate with id, name, price, weight, volume and package. qty and
 * existInOrder have no @SerializedName, so Gson matches them by their field names.
 */
package com.talvomex.worker.domain.entity

import com.talvomex.worker.data.persistence.db.CartItem
import com.google.gson.annotations.SerializedName

data class ReplacementItem(
    @SerializedName("id")
    val id: Id,
    @SerializedName("name")
    val name: String,
    @SerializedName("pic")
    var pic: String?,
    @SerializedName("price")
    val price: Float,
    @SerializedName("weight")
    var weight : Float,
    @SerializedName("volume")
    var volume : Float,
    var qty : Int,
    var existInOrder : Boolean,
    @SerializedName("package")
    var _package : CartItem.Package
)
