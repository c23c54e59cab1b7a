/*
 * Action payload whose isPut property is read from the JSON key isPresentPut.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class PresenetPut(
        @SerializedName("isPresentPut") val isPut: Boolean
) : ActionPayload()
