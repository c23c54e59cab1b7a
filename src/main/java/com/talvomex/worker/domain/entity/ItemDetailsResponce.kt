/*
 * Wraps a single Original object that Gson reads from the JSON key original.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class ItemDetailsResponce(
    @SerializedName("original") val original: Original)
