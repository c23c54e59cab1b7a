/*
 * Check-in info read by Gson; currentShop and currentCluster are nullable, and the JSON key
 * cluster fills currentCluster.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

class ChekedInInfoResponce(
    @SerializedName("id")
    val id: String,
    @SerializedName("currentShop")
    val currentShop: CurrentShop?,
    @SerializedName("cluster")
    val currentCluster:CurrentCluster?
)
