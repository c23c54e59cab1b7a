/*
 * Describes one item in a courier order denial, with quantity, photo, comment and agreement flag;
 * qty defaults to 1 and imageUrl to empty.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DenyCourierOrder(
    @SerializedName("id") val id: String,
    @Expose val barcode: String,
    @Expose val name: String,
    @Expose val productImage: String,
    @SerializedName("qty") val qty: Int = 1,
    @SerializedName("imageUrl") val imageUrl: String = "",
    @SerializedName("comment") val comment: String,
    @SerializedName("isAgreed") val isAgreed: Boolean,
)
