/*
 * Reads an image upload reply, in which Gson fills url from the JSON key uri.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class ImageUploadResponse(@SerializedName("uri") val url: String)
