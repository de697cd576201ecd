/*
 * Provides a manual-entry form for the admission card. Four text fields each call checkParams on
 * every change; it copies their text into the Params instance and enables commit only when all
 * four are non-empty. On view creation the fragment requests the position list, and the first
 * position becomes the default selection shown in tvLocation. A local broadcast with the
 * update-admission action can replace that selection. Commit disables the button, copies the
 * selected position's department id into Params and posts it. A QR result navigates on with the
 * entity, and error() re-enables the button.
 */
package com.brilavia.paramedical.admission.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilavia.abase.BaseApplication;
import com.brilavia.abase.common.NoMultiClickListener;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.admission.model.entity.AdmissionPositionEntity;
import com.brilavia.paramedical.admission.viewmodel.AdmissionCertViewModel;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.databinding.FragmentAdmissionCertInputBinding;

import java.util.Objects;

/**
 * 入科牌
 */
public class AdmissionCertInputFragment extends CommonFragment<AdmissionCertViewModel> {

    public final static String TAG = "AdmissionCertInputFragment";
    private FragmentAdmissionCertInputBinding binding;

    /**
     * Holds the instance returned by Params.getInstance(). Both checkParams and the commit handler
     * write their values into it before it is posted.
     */
    private Params params = Params.getInstance();
    /**
     * 选择的入科位置信息
     */
    private AdmissionPositionEntity selectAdmissionPosition;

    @Override
    protected Class<AdmissionCertViewModel> onBindViewModel() {
        return AdmissionCertViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a QR result, puts the entity as a Serializable under "object" in a bundle and passes
        // it to the QR destination.
        mViewModel.qrCodeUrlInfo.observe(this, entity -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", entity);
            RouterHelper.go2(getView(), R.id.navigation_admission_qrcode, bundle);
        });
        mViewModel.admissionPositionList.observe(this, admissionPositionEntities -> {
            // An empty list leaves the selection unchanged, so it stays null if nothing was chosen
            // before, and commit then returns without posting. Otherwise the first position
            // becomes the default and is shown as "fromDepartmentName-positionName".
            if (admissionPositionEntities.isEmpty()) {
                return;
            }
            selectAdmissionPosition = admissionPositionEntities.get(0);
            binding.tvLocation.setText(selectAdmissionPosition.getFromDepartmentName()
                    + "-" + selectAdmissionPosition.getPositionName());
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAdmissionCertInputBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar and listeners are set up after the view exists. initData starts the position
        // request, whose result reaches the observer registered in onCreate.
        initToolbar();
        initView();
        initData();
        initListener();
    }

    private void initView() {

    }

    /**
     * 初始化工具栏
     */
    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(RouterHelper::back);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 获取入科位置列表
        mViewModel.postAdmissionPositions();
    }

    /**
     * 初始化监听事件
     */
    private void initListener() {
        // 姓名输入监听
        binding.etName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any change to the name field re-validates the whole form. The patient number,
                // admission number and department watchers below do the same.
                checkParams();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // 住院号输入监听
        binding.etPatientNo.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkParams();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // 入院编号输入监听
        binding.etAdmissionNo.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkParams();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // 入院科室输入监听
        binding.etAdmissionDepart.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkParams();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // 提交
        binding.btnCommit.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                // Without a selected position, commit returns silently and the button stays
                // enabled.
                if (Objects.isNull(selectAdmissionPosition)) {
                    return;
                }
                // The button is disabled before the request is posted. error() enables it again,
                // and a QR result navigates away from this screen.
                binding.btnCommit.setEnabled(false);
                // Only the department id is copied here. The four text values are already in
                // Params, because checkParams rewrites them on every edit.
                params.fromDepartmentId = selectAdmissionPosition.getFromDepartmentId();
                mViewModel.postAddAdmission(params);
            }
        });
        // 选择位置
        binding.tvLocation.setOnClickListener(v -> Utils.toggle(getActivity()));
    }

    /**
     * 检查参数是否合法
     */
    private void checkParams() {
        // Reads all four fields on each call, so Params always mirrors the current text. For
        // example, if name is "A", the patient number is empty and the other two are filled, the
        // button is disabled until the patient number is typed.
        params.admissionDepartment = binding.etAdmissionDepart.getText().toString();
        params.admissionNo = binding.etAdmissionNo.getText().toString();
        params.code = binding.etPatientNo.getText().toString();
        params.name = binding.etName.getText().toString();
        binding.btnCommit.setEnabled(!TextUtils.isEmpty(params.admissionDepartment)
                && !TextUtils.isEmpty(params.admissionNo)
                && !TextUtils.isEmpty(params.code)
                && !TextUtils.isEmpty(params.name));
    }

    /**
     * 注册广播
     */
    @Override
    public void registerReceiver() {
        // Builds a receiver for the update-admission action and adds it to the inherited receivers
        // list. It then registers it with LocalBroadcastManager using the application context, so
        // only in-app local broadcasts reach it.
        super.registerReceiver();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Ignores intents that have no action, no bundle under "key", or no entity under
                // "object". In each of these cases the current selection is kept.
                if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                    return;
                }
                Bundle bundle = intent.getBundleExtra("key");
                if (Objects.isNull(bundle)) {
                    return;
                }
                // The cast expects the Serializable stored under "object" to be an
                // AdmissionPositionEntity. AdmissionLocationFragment's confirm button sends this
                // entity under "object" with the same action.
                AdmissionPositionEntity admissionPosition = (AdmissionPositionEntity) bundle.getSerializable("object");
                // 选择的对象
                if (Objects.isNull(admissionPosition)) {
                    return;
                }
                // The received position replaces the default chosen from the list. It is then
                // shown in the same "department-position" format.
                selectAdmissionPosition = admissionPosition;
                // 回显
                binding.tvLocation.setText(admissionPosition.getFromDepartmentName() + "-"
                        + admissionPosition.getPositionName());
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.brilavia.paramedical.android.broadcast_update_admission");
        receivers.add(receiver);
        LocalBroadcastManager.getInstance(BaseApplication.mContext).registerReceiver(receiver, filter);
    }

    @Override
    public void error(BaseResponse<?> response) {
        super.error(response);
        // Re-enables commit, which the click handler disabled, so the user can retry after seeing
        // the message.
        binding.btnCommit.setEnabled(true);
        DialogHelper.snackbar(getView(), response.getMessage());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
