/*
 * Stand-in for Huawei Scan Kit, which no registry here serves: the failure of ScanUtil.buildBitmap.
 */
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message, Throwable cause) {
        super(message, cause);
    }
}
