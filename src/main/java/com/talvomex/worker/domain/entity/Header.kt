/*
 * Pairs a title with a message as an item that can stand among PhotoProofRV entries.
 */
package com.talvomex.worker.domain.entity

data class Header(val title: String, val message: String) : PhotoProofRV
