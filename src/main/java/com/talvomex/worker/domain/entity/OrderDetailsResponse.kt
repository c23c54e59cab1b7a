/*
 * Describes one order as read from JSON with Gson, which fills each property from the key given in
 * its @SerializedName annotation. Nested data (shop, prices, cart items, delivery, workers,
 * customer, loyalty card) maps onto separate entity types. Only packer, courier, loyaltyCard and
 * orderNote are declared nullable.
 */
package com.talvomex.worker.domain.entity

import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.domain.entity.checkin.Shop
import com.google.gson.annotations.SerializedName

/**
 * Several properties are named differently from their keys: recipientName becomes name,
 * recipientPhone becomes phone, currentOrderSequenceNumber becomes orderSequence, and note becomes
 * orderNote. Renaming a property is safe, but changing an annotation string breaks the mapping.
 */
data class OrderDetailsResponse(
    @SerializedName("id") val id: String,
    @SerializedName("recipientName") val name: String,
    @SerializedName("recipientPhone") val phone: String,
    @SerializedName("timeExecution") val timeExecution: Int,
    @SerializedName("number") val number: String,
    @SerializedName("shop") val shop: Shop,
    @SerializedName("status") val status: String,
    @SerializedName("confirmationCode") val confirmationCode: String,
    @SerializedName("created") val created: String,
    @SerializedName("price") val price: Price,
    @SerializedName("originPrice") val originPrice: Price,
    @SerializedName("shopPrice") val shopPrice: Price,
    @SerializedName("items") val items: List<CartItem>,
    @SerializedName("delivery") val delivery: Delivery,
    @SerializedName("packer")val packer: Worker?,
    @SerializedName("courier")val courier: Worker?,
    @SerializedName("statusState")val statusState: StatusState,
    @SerializedName("notAvailableAction")val notAvailableAction: String,
    @SerializedName("customer")val customer: Customer,
    @SerializedName("currentOrderSequenceNumber")val orderSequence: Int,
    @SerializedName("loyaltyCard")val loyaltyCard: LoyaltyCard?,
    @SerializedName("note")val orderNote: String?
)
