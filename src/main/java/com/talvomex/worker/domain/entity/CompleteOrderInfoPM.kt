/*
 * Client details for an order; only commentary has a default, so callers may omit it.
 */
package com.talvomex.worker.domain.entity

data class CompleteOrderInfoPM(
    val clientName: String,
    val clientAddress: String,
    val commentary: String = "",
    val clientPhoneNumber: String
)
