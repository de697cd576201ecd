/*
 * Shows one status tab of the task history. It loads task orders page by page through
 * TaskHistoryViewModel and appends each page to a TaskHistoryAdapter. When the status given to the
 * constructor is not empty, it filters the query through params. Pull-to-refresh restarts at page
 * 1 with an empty list, and load-more requests the following page.
 */
package com.brilavia.paramedical.task.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.databinding.FragmentTaskHistoryListBinding;
import com.brilavia.paramedical.task.enums.TaskOrderStatusEnum;
import com.brilavia.paramedical.task.viewmodel.TaskHistoryViewModel;

import java.util.ArrayList;

public class TaskHistoryListFragment extends CommonFragment<TaskHistoryViewModel> {

    private FragmentTaskHistoryListBinding binding;

    /**
     * Null when the no-argument constructor is used, and then no status filter is set.
     */
    private String taskOrderStatus;
    /**
     * This tab's own query: Params.getInstance() returns a new object at each call.
     */
    private Params params = Params.getInstance();
    private TaskHistoryAdapter taskHistoryAdapter;


    public TaskHistoryListFragment(String status) {
        this.taskOrderStatus = status;
    }

    public TaskHistoryListFragment() {
    }

    @Override
    protected Class<TaskHistoryViewModel> onBindViewModel() {
        return TaskHistoryViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each page is appended and never replaces the list, so the refresh listener empties it
        // first. The adapter exists in time because initView runs before the first request in
        // initData.
        mViewModel.taskOrderList.observe(this, taskOrderEntityList -> {
            taskHistoryAdapter.addData(taskOrderEntityList);
        });

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTaskHistoryListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        binding.rvHistorys.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvHistorys.setAdapter(taskHistoryAdapter = new TaskHistoryAdapter());
        taskHistoryAdapter.setEmptyView(R.layout.state_empty_task_history);
    }

    private void initData() {
        // 有状态时按状态筛选
        if (!TextUtils.isEmpty(taskOrderStatus)) {
            // TaskOrderStatusEnum.get turns the status text into the enum value carried by the
            // query.
            params.status = TaskOrderStatusEnum.get(taskOrderStatus);
        }
        // A recreated view starts from the first page, whatever page earlier loads reached.
        params.pageFirst();
        mViewModel.getTaskOrderRegisters(params);
    }

    private void initListener() {
        binding.rflHistory.setOnRefreshListener(refreshLayout -> {
            // 初始页，清空历史列表
            params.page = 1;
            taskHistoryAdapter.setList(new ArrayList<>());

            mViewModel.getTaskOrderRegisters(params);
            // The refresh indicator closes as soon as the request is issued, not when its result
            // arrives.
            refreshLayout.finishRefresh(true);
        });

        binding.rflHistory.setOnLoadMoreListener(refreshLayout -> {
            // 加载下一页
            params.pageDown();
            mViewModel.getTaskOrderRegisters(params);
            // As with refresh, the load-more indicator closes right after the request is sent.
            refreshLayout.finishLoadMore();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
