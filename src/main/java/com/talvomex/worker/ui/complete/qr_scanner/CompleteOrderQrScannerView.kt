/*
 * Gives the order-completion step a QR scanner screen with cancel, no-phone, insert-key and retry
 * controls, all looked up inside the supplied content layout. Button taps and decoded barcodes
 * reach the presenter as Rx streams. The retry path runs the other way: the retry button resumes
 * the camera scanner and then calls presenter.retry(). showError shows the retry button and a
 * toast, so a failed scan stays retryable until hideRetryButton is called.
 */
package com.talvomex.worker.ui.complete.qr_scanner

import android.view.ViewGroup
import android.widget.Button
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.ui.base.NetworkMvpView
import com.talvomex.worker.ui.complete.CompletingOrderActivity
import com.talvomex.worker.utils.find
import com.talvomex.worker.utils.gone
import com.talvomex.worker.utils.makeToast
import com.talvomex.worker.utils.rx_utils.RxBarcodeObservable
import com.talvomex.worker.utils.show
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CompoundBarcodeView
import io.reactivex.Observable

interface CompleteOrderQrScannerView : NetworkMvpView {
    val cancelClick: Observable<Unit>
    val noPhoneClick: Observable<Unit>
    val insertKeyClick: Observable<Unit>
    val decodeQr: Observable<BarcodeResult>

    fun onRetryClick()

    fun showRetryButton()

    fun hideRetryButton()

    fun showError(reason: String)

    class Impl(private val activity: CompletingOrderActivity,
               private val content: ViewGroup,
               private val presenter: CompleteOrderQrScannerPresenter
    ) : CompleteOrderQrScannerView {

        private val scanner: CompoundBarcodeView = content.find(R.id.qrScanner)
        private val btnRetry: Button = content.find(R.id.btnRetry)

        init {
            btnRetry.setOnClickListener { onRetryClick() }
            // Blanks the scanner's status text, so no prompt is drawn over the camera preview.
            scanner.setStatusText("")
        }

        // share() lets several subscribers reuse one click-listener registration, because a view
        // keeps only one click listener and a second RxView.clicks subscription would replace the
        // first.
        override val cancelClick: Observable<Unit> = RxView.clicks(content.find(R.id.btnCancel))
                .map(VoidToUnit)
                .share()

        override val noPhoneClick: Observable<Unit> = RxView.clicks(content.find(R.id.btnNoPhone))
                .map(VoidToUnit)
                .share()

        override val insertKeyClick: Observable<Unit> = RxView.clicks(content.find(R.id.btnInsertKey))
                .map(VoidToUnit)
                .share()

        // Unlike the click streams this one is not shared, and it finds the same qrScanner view
        // that the scanner field holds.
        override val decodeQr: Observable<BarcodeResult> = content.find<CompoundBarcodeView>(R.id.qrScanner).decode()

        private fun CompoundBarcodeView.decode(): Observable<BarcodeResult> {
            return RxBarcodeObservable.create(this)
        }

        override fun showRetryButton() {
            content.find<Button>(R.id.btnRetry).show()
        }

        override fun hideRetryButton() {
            content.find<Button>(R.id.btnRetry).gone()
        }

        // Called by the retry button's listener. The scanner is resumed before presenter.retry(),
        // so decoding is active again by the time the presenter reacts.
        override fun onRetryClick() {
            scanner.resume()
            presenter.retry()
        }

        // The retry button is shown first and stays visible after the toast disappears.
        override fun showError(reason: String) {
            showRetryButton()
            activity.makeToast(reason)
        }

        override fun onConnectionChanged(connectivity: Connectivity) {
        }
        override fun onConnectionEstablished() {
        }
        override fun onConnectionLost() {
        }
    }
}
