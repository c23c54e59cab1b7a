/*
 * Category name as an UnpackedItemRV, usable wherever that type is expected.
 */
package com.talvomex.worker.domain.entity

data class CategoryItem(
    val categoryName: String
): UnpackedItemRV
