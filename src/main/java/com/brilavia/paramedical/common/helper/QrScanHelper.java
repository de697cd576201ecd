/*
 * Renders a text string as a QR code bitmap through the HMS scan kit. The build option fixes a
 * one-unit margin with opaque black modules on an opaque white background, and
 * ScanUtil.buildBitmap draws the code at the requested width and height.
 */
package com.brilavia.paramedical.common.helper;

import android.graphics.Bitmap;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;

public class QrScanHelper {

    private static final String TAG = "QrScanHelper";


    /**
     * 根据字符串生成二维码
     *
     * @param text   字符串
     * @return 生成失败时返回null
     */
    public static Bitmap generateCode(String text, int width, int height) {
        HmsBuildBitmapOption option = new HmsBuildBitmapOption.Creator()
                // 设置二维码边距
                .setBitmapMargin(1)
                // 设置二维码前景色
                .setBitmapColor(0xff000000)
                // 设置二维码背景色,默认为白色
                .setBitmapBackgroundColor(0xffffffff)
                .create();
        try {
            //生成二维码图片
            return ScanUtil.buildBitmap(text, 0, width, height, option);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only when encoding throws WriterException, so callers must check for null before
        // using the bitmap.
        return null;
    }
}
