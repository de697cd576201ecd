/*
 * Relaunches a fixed application's launcher activity whenever a broadcast arrives, unless the
 * broadcast is a package-replaced notice; AppUtils.execInstallAPP targets this receiver with the
 * install session's result, so the app is started again once the system reports on the install.
 */
package com.brilavia.paramedical.common.ota;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Objects;

/**
 * 应用安装监听
 */
public class AppReceiver extends BroadcastReceiver {
    public static final String ACTION_APP_INSTALL = "com.brilavia.paramedical.android.action.app.install";
    public static final String ACTION_APP_UNINSTALL = "com.brilavia.paramedical.android.action.app.uninstall";

    public static final String TAG= AppReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG,"action==>"+intent.getAction());
        // Package-replaced broadcasts are dropped; every other action, including
        // ACTION_APP_INSTALL, leads to a relaunch attempt.
        if(Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())) return;
        PackageManager packageManager = context.getPackageManager();
        if(Objects.isNull(packageManager)) return;
        // This returns null when the package is not installed or has no launcher activity, and
        // then nothing is started.
        Intent launchIntent = packageManager.getLaunchIntentForPackage("com.brilavia.paramedical.android");
        if(Objects.isNull(launchIntent)) return;
        // The receiver's context is not an Activity, so the start needs a new task.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchIntent);
    }

}
