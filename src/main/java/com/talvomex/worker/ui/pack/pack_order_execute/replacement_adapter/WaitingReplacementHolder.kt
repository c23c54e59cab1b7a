/*
 * Shows one product waiting for replacement as a row holding its own nested RecyclerView. Each
 * holder owns a ReplacementAdapter and, on bind, fills it with the main item first and its
 * replacements after it.
 */
package com.talvomex.worker.ui.pack.pack_order_execute.replacement_adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.domain.entity.UnpackedItemRV

/*
    Это виджет ожидания замены для главного товара
 */
class WaitingReplacementHolder(v: View): RecyclerView.ViewHolder(v) {
    private val rvProducts = v.findViewById<RecyclerView>(R.id.rvProducts)

    private val replacementAdapter = ReplacementAdapter()

    // products - [Main CartItem, Replacements...]
    fun bindView(cartItem: CartItem) {
        val products = mutableListOf<UnpackedItemRV>(cartItem)    // Main CartItem
        // A null replacements list leaves just the main item.
        cartItem.replacements?.also { replaces ->
            products.addAll(replaces)   // = Replacements
        }
        replacementAdapter.updateData(products)

        rvProducts.adapter = replacementAdapter
    }
}
