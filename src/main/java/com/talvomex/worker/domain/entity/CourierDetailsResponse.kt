/*
 * Pairs an order detail with a Google Maps directions result.
 */
package com.talvomex.worker.domain.entity

import com.google.maps.model.DirectionsResult

data class CourierDetailsResponse(
    val orderDetail: OrderDetailsResponse,
    val directionsResult: DirectionsResult
)
