/*
 * One page of shops: JSON "items" maps to shops, with take, skip and count as paging numbers.
 */
package com.talvomex.worker.domain.entity

import com.talvomex.worker.domain.entity.checkin.Shop
import com.google.gson.annotations.SerializedName

data class ShopResponse(
    @SerializedName("take") val take: Int,
    @SerializedName("skip") val skip: Int,
    @SerializedName("count") val count: Int,
    @SerializedName("items") val shops: List<Shop>
)
