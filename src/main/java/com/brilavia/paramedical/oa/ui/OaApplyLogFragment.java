/*
 * Shows the user's own submitted applications as a paged list with pull to refresh and load more,
 * and opens the detail screen for a tapped row. All paging goes through the one Params object:
 * refresh resets it to the first page, load more advances it, and both ask the view model for that
 * page. The answer comes back through the applyLogList LiveData into response, or into error on
 * failure. Both read Params to tell a first-page answer from a later one. A broadcast from the
 * detail screen starts the same refresh.
 */
package com.brilavia.paramedical.oa.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.helper.BroadcastHelper;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.databinding.FragmentOaApplyLogBinding;
import com.brilavia.paramedical.oa.entity.OaApplyLogEntity;
import com.brilavia.paramedical.oa.viewmodel.OaApplyLogViewModel;

import java.util.List;
import java.util.Objects;

/**
 * 申请记录：我发起的申请，分页；点一行看详情
 */
public class OaApplyLogFragment extends CommonFragment<OaApplyLogViewModel> {

    private FragmentOaApplyLogBinding binding;
    /**
     * The page number held here is the only record of which page was last requested; response and
     * error read it to decide how to finish.
     */
    private Params params = Params.getInstance();
    private OaApplyLogAdapter adapter;

    @Override
    protected Class<OaApplyLogViewModel> onBindViewModel() {
        return OaApplyLogViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observed in onCreate with the fragment as owner, so one observer lasts across view
        // recreations instead of being added each time the view is built.
        mViewModel.applyLogList.observe(this, this::response);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOaApplyLogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(RouterHelper::back);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            params.pageDown();
            mViewModel.getMyPromoters(params);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter = new OaApplyLogAdapter());
        adapter.setEmptyView(R.layout.state_empty);
        // The tapped entity goes to the detail activity as the "object" extra, with showAuditBtns
        // set to false.
        adapter.setOnItemClickListener((adapter, v, position) -> {
            Intent intent = new Intent(getActivity(), OaApplyDetailActivity.class);
            intent.putExtra("object", this.adapter.getItem(position));
            intent.putExtra("showAuditBtns", false);
            ActivityCompat.startActivity(getContext(), intent, null);
        });
        // Starts the first load through the refresh listener, which calls refresh().
        binding.refreshLayout.autoRefresh();
    }

    private void refresh() {
        params.pageFirst();
        mViewModel.getMyPromoters(params);
    }

    /**
     * 第一页替换列表，之后的页追加；空页表示没有更多
     */
    private void response(List<OaApplyLogEntity> data) {
        if (params.isFirstPage()) {
            binding.refreshLayout.finishRefresh();
            // Clears a no-more-data state left by an earlier load more, so paging works again
            // after a refresh.
            binding.refreshLayout.setNoMoreData(false);
            adapter.setNewInstance(data);
        } else if (Objects.isNull(data) || data.isEmpty()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            adapter.addData(data);
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void error(BaseResponse response) {
        super.error(response);
        DialogHelper.snackbar(getView(), response.getMessage());
        if (params.isFirstPage()) {
            // A failed refresh keeps the current list and page; only the refresh indicator reports
            // the failure.
            binding.refreshLayout.finishRefresh(false);
        } else {
            // Steps the page back so that the next load more asks for the failed page again.
            params.pageUp();
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void registerReceiver() {
        super.registerReceiver();
        // 详情里撤回或审批后重新加载
        registerReceiver(this::refresh, BroadcastHelper.BROADCAST_UPDATE_APPROVAL);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
