package com.talvomex.worker.domain.entity

/**
 * Entity класс
 */
data class GettingOrderPresentationModel(
    val orderType: Int,
    val barCode: String,
    val shelf: Int,
    val number: Int
)
