/*
 * Lists three moving types, each paired with a string kept in type.
 */
package com.talvomex.worker.domain.entity

enum class MovingType(val type: String) {
    AUTO("Auto"),
    PEDESTRIAN("Pedestrian"),
    CARGO_AUTO("")
}
