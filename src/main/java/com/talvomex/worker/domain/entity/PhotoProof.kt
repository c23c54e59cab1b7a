package com.talvomex.worker.domain.entity

import java.io.Serializable

/**
 * Every field has a default, so PhotoProof() is valid; uri stays null until assigned. Serializable,
 * so a NotAvailableProductPhoto that holds proofs can be serialized too.
 */
data class PhotoProof(
        val id: String = "",
        val orderId: String = "",
        var description: String = "",
        var uri: String? = null
) : PhotoProofRV, Serializable
