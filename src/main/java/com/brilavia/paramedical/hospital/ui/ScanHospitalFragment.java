/*
 * Shows a screen whose enter button starts a scan activity and sends the scanned text, parsed as a
 * Uri, into the main navigation host. The toolbar and the system back button both leave the
 * screen. When the fragment was opened without arguments, leaving also logs the user out: it
 * clears the cache and the MQTT state and broadcasts a logout. The view binding lives only from
 * onCreateView to onDestroyView. The scan launcher is set up in onCreate so it is ready before the
 * enter button is tapped.
 */
package com.brilavia.paramedical.hospital.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.contract.ScanActivityResultContract;
import com.brilavia.paramedical.common.helper.BroadcastHelper;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.mqtt.MqttManager;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.databinding.FragmentScanHospitalBinding;
import com.brilavia.paramedical.hospital.viewmodel.HospitalViewModel;
import com.orhanobut.logger.Logger;

import java.util.Objects;

public class ScanHospitalFragment extends CommonFragment<HospitalViewModel> {
    public static final String TAG = ScanHospitalFragment.class.getSimpleName();
    private FragmentScanHospitalBinding binding;
    /**
     * Registered in onCreate because AndroidX requires registration before the fragment is
     * started, so it cannot be created inside a click handler.
     */
    private ActivityResultLauncher<Integer> scanLauncher;

    @Override
    protected Class<HospitalViewModel> onBindViewModel() {
        return HospitalViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scanLauncher = registerForActivityResult(new ScanActivityResultContract(), s -> {
            // A null result, such as a cancelled scan, leaves the user on this screen with nothing
            // routed.
            if (s == null) return;
            Logger.e(s);
            Uri uri = Uri.parse(s);
            RouterHelper.go2(getActivity(), R.id.main_host, uri);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentScanHospitalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initListener();
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(v -> {
            // Only a null arguments bundle triggers the logout; with any bundle, even an empty
            // one, the button just navigates back.
            if (Objects.isNull(getArguments())) {
                CacheHelper.logout();
                MqttManager.clear();
                BroadcastHelper.sendBroadcast("com.brilavia.paramedical.android.broadcast_logout");
            }
            RouterHelper.back(getView());
        });
    }

    private void initListener() {
        // The value 0 is handed to ScanActivityResultContract as its launch input.
        binding.llBtEnter.setOnClickListener(v -> scanLauncher.launch(0));
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Pops back to navigation_main without removing it, then runs the same
                // argument-less logout as the toolbar, here after navigating rather than before.
                RouterHelper.back(getView(), R.id.navigation_main, false);
                if (Objects.isNull(getArguments())) {
                    CacheHelper.logout();
                    MqttManager.clear();
                    BroadcastHelper.sendBroadcast("com.brilavia.paramedical.android.broadcast_logout");
                }
            }
        });
    }

    @Override
    public void error(BaseResponse errorResponse) {
        super.error(errorResponse);
        DialogHelper.toast(errorResponse.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared because the fragment outlives its view, and the binding would otherwise keep the
        // destroyed view hierarchy reachable.
        binding = null;
    }
}
