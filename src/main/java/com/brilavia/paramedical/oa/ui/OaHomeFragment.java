/*
 * Home menu of application modules. onViewCreated requests the module list from the view model,
 * and the moduleList observer fills a three-column grid of OaMenuAdapter items. Tapping an item
 * opens the matching application screen with the module entity in a Bundle under "object". The
 * apply-log link opens the log screen.
 */
package com.brilavia.paramedical.oa.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.model.entity.BaseEntity;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.databinding.FragmentOaHomeBinding;
import com.brilavia.paramedical.oa.viewmodel.OaApplyViewModel;

public class OaHomeFragment extends CommonFragment<OaApplyViewModel> {

    public static final String TAG = "OaHomeFragment";
    private FragmentOaHomeBinding binding;
    private OaMenuAdapter adapter;

    @Override
    protected Class<OaApplyViewModel> onBindViewModel() {
        return OaApplyViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate; adapter is assigned in initView, which runs in the same
        // onViewCreated call right after getModules is requested.
        mViewModel.moduleList.observe(this, list -> adapter.setNewInstance(list));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOaHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initData();
        initView();
        initListener();
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(view -> RouterHelper.back(view));
    }

    private void initData() {
        mViewModel.getModules();
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(adapter = new OaMenuAdapter());
    }

    private void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // 按模块名称跳转到对应的申请页面
            Bundle bundle = new Bundle();
            BaseEntity item = this.adapter.getItem(position);
            // Target fragments read this entity back from their arguments; OaBecomeApplyFragment
            // takes its uid as moduleId.
            bundle.putSerializable("object", item);
            // Checks run in order and the first substring match wins, so a name containing both
            // the leave and overtime words opens the leave form; a name matching none does
            // nothing.
            if (item.getName().indexOf("请假") > -1) {
                RouterHelper.go2(getActivity(), R.id.main_host, R.id.navigation_oa_leave_apply, bundle);
            } else if (item.getName().indexOf("加班") > -1) {
                RouterHelper.go2(getActivity(), R.id.main_host, R.id.navigation_oa_add_work_apply, bundle);
            } else if (item.getName().indexOf("转正") > -1) {
                RouterHelper.go2(getActivity(), R.id.main_host, R.id.navigation_oa_become_apply, bundle);
            } else if (item.getName().indexOf("离职") > -1) {
                RouterHelper.go2(getActivity(), R.id.main_host, R.id.navigation_oa_quit_apply, bundle);
            }
        });
        // Opens the user's application log without arguments.
        binding.tvApplyLog.setOnClickListener(view -> RouterHelper.go2(getActivity(), R.id.main_host, R.id.navigation_oa_apply_log));
    }

    @Override
    public void error(BaseResponse response) {
        super.error(response);
        // Server errors are shown as a snackbar on this fragment's view.
        DialogHelper.snackbar(getView(), response.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
