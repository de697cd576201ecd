/*
 * Shows a hospital whose base-36 uid arrives as the fragment argument "uid", for example from the
 * link in HospitalCardFragment's QR code. It parses the uid into the shared Params, loads the
 * hospital, and fills in the current account's name and phone. Only after the hospital arrives
 * does the enter button become active; it posts an application. A successful application caches
 * and broadcasts the hospital and navigates to the examine screen.
 */
package com.brilavia.paramedical.hospital.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.brilavia.paramedical.App;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.helper.BroadcastHelper;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.databinding.FragmentQrHospitalBinding;
import com.brilavia.paramedical.hospital.viewmodel.QrHospitalViewModel;
import com.brilavia.paramedical.login.model.AccountEntity;

import java.util.Objects;

public class QrHospitalFragment extends CommonFragment<QrHospitalViewModel> {
    public static final String TAG = "QrHospitalFragment";
    // 引入视图绑定类
    private FragmentQrHospitalBinding binding;
    private Params params;

    public QrHospitalFragment() {
        // Shares the Params singleton, so hospitalId and hospital set here remain set for later
        // requests on other screens.
        params = Params.getInstance();
    }

    @Override
    protected Class<QrHospitalViewModel> onBindViewModel() {
        return QrHospitalViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both observers are bound to the fragment's lifecycle, not the view's, and their
        // callbacks write to binding or read getView.
        mViewModel.hospital().observe(this, this::responseHospital);
        mViewModel.applys().observe(this, this::responseApplys);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQrHospitalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initToolbar();
        initData();
        initListener();
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(RouterHelper::back);
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        // 解析36进制的医院uid
        String uid = bundle.getString("uid");
        // Parses the base-36 text back into the numeric id, for example "2s" becomes 100. A
        // missing or non-base-36 value throws NumberFormatException. The raw string is kept too,
        // because getOrganizations sends params.hospital as the X-Hospital header.
        params.hospitalId = Long.parseUnsignedLong(uid, 36);
        params.hospital = uid;
        // 获取医院信息
        mViewModel.getHospital(params);
        // 获取一下账户登录信息
        AccountEntity account = CacheHelper.getAccount();
        // The account fields are filled only when a cached account exists; otherwise the user
        // labels keep their layout defaults.
        if (Objects.nonNull(account)) {
            binding.tvUserName.setText(account.getNickname());
            binding.tvUserPhone.setText(account.getPhone());
        }

    }

    private void initListener() {

    }

    /**
     * The enter listener is attached only here, so tapping before the hospital has loaded does
     * nothing.
     */
    private void responseHospital(HospitalEntity hospital) {
        Glide.with(getContext()).load(hospital.getLogo()).apply(App.defaultOptions).into(binding.ivLogo);
        binding.tvName.setText(hospital.getName());
        binding.tvAddress.setText(hospital.getLocation());
        binding.tvNote.setText(hospital.getNote());
        binding.btEnter.setOnClickListener(view -> {
            // Reads hospitalId from the shared Params when the button is clicked, not when the
            // listener was set.
            mViewModel.postApply(params);
        });
    }

    /**
     * The Void payload means the emission only signals that the application succeeded; the
     * hospital to use is read back from the hospital LiveData.
     */
    private void responseApplys(Void responseApplys) {
        HospitalEntity hospital = mViewModel.hospital().getValue();

        // 缓存医院信息
        CacheHelper.setHospital(hospital);

        // 广播医院信息
        BroadcastHelper.broadcastHospital(hospital);

        // The cache and broadcast are updated before navigating, so the examine screen and any
        // receivers see the new hospital.
        RouterHelper.go2(getView(), R.id.navigation_examine);
    }

    @Override
    public void error(BaseResponse<?> response) {
        super.error(response);
        // Reports failures as a snackbar on the root view; unlike HospitalFragment, no state is
        // rolled back.
        DialogHelper.snackbar(getView(), response.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

}
