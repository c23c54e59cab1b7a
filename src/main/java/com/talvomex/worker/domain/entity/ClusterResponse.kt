/*
 * One page of clusters read by Gson; take, skip and count are copied from the JSON, and the JSON
 * key items fills clusters.
 */
package com.talvomex.worker.domain.entity

import com.talvomex.worker.domain.entity.checkin.Cluster
import com.google.gson.annotations.SerializedName

data class ClusterResponse(
    @SerializedName("take")
    val take:Int,
    @SerializedName("skip")
    val skip:Int,
    @SerializedName("count")
    val count:Int,
    @SerializedName("items")
    val clusters:List<Cluster>
    )
