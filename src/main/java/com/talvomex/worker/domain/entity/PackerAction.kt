/*
 * Enumerates packer and courier steps. Gson maps each one to and from the exact string in its
 * annotation, not its constant name. Changing an annotation value changes the wire format, while
 * renaming a constant does not. Gson reads an unrecognised incoming string as null.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

enum class PackerAction {
    @SerializedName(value = "StartPacking")
    START_PACKING,
    @SerializedName(value = "PackProduct")
    PACK_PRODUCT,
    @SerializedName(value = "Replacement")
    REPLACEMENT,
    @SerializedName(value = "ProductNotAvailable")
    PRODUCT_NOT_AVAILABLE,
    @SerializedName(value = "PackingCompleted")
    PACKING_COMLETED,
    @SerializedName(value = "PaidCompleted")
    PAID_COMPLETED,
    @SerializedName(value = "PaidPriceNotValid")
    PAID_PRICE_NOT_VALID,
    @SerializedName(value = "PutToStorage")
    PUT_TO_STORAGE,
    @SerializedName(value = "GaveToCourier")
    GAVE_TO_COURIER,
    @SerializedName(value = "CourierConfirmed")
    COURIER_CONFIRMED,
    @SerializedName(value = "CourierArrivedToShop")
    COURIER_ARRIVED_TO_SHOP,
    @SerializedName(value = "GoToCustomer")
    GO_TO_CUSTOMER,
    @SerializedName(value = "CourierArrivedToCustomer")
    COURIER_ARRIVED_TO_CUSTOMER,
    @SerializedName(value = "TransferFromCourierToCustomer")
    TRANSFER_FROM_COURIER_TO_CUSTOMER,
    /**
     * The wire name is just Pickup, which is shorter than this constant's name.
     */
    @SerializedName(value = "Pickup")
    COURIER_PICKUP_ORDER,
    @SerializedName(value = "PresentPut")
    PRESENT_PUT,
}
