/*
 * Shows the user's official account QR code page, with a toolbar back action and a share button.
 * The view binding is created in onCreateView and cleared in onDestroyView, so the listeners set
 * in onViewCreated only run while it is valid. Sharing renders the QR image view to a bitmap at
 * click time and hands it to the share helper. Errors from the base fragment are also shown to the
 * user as a snackbar.
 */
package com.brilavia.paramedical.official.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.databinding.FragmentOfficialAccountBinding;
import com.brilavia.paramedical.official.viewmodel.OfficialAccountViewModel;

/**
 * 类说明: 我的公众号二维码页
 */
public class OfficialAccountFragment extends CommonFragment<OfficialAccountViewModel> {
    public final static String TAG = "OfficialAccountFragment";
    private FragmentOfficialAccountBinding binding;

    @Override
    protected Class<OfficialAccountViewModel> onBindViewModel() {
        return OfficialAccountViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOfficialAccountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initListener();
    }

    /**
     * 初始化toolbar
     */
    private void initToolbar() {

        binding.toolbar.setNavigationOnClickListener(v -> {
            // Navigation goes through the router helper, using the fragment's current root view.
            RouterHelper.back(getView());
        });
    }

    /**
     * 初始化监听器
     */
    private void initListener() {

        // 分享包含二维码的图片
        binding.tvShare.setOnClickListener(v -> {
            // 得到包含二维码的图片
            Bitmap shareBitmap = Utils.getBitmapOfView(binding.ivCode);
            // The bitmap is rendered when the button is tapped, so it shows whatever ivCode is
            // displaying at that moment.
            Utils.shareImage(getContext(), shareBitmap);
        });
    }

    @Override
    public void error(BaseResponse response) {
        super.error(response);
        // The base handling runs first, then the response message is shown as a snackbar on the
        // fragment's view.
        DialogHelper.snackbar(getView(), response.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding means the fragment keeps no reference to the destroyed view
        // hierarchy while it stays on the back stack.
        binding = null;
    }
}
