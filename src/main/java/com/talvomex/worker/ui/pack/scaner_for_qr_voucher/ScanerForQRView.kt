/*
 * Screen contract for the QR voucher scanner, used by the presenter to confirm prices, report
 * invalid codes or errors, toggle manual sending and open the next packing step.
 */
package com.talvomex.worker.ui.pack.scaner_for_qr_voucher

import com.talvomex.worker.ui.base.LoadableMvpView

interface ScanerForQRView : LoadableMvpView {

    fun showQrNoValidMsg(qrCode: String)

    fun showConfirmPriceDialag(price: Float, trimedQrCode: String)

    fun scanQr(qrCode: String)

    fun toStartToClient()

    fun toPutPresent()

    fun toPutSamples()

    fun toTransferCourier()

    fun showErrorLoading(msg: String)

    fun runSecondScaner()

    fun close()

    fun showManualSend(visible: Boolean)

}
