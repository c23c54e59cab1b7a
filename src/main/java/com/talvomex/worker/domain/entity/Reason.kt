/*
 * Plain holder for a reason with a minimum photo count and an optional, mutable list of URI
 * strings.
 */
package com.talvomex.worker.domain.entity

data class Reason(
    val id: String,
    val title: String,
    val photoDescription: String,
    val minPhotosQty: Int,
    var uris: MutableList<String>?
)
