/*
 * Pairs a CartItem with a divider flag as a PhotoProofRV entry.
 */
package com.talvomex.worker.domain.entity

import com.talvomex.worker.data.persistence.db.CartItem

data class ProductInfo(
    val item: CartItem,
    val showDivider: Boolean
): PhotoProofRV
