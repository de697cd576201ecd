/*
 * Hosts the approval screen: a toolbar back button plus a tab layout over a ViewPager of three
 * OaApprovalListFragment pages. initView builds the fragments, then hands them with three titles
 * in the same order to OaApprovalListFramentAdapter on the child fragment manager. onResume
 * reloads whichever tab is selected.
 */
package com.brilavia.paramedical.oa.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.databinding.FragmentOaApprovalManageBinding;
import com.brilavia.paramedical.oa.enums.OaApplyStatusEnum;
import com.brilavia.paramedical.oa.enums.OaInstanceInvolvedTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OaApprovalManageFragment extends CommonFragment {

    private FragmentOaApprovalManageBinding binding;
    private List<OaApprovalListFragment> approvalFragmentList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOaApprovalManageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initView();
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(RouterHelper::back);
    }

    private void initView() {
        initFragmentList();
        // Title order must match initFragmentList: pending, processed, received.
        String[] pageTitleList = {
                getString(R.string.pending),
                getString(R.string.processed),
                getString(R.string.my_received)
        };
        OaApprovalListFramentAdapter adapter = new OaApprovalListFramentAdapter(
                getChildFragmentManager(),
                approvalFragmentList,
                pageTitleList
        );
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Pending holds REVIEWED records where the user is approver; processed drops the status filter
     * for the same role; received lists CC records with no status filter. Each fragment keeps its
     * own Params query.
     */
    private void initFragmentList() {
        approvalFragmentList = new ArrayList<>();
        approvalFragmentList.add(new OaApprovalListFragment(OaApplyStatusEnum.REVIEWED, OaInstanceInvolvedTypeEnum.APPROVER));
        approvalFragmentList.add(new OaApprovalListFragment(null, OaInstanceInvolvedTypeEnum.APPROVER));
        approvalFragmentList.add(new OaApprovalListFragment(null, OaInstanceInvolvedTypeEnum.CC));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped when the view has not been built yet or binding was cleared in onDestroyView.
        if (Objects.nonNull(approvalFragmentList) && Objects.nonNull(binding)) {
            approvalFragmentList.get(binding.tabLayout.getSelectedTabPosition()).refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view is not kept; onResume checks it.
        binding = null;
    }
}
