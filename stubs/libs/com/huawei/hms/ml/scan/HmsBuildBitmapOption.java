/*
 * Stand-in for Huawei Scan Kit, which no registry here serves: the colours and margin of a code
 * bitmap that ScanUtil.buildBitmap draws.
 */
package com.huawei.hms.ml.scan;

public class HmsBuildBitmapOption {
    public final int margin;
    public final int color;
    public final int backgroundColor;

    private HmsBuildBitmapOption(Creator creator) {
        margin = creator.margin;
        color = creator.color;
        backgroundColor = creator.backgroundColor;
    }

    /**
     * The library's Creator also sets QR error correction and a logo bitmap, which this stub
     * lacks.
     */
    public static class Creator {
        private int margin = 1;
        private int color = 0xff000000;
        private int backgroundColor = 0xffffffff;

        public Creator setBitmapMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public Creator setBitmapColor(int color) {
            this.color = color;
            return this;
        }

        public Creator setBitmapBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(this);
        }
    }
}
