/*
 * Two courier actions; Gson maps each constant to a mixed-case JSON string, such as Replacement
 * for REPLACEMENT.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

enum class CourierActionValue {
    @SerializedName("TransferFromCourierToCustomer")
    TRANSFER_FROM_COURIER_TO_CUSTOMER,
    @SerializedName("Replacement")
    REPLACEMENT
}
