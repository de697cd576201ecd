/*
 * Shows the worker's completed task orders as a paged list with pull-to-refresh and load-more.
 * initData sets the request to completed status and the first page, then asks the view model. Each
 * page the view model publishes is appended to the adapter by the observer registered in onCreate.
 * Refresh clears the list and restarts at page one, load-more advances the page, and error() steps
 * the page back or turns off load-more. No request is sent while no hospital is cached.
 */
package com.brilavia.paramedical.worker.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.databinding.FragmentWorkerTaskHistoryBinding;
import com.brilavia.paramedical.task.entity.TaskOrderEntity;
import com.brilavia.paramedical.task.enums.TaskOrderStatusEnum;
import com.brilavia.paramedical.worker.viewmodel.TaskHistoryMineViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WorkerTaskHistoryFragment extends CommonFragment<TaskHistoryMineViewModel> {
    private FragmentWorkerTaskHistoryBinding workerTaskHistoryBinding;
    /**
     * Holds the paging and status filter for every request; this one object is changed and sent
     * again rather than rebuilt.
     */
    private Params params = Params.getInstance();
    private WorkerTaskHistoryAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is registered before the view exists, so it relies on initView creating the adapter
        // before any request goes out. addData appends, which means refresh must empty the adapter
        // first.
        mViewModel.taskOrderList.observe(this, new Observer<List<TaskOrderEntity>>() {
            @Override
            public void onChanged(List<TaskOrderEntity> taskOrderList) {
                adapter.addData(taskOrderList);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        workerTaskHistoryBinding = FragmentWorkerTaskHistoryBinding.inflate(inflater, container, false);
        return workerTaskHistoryBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView has to run before initData so that the adapter and the refresh listeners exist
        // when the first results arrive.
        initToolbar();
        initView();
        initData();
        initListener();
    }

    private void initListener() {
    }

    private void initToolbar() {
        workerTaskHistoryBinding.toolbar.setNavigationOnClickListener(RouterHelper::back);
    }

    private void initView() {
        workerTaskHistoryBinding.refreshLayout.setOnRefreshListener(layout -> refresh());
        workerTaskHistoryBinding.refreshLayout.setOnLoadMoreListener(layout -> loadMore());

        workerTaskHistoryBinding.rvHistorys.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new WorkerTaskHistoryAdapter();
        workerTaskHistoryBinding.rvHistorys.setAdapter(adapter);
        adapter.setEmptyView(R.layout.state_empty_task_history);
    }

    private void initData() {
        // Status and page are set before the hospital check, so a later refresh or load-more
        // reuses them even if this first load is skipped.
        params.status = TaskOrderStatusEnum.COMPLETE;
        params.pageFirst();

        // With no cached hospital, this only stops the refresh indicator and sends no request.
        if (Objects.isNull(CacheHelper.getHospital())) {
            workerTaskHistoryBinding.refreshLayout.finishRefresh();
            return;
        }

        mViewModel.getMyTaskOrders(this.params);
    }

    private void refresh() {
        if (Objects.isNull(CacheHelper.getHospital())) {
            workerTaskHistoryBinding.refreshLayout.finishRefresh();
            return;
        }

        params.pageFirst();
        // This turns load-more back on, since a failed first page switches it off in error().
        workerTaskHistoryBinding.refreshLayout.setEnableLoadMore(true);
        // The list is cleared before page one is requested again, because the observer appends and
        // old rows would otherwise be shown twice.
        adapter.setNewInstance(new ArrayList<>());
        mViewModel.getMyTaskOrders(this.params);
        // The indicator stops as soon as the request is issued, without waiting for its response.
        workerTaskHistoryBinding.refreshLayout.finishRefresh();
    }

    private void loadMore() {
        // The page is moved forward before the request; if the request fails, error() moves it
        // back with pageUp.
        params.pageDown();
        mViewModel.getMyTaskOrders(this.params);
        workerTaskHistoryBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void error(BaseResponse errorResponse) {
        super.error(errorResponse);
        DialogHelper.toast(errorResponse.getMessage());

        // A null adapter means the view was never built, so there is no list state to adjust.
        if (adapter == null) {
            return;
        }

        // A failed first page stops the refresh and disables load-more. A failed later page steps
        // the page back, so the next load-more asks for the same page again.
        if (params.isFirstPage()) {
            workerTaskHistoryBinding.refreshLayout.finishRefresh();
            workerTaskHistoryBinding.refreshLayout.setEnableLoadMore(false);
        } else {
            params.pageUp();
            workerTaskHistoryBinding.refreshLayout.finishLoadMore(0, false, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped so the fragment keeps no view references after its view is
        // destroyed.
        workerTaskHistoryBinding = null;
    }
}
