/*
 * Shows the QR code image for an admission. The entity arrives as a serializable argument under
 * "object", and its URL is loaded into the image view through the Glide-based engine. The
 * toolbar's back arrow routes to the admission certificate destination. The fragment binds the
 * shared certificate view model but registers no observers. Its error() override only reports the
 * server message.
 */
package com.brilavia.paramedical.admission.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.admission.model.entity.AdmissionQrCodeEntity;
import com.brilavia.paramedical.admission.viewmodel.AdmissionCertViewModel;
import com.brilavia.paramedical.common.GlideEngine;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.databinding.FragmentAdmissionQrcodeBinding;

import java.util.Objects;

public class AdmissionQrCodeFragment extends CommonFragment<AdmissionCertViewModel> {
    public static final String TAG = "AdmissionQrCodeFragment";

    private FragmentAdmissionQrcodeBinding binding;

    @Override
    protected Class<AdmissionCertViewModel> onBindViewModel() {
        return AdmissionCertViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAdmissionQrcodeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initView();
    }

    private void initToolbar() {
        // Back passes the certificate destination id and false to RouterHelper, rather than the
        // plain back used on the previous page.
        binding.toolbar.setNavigationOnClickListener(v -> RouterHelper.back(getView(), R.id.navigation_admission_cert,false));
    }

    private void initView() {
        // Without an entity nothing is loaded, and the image view stays empty.
        AdmissionQrCodeEntity entity = (AdmissionQrCodeEntity)getArguments().getSerializable("object");
        if(Objects.isNull(entity))return;
        GlideEngine.createGlideEngine().loadImage(getContext(), entity.getCpQrUrl(), binding.ivQrcode);
    }

    @Override
    public void error(BaseResponse<?> res) {
        super.error(res);
        // The response message appears as a snackbar on this fragment's view.
        DialogHelper.snackbar(getView(),res.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

}
