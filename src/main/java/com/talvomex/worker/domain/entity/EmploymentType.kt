/*
 * Maps each employment category to its string in type, case kept exactly.
 */
package com.talvomex.worker.domain.entity

enum class EmploymentType(val type: String) {
    STAFF("Staff"),
    CONNECTABLE("Connectable"),
    CROWD("crowd"),
}
