/*
 * Builds a tabbed history of task orders: one TaskHistoryListFragment for all orders, then one per
 * status, each paired by index with its tab title. The lists and titles go to a pager adapter on
 * the child fragment manager, and the tab layout then follows that pager.
 */
package com.brilavia.paramedical.task.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.databinding.FragmentTaskHistoryBinding;
import com.brilavia.paramedical.task.enums.TaskOrderStatusEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 登记历史：全部和各状态的任务单，每个标签一页
 */
public class TaskHistoryFragment extends CommonFragment {

    private FragmentTaskHistoryBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTaskHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(RouterHelper::back);

        List<TaskHistoryListFragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // A null status is the all-orders page; it stays first, matching the first title.
        fragments.add(new TaskHistoryListFragment(null));
        titles.add(getString(R.string.all));
        // Tabs follow this array's order: a status added here gets its own page and title, and one
        // left out has no tab.
        for (TaskOrderStatusEnum status : new TaskOrderStatusEnum[]{TaskOrderStatusEnum.UNASSIGNED,
                TaskOrderStatusEnum.WAITTOSTART, TaskOrderStatusEnum.CONDUCT, TaskOrderStatusEnum.COMPLETE}) {
            fragments.add(new TaskHistoryListFragment(status.getStatus()));
            titles.add(status.getStatusName());
        }
        binding.viewPager.setAdapter(new TaskHistoryListFramentAdapter(getChildFragmentManager(), fragments, titles.toArray(new String[0])));
        // The tab layout takes its tabs from the pager's pages and moves with it when swiped.
        binding.tabHistory.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
