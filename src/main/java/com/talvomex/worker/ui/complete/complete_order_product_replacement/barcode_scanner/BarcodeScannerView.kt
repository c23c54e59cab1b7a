/*
 * View contract for barcode scanning: scan results arrive as an Observable, and the caller can
 * flag a repeated product or restart scanning.
 */
package com.talvomex.worker.ui.complete.complete_order_product_replacement.barcode_scanner

import com.talvomex.worker.ui.base.NetworkMvpView
import com.journeyapps.barcodescanner.BarcodeResult
import io.reactivex.Observable

interface BarcodeScannerView : NetworkMvpView {

    fun onScanned() : Observable<BarcodeResult>

    fun showRepeatingProduct()

    fun repeatScan()
}
