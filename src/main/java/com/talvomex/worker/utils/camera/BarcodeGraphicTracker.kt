package com.talvomex.worker.utils.camera

import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode
import java.util.Collections

/**
 * Tracks one barcode in the preview and keeps its box on the overlay. A barcode value reaches the
 * listener once, until reset() (called when the scanner resumes).
 */
class BarcodeGraphicTracker(
    private val overlay: GraphicOverlay<BarcodeGraphic>,
    private val graphic: BarcodeGraphic,
    private val listener: BarcodeUpdateListener?
) : Tracker<Barcode>() {

    interface BarcodeUpdateListener {
        fun onBarcodeDetected(barcode: Barcode)
    }

    override fun onNewItem(id: Int, item: Barcode) {
        graphic.updateItem(item)
        report(item)
    }

    override fun onUpdate(detections: Detector.Detections<Barcode>, item: Barcode) {
        overlay.add(graphic)
        graphic.updateItem(item)
        report(item)
    }

    override fun onMissing(detections: Detector.Detections<Barcode>) {
        overlay.remove(graphic)
    }

    override fun onDone() {
        overlay.remove(graphic)
    }

    private fun report(item: Barcode) {
        if (reported.add(item.rawValue ?: item.displayValue)) listener?.onBarcodeDetected(item)
    }

    companion object {
        private val reported: MutableSet<String?> = Collections.synchronizedSet(HashSet())

        @JvmStatic
        fun reset() {
            reported.clear()
        }
    }
}
