/*
 * Lists the kinds of description problem; Gson writes and reads each constant by its
 * SerializedName value, not its Kotlin name.
 */
package com.talvomex.worker.ui.product_card.description_inaccuracy

import com.google.gson.annotations.SerializedName

enum class WrongDescriptionType {

    @SerializedName("WrongPhoto")
    WRONG_PHOTO,

    @SerializedName("WrongDescription")
    WRONG_DESCRIPTION,

    @SerializedName("InvalidPrice")
    INVALID_PRICE,

    @SerializedName("InvalidCategory")
    INVALID_CATEGORY,

    @SerializedName("Another")
    ANOTHER

}
