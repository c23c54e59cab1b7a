/*
 * Gson model of product data: identifiers, naming, packaging, physical measures, description, a
 * picture reference and a property list.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class Original(
  @SerializedName("shopGroupId") val shopGroupId: String,
  @SerializedName("productId") val productId: String,
  @SerializedName("sku") val sku: String,
  @SerializedName("name") val name: String,
  @SerializedName("barCode") val barCode: String,
  @SerializedName("package") val package_: String,
  @SerializedName("weight") val weight: Float,
  @SerializedName("volume") val volume: Float,
  @SerializedName("description") val description: String,
  @SerializedName("pic") val pic: String,
  @SerializedName("properties") val properties: List<ItemProperty>
) : ItemPropertyRV()
