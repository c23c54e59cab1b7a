/*
 * Pairs an order id with its status state, and has no Gson key annotations.
 */
package com.talvomex.worker.domain.entity

data class ShortOrderStatusInfo(
    val id: String,
    val statusState: StatusState
)
