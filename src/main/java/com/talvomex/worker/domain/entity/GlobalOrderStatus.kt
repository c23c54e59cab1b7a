/*
 * Lists order states, each mapped by Gson to its capitalized SerializedName string.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

enum class GlobalOrderStatus {
    /**
     * Gson yields null for a status string matching no constant.
     */
    @SerializedName("New")
    NEW,

    @SerializedName("Confirmed")
    CONFIRMED,

    @SerializedName("Packing")
    PACKING,

    @SerializedName("Delivering")
    DELIVERING,

    @SerializedName("Arrived")
    ARRIVED,

    @SerializedName("Ready")
    READY,

    @SerializedName("Done")
    DONE,

    @SerializedName("Cancelled")
    CANCELLED
}
