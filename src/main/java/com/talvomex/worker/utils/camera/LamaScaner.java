package com.talvomex.worker.utils.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;

/**
 * Wraps a back-camera barcode scanner: builds the detector and camera source, and starts or stops
 * them through the preview.
 */
public class LamaScaner {


    private Context context;
    private CameraSource mCameraSource;
    private CameraSourcePreview mPreview;
    private GraphicOverlay<BarcodeGraphic> mGraphicOverlay;
    private BarcodeGraphicTracker.BarcodeUpdateListener barcodeUpdateListener;
    private Type type;

    public LamaScaner(Context context,
                       CameraSource mCameraSource,
                       CameraSourcePreview mPreview,
                       GraphicOverlay<BarcodeGraphic> mGraphicOverlay,
                       BarcodeGraphicTracker.BarcodeUpdateListener barcodeUpdateListener,
                       Type type){

        this.context = context;
        this.mCameraSource = mCameraSource;
        this.mPreview = mPreview;
        this.mGraphicOverlay = mGraphicOverlay;
        this.barcodeUpdateListener = barcodeUpdateListener;
        this.type = type;
        // The camera source is always rebuilt here with continuous autofocus, so any CameraSource
        // passed in is replaced before it is used.
        createCameraSource(true);

    }

    /**
     * Restarts the camera.
     */
    public void resume() {
        startCameraSource();
        // Runs after the preview start is attempted, whether or not the start succeeded.
        BarcodeGraphicTracker.reset();
    }

    /**
     * Stops the camera.
     */
    public void pause() {
        if (mPreview != null) {
            mPreview.stop();
        }
    }

    /**
     * Creates the camera.  Note that this uses a higher resolution in comparison
     * to other detection examples to enable the barcode detector to detect small barcodes
     * at long distances.
     */
    @SuppressLint("InlinedApi")
    private void createCameraSource(boolean autoFocus) {
        // A barcode detector is created to track barcodes.  An associated multi-processor instance
        // is set to receive the barcode detection results, track the barcodes, and maintain
        // graphics for each barcode on screen.  The factory is used by the multi-processor to
        // create a separate tracker instance for each barcode.
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context).build();
        BarcodeTrackerFactory barcodeFactory = new BarcodeTrackerFactory(mGraphicOverlay, barcodeUpdateListener);
        barcodeDetector.setProcessor(
                new MultiProcessor.Builder<>(barcodeFactory).build());

        // Creates the camera.  Note that this uses a higher resolution in comparison
        // to other detection examples to enable the barcode detector to detect small barcodes
        // at long distances.
        CameraSource.Builder builder = new CameraSource.Builder(context, barcodeDetector)
                .setFacing(0) // back camera
                .setRequestedPreviewSize(1600, 1024)
                .setRequestedFps(15.0f);

        // A null focus mode leaves the camera's focus setting unchanged.
        builder = builder.setFocusMode(
                autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null);

        mCameraSource = builder
                .setFlashMode(null)
                .build();
    }


    /**
     * Starts or restarts the camera source, if it exists.
     */
    private void startCameraSource() throws SecurityException {
        // Check that the device has play services available.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                context);
        // Unavailable Play Services only shows a toast; the method still goes on to start the
        // preview.
        if (code != ConnectionResult.SUCCESS) {
            Toast.makeText(context, "Не удалось подключится к GooglePlayServices", Toast.LENGTH_SHORT).show();
        }

        // After a failed start the source is released and set to null, so later resume calls skip
        // starting the camera; nothing here builds a new one.
        if (mCameraSource != null) {
            try {
                // The preview must be set whenever a camera source exists, because it is used here
                // without a null check.
                mPreview.start(mCameraSource, mGraphicOverlay);
            } catch (IOException e) {
                Log.e("XXX", "Unable to start camera source.", e);
                mCameraSource.release();
                mCameraSource = null;
            }
        }
    }

    /**
     * Type defaults to BARCODE when withScanerType is not called.
     */
    public static class Builder {
        private Context context;
        private CameraSource mCameraSource;
        private CameraSourcePreview mPreview;
        private GraphicOverlay<BarcodeGraphic> mGraphicOverlay;
        private BarcodeGraphicTracker.BarcodeUpdateListener barcodeUpdateListener;
        private  Type type = Type.BARCODE;

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder withCameraSource(CameraSource source) {
            this.mCameraSource = source;
            return this;
        }

        public Builder withCameraCameraSourcePreview(CameraSourcePreview preview) {
            this.mPreview = preview;
            return this;
        }

        public Builder withGraphicOverlay(GraphicOverlay<BarcodeGraphic> graphicOverlay) {
            this.mGraphicOverlay = graphicOverlay;
            return this;
        }

        public Builder withBarcodeUpdateListener(BarcodeGraphicTracker.BarcodeUpdateListener barcodeUpdateListener) {
            this.barcodeUpdateListener = barcodeUpdateListener;
            return this;
        }

        public Builder withScanerType(Type type){
            this.type = type;
            return this;
        }

        public LamaScaner build() {

            // The graphic overlay must be set before build, because it is used here without a null
            // check; the scanner type reaches the overlay before the camera source is created.
            mGraphicOverlay.setScanerType(type);

            return new LamaScaner(context, mCameraSource, mPreview, mGraphicOverlay, barcodeUpdateListener, type);
        }
    }



    public enum Type{

        BARCODE, QR_CODE

    }



}
