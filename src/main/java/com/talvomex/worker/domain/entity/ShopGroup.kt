/*
 * Gson-mapped shop group: JSON "id" lands in shopGoupId, next to name, main photo and loyalty card
 * fields, where loyaltyCard and trackingCardType may be null.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class ShopGroup(
    @SerializedName("id") val shopGoupId: String,
    @SerializedName("name") val name: String,
    @SerializedName("photoMain") val photoMain: String,
    @SerializedName("hasLoyaltyCard") val hasLoyaltyCard: Boolean,
    @SerializedName("loyaltyCard") val loyaltyCard: String?,
    @SerializedName("trackingCardType") val trackingCardType: String?,
) {
    /**
     * Fixed group ids kept as compile-time constants, so other code can pick out a group by
     * comparing them with shopGoupId instead of its name.
     */
    companion object {
        const val METRO_GROUP_ID = "9cddee24-21f4-4f58-9fd3-126b3662a000"
        const val FRESH_MARKET_GROUP_ID = "a63f9cbd-0327-498d-9ce2-2784f6727501"
        const val VKUSVILL_GROUP_ID = "64a468a8-0da7-4c83-ba3e-6b3a49c179d8"
        const val BAHETLE_GROUP_ID = "7f8dcdf8-9982-4028-a5e7-7933a43751dd"
        const val PYATEROCHKA_GROUP_ID = "cd6cddd3-f884-4bb7-9f6a-f952606238df"
        const val ROYAL_CANIN_GROUP_ID = "fef95115-94d7-4f90-b7b9-327658826f1f"
    }
}
