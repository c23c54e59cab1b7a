/*
 * Two client options; with no serialized names, Gson uses the constant names REMOVE and REPLACE.
 */
package com.talvomex.worker.domain.entity

enum class ClientOption {
    REMOVE,
    REPLACE
}
