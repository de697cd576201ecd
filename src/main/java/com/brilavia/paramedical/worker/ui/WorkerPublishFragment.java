/*
 * Lists the task orders the user published, paged through Params and driven by a pull-to-refresh
 * layout. Each page from taskOrderPublishList is appended to the adapter, so refresh must clear
 * the adapter before it asks for page one. With no cached hospital no request is made, and a
 * refresh just finishes. On an error, a failed first page disables load-more, and a failed later
 * page steps the page counter back.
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
import com.brilavia.paramedical.databinding.FragmentWorkerPublishBinding;
import com.brilavia.paramedical.task.entity.TaskOrderEntity;
import com.brilavia.paramedical.worker.viewmodel.TaskHistoryMineViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WorkerPublishFragment extends CommonFragment<TaskHistoryMineViewModel> {

    private FragmentWorkerPublishBinding binding;
    private WorkerTaskHistoryAdapter adapter;
    /**
     * Page position comes from Params.getInstance(). refresh, loadMore and error all move it, and
     * each request sends it.
     */
    private Params params = Params.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //新的列表数据
        mViewModel.taskOrderPublishList.observe(this,
                new Observer<List<TaskOrderEntity>>() {
                    @Override
                    public void onChanged(List<TaskOrderEntity> taskOrderList) {
                        // Pages are appended rather than replaced, so list order follows the order
                        // in which the page responses arrive.
                        adapter.addData(taskOrderList);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWorkerPublishBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initView();
        initData();
        initListener();
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(RouterHelper::back);
    }

    private void initView() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());

        binding.rvHistorys.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvHistorys.setAdapter(adapter = new WorkerTaskHistoryAdapter());
        // Shown whenever the adapter holds no items, for example after a refresh clears it or when
        // the first page is empty.
        adapter.setEmptyView(R.layout.state_empty_task_history);
        
    }

    private void initListener() {
    }


    private void initData() {
        // Without a hospital no request is sent, and finishRefresh only stops any refresh
        // indicator.
        if (Objects.isNull(CacheHelper.getHospital())) {
            binding.refreshLayout.finishRefresh();
        } else {
            params.pageFirst();
            mViewModel.getTaskOrderPublish(params);
        }
    }

    private void refresh() {
        if (Objects.isNull(CacheHelper.getHospital())) {
            binding.refreshLayout.finishRefresh();
            return;
        }
        params.pageFirst();
        // Re-enables load-more, which an earlier first-page error may have turned off.
        binding.refreshLayout.setEnableLoadMore(true);
        // Clears the old rows first, because the observer appends and would otherwise duplicate
        // page one.
        adapter.setNewInstance(new ArrayList<>());
        mViewModel.getTaskOrderPublish(params);
        binding.refreshLayout.finishRefresh();
    }

    private void loadMore() {
        // Advances the page before the request. If the request fails, error steps it back.
        params.pageDown();
        mViewModel.getTaskOrderPublish(params);
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void error(BaseResponse baseResponse) {
        super.error(baseResponse);
        DialogHelper.toast(baseResponse.getMessage());
        // A null adapter means the view was never built, so there is no refresh layout state to
        // update.
        if (adapter == null) {
            return;
        }
        // A failure on page one stops paging entirely. For example, when page 3 fails, pageUp
        // returns to page 2, so the next load-more asks for page 3 again.
        if (params.isFirstPage()) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            params.pageUp();
            // Finishes load-more at once and marks it as failed, without declaring that no more
            // data exists.
            binding.refreshLayout.finishLoadMore(0, false, false);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views. The error method, however, only checks adapter before it uses
        // binding.
        binding = null;
    }
}
