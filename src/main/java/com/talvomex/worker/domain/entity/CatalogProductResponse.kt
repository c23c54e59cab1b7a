/*
 * Paged catalog response that holds skip, count and the CatalogProduct items under their JSON
 * keys.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class CatalogProductResponse(
    @SerializedName("skip") val skip: Int,
    @SerializedName("count") val count: Int,
    @SerializedName("items") val items: List<CatalogProduct>
)
