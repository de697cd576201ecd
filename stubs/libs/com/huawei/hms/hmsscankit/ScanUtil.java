/*
 * Stand-in for Huawei Scan Kit, which no registry here serves: code bitmaps are drawn with ZXing's
 * QR code writer.
 */
package com.huawei.hms.hmsscankit;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;

import java.util.HashMap;
import java.util.Map;

/**
 * Only the result keys and buildBitmap are here. Scan Kit's ScanUtil also offers startScan and
 * decoding from a bitmap, which this stub lacks.
 */
public class ScanUtil {

    /**
     * The extra of the scanner's result, an HmsScan.
     */
    public static final String RESULT = "SCAN_RESULT";
    public static final String SCAN_TYPE = "SCAN_TYPE";

    /**
     * Draws text as a QR code of width x height pixels; the type is not read, a QR code is all the
     * app asks for.
     */
    public static Bitmap buildBitmap(String text, int type, int width, int height, HmsBuildBitmapOption option)
            throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.MARGIN, option.margin);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (com.google.zxing.WriterException | IllegalArgumentException e) {
            throw new WriterException(e.getMessage(), e);
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? option.color : option.backgroundColor;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
