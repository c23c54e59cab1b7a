/*
 * Holds text shown for an order's info entry; implementing UnpackedItemRV lets it sit in
 * UnpackedItemRV lists.
 */
package com.talvomex.worker.domain.entity

data class OrderInfoItem(
    val arrivalTime: String,
    val clientOption: String,
    val deliveryComment: String,
    val orderComment: String,
    val isNeedShowReplacementsBtn: Boolean
): UnpackedItemRV
