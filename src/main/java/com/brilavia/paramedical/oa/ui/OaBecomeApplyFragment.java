/*
 * Builds and submits a FORMAL-type application. initData fixes type and duration, loads the
 * approval flow for the module passed as the "object" argument, and asks for the current user's
 * info. The view model answers through applyProcessList, which fills the process list, and
 * userRecruitDate, which sets the start and end times. The remark watcher stores the note and
 * decides whether commit is enabled. Commit disables the button and posts the whole Params;
 * commitStatus closes the screen on success, while error re-enables the button.
 */
package com.brilavia.paramedical.oa.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilavia.abase.common.NoMultiClickListener;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.CommonTypeEnum;
import com.brilavia.paramedical.common.Constants;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.model.entity.BaseEntity;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.databinding.FragmentOaBecomeApplyBinding;
import com.brilavia.paramedical.oa.viewmodel.OaApplyViewModel;

import java.time.LocalDate;
import java.util.Objects;

public class OaBecomeApplyFragment extends CommonFragment<OaApplyViewModel> {

    public static final String TAG = "OaBecomeApplyFragment";
    private FragmentOaBecomeApplyBinding binding;
    /**
     * Query object shared by the observers, the remark watcher and commit; it is what
     * postUserApply sends.
     */
    private Params params = Params.getInstance();
    private OaApplyProcessAdapter adapter;

    @Override
    protected Class<OaApplyViewModel> onBindViewModel() {
        return OaApplyViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on a successful submit: toast, then navigate back.
        mViewModel.commitStatus.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                DialogHelper.toast(R.string.commit_success);
                RouterHelper.back(getView());
            }
        });
        mViewModel.applyProcessList.observe(this, list -> adapter.setNewInstance(list));
        // Start time is the recruit date at midnight; end time is three months later via
        // plusMonths, which clamps to the last valid day, so a day-31 date whose target month has
        // 30 days ends on day 30. The date must match Constants.dateFormat, or LocalDate.parse
        // throws.
        mViewModel.userRecruitDate.observe(this, date -> {
            params.startTime = date + " 00:00:00";
            LocalDate localDate = LocalDate.parse(date, Constants.dateFormat)
                    .plusMonths(3);
            String endDate = localDate.toString();
            params.endTime = endDate + " 00:00:00";
            binding.tvEntryDate.setText(date);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOaBecomeApplyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        // initView runs before initData, so the adapter exists before any request is sent.
        initView();
        initData();
        initListener();
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(view -> RouterHelper.back(view));
    }

    private void initData() {
        params.type = CommonTypeEnum.FORMAL;
        params.duration = Long.parseLong("2160");
        // Expects arguments with a serializable "object" entity; a null entity skips the flow
        // request and leaves moduleId unset.
        BaseEntity entity = (BaseEntity) getArguments().getSerializable("object");
        if (Objects.nonNull(entity)) {
            params.moduleId = entity.getUid();
            mViewModel.getModuleFlowDetail(params.moduleId.longValue() + "");
        }
        if (Objects.nonNull(CacheHelper.getAccount())) {
            // Only with a cached account: request the user's info by uid and take the nickname as
            // applicant name; without one, name stays empty and commit is never enabled.
            mViewModel.getUserInfo(CacheHelper.getAccount().getUid().longValue() + "");
            params.name = CacheHelper.getAccount().getNickname();
            binding.tvApplyPerson.setText(CacheHelper.getAccount().getNickname());
        }
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter = new OaApplyProcessAdapter());
    }

    private void initListener() {
        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                params.note = s.toString();
                checkCommitParams();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        binding.btnCommit.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                // Disabled at once so a second tap cannot post twice; error() turns it back on.
                binding.btnCommit.setEnabled(false);
                params.note = binding.etRemark.getText().toString();
                mViewModel.postUserApply(params);
            }
        });
    }

    /**
     * Enables commit only when name, start time, end time and note are all non-empty; it runs only
     * from the remark watcher, so the state is set as the user types.
     */
    private void checkCommitParams() {
        binding.btnCommit.setEnabled(
                !TextUtils.isEmpty(params.name)
                && !TextUtils.isEmpty(params.startTime)
                && !TextUtils.isEmpty(params.endTime)
                && !TextUtils.isEmpty(params.note)
        );
    }

    @Override
    public void error(BaseResponse response) {
        super.error(response);
        // Re-enables the commit button disabled in onNoMultiClick so the user can retry.
        binding.btnCommit.setEnabled(true);
        DialogHelper.snackbar(getView(), response.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
