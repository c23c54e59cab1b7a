/*
 * Holds one photo's path as an immutable value object.
 */
package com.talvomex.worker.ui.product_card.description_inaccuracy

data class ProductPhotoVO (
        val path: String
)
