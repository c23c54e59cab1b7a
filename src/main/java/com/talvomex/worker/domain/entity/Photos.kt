/*
 * Plain data holder pairing a list of URLs with order and product ids.
 */
package com.talvomex.worker.domain.entity

data class Photos(
    val urls: List<String>,
    val orderId: String,
    val productId: String
)
