/*
 * Contract for the replacement screen that the presenter drives. It shows deny candidates, toggles
 * the confirm button and exposes scan and confirm taps as Unit streams.
 */
package com.talvomex.worker.ui.complete.complete_order_product_replacement

import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.domain.entity.DenyCourierOrder
import com.talvomex.worker.ui.base.ErrorMvpView
import com.talvomex.worker.ui.base.LoadableMvpView
import com.talvomex.worker.ui.base.NetworkMvpView
import io.reactivex.Observable
import kotlin.Unit

interface CompleteOrderProductReplacementView : ErrorMvpView, LoadableMvpView, NetworkMvpView {
    fun showProducts(products: Collection<DenyCourierOrder>)
    /**
     * Each emission sends the presenter to the barcode scanner.
     */
    fun scanProduct(): Observable<Unit>

    fun openPhotoConfirmationDialog(product: CartItem)
    fun checkProduct()

    /**
     * Each emission is paired with the latest products before a request is sent.
     */
    fun confirmReplacement(): Observable<Unit>

    fun hideConfirmButton()
    fun showConfirmButton()
}
