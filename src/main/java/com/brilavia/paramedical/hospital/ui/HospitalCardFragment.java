/*
 * Shows a shareable card for one hospital: logo, name, note and a QR code that encodes a link
 * carrying the hospital uid. The hospital comes from the fragment argument "object", and nothing
 * is drawn if it is absent. The share menu item captures the card content as a bitmap and passes
 * it to the share helper.
 */
package com.brilavia.paramedical.hospital.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.brilavia.paramedical.App;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.helper.QrScanHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.databinding.FragmentHospitalCardBinding;
import com.orhanobut.logger.Logger;

public class HospitalCardFragment extends CommonFragment {
    public static final String TAG = "HospitalCardFragment";
    // 引入视图绑定类
    private FragmentHospitalCardBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHospitalCardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initToolbar();
        initView();
    }

    private void initToolbar() {
        // The method reference passes the clicked view to RouterHelper.back.
        binding.toolbar.setNavigationOnClickListener(RouterHelper::back);
        binding.toolbar.inflateMenu(R.menu.menu_share);
        binding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.share) {
                // Captures clContent as it is drawn at the moment of the click, so the shared
                // image contains exactly what is currently on screen.
                Bitmap bitmap = Utils.getBitmapOfView(binding.clContent);
                Utils.shareImage(getContext(), bitmap);
            }
            // Returning true marks every menu click as handled, including items other than share.
            return true;

        });
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // Expects a Parcelable HospitalEntity stored under the key "object"; a missing bundle or a
        // missing value returns early and leaves the card empty.
        HospitalEntity hospital = (HospitalEntity) bundle.getParcelable("object");
        if (hospital == null) {
            return;
        }

        // Logs at error level even though this is not an error.
        Logger.e("hospital==>%s", hospital.toString());
        Glide.with(getContext()).load(hospital.getLogo()).apply(App.defaultOptions).into(binding.ivLogo);

        binding.tvName.setText(hospital.getName());
        binding.tvNote.setText(hospital.getNote());

        // Encodes the uid in base 36 to shorten the link; for example, uid 100 becomes "2s" (2·36
        // + 28). QrHospitalFragment parses the uid argument back from this base-36 form.
        Uri uri = new Uri.Builder()
                .scheme("https")
                .encodedAuthority("app.example")
                .path("hospitals")
                .appendQueryParameter("uid", Long.toString(hospital.getUid(), 36))
                .build();
        // The QR bitmap is generated synchronously on the main thread at 310 by 310 pixels.
        Bitmap qrCode = QrScanHelper.generateCode(uri.toString(), 310, 310);
        binding.ivQr.setImageBitmap(qrCode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

}
