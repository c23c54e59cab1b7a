/*
 * Contract the catalog presenter drives, joining loading and paging callbacks with list, dialog,
 * error and search operations.
 */
package com.talvomex.worker.ui.pack.scaner_for_replace_item.catalog

import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.domain.entity.CatalogProduct
import com.talvomex.worker.ui.base.LoadableMvpView
import io.reactivex.Observable
import ru.selritor.nopaginate.callback.PaginateView

interface CatalogView : LoadableMvpView, PaginateView {

    /**
     * Appends a further page after loadMore.
     */
    fun addProducts(products: List<CatalogProduct>)

    fun showProducts(products: List<CatalogProduct>)

    /**
     * Swaps the list for non-empty search results.
     */
    fun replaceProducts(products: List<CatalogProduct>)

    fun showErrorLoading(msg: String)

    fun showConfirmDialog(product: CatalogProduct, cartItem: CartItem)

    fun finishWithResult(product: CatalogProduct)

    fun showPriceMustBeNotBigger(price: String)

    fun denySelfReplacementMsg()

    fun showItemsNotFoundMessage(show: Boolean)

    /**
     * Raw search text, which the presenter debounces.
     */
    fun onSearchTextEntered(): Observable<String>

    fun clickConfirm(product: CatalogProduct)
}
