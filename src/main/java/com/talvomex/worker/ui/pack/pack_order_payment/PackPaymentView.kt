/*
 * Contract that the payment screen implements, adding to the loading and corporate-loyalty-card
 * methods it inherits. PackPaymentPresenter calls the show, hide, enable, disable and navigation
 * methods. The click methods are not called by that presenter.
 */
package com.talvomex.worker.ui.pack.pack_order_payment

import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.ui.base.LoadableMvpView
import com.talvomex.worker.ui.pack.base.CorpLoyaltyCardView

interface PackPaymentView : LoadableMvpView, CorpLoyaltyCardView {

    fun showQrCode(qrCode: String)
    fun showPrice(price: String)
    fun showRetryBtn()
    fun hideRetryBtn()
    fun showBarCodeEAN13(barCode: String)
    fun showClientNoHasPyaterochkaLoyaltyCard()
    fun toQrScanerForCheck()
    fun openChat(orderId: String)
    fun showOrderNumber(orderNumber: String)
    fun showPriceNotValidDialog()
    fun disableActions()
    fun clickOpenChat()
    fun clickRetry()
    fun clickPriceNotValid()
    fun showProductList(products: List<CartItem>)
    fun clickProductList()
    fun enableActions()
    fun showSuccessSendVkusvill()
    /**
     * qrCode is the code that failed to send, and error holds either an HTTP code message or the
     * exception text.
     */
    fun showRetrySendVkusvill(qrCode: String, error: String)
    fun runQrScanerForVkusvillInfo()

}
