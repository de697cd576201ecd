/*
 * Installs an APK file in one of two ways. go2Installer opens the system installer screen on a
 * FileProvider content URI. installApp installs through a PackageInstaller session in three steps
 * that must run in order: create a session sized to the file, stream the file into it with
 * onTransfesApkFile, then commit it with execInstallAPP. Each step reopens the session by its id,
 * and a later step runs only if the one before it succeeded. The commit result is delivered later
 * to AppReceiver.
 */
package com.brilavia.paramedical.common.ota;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AppUtils {
    public static final String TAG= AppUtils.class.getSimpleName();

    /**
     * Returns silently when the file does not exist; otherwise the file's directory must be
     * covered by the paths of the FileProvider registered under this authority.
     */
    public static void go2Installer(Context mContext ,String fileName) {
        File dFile=new File(fileName);
        if (!dFile.exists()){
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.addCategory(Intent.CATEGORY_DEFAULT);
        // Callers such as DownloadReceiver pass a non-Activity context, which needs a new task to
        // start the installer.
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri contentUri  = FileProvider.getUriForFile(mContext, "com.brilavia.paramedical.android.provider", dFile);
        Log.e(TAG, contentUri.toString());
        // The installer cannot open the content URI without these grants.
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        install.setDataAndType(contentUri, "application/vnd.android.package-archive");
        mContext.startActivity(install);
    }

    public static void installApp(Context mContext ,String apkFilePath) {
        Log.d(TAG,"apkFilePath==>"+apkFilePath);
        File apkFile = new File(apkFilePath);
        if (!apkFile.exists()) {
            Log.w(TAG,"文件:" + apkFilePath + " 不存在");
        }

        // The parsed metadata is only logged; it is null when the file cannot be read as a
        // package.
        PackageInfo packageArchiveInfo = mContext.getPackageManager().getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
        if (packageArchiveInfo != null) {
            Log.d(TAG,"packageName=" + packageArchiveInfo.packageName
                    + ", versionCode=" + packageArchiveInfo.versionCode
                    + ", versionName=" + packageArchiveInfo.versionName);
        }

        // 创建packageinstaller来完成安装
        PackageInstaller packageInstaller = mContext.getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);

        Log.d(TAG,"apkFile length==>"+apkFile.length());
        // A missing file gives length 0 here, since File.length() returns 0 for absent paths.
        sessionParams.setSize(apkFile.length());
        // -1 marks failure: if createSession throws, the id stays -1 and nothing is written or
        // committed.
        int sessionId = -1;
        try {
            sessionId = packageInstaller.createSession(sessionParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG,"sessionId==>"+sessionId);
        if (sessionId != -1) {
            boolean copySuccess = onTransfesApkFile(mContext, apkFilePath, sessionId);
            Log.d(TAG,"copySuccess==>"+copySuccess);
            if (copySuccess) {
                execInstallAPP(mContext, sessionId);
            }
        }
    }

    /**
     * Commits the session and hands the system a broadcast PendingIntent aimed at AppReceiver with
     * ACTION_APP_INSTALL, which receives the install result.
     */
    private static void execInstallAPP(Context mContext ,int mSessionId) {
        PackageInstaller.Session session = null;
        try {
            Log.d(TAG,"开始安装");
            PackageInstaller packageInstaller = mContext.getPackageManager().getPackageInstaller();
            session = packageInstaller.openSession(mSessionId);

            Intent intent = new Intent(mContext, AppReceiver.class);
            // Lets the result broadcast reach the receiver even when the package is in the stopped
            // state.
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            intent.setAction(AppReceiver.ACTION_APP_INSTALL);
            // A fixed request code of 1 with FLAG_UPDATE_CURRENT means every install reuses one
            // PendingIntent, with its extras replaced.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext,1,intent,PendingIntent.FLAG_UPDATE_CURRENT);
            // The commit is asynchronous, so the finish log below only means the request was
            // handed over, not that the install is done.
            session.commit(pendingIntent.getIntentSender());
            Log.d(TAG,"安装结束");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (session != null) {
                // Closing this session handle after the commit does not cancel the commit.
                session.close();
            }
        }
    }

    /**
     * Copies the APK into the session as the entry "base.apk" and returns true only when every
     * byte is written and synced; any IOException leaves false.
     */
    private static boolean onTransfesApkFile(Context mContext,String mApkFilePath, int mSessionId) {
        OutputStream out = null;
        InputStream input = null;
        PackageInstaller.Session session = null;
        boolean copySuccess = false;
        try {
            File originalFile = new File(mApkFilePath);
            session = mContext.getPackageManager().getPackageInstaller().openSession(mSessionId);
            out = session.openWrite("base.apk", 0, originalFile.length());
            input = new FileInputStream(originalFile);
            // 1 MiB chunks: a 2.5 MiB file takes reads of 1 MiB, 1 MiB and 0.5 MiB, then -1 ends
            // the loop.
            byte[] buf = new byte[1024 * 1024];
            long total = 0;
            int c;
            while ((c = input.read(buf)) != -1) {
                total += c;
                out.write(buf, 0, c);
            }
            // Flushes the written bytes to storage before the session can be committed.
            session.fsync(out);
            Log.d(TAG,"streamed " + total + " bytes");
            copySuccess = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (session != null) {
                session.close();
            }
            try {
                if (out != null) {
                    out.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return copySuccess;
    }
}
