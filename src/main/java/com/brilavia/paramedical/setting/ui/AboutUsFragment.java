/*
 * About screen that inflates its layout through view binding and routes the toolbar's back arrow
 * to router back navigation. It writes a fixed version string into the version label. Errors
 * passed to error are shown as a toast after the base handling runs. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.brilavia.paramedical.setting.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.databinding.FragmentAboutUsBinding;
import com.brilavia.paramedical.setting.viewmodel.SettingViewModel;

/**
 * 关于
 */
public class AboutUsFragment extends CommonFragment<SettingViewModel> {

    public static final String TAG = "AboutUsFragment";

    private FragmentAboutUsBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Class<SettingViewModel> onBindViewModel() {
        return SettingViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = FragmentAboutUsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initData();
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(RouterHelper::back);
    }

    private void initData() {
        // The label shows this literal text, not a value read from the installed package.
        binding.tvVersionNo.setText("1.3.1");
    }

    @Override
    public void error(BaseResponse response) {
        super.error(response);
        DialogHelper.toast(response.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy, so binding must not be used
        // again until onCreateView runs.
        binding = null;
    }
}
