/*
 * Same three box fields as BoxDTO, kept as a separate type.
 */
package com.talvomex.worker.domain.entity

data class BoxPM(
    val id: String,
    val boxNumber: String,
    val boxBarcode: String
)
