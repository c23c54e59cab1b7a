/*
 * Shows a QR scanner screen for an order. It inflates the layout, wraps the root view in
 * CompleteOrderQrScannerView.Impl, and hands that view to the injected presenter with the order id
 * and confirmation code from the host activity's intent. On teardown it pauses the barcode view
 * and then detaches the presenter.
 */
package com.talvomex.worker.ui.complete.qr_scanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvomex.worker.R
import com.talvomex.worker.ui.complete.CompletingOrderActivity
import com.talvomex.worker.utils.inflate
import com.journeyapps.barcodescanner.CompoundBarcodeView
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class CompleteOrderQrScannerFragment : DaggerFragment() {

    @Inject
    lateinit var presenter: CompleteOrderQrScannerPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflate(context!!, R.layout.fragment_complete_order_qrscanner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the host is a CompletingOrderActivity; any other host makes this cast throw
        // ClassCastException.
        CompleteOrderQrScannerView.Impl(
            activity = activity as CompletingOrderActivity,
            content = view as ViewGroup,
            presenter = presenter
        ).let { view ->
            val orderId = activity?.intent!!.getStringExtra("id")
            val confirmationCode = activity?.intent!!.getStringExtra("confirmation_code")
            // Either extra may be null if the intent lacks it, and it is passed on unchanged.
            presenter.attachScanner(view, orderId, confirmationCode)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pauses the scanner before the presenter detaches.
        view!!.findViewById<CompoundBarcodeView>(R.id.qrScannerCompleteOrder).pause()
        presenter.detach()
    }
}
