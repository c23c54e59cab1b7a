// Stand-in for QRGen android: QRCode.from(text).withSize(w, h).bitmap(), a Bitmap drawn from zxing's BitMatrix.
package net.glxn.qrgen.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import net.glxn.qrgen.core.AbstractQRCode;
import net.glxn.qrgen.core.exception.QRGenerationException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class QRCode extends AbstractQRCode {
    private final String text;

    protected QRCode(String text) {
        this.text = text;
        qrWriter = new QRCodeWriter();
    }

    public static QRCode from(String text) {
        return new QRCode(text);
    }

    @Override
    public QRCode withSize(int width, int height) {
        super.withSize(width, height);
        return this;
    }

    public Bitmap bitmap() {
        BitMatrix matrix;
        try {
            matrix = createMatrix(text);
        } catch (WriterException e) {
            throw new QRGenerationException("Failed to create QR image from text", e);
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Modules are always black on white here; QRGen's Android QRCode draws the colours
                // set with withColor, black on white by default.
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    @Override
    public File file() {
        return file("QRCode");
    }

    @Override
    public File file(String name) {
        try {
            File file = createTempFile(name);
            try (OutputStream out = new FileOutputStream(file)) {
                writeToStream(out);
            }
            return file;
        } catch (IOException e) {
            throw new QRGenerationException("Failed to create QR image file", e);
        }
    }

    @Override
    protected void writeToStream(OutputStream stream) {
        // Always writes PNG at quality 100; QRGen's Android QRCode writes the image type chosen
        // with to(), PNG by default.
        bitmap().compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
}
