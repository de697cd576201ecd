/*
 * Shows a waiting screen whose navigation depends on the cached hospital list. When the cache
 * holds at least one hospital, the toolbar gets a back icon, and both it and the system back
 * button return to navigation_main. Otherwise the toolbar button calls Utils.toggle on the
 * activity, and system back does nothing, so the user stays here. Errors from the view model are
 * shown as toasts.
 */
package com.brilavia.paramedical.hospital.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.databinding.FragmentWaitExamineBinding;
import com.brilavia.paramedical.hospital.viewmodel.HospitalViewModel;

import java.util.List;
import java.util.Objects;

public class WaitExamineFragment extends CommonFragment<HospitalViewModel> {
    public static final String TAG = WaitExamineFragment.class.getSimpleName();

    private FragmentWaitExamineBinding binding;

    @Override
    protected Class<HospitalViewModel> onBindViewModel() {
        return HospitalViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWaitExamineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initListener();
    }

    private void initToolbar() {
        List<HospitalEntity> hospitals = CacheHelper.getHospitals();
        // A null or empty list falls to the else branch, which keeps whatever navigation icon the
        // layout declares and only changes the click action.
        if (!Objects.isNull(hospitals) && hospitals.size() > 0) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_24dp);
            binding.toolbar.setNavigationOnClickListener(v -> RouterHelper.back(getView(), R.id.navigation_main, false));
        } else binding.toolbar.setNavigationOnClickListener(v -> Utils.toggle(getActivity()));
    }

    private void initListener() {
        // Tied to this fragment's lifecycle, so the dispatcher drops the callback once the
        // fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                List<HospitalEntity> hospitals = CacheHelper.getHospitals();
                // The callback stays enabled even when this branch is skipped, so with an empty
                // hospital list the back press is consumed instead of reaching the activity.
                if (!hospitals.isEmpty())
                    RouterHelper.back(getView(), R.id.navigation_main, false);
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
        // Released because the fragment outlives its view.
        binding = null;
    }
}
