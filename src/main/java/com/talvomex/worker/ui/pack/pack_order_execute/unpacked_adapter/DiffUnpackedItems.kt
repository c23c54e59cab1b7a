/*
 * Tells DiffUtil how two snapshots of the unpacked list differ, where each row is a CartItem, a
 * CategoryItem or an OrderInfoItem. areItemsTheSame pairs rows by kind plus a key: cart id,
 * category name or arrival time. For pairs that match, areContentsTheSame decides whether the row
 * needs a rebind. Rows of two different kinds among these three never match, so a row that changes
 * kind is removed and inserted rather than updated.
 */
package com.talvomex.worker.ui.pack.pack_order_execute.unpacked_adapter

import androidx.recyclerview.widget.DiffUtil

import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.domain.entity.CategoryItem
import com.talvomex.worker.domain.entity.OrderInfoItem
import com.talvomex.worker.domain.entity.UnpackedItemRV

class DiffUnpackedItems(val oldItems: List<UnpackedItemRV>, val newItems: List<UnpackedItemRV>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A cart row matches only another cart row with the same id, so old id 7 against new id 7
        // keeps its view. Any new row that is neither a category nor an order-info row is cast to
        // CartItem.
        if (oldItems[oldItemPosition] is CartItem) {
            return if (newItems[newItemPosition] is CategoryItem || newItems[newItemPosition] is OrderInfoItem)
                false
            else {
                val o = oldItems[oldItemPosition] as CartItem
                val n = newItems[newItemPosition] as CartItem
                o.id == n.id
            }
        } else if (oldItems[oldItemPosition] is CategoryItem) {
            return if (newItems[newItemPosition] is CartItem || newItems[newItemPosition] is OrderInfoItem)
                false
            else {
                val o = oldItems[oldItemPosition] as CategoryItem
                val n = newItems[newItemPosition] as CategoryItem
                // Category rows are keyed by name alone, so two categories with the same
                // categoryName count as the same row.
                o.categoryName == n.categoryName
            }
        } else if (oldItems[oldItemPosition] is OrderInfoItem) {
            return if (newItems[newItemPosition] !is OrderInfoItem)
                false
            else {
                val o = oldItems[oldItemPosition] as OrderInfoItem
                val n = newItems[newItemPosition] as OrderInfoItem
                // The order-info row is keyed by arrivalTime, so a changed arrival time makes it a
                // different row rather than a content change.
                o.arrivalTime == n.arrivalTime
            }
        }
        // An old row of any other kind matches nothing.
        return false
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (oldItems[oldItemPosition] is CartItem) {
            return if (newItems[newItemPosition] is CategoryItem || newItems[newItemPosition] is OrderInfoItem)
                false
            else {
                val o = oldItems[oldItemPosition] as CartItem
                val n = newItems[newItemPosition] as CartItem
                // Cart and category contents are compared with equals, so what counts as changed
                // follows each class's equals.
                o == n
            }
        } else if (oldItems[oldItemPosition] is CategoryItem) {
            return if (newItems[newItemPosition] is CartItem || newItems[newItemPosition] is OrderInfoItem)
                false
            else {
                val o = oldItems[oldItemPosition] as CategoryItem
                val n = newItems[newItemPosition] as CategoryItem
                o == n
            }
        } else if (oldItems[oldItemPosition] is OrderInfoItem) {
            return if (newItems[newItemPosition] !is OrderInfoItem)
                false
            else {
                val o = oldItems[oldItemPosition] as OrderInfoItem
                val n = newItems[newItemPosition] as OrderInfoItem
                // Only the replacement-button flag is compared for the order-info row, so DiffUtil
                // rebinds it when that flag flips.
                o.isNeedShowReplacementsBtn == n.isNeedShowReplacementsBtn
            }
        }
        return false
    }
}
