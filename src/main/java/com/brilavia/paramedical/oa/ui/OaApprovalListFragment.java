/*
 * Shows one tab of approval records as a paged, pull-to-refresh list and lets the user open,
 * approve or reject an entry. Each instance keeps its own Params query, filled in onViewCreated
 * from the constructor's status and involved type. refresh and loadMore page through that query
 * with getMyApplys, and response merges each page into OaApprovalLogAdapter. Approve and reject
 * build a separate Params for putExamine and store the tapped row in approvalIndex; the applyLog
 * observer then either drops that row or reloads. Reloads also come from onResume, the parent's
 * onResume and an update broadcast.
 */
package com.brilavia.paramedical.oa.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilavia.adialog.androidx.ADialogListener;
import com.brilavia.adialog.androidx.dialogfragment.BaseDialogFragment;
import com.brilavia.adialog.common.BaseViewHolder;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.databinding.FragmentOaApprovalListBinding;
import com.brilavia.paramedical.oa.entity.OaApplyLogEntity;
import com.brilavia.paramedical.oa.enums.OaApplyStatusEnum;
import com.brilavia.paramedical.oa.enums.OaInstanceInvolvedTypeEnum;
import com.brilavia.paramedical.oa.viewmodel.OaApplyLogViewModel;

import java.util.List;
import java.util.Objects;

public class OaApprovalListFragment extends CommonFragment<OaApplyLogViewModel> {

    private FragmentOaApprovalListBinding binding;
    /**
     * This list's own query: Params.getInstance() returns a new object at each call.
     */
    private Params params = Params.getInstance();
    private OaApprovalLogAdapter adapter;
    private OaApplyStatusEnum status;
    private OaInstanceInvolvedTypeEnum instanceInvolvedType;

    public OaApprovalListFragment() {}

    /**
     * status becomes the applyStatus filter and may be null for no filter; instanceInvolvedType's
     * code goes into the query, and without it the list does not auto-refresh when the view is
     * created.
     */
    public OaApprovalListFragment(OaApplyStatusEnum status, OaInstanceInvolvedTypeEnum instanceInvolvedType) {
        this.status = status;
        this.instanceInvolvedType = instanceInvolvedType;
    }

