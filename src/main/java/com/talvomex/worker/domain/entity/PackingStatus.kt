/*
 * Lists packing order states. Gson converts each one using its annotation string rather than the
 * constant name, and an unknown incoming string becomes null instead of raising an error.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

enum class PackingStatus {
    @SerializedName(value = "InPackingQueue")
    IN_PACKING_QUEUE,
    @SerializedName(value = "PackerAssigned")
    PACKER_ASSIGNED,
    @SerializedName(value = "Packing")
    PACKING,
    @SerializedName(value = "Packed")
    PACKED,
    @SerializedName(value = "Paid")
    PAID,
    @SerializedName(value = "InStorage")
    IN_STORAGE,
    @SerializedName(value = "GivenToCourier")
    GIVEN_TO_COURIER,
    @SerializedName(value = "Done")
    DONE,
    @SerializedName(value = "Pending")
    PENDING,
    @SerializedName(value = "Cancelled")
    CANCELLED,
}
