/*
 * Gson-mapped pair of a PackerAction and an optional, possibly null payload.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

class Action(
    @SerializedName("action")
    val action: PackerAction,
    @SerializedName("payload")
    val payload: ActionPayload?
)
