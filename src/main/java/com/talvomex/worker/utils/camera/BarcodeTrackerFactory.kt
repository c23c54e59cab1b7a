package com.talvomex.worker.utils.camera

import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode

/**
 * Makes a tracker, with its own box graphic, for each barcode the detector starts to follow.
 */
class BarcodeTrackerFactory(
    private val overlay: GraphicOverlay<BarcodeGraphic>,
    private val listener: BarcodeGraphicTracker.BarcodeUpdateListener?
) : MultiProcessor.Factory<Barcode> {

    override fun create(barcode: Barcode): Tracker<Barcode> =
        BarcodeGraphicTracker(overlay, BarcodeGraphic(overlay), listener)
}
