/*
 * Box record with id, number and barcode, field-for-field identical to BoxPM.
 */
package com.talvomex.worker.domain.entity

data class BoxDTO(
    val id: String,
    val boxNumber: String,
    val boxBarcode: String
)
