/*
 * Hosts the app's main navigation screen and runs background tasks around it. Four seconds after
 * creation it asks the view model for the latest version; when the server offers a newer one, it
 * shows an update dialog whose confirm button hands the file to the system DownloadManager. While
 * the user is logged in it schedules a periodic clock notice worker, and login and hospital
 * broadcasts refresh the upload signature, task messaging and topic subscription. Back presses
 * near the root of the navigation stack need a second press within two seconds to leave.
 */
package com.brilavia.paramedical.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.brilavia.adialog.androidx.ADialogListener;
import com.brilavia.adialog.androidx.dialog.BaseDialog;
import com.brilavia.adialog.common.BaseViewHolder;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.ui.CommonActivity;
import com.brilavia.paramedical.databinding.ActivityMainBinding;
import com.brilavia.paramedical.main.model.entity.VersionEntity;
import com.brilavia.paramedical.main.viewmodel.MainViewModel;
import com.brilavia.paramedical.main.worker.ClockNoticeWorker;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class MainActivity extends CommonActivity<MainViewModel> {

    public static final String TAG = MainActivity.class.getSimpleName();

    /**
     * WAIT_TIME is the window for the second back press; TOUCH_TIME holds the time of the last
     * press that showed the exit toast and starts at 0.
     */
    private static final long WAIT_TIME = 2000L;
    private long TOUCH_TIME = 0;

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Navigation.findNavController(this, R.id.main_host);
        initData();
        startClockNoticeWorker();
    }

    private void initData() {
        if (Objects.nonNull(mViewModel)) {
            mViewModel.version().observe(this, this::responseVersion);
            // The observer is attached before the delayed request so the result cannot arrive
            // unobserved; the request runs 4000 ms later on the main thread via the root view.
            binding.getRoot().postDelayed(() -> mViewModel.getVersion(), 4000L);
        }
    }

    private void responseVersion(VersionEntity response) {
        // The installed version is read from the package manager; an update dialog appears only
        // for a strictly higher server versionCode that is not marked ignore.
        int versionCode;
        try {
            // If the package info cannot be read, the check ends silently. For example, installed
            // 12 against server 13 shows the dialog, while server 12 or 11 does not.
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (versionCode >= response.getVersionCode()) return;
        if (response.isIgnore()) return;
        new BaseDialog(this)
                .setLayoutId(R.layout.dialog_version_update)
                .setConvertListener(new ADialogListener.OnDialogConvertListener() {
                    @Override
                    public void convert(BaseViewHolder holder, Dialog dialog) {
                        holder.setText(R.id.tv_version, response.getVersionName());
                        holder.setText(R.id.tv_update_content, response.getNote());
                        // Cancel only dismisses; nothing here records the refusal, so the same
                        // version is offered again on the next check.
                        holder.setOnClickListener(R.id.btn_cancel, v -> {
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.btn_sure, v -> {
                            // The download is enqueued before the dialog closes and then goes on
                            // in the system service.
                            download(response);
                            dialog.dismiss();
                        });
                    }
                })
                .setMargin(32)
                .setDimAmount(0.3f)
                .setAnimStyle(com.brilavia.paramedical.android.R.style.Base_Dialog)
                .show();
    }

    @SuppressLint("LongLogTag")
    private void download(VersionEntity response) {
        String uri = response.getUri();
        String fileName = response.getFileName();
        String title = response.getName();
        String description = response.getNote();

        if (Objects.isNull(fileName)) {
            // Without a file name from the server, the file is named by the current epoch
            // milliseconds plus .apk, e.g. 1234.apk at time 1234.
            fileName = System.currentTimeMillis() + ".apk";
        }

        Log.d(TAG, "开始下载：" + uri);
        // Any failure while building or enqueuing the request, such as a URI that DownloadManager
        // rejects, shows a snackbar instead of crashing; the returned download id is not kept, so
        // progress is not tracked here.
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri))
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                    .setAllowedOverRoaming(true)
                    .setTitle(title)
                    .setDescription(description);
            DownloadManager manager = (DownloadManager) getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
        } catch (Exception e) {
            DialogHelper.snackbar(binding.getRoot(), R.string.download_fail);
        }
    }

    private void startClockNoticeWorker() {
        // Only logged-in users get the worker; the login broadcast calls this again, so a later
        // login schedules it too.
        if (!CacheHelper.isLogined()) return;

        new PeriodicWorkRequest.Builder(ClockNoticeWorker.class,
                1, TimeUnit.HOURS, 15, TimeUnit.MINUTES)
                .build();

        // 15 minutes is the shortest interval WorkManager allows for periodic work.
        PeriodicWorkRequest periodicWorkRequest =
                new PeriodicWorkRequest.Builder(ClockNoticeWorker.class,
                        15, TimeUnit.MINUTES)
                        .build();
        // Unique work named "clock" with KEEP leaves an already scheduled request as it is, so
        // repeated calls from onCreate and login broadcasts do not restart its timing.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("clock",
                ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest)
                .getState().observe(this, new Observer<Operation.State>() {
            @Override
            public void onChanged(Operation.State state) {
            }
        });
    }


    @Override
    protected Class<MainViewModel> onBindViewModel() {
        return MainViewModel.class;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        //不调用 super，不保存实例状态
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // CacheHelper is initialised again whenever the system restores this activity from saved
        // state.
        CacheHelper.init();
    }

    @Override
    public void registerReceiver() {
        super.registerReceiver();
        // On login the upload signature is refreshed for later uploads, task messaging starts and
        // the clock worker is scheduled, since a user who logged in after onCreate had none.
        registerReceiver(() -> {
            mViewModel.getSignature();
            mViewModel.initTaskMsgMqtt();
            startClockNoticeWorker();
        }, new String[]{"com.brilavia.paramedical.android.broadcast_login"});
        // The order topic follows the hospital the drawer chooses, also the first one after login.
        registerReceiver(mViewModel::subscribeTaskMsg, new String[]{"com.brilavia.paramedical.android.broadcast_hospital"});
    }

    @Override
    public void onBackPressed() {
        NavController controller = Navigation.findNavController(this, R.id.main_host);
        // With more than two back stack entries the press simply navigates back; otherwise it
        // needs confirming. A first press at 10000 ms stores the time and shows the toast; a press
        // at 11500 (1500 < 2000) exits, while one at 12500 shows the toast again and restarts the
        // window.
        int size = controller.getCurrentBackStack().getValue().size();
        if (size > 2) {
            super.onBackPressed();
        } else if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            super.onBackPressed();
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            DialogHelper.toast(R.string.press_again_to_exit);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is released so the destroyed activity's views are no longer held.
        binding = null;
    }

}
