/*
 * Holds an optional, mutable list of reasons, usable wherever PhotoProofRV is expected.
 */
package com.talvomex.worker.domain.entity

data class ReplacementReasons(var reasons: List<Reason>? = null) : PhotoProofRV
