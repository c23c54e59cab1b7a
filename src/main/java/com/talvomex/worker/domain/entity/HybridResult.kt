/*
 * Holds two order ids together: the active delivery order and the active payment order.
 */
package com.talvomex.worker.domain.entity

data class HybridResult(val activeDeliveryOrderId: String, val activePaymentOrderId: String)
