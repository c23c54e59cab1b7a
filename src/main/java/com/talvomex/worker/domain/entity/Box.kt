/*
 * Box identified only by id, which defaults to the literal "id".
 */
package com.talvomex.worker.domain.entity

data class Box(
    val id: String = "id"
) {
}
