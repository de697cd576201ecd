/*
 * Shows one application passed in the Intent and lets the user act on it. show fills every view
 * from the entity and decides which buttons appear. Agreeing and refusing go through examine to
 * putExamine, while withdrawing goes straight to putApplys. The observed applyLog result redraws
 * the page with the audit buttons hidden; the observed commitStatus result closes the page. Both
 * results broadcast the update.
 */
package com.brilavia.paramedical.oa.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilavia.adialog.androidx.dialogfragment.BaseDialogFragment;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.CommonTypeEnum;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.helper.BroadcastHelper;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonActivity;
import com.brilavia.paramedical.databinding.ActivityOaApplyDetailBinding;
import com.brilavia.paramedical.oa.entity.OaApplyLogEntity;
import com.brilavia.paramedical.oa.entity.OaApplyProcessEntity;
import com.brilavia.paramedical.oa.enums.OaApplyStatusEnum;
import com.brilavia.paramedical.oa.enums.OaInstanceInvolvedTypeEnum;
import com.brilavia.paramedical.oa.viewmodel.OaApplyViewModel;

import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 申请详情：申请的内容和审批流程；审批中的申请，列表要求时可同意或拒绝，自己的可撤回。
 * 审批或撤回后广播BROADCAST_UPDATE_APPROVAL，列表据此刷新
 */
public class OaApplyDetailActivity extends CommonActivity<OaApplyViewModel> {

