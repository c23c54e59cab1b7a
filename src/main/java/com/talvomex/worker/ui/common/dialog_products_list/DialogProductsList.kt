/*
 * Builds and shows an alert dialog whose three-tab pager lists one order's cart items, split by
 * status into packed, removed and replaced items. The pages are views already inside the inflated
 * layout, and ViewBasedPagerAdapter finds them by id, so the tab names and page ids must stay in
 * the same order. showDialog wires the pager to the tabs and always fills the packed list. It
 * fills the removed and replaced lists only when at least one such item exists, and otherwise
 * leaves their empty-state text views showing. Each status filter makes its own pass over
 * products, so the removed and replaced filters each run twice per show.
 */
package com.talvomex.worker.ui.common.dialog_products_list

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.ui.pack.pack_order_execute.packed_adapter.PackedItemsAdapter
import com.talvomex.worker.ui.pack.pack_order_execute.replacement_adapter.WaitingReplacementsAdapter
import com.google.android.material.tabs.TabLayout

/**
 * Clase para mostrar un dialog con listas de productos empaquetados, reemplazados y eliminados de una orden.
 */
class DialogProductsList(private val activity: Activity, private val products: List<CartItem>) {
    /**
     * All views are looked up once, when the object is built, so each instance works with one
     * inflated layout.
     */
    val dialogLayout = LayoutInflater.from(activity).inflate(R.layout.dialog_product_list, null)
    val tabLayout: TabLayout = dialogLayout.findViewById(R.id.tabs)
    val pager: ViewPager = dialogLayout.findViewById(R.id.pager)
    val tvNoRemoveds: TextView = dialogLayout.findViewById(R.id.tvNoRemoveds)
    val tvNoReplace: TextView = dialogLayout.findViewById(R.id.tvNoReplace)

    val packedItemsRecycler = dialogLayout.findViewById<RecyclerView>(R.id.packedItemsRecycler)
    val removedItemsRecycler = dialogLayout.findViewById<RecyclerView>(R.id.removedItemsRecycler)
    val replaceItemsRecycler = dialogLayout.findViewById<RecyclerView>(R.id.replaceItemsRecycler)

    /**
     * Names and ids are paired by index: position 0 is the packed page with the packed title, then
     * removed, then replaced.
     */
    val pagerAdapter = ViewBasedPagerAdapter(getTabNames(), getPageIds())

    fun showDialog() {
        // With three pages, a limit of 2 keeps every page attached from any position, so none of
        // them is destroyed while paging.
        pager.offscreenPageLimit = 2 // para que se precarguen todos los tab
        pager.adapter = pagerAdapter
        // This runs after the adapter is set, so the tabs take their titles from getPageTitle.
        tabLayout.setupWithViewPager(pager)

        setPackedRecycler()

        // With no removed items, this recycler gets no adapter and tvNoRemoveds stays visible; the
        // replaced block below works the same way.
        if (hasRemovedItems()) {
            setRemovedRecycler()
            tvNoRemoveds.visibility = View.GONE
        }

        if (hasReplacedItems()) {
            setReplacedRecycler()
            tvNoReplace.visibility = View.GONE
        }

        // The positive button's listener is empty, so tapping it only dismisses the dialog.
        val dialog = AlertDialog.Builder(activity, R.style.DialogDefaultStyle)
            .setView(dialogLayout)
            .setPositiveButton(activity.resources.getString(R.string.ok)) { dialog, _ -> }
            .create()
        dialog.show()
        // getButton returns the button only once the dialog is shown, so the color must be set
        // after show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, R.color.green_app))
    }

    /**
     * Valida si hay productos eliminados de la orden
     */
    private fun hasRemovedItems(): Boolean {
        return onlyRemovedItems(products).size > 0
    }


    /**
     * Valida si hay productos reemplazados de la orden
     */
    private fun hasReplacedItems(): Boolean {
        return onlyReplacedItems(products).size > 0
    }


    private fun setPackedRecycler() {
        val layoutManager = LinearLayoutManager(activity)
        packedItemsRecycler.setHasFixedSize(true)
        packedItemsRecycler.layoutManager = layoutManager

        val adapter = PackedItemsAdapter()
        adapter.setData(onlyPackedItems(products))
        packedItemsRecycler.adapter = adapter
    }
    private fun setRemovedRecycler() {
        val layoutManager = LinearLayoutManager(activity)
        removedItemsRecycler.setHasFixedSize(true)
        removedItemsRecycler.layoutManager = layoutManager

        val adapter = PackedItemsAdapter()
        adapter.setData(onlyRemovedItems(products))
        removedItemsRecycler.adapter = adapter
    }
    private fun setReplacedRecycler() {
        val layoutManager = LinearLayoutManager(activity)
        replaceItemsRecycler.setHasFixedSize(true)
        replaceItemsRecycler.layoutManager = layoutManager

        // Replaced items use a different adapter, while removed items reuse the packed adapter.
        val adapter = WaitingReplacementsAdapter()
        adapter.setData(onlyReplacedItems(products))
        replaceItemsRecycler.adapter = adapter
    }


    /**
     * The filter keeps the input order. For statuses [PACKED, REMOVED, PACKED], the packed tab
     * gets two items and the removed tab one. Items with any other status appear in no tab.
     */
    private fun onlyPackedItems(products: List<CartItem>): List<CartItem> {
        val packedProducts = mutableListOf<CartItem>()
        products.forEach {
            if (it.status == CartItem.Status.PACKED) packedProducts.add(it)
        }
        return packedProducts
    }

    private fun onlyRemovedItems(products: List<CartItem>): List<CartItem> {
        val removedProducts = mutableListOf<CartItem>()
        products.forEach {
            if (it.status == CartItem.Status.REMOVED) removedProducts.add(it)
        }
        return removedProducts
    }

    private fun onlyReplacedItems(products: List<CartItem>): List<CartItem> {
        val replacedProducts = mutableListOf<CartItem>()
        products.forEach {
            if (it.status == CartItem.Status.REPLACED) replacedProducts.add(it)
        }
        return replacedProducts
    }

    /**
     * This order must match getTabNames.
     */
    private fun getPageIds(): Array<Int> {
        return arrayOf(R.id.pagePackedItems, R.id.pageRemovedItems, R.id.pageReplaceItems)
    }

    private fun getTabNames(): Array<String> {
        return arrayOf(
            getTabNameById(R.string.pack_exec_tab_packed), //Productos empaquetados
            getTabNameById(R.string.pack_exec_tab_removed), //Productos eliminados
            getTabNameById(R.string.pack_exec_tab_replacements) //Productos reemplazados
        )
    }

    private fun getTabNameById(id: Int): String = activity.getString(id)
}
