/*
 * Lists the worker roles, each paired with a lowercase type string, and is Serializable.
 */
package com.talvomex.worker.domain.entity

import java.io.Serializable

enum class WorkerRole(val type: String) : Serializable{
    PACKER("packer"), COURIER("courier"), HYBRID("hybrid"), UNKNOWN("unknown");
}
