/*
 * Used through registerForActivityResult: createIntent opens ScanKitActivity, and parseResult
 * turns its reply into text.
 */
package com.brilavia.paramedical.common.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;

/**
 * Scans a code with Scan Kit's scanner; the input is the scan type (0 for any code), the result
 * the scanned text, null when the scan is cancelled.
 */
public class ScanActivityResultContract extends ActivityResultContract<Integer, String> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Integer scanType) {
        // The scan type goes in the ScanUtil.SCAN_TYPE extra, which ScanKitActivity reads.
        return new Intent(context, ScanKitActivity.class).putExtra(ScanUtil.SCAN_TYPE, scanType);
    }

    @Override
    public String parseResult(int resultCode, @Nullable Intent intent) {
        // A cancel, any other code than RESULT_OK and a missing intent all give null, so null
        // alone tells the caller that nothing was scanned.
        if (resultCode != Activity.RESULT_OK || intent == null) return null;
        HmsScan scan = intent.getParcelableExtra(ScanUtil.RESULT);
        // getOriginalValue is the decoded text as scanned; a reply without a ScanUtil.RESULT
        // parcelable also yields null.
        return scan == null ? null : scan.getOriginalValue();
    }
}
