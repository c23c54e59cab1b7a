/*
 * Wraps a CompoundBarcodeView in an RxJava Observable. Subscribing resumes the camera preview and
 * starts continuous decoding. Each decoded result is emitted and the view is then paused.
 * Disposing the subscription also pauses the view, and the stream never completes on its own.
 */
package com.talvomex.worker.utils.rx_utils

import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CompoundBarcodeView
import io.reactivex.Observable

class RxBarcodeObservable private constructor() {

    companion object {

        fun create(barcodeView: CompoundBarcodeView): Observable<BarcodeResult> {
            return Observable.create { e ->
                val callback = object : BarcodeCallback {
                    override fun barcodeResult(result: BarcodeResult) {
                        e.onNext(result)
                        // Pausing after each emit stops the preview, so no further results arrive
                        // until the view is resumed again.
                        barcodeView.pause()
                    }

                    override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
                }

                // start preview
                barcodeView.resume()
                barcodeView.decodeContinuous(callback)
                e.setCancellable { barcodeView.pause() }
            }
        }
    }
}