    private ActivityOaApplyDetailBinding binding;
    private OaApplyProcessAdapter adapter;
    /**
     * Set in onCreate through show before any button can be clicked, and replaced on every later
     * show; the actions take its uid.
     */
    private OaApplyLogEntity applyLog;
    /**
     * Starts from the showAuditBtns extra, which defaults to false. It is cleared once an examine
     * result arrives, so the agree and refuse buttons stay hidden afterwards.
     */
    private boolean showAuditBtns;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOaApplyDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter = new OaApplyProcessAdapter());
        showAuditBtns = getIntent().getBooleanExtra("showAuditBtns", false);
        // The object extra must be a non-null OaApplyLogEntity with a process list, since show
        // reads it without null checks.
        show((OaApplyLogEntity) getIntent().getSerializableExtra("object"));

        // 审批后显示返回的申请，撤回后关闭
        mViewModel.applyLog.observe(this, entity -> {
            showAuditBtns = false;
            show(entity);
            sendBroadcast(BroadcastHelper.BROADCAST_UPDATE_APPROVAL);
        });
        mViewModel.commitStatus.observe(this, unused -> {
            sendBroadcast(BroadcastHelper.BROADCAST_UPDATE_APPROVAL);
            finish();
        });
        // Agreeing asks for confirmation first, then examines with PASSED and no reason.
        binding.btnAgree.setOnClickListener(view -> DialogHelper.common(R.string.confirm_agree_apply_tips,
                v -> examine(OaApplyStatusEnum.PASSED, null), getSupportFragmentManager()));
        binding.btnRefuse.setOnClickListener(view -> showRefuseDialog());
        // Withdrawing also confirms first. It sets only uid and applyStatus on Params and uses
        // putApplys, whose result arrives through commitStatus.
        binding.btnWithdraw.setOnClickListener(view -> DialogHelper.common(R.string.confirm_withdraw_tips, v -> {
            Params params = Params.getInstance();
            params.uid = applyLog.getUid();
            params.applyStatus = OaApplyStatusEnum.REVOKE;
            mViewModel.putApplys(params);
        }, getSupportFragmentManager()));
    }

    private void show(OaApplyLogEntity entity) {
        applyLog = entity;
        // Only a REVIEWED application can be examined or withdrawn; the button rules at the end
        // depend on this flag.
        boolean reviewed = OaApplyStatusEnum.REVIEWED.equals(entity.getApplyStatus());
        boolean leave = CommonTypeEnum.LEAVE.equals(entity.getType());
        binding.tvSubjectTitle.setText(getString(R.string.splice_commit, entity.getUserName(), entity.getType().getStatusName()));
        binding.ivSubjectStatus.setImageResource(entity.getApplyStatus().getStatusIcon());
        binding.tvSubjectStatus.setText(entity.getApplyStatus().getStatusName());
        binding.tvApplyPerson.setText(entity.getUserName());
        binding.tvSubjectTypeTitle.setVisibility(leave ? View.VISIBLE : View.GONE);
        binding.tvSubjectType.setVisibility(leave ? View.VISIBLE : View.GONE);
        binding.tvSubjectType.setText(entity.getName());
        binding.tvSubjectStartTime.setText(entity.getStartTime());
        binding.tvSubjectEndTime.setText(entity.getEndTime());
        // The duration string is shown as sent, with the small_hour text appended; for example,
        // "8" followed by that text.
        binding.tvSubjectTimeCount.setText(entity.getDuration() + getString(R.string.small_hour));
        binding.tvSubjectContent.setText(entity.getNote());
        // 审批人一步显示其状态，各步都显示时间和拒绝理由
        adapter.setNewInstance(entity.getProcess().stream().map(step -> {
            OaApplyProcessEntity row = new OaApplyProcessEntity();
            row.setApplyProcessTitle(step.getInvolvedType().getName());
            row.setApplyProcessName(step.getUserName());
            // Example: an approver step with a status, a time and no reason gives the status name
            // and the time, separated by a space. A non-approver step with only a time gives the
            // time alone. Approver steps must carry a status, since getStatus is dereferenced for
            // them.
            row.setApplyProcessDesc(Stream.of(OaInstanceInvolvedTypeEnum.APPROVER.equals(step.getInvolvedType())
                            ? step.getStatus().getStatusName() : null, step.getTime(), step.getRejectReason())
                    .filter(Objects::nonNull).collect(Collectors.joining(" ")));
            return row;
        }).collect(Collectors.toList()));
        // Both audit buttons need the permission flag from the caller and a REVIEWED status; if
        // either is missing, they are hidden.
        binding.btnAgree.setVisibility(showAuditBtns && reviewed ? View.VISIBLE : View.GONE);
        binding.btnRefuse.setVisibility(showAuditBtns && reviewed ? View.VISIBLE : View.GONE);
        // Objects.equals compares the two Long values by content and tolerates null, whereas == on
        // boxed Longs would compare references.
        binding.btnWithdraw.setVisibility(reviewed && Objects.equals(entity.getUserId(), CacheHelper.getAccount().getUid())
                ? View.VISIBLE : View.GONE);
    }

    private void examine(OaApplyStatusEnum status, String rejectReason) {
        Params params = Params.getInstance();
        params.uid = applyLog.getUid();
        params.applyStatus = status;
        // Written even when null, so a reason left on this Params object from an earlier refusal
        // is not sent with an approval.
        params.rejectReason = rejectReason;
        mViewModel.putExamine(params);
    }

    private void showRefuseDialog() {
        new BaseDialogFragment()
                .setLayoutId(R.layout.dialog_refuse)
                .setConvertListener((holder, dialog) -> {
                    AppCompatEditText content = holder.getView(R.id.et_refuse_content);
                    holder.setOnClickListener(R.id.btn_cancel, v -> dialog.dismiss());
                    holder.setOnClickListener(R.id.btn_sure, v -> {
                        // 拒绝必须写理由
                        if (TextUtils.isEmpty(content.getText().toString().trim())) {
                            DialogHelper.toast(R.string.enter_refuse_subject);
                            return;
                        }
                        examine(OaApplyStatusEnum.NOTPASS, content.getText().toString());
                        dialog.dismiss();
                    });
                })
                .setMargin(32)
                .show(getSupportFragmentManager());
    }

    @Override
    public void error(BaseResponse<?> response) {
        super.error(response);
        // Server errors appear as a snackbar on the page root; the page stays open and its buttons
        // are unchanged.
        DialogHelper.snackbar(binding.getRoot(), response.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
