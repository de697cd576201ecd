/*
 * Stand-in for Huawei Scan Kit's scanner, which no registry here serves and whose camera the JVM
 * has not: the "camera" sees the image file that the setting paramedical.camera names and decodes
 * the QR code in it with ZXing. Nothing to see, or no code in it, cancels the scan.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.huawei.hms.ml.scan.HmsScan;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class ScanKitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = decode(System.getProperty("paramedical.camera"));
        if (text == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, new HmsScan(text)));
        }
        finish();
    }

    static String decode(String path) {
        if (path == null || !new File(path).isFile()) return null;
        try {
            BufferedImage image = ImageIO.read(new File(path));
            int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
            RGBLuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels);
            // Only QR codes are read here, and the intent's scan types are ignored. Scan Kit's
            // scanner decodes the formats the caller asks for.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
