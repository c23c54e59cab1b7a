/*
 * Plain holder with a required arrival and optional delivery type and interval duration strings.
 */
package com.talvomex.worker.domain.entity

data class ShortDeliveryInfo(
    val arrival: String,
    val deliveryType: String?,
    val intervalDuration: String?,
)
