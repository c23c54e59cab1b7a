/*
 * Holds one delivery's data as a single immutable value: order ids and status, shop and client
 * details, current position, the Google Maps directions result, distance and duration text, packer
 * contact, cart items and the current DeliveryStage.
 */
package com.talvomex.worker.domain.entity

import com.talvomex.worker.data.persistence.db.CartItem
import com.google.maps.model.DirectionsResult
import com.google.maps.model.LatLng

/**
 * As a data class it gets value equality and copy; every field is a val, so any change means
 * building a new instance with copy.
 */
data class DeliveryOrderPM(
    val orderId: String,
    val orderNumber: String,
    val deliveryTime: String,
    val shopAddress: String,
    val clientAddress: String?,
    val myLatLng: LatLng,
    val direction: DirectionsResult,
    val stage: DeliveryStage,
    val status: String,
    val confirmationCode: String,
    val clientPhone: String,
    val clientName: String?,
    val price: String,
    val note: String?,
    val clientFullAddress: String,
    val etaDistance: String,
    val etaDuration: String,
    val packerName: String,
    val packerPhone: String,
    val products: List<CartItem>,
    val currentOrderSequenceNumber: Int
)
