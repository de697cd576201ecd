/*
 * Reacts to DownloadManager completion broadcasts. It looks the download up by its id and, if the
 * download succeeded, resolves the file's content Uri to a file path through getDataColumn, then
 * passes that path to AppUtils.go2Installer to open the installer. Each failure along the way is
 * only logged.
 */
package com.brilavia.paramedical.common.ota;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.util.Objects;

/**
 * 下载广播接收器
 */
public class DownloadReceiver extends BroadcastReceiver {

    private static final String TAG = DownloadReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // The service is fetched before the action check, so it is looked up even for broadcasts
        // that are ignored.
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) return;

        // The toast is shown before the status is read, so a failed download also shows it.
        Toast.makeText(context, "下载完成！", Toast.LENGTH_SHORT).show();

        // A missing id extra yields -1.
        long downloadFileID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadFileID);
        Cursor cursor = downloadManager.query(query);
        if (cursor != null && cursor.moveToFirst()) {
            // Both ints are boxed and compared, so only STATUS_SUCCESSFUL reaches the install
            // branch; any other status is logged as a failure.
            if (Objects.equals(cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)), DownloadManager.STATUS_SUCCESSFUL)) {
                Uri uri = downloadManager.getUriForDownloadedFile(downloadFileID);
                Log.e(TAG, "下载成功==>" + (uri != null ? uri.getPath() : null));
                if(Objects.nonNull(uri)){
                    String dataPath = getDataColumn(context, uri, null, null);
                    Log.e(TAG, "path==>" + dataPath);
                    if (dataPath != null) {
                        AppUtils.go2Installer(context,dataPath);
                    } else {
                        Log.w(TAG,"未找到下载文件");
                    }
                }else{
                    Log.w(TAG,"未找到下载文件");
                }
            }else{
                Log.e(TAG,"onReceive: 下载失败");
            }
        }else{
            Log.w(TAG,"未找到下载文件");
        }
    }

    /**
     * Queries the given Uri for the single DATA column and returns the first row's value, or null
     * when the cursor is null or empty. getColumnIndexOrThrow throws if the provider lacks that
     * column. The cursor is closed on every path.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = MediaStore.Files.FileColumns.DATA;
        final String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

}
