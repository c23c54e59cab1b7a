// Stand-in for play-services-vision's BarcodeDetector: reads the code in each frame with zxing's MultiFormatReader instead of the Play Services native module.
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.graphics.Point;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.Collections;

public final class BarcodeDetector extends Detector<Barcode> {
    private final MultiFormatReader reader = new MultiFormatReader();

    private BarcodeDetector() {
        reader.setHints(Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
    }

    @Override
    public synchronized SparseArray<Barcode> detect(Frame frame) {
        int width = frame.getMetadata().getWidth();
        int height = frame.getMetadata().getHeight();
        ByteBuffer data = frame.getGrayscaleImageData().duplicate();
        data.rewind();
        byte[] luma = new byte[width * height];
        data.get(luma);
        if (frame.getMetadata().getRotation() % 2 == 1) {
            // Bars of a rotated camera frame run along the rows zxing scans: turn the image a quarter.
            byte[] turned = new byte[luma.length];
            for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) turned[x * height + y] = luma[y * width + x];
            luma = turned;
            int w = width;
            width = height;
            height = w;
        }
        SparseArray<Barcode> found = new SparseArray<>();
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(luma, width, height, 0, 0, width, height, false))));
            Barcode barcode = new Barcode();
            barcode.rawValue = result.getText();
            barcode.displayValue = result.getText();
            ResultPoint[] points = result.getResultPoints() == null ? new ResultPoint[0] : result.getResultPoints();
            barcode.cornerPoints = new Point[points.length];
            for (int i = 0; i < points.length; i++) barcode.cornerPoints[i] = new Point((int) points[i].getX(), (int) points[i].getY());
            // At most one code is returned per frame, always under key 0, while the library's
            // detector reports every code it finds in a frame.
            found.append(0, barcode);
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            reader.reset();
        }
        return found;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public BarcodeDetector build() {
            return new BarcodeDetector();
        }
    }
}
