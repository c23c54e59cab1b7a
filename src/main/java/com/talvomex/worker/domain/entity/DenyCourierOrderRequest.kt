/*
 * Wraps the denied items in a JSON object under the items key.
 */
package com.talvomex.worker.domain.entity

import com.google.gson.annotations.SerializedName

data class DenyCourierOrderRequest(
    @SerializedName("items") val items: Collection<DenyCourierOrder>
)
