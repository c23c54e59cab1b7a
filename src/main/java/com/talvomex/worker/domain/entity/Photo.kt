/*
 * Serializable pair of a nullable path and item id; path defaults to null.
 */
package com.talvomex.worker.domain.entity

import java.io.Serializable

data class Photo(
        var path: String? = null,
        var itemId: String?

) : Serializable
