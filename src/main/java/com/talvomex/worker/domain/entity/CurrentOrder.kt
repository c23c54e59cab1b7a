/*
 * Order reference made of two strings, an id and a type.
 */
package com.talvomex.worker.domain.entity

data class CurrentOrder(
    val id: String,
    val type: String
)