    @Override
    protected Class<OaApplyLogViewModel> onBindViewModel() {
        return OaApplyLogViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers are registered in onCreate, before the view exists, so their callbacks depend
        // on binding and adapter having been set in onViewCreated by the time data arrives.
        mViewModel.approvalLogList.observe(this, this::response);
        // A status other than REVIEWED means the item has left the pending state, so the row at
        // approvalIndex (set by the last child click) is removed locally; REVIEWED reloads from
        // page one instead.
        mViewModel.applyLog.observe(this, entity -> {
            if (!OaApplyStatusEnum.REVIEWED.equals(entity.getApplyStatus())) {
                adapter.removeAt(approvalIndex);
            } else {
                refresh();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOaApprovalListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
        // A null status leaves this list's Params without an applyStatus.
        if (Objects.nonNull(status)) {
            params.applyStatus = status;
        }
        if (Objects.nonNull(instanceInvolvedType)) {
            params.instanceInvolvedType = instanceInvolvedType.getCode();
            // autoRefresh shows the spinner and fires the refresh listener set in initView, so the
            // first load goes through refresh().
            binding.refreshLayout.autoRefresh();
        }
    }

    private void initView() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the same status so it shows the agree and refuse buttons only on the
        // REVIEWED list.
        binding.recyclerView.setAdapter(adapter = new OaApprovalLogAdapter(status));
        adapter.setEmptyView(R.layout.state_empty);
    }

    private void initListener() {
        adapter.addChildClickViewIds(R.id.cl_info, R.id.btn_refuse, R.id.btn_agree);
        // One listener serves the three child views registered above; the tapped position is
        // stored first so the applyLog observer knows which row to remove.
        adapter.setOnItemChildClickListener((adapter, view, approvalIndex) -> {
            this.approvalIndex = approvalIndex;
            OaApplyLogEntity item = this.adapter.getItem(approvalIndex);
            // A fresh Params per tap keeps the examine request separate from this list's paging
            // query.
            Params instance = Params.getInstance();
            if (view.getId() == R.id.cl_info) {
                Intent intent = new Intent(getActivity(), OaApplyDetailActivity.class);
                intent.putExtra("object", item);
                intent.putExtra("showAuditBtns", true);
                ActivityCompat.startActivity(getContext(), intent, null);
            } else if (view.getId() == R.id.btn_refuse) {
                showRefuseDialog(item);
            } else if (view.getId() == R.id.btn_agree) {
                // Nothing is sent until the user confirms; the request marks the item PASSED by
                // its uid.
                DialogHelper.common(R.string.confirm_agree_apply_tips, v -> {
                    instance.uid = item.getUid();
                    instance.applyStatus = OaApplyStatusEnum.PASSED;
                    mViewModel.putExamine(instance);
                }, getParentFragmentManager());
            }
        });
    }

    /**
     * Collects a reject reason in a dialog and sends it with NOTPASS. An empty or blank reason
     * only shows a toast and keeps the dialog open. The check trims, but the text is sent
     * untrimmed, so "  late " is sent with its spaces.
     */
    private void showRefuseDialog(OaApplyLogEntity applyLog) {
        Params par = Params.getInstance();
        BaseDialogFragment dialog = new BaseDialogFragment();
        dialog.setLayoutId(R.layout.dialog_refuse)
                .setConvertListener(new ADialogListener.OnDialogFragmentConvertListener() {
                    @Override
                    public void convert(BaseViewHolder holder, DialogFragment dialog) {
                        AppCompatEditText view = (AppCompatEditText) holder.getView(R.id.et_refuse_content);
                        holder.setOnClickListener(R.id.btn_cancel, v -> dialog.dismiss());
                        holder.setOnClickListener(R.id.btn_sure, v -> {
                            if (TextUtils.isEmpty(view.getText().toString().trim())) {
                                DialogHelper.toast(R.string.enter_refuse_subject);
                                return;
                            }
                            par.uid = applyLog.getUid();
                            par.applyStatus = OaApplyStatusEnum.NOTPASS;
                            par.rejectReason = view.getText().toString();
                            mViewModel.putExamine(par);
                            dialog.dismiss();
                        });
                    }
                })
                .setMargin(32)
                .show(getChildFragmentManager());
    }

    /**
     * Resets to the first page and reloads; the null check lets the parent fragment or a broadcast
     * call it before the view model is bound.
     */
    public void refresh() {
        params.pageFirst();
        if (Objects.nonNull(mViewModel)) {
            mViewModel.getMyApplys(params);
        }
    }

    /**
     * Advances the page before fetching, so response sees isFirstPage false and appends rather
     * than replaces.
     */
    private void loadMore() {
        params.pageDown();
        mViewModel.getMyApplys(params);
    }

    /**
     * Adapter position of the row whose child view was last tapped; read by the applyLog observer.
     */
    private int approvalIndex;

    private void response(List<OaApplyLogEntity> data) {
        // A null or empty page ends load-more with no more data; an empty first page stops the
        // refresh spinner and empties the list.
        if (Objects.isNull(data) || data.isEmpty()) {
            binding.refreshLayout.finishLoadMore(0, true, true);
            if (params.isFirstPage()) {
                binding.refreshLayout.finishRefresh();
                adapter.setNewInstance(data);
            }
        } else {
            // A non-empty page turns load-more back on, since an earlier empty page may have ended
            // it.
            binding.refreshLayout.setEnableLoadMore(true);
            if (params.isFirstPage()) {
                binding.refreshLayout.finishRefresh();
                adapter.setNewInstance(data);
                // A fresh first page clears the no-more-data state left by an earlier empty page.
                binding.refreshLayout.setNoMoreData(false);
            } else {
                adapter.addData(data);
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this fragment reloads page one.
        refresh();
    }

    @Override
    public void error(BaseResponse response) {
        super.error(response);
        DialogHelper.snackbar(getView(), response.getMessage());
    }


    @Override
    public void registerReceiver() {
        super.registerReceiver();
        // The update-approval broadcast reloads the list; it is ignored while the view model is
        // not bound.
        registerReceiver(() -> {
            if (Objects.isNull(mViewModel)) {
                return;
            }
            refresh();
        }, new String[]{"com.brilavia.paramedical.android.broadcast_update_approval"});
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
