/*
 * Lists the user's hospitals with pull-to-refresh and load-more paging. Refresh and load-more
 * adjust the page on the shared Params object and ask HospitalViewModel to load. The observed
 * result and the error callback then read the same Params to decide whether to replace or append
 * rows and how to finish the refresh layout. On a failed load-more the page is stepped back so
 * that the next attempt requests the same page again. Login and logout broadcasts reload or clear
 * the list.
 */
package com.brilavia.paramedical.hospital.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.databinding.FragmentHospitalBinding;
import com.brilavia.paramedical.hospital.viewmodel.HospitalViewModel;

import java.util.List;

public class HospitalFragment extends CommonFragment<HospitalViewModel> {
    public static final String TAG = "HospitalFragment";
    // 引入视图绑定类
    private FragmentHospitalBinding binding;
    private View emptyView;
    private HospitalAdapter adapter;
    private Params params;

    public HospitalFragment() {
        // Params.getInstance returns a shared object, so page and id fields may also be changed by
        // other screens that use it, such as QrHospitalFragment.
        params = Params.getInstance();
    }

    @Override
    protected Class<HospitalViewModel> onBindViewModel() {
        return HospitalViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Observing in onCreate with the fragment as owner registers the observer once per
        // fragment instance, not each time the view is recreated; responseHospitals still touches
        // binding, so results must arrive while the view exists.
        mViewModel.hospitals().observe(this, this::responseHospitals);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHospitalBinding.inflate(inflater, container, false);
        // Inflated without attaching; the adapter shows it in place of rows when its data is
        // empty.
        emptyView = inflater.inflate(R.layout.state_empty, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initToolbar();
        initView();
        initListener();

        // autoRefresh runs the refresh listener registered in initView, so the first page loads as
        // soon as the view is ready.
        binding.refreshLayout.autoRefresh();
    }

    private void initToolbar() {
        initStateBar(binding.toolbar);

        binding.toolbar.setTitle(R.string.my_hospital);
        binding.toolbar.setNavigationOnClickListener(RouterHelper::back);
    }

    private void initView() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_divider_default_line));
        binding.recyclerView.addItemDecoration(itemDecoration);

        adapter = new HospitalAdapter();
        binding.recyclerView.setAdapter(adapter);

        // 设置空数据视图
        adapter.setEmptyView(emptyView);
    }

    private void initListener() {
        // The lambda's adapter parameter shadows the field, so this.adapter is used to read the
        // row. Only disabled hospitals react, showing a snackbar; a click on an enabled row does
        // nothing.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            HospitalEntity hospital = this.adapter.getData().get(i);
            if (!hospital.getEnabled()) {
                DialogHelper.snackbar(view, "项目已结束");
            }
        });
    }

    /**
     * Resets paging to the first page; responseHospitals relies on isFirstPage to replace the rows
     * instead of appending.
     */
    private void refresh() {
        params.pageFirst();

        mViewModel.getHospitals(params);
    }

    /**
     * Advances the page before the request; error steps it back with pageUp if the request fails.
     */
    private void loadMore() {
        params.pageDown();

        mViewModel.getHospitals(params);
    }

    /**
     * An empty or null page ends load-more with no delay, success and the no-more-data flag set;
     * on the first page it also stops the refresh spinner, leaving the adapter's current rows in
     * place.
     */
    private void responseHospitals(List<HospitalEntity> hospitals) {
        if (hospitals == null || hospitals.isEmpty()) {
            binding.refreshLayout.finishLoadMore(0, true, true);
            if (params.isFirstPage()) {
                binding.refreshLayout.finishRefresh();
            }
            return;
        }

        // 启用加载更多
        binding.refreshLayout.setEnableLoadMore(true);
        // A first page replaces all rows and clears no-more-data, so that load-more can fire again
        // after an earlier page had run out.
        if (params.isFirstPage()) {
            binding.refreshLayout.finishRefresh();
            // 替换数据并重置没有更多数据状态(以支持再次触发加载更多)
            adapter.setNewInstance(hospitals);
            binding.refreshLayout.setNoMoreData(false);
        } else {
            // 追加数据
            adapter.addData(hospitals);
            // Appended pages only end the load-more spinner; the no-more-data flag stays as it
            // was.
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void error(BaseResponse response) {
        super.error(response);
        DialogHelper.toast(response.getMessage());
        // A failed first page stops the refresh and disables load-more, so nothing can page beyond
        // a list that never loaded. A failed later page undoes its pageDown, for example page 3
        // goes back to 2 so the next pull asks for 3 again, and ends load-more as failed without
        // setting no-more-data.
        if (params.isFirstPage()) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            params.pageUp();
            binding.refreshLayout.finishLoadMore(0, false, false);
        }
    }

    @Override
    public void registerReceiver() {
        super.registerReceiver();

        // On logout the list is emptied, so the empty view shows; on login the list is loaded
        // again from page one.
        registerReceiver(() -> adapter.clear(), new String[]{"com.brilavia.paramedical.android.broadcast_logout"});

        //账号登录
        registerReceiver(this::refresh, new String[]{"com.brilavia.paramedical.android.broadcast_login"});
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }


}
