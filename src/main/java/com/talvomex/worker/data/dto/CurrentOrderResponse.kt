/*
 * Gson-mapped current order reference; both id and chainId may be null.
 */
package com.talvomex.worker.data.dto

import com.google.gson.annotations.SerializedName

data class CurrentOrderResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("chainId") val chainId: String?
)
