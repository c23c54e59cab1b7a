/*
 * Gson-mapped product line with identifiers, quantity, unit, pricing and a packing status. Every
 * field is read-only except status, so the packing state can change in place while the rest stays
 * fixed.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("id") val id: String,
    @SerializedName("barCode") val barCode: String,
    @SerializedName("name") val name: String,
    @SerializedName("picture") val picture: String,
    @SerializedName("qty") val qty: Float,
    @SerializedName("unit") val unit: String,
    @SerializedName("unitDescription") val unitDescription: String,
    @SerializedName("weightProduct") val isWeightProduct: Boolean,
    @SerializedName("price") val price: Float,
    @SerializedName("total") val total: Float,
    @SerializedName("status") var status: Status,

) {
    enum class Status {
        @SerializedName("noPacked")
        NO_PACKED,
        @SerializedName("confirmChangeRequest")
        CONFIRM_CHANGE_REQUEST,
        @SerializedName("packed")
        PACKED,

    }

}
