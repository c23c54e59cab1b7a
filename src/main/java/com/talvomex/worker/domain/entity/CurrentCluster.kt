/*
 * Cluster with an id and a name; shops holds plain strings, not shop objects.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class CurrentCluster(
    @SerializedName("id")
    val id:String,
    @SerializedName("name")
    val name:String,
    @SerializedName("shops")
    val shops:List<String>
)
