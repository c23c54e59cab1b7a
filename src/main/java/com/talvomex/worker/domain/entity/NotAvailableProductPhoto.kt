/*
 * A mutable, Serializable holder that pairs an optional id with optional photo proofs, both null
 * by default.
 */
package com.talvomex.worker.domain.entity

import java.io.Serializable

data class NotAvailableProductPhoto(
    var id: String? = null,
    var photoProofs: List<PhotoProof>? = null
) : Serializable
