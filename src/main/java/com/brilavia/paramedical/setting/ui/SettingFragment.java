/*
 * Settings screen with click handlers for about, update check, logout, user agreement, privacy
 * policy and account closing. The update check goes through the activity-scoped MainViewModel. Its
 * version LiveData is observed from onCreate, but results only matter after the check-update
 * button has been pressed. Logout and account closing both need a logged-in user and a confirmed
 * dialog. They then clear the cached login and the MQTT state and navigate back.
 */
package com.brilavia.paramedical.setting.ui;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.mqtt.MqttManager;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.databinding.FragmentSettingBinding;
import com.brilavia.paramedical.link.LinkActivity;
import com.brilavia.paramedical.main.model.entity.VersionEntity;
import com.brilavia.paramedical.main.viewmodel.MainViewModel;
import com.brilavia.paramedical.setting.viewmodel.SettingViewModel;

import java.util.Objects;

public class SettingFragment extends CommonFragment<SettingViewModel> {

    public static final String TAG = "SettingFragment";

    private FragmentSettingBinding binding;

    /**
     * Shared with the host activity, which is why version results can also come from requests made
     * outside this screen.
     */
    private MainViewModel mainViewModel;

    /**
     * Set by the check-update click; until then, responseVersion ignores incoming versions.
     */
    private boolean showUpdate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity rather than the fragment, so the same MainViewModel instance is
        // shared with the activity and its other fragments. getActivity is non-null once onCreate
        // runs.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
        // With the fragment as lifecycle owner, the observer lasts from onCreate to onDestroy,
        // across view recreations.
        mainViewModel.version().observe(this, this::responseVersion);
    }

    @Override
    protected Class<SettingViewModel> onBindViewModel() {
        return SettingViewModel.class;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initListener();
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(RouterHelper::back);
    }

    private void initListener() {
        //关于
        binding.tvAbout.setOnClickListener(v -> {
            RouterHelper.go2(getActivity(),
                    R.id.main_host,
                    R.id.navigation_about_us
            );
        });
        //检查更新
        binding.tvCheckUpdate.setOnClickListener(v -> {
            showUpdate = true;
            // The result arrives asynchronously through the observer registered in onCreate, not
            // as a return value.
            mainViewModel.getVersion();
        });
        //退出登录
        binding.tvLogout.setOnClickListener(v -> {
            // When no user is logged in, the tap does nothing. Otherwise the logout steps run only
            // if the dialog is confirmed.
            if (CacheHelper.isLogined()) {
                DialogHelper.common(R.string.confirm_logout_tips,
                        view -> {
                            // Order: clear the cached login, then the MQTT state, then pop this
                            // screen using the current view.
                            CacheHelper.logout();
                            MqttManager.clear();
                            RouterHelper.back(
                                    getView()
                            );
                        },
                        getParentFragmentManager());
            }
        });


        //用户服务协议
        binding.tvUserAgree.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), LinkActivity.class);
            intent.putExtra("pageTitle", "用户服务协议");
            // The page title and address travel as intent extras keyed pageTitle and linkUrl.
            intent.putExtra("linkUrl", "https://app.example/yhxy/");
            startActivity(intent);
        });

        //隐私政策
        binding.tvPrivacyAgree.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), LinkActivity.class);
            intent.putExtra("pageTitle", "隐私政策");
            intent.putExtra("linkUrl", "https://app.example/ysxy/");
            startActivity(intent);
        });

        //账号注销
        binding.tvCloseAccount.setOnClickListener(v -> {
            if (CacheHelper.isLogined()) {
                // Account closing runs the same local steps as logout; no server request is made
                // here.
                DialogHelper.common("此操作不可逆，您确定注销账号吗？",
                        view -> {
                            CacheHelper.logout();
                            MqttManager.clear();
                            RouterHelper.back(
                                    getView()
                            );
                        },
                        getParentFragmentManager());
            }
        });
    }

    private void responseVersion(VersionEntity response) {
        if (!showUpdate) {
            return;
        }
        // Compares against the installed version code; only a strictly larger server code counts
        // as newer.
        int versionCode;
        try {
            // Reads the installed package's version code. If the package cannot be found, the
            // check ends silently with no toast.
            versionCode = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // For example, installed code 12 against server code 13 makes needUpdate true and shows no
        // toast. Code 13 against 13 shows the latest-version toast.
        boolean needUpdate = versionCode < response.getVersionCode();
        if (!needUpdate) {
            DialogHelper.toast(R.string.last_version);
        }

    }

    private void download(VersionEntity response) {
        String uri = response.getUri();
        String fileName = response.getFileName();
        String title = response.getName();
        String description = response.getNote();

        // When the server sends no file name, the current millisecond count followed by .apk is
        // used as the name.
        if (Objects.isNull(fileName)) {
            fileName = System.currentTimeMillis() + ".apk";
        }

        Log.d(TAG, "开始下载：" + uri);
        // The file is saved in the public Downloads directory under fileName, with roaming
        // allowed. The system notification shows the version name as its title and the note as its
        // description.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                .setAllowedOverRoaming(true)
                // 设置通知栏的标题
                .setTitle(title)
                // 设置通知栏的描述
                .setDescription(description);

        // 获取系统DownloadManager
        DownloadManager downloadManager = (DownloadManager) getActivity().getApplication().getSystemService(Context.DOWNLOAD_SERVICE);

        // enqueue hands the request to the system download service and returns at once. Progress
        // and completion are not tracked here.
        downloadManager.enqueue(request);
    }

    @Override
    public void error(BaseResponse response) {
        super.error(response);
        DialogHelper.toast(response.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the old view tree. Click handlers and toolbar setup run
        // again on the next onViewCreated.
        binding = null;
    }
}
