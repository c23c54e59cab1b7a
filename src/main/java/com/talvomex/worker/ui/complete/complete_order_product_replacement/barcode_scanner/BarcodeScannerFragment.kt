/*
 * Shows a camera barcode scanner for one order and turns its scans into an Observable that
 * BarcodeScannerPresenter consumes, while the presenter calls back into the fragment to report
 * results. The scanner view is looked up again on each use, resumed after onViewCreated and
 * onResume, and paused in onPause and onDestroyView. After an unknown or already handled barcode,
 * the fragment shows a toast and resumes the scanner so scanning can go on.
 */
package com.talvomex.worker.ui.complete.complete_order_product_replacement.barcode_scanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.utils.makeToast
import com.talvomex.worker.utils.rx_utils.RxBarcodeObservable
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CompoundBarcodeView

import dagger.android.support.DaggerFragment

import io.reactivex.Observable

import javax.inject.Inject

class BarcodeScannerFragment : DaggerFragment(), BarcodeScannerView {

    @Inject lateinit var presenter: BarcodeScannerPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return View.inflate(activity, R.layout.fragment_scaner_for_basket_old, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scanner runs while the fragment is resumed; onPause pauses it and onResume resumes it.
        requireView().findViewById<CompoundBarcodeView>(R.id.barcode_scanner).resume()
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener { activity?.onBackPressed() }
        // Runs after the layout exists because the presenter calls onScanned, which needs
        // requireView; the hosting activity's intent must carry an "id" extra, or the double bang
        // throws.
        presenter.attachScanner(this, activity?.intent!!.getStringExtra("id")!!)
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<CompoundBarcodeView>(R.id.barcode_scanner).resume()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<CompoundBarcodeView>(R.id.barcode_scanner).pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<CompoundBarcodeView>(R.id.barcode_scanner).pause()
    }

    override fun onScanned(): Observable<BarcodeResult> {
        // Each call builds a fresh Observable over the same scanner view; the presenter calls it
        // once per attachScanner.
        return RxBarcodeObservable.create(requireView().findViewById<CompoundBarcodeView>(R.id.barcode_scanner))
    }

    /**
     * Called when a scanned code matches no order item.
     */
    override fun repeatScan() {
        makeToast(R.string.completing_order_barcode_scanner_repeating_scan_message)
        requireView().findViewById<CompoundBarcodeView>(R.id.barcode_scanner).resume()
    }

    /**
     * Called when the scanned product's barcode is already held by the deny interactor.
     */
    override fun showRepeatingProduct() {
        makeToast(R.string.completing_order_barcode_scanner_product_already_processed_message)
        requireView().findViewById<CompoundBarcodeView>(R.id.barcode_scanner).resume()
    }

    /**
     * The three connectivity callbacks are empty, so network changes have no effect on this
     * screen.
     */
    override fun onConnectionChanged(connectivity: Connectivity) { }

    override fun onConnectionEstablished() { }

    override fun onConnectionLost() { }
}
