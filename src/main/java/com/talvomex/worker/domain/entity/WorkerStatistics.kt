/*
 * Holds a worker's order counts, which Gson reads from the ordersCount and ordersInChainCount
 * keys.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class WorkerStatistics(
    @SerializedName("ordersCount") val ordersCount: Int,
    @SerializedName("ordersInChainCount") val ordersInChainCount: Int
)
