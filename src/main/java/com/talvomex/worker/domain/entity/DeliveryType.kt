/*
 * Gives two delivery kinds, each holding its text form in type.
 */
package com.talvomex.worker.domain.entity

enum class DeliveryType(val type: String) {
    TIME("Time"),
    INTERVAL("Interval")
}
