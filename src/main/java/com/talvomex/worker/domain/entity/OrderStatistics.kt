/*
 * Pairs a quantity with a type label that stays reassignable.
 */
package com.talvomex.worker.domain.entity

data class OrderStatistics(var type: String, val qty: Int)
