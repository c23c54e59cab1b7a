package com.talvomex.worker.domain.entity

/**
 * Every field has a default, so PhotoProof() is valid; uri stays null until assigned.
 */
data class PhotoProof(
        val id: String = "",
        val orderId: String = "",
        var description: String = "",
        var uri: String? = null
) : PhotoProofRV
