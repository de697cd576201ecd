/*
 * Collects a name, an ID number and two card photos, stores them on the Params object and asks
 * LoginViewModel to upload them. A successful identity result re-enables the commit button,
 * broadcasts a login and closes the activity. An error re-enables the button and shows the
 * message. The upload signature is requested in onCreate, before the user can commit, and the two
 * photo paths wait in fields until commit.
 */
package com.brilavia.paramedical.login.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.brilavia.abase.common.NoMultiClickListener;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.helper.BroadcastHelper;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.databinding.FragmentIdentityBinding;
import com.brilavia.paramedical.login.viewmodel.LoginViewModel;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Consumer;

/**
 * @description 实名认证：姓名、身份证号和身份证正反面照片；注册时带来的姓名在"key"中
 */
public class IdentityFragment extends CommonFragment<LoginViewModel> {
    public static final String TAG = IdentityFragment.class.getSimpleName();
    private FragmentIdentityBinding binding;
    private final Params params = Params.getInstance();
    // 人像面、国徽面的本地路径
    private String justPath;
    private String reversePath;

    @Override
    protected Class<LoginViewModel> onBindViewModel() {
        return LoginViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observed value is ignored; any identity emission counts as success and runs
        // responseIdentity.
        mViewModel.identity().observe(this, entity -> responseIdentity());
        mViewModel.getSignature();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIdentityBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(v -> ActivityCompat.finishAfterTransition(getActivity()));
        if (getArguments() != null) {
            // The name under "key" only prefills the field; the user can still edit it before
            // commit.
            binding.etName.setText(getArguments().getString("key"));
        }
        initListener();
    }

    private void initListener() {
        // Each card area reuses pick with its own preview and setter, so the front path goes to
        // justPath and the back path to reversePath.
        binding.clIdCardJust.setOnClickListener(v -> pick(binding.ivIdCardJust, path -> justPath = path));
        binding.clIdCardReverse.setOnClickListener(v -> pick(binding.ivIdCardReverse, path -> reversePath = path));
        binding.btnCommit.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                Utils.hideSoftInput(v);
                // Values are trimmed before checking, so a name of only spaces counts as empty.
                params.name = binding.etName.getText().toString().trim();
                params.idNumber = binding.etIdCard.getText().toString().trim();
                if (TextUtils.isEmpty(params.name)) {
                    DialogHelper.toast(R.string.enter_full_name);
                    return;
                }
                // The pattern needs exactly 18 characters: 17 digits, then a digit or X in either
                // case. For example, 17 digits followed by x passes, while 17 digits alone, or 18
                // characters with a letter inside, fail.
                if (!params.idNumber.matches("\\d{17}[\\dXx]")) {
                    DialogHelper.toast(R.string.idcard_format_error);
                    return;
                }
                // Both photos are required; each path stays null until a picture is chosen for
                // that side.
                if (justPath == null || reversePath == null) {
                    DialogHelper.toast(R.string.enter_upload_id_card_tips);
                    return;
                }
                // Disabled first: a missing upload signature answers with an error at once.
                binding.btnCommit.setEnabled(false);
                params.paperUrls = Arrays.asList(justPath, reversePath);
                mViewModel.postUploadFiles(params);
            }
        });
    }

    private void pick(ImageView view, Consumer<String> path) {
        RouterHelper.openGalleryOfImage(this, 1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first chosen item is used. An empty result leaves the previous path and
                // preview unchanged.
                if (result.isEmpty()) return;
                LocalMedia media = result.get(0);
                // The sandbox path is stored when present, otherwise the real path; the preview
                // loads from getPath instead.
                path.accept(TextUtils.isEmpty(media.getSandboxPath()) ? media.getRealPath() : media.getSandboxPath());
                Glide.with(IdentityFragment.this).load(media.getPath()).into(view);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void responseIdentity() {
        binding.btnCommit.setEnabled(true);
        DialogHelper.toast(R.string.commit_success);
        BroadcastHelper.broadcastLogin();
        ActivityCompat.finishAfterTransition(getActivity());
    }

    /**
     * Runs after the base handling. The button comes back so the user can retry, and the server
     * message is shown.
     */
    @Override
    public void error(BaseResponse response) {
        super.error(response);
        binding.btnCommit.setEnabled(true);
        DialogHelper.toast(response.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
