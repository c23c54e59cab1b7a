/*
 * The contract the presenter drives. It has click entry points, navigation to payment and chat,
 * and dialogs, plus the loading and loyalty card methods it inherits from its two parent
 * interfaces.
 */
package com.talvomex.worker.ui.pack.pack_order_done

import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.ui.base.LoadableMvpView
import com.talvomex.worker.ui.pack.base.CorpLoyaltyCardView

interface PackDoneView : LoadableMvpView, CorpLoyaltyCardView {

    fun clickBack()
    fun clickGotoCashbox()
    fun toPayment()
    fun showWarningDialog()
    fun clickOpenChat()
    fun openChat(orderId: String)
    fun showErrorLoading(msg: String)
    fun clickProductList()
    fun showProductList(products: List<CartItem>)
    fun showProductsNeedActionError()

}
