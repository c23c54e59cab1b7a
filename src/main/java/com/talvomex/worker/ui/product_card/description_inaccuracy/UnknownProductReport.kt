/*
 * Carries only a list of photo strings, serialized by Gson under the key photos.
 */
package com.talvomex.worker.ui.product_card.description_inaccuracy

import com.google.gson.annotations.SerializedName

data class UnknownProductReport(

        @SerializedName("photos")
        val images: List<String>

)
