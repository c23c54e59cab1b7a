/*
 * Carries one description-problem report; Gson serializes its fields under the keys type,
 * description and photos.
 */
package com.talvomex.worker.ui.product_card.description_inaccuracy

import com.google.gson.annotations.SerializedName

data class ProductProblemReport(

        @SerializedName("type")
        val wrongDescriptionType: WrongDescriptionType,

        @SerializedName("description")
        val description: String,

        @SerializedName("photos")
        val images: List<String>

)
