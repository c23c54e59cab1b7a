/*
 * Carries a worker profile in which every field apart from id may be null.
 */
package com.talvomex.worker.domain.entity

data class WorkerProfileDTO(
    val id: String,
    val firstName: String?,
    val email: String?,
    val phone: String?,
    val userPic: String?
)
