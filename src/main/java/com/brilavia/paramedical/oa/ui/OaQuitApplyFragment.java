/*
 * Lets a user file a resignation: the start of employment comes from the user's recruit date
 * loaded through OaApplyViewModel, the end from a picked quit date, and a remark is typed. The
 * type and name are fixed to CommonTypeEnum.QUIT, so only the quit date and the remark come from
 * the user. Values go into the Params object from Params.getInstance(), checkCommitParams gates
 * the submit button, and postUserApply sends them. Success toasts and navigates back, while a
 * failure re-enables the button and shows the message. The module's approval flow is loaded into
 * the list as in the leave form.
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
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.databinding.FragmentOaQuitApplyBinding;
import com.brilavia.paramedical.oa.viewmodel.OaApplyViewModel;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.Objects;

public class OaQuitApplyFragment extends CommonFragment<OaApplyViewModel> {

    public static final String TAG = "OaQuitApplyFragment";

    private FragmentOaQuitApplyBinding binding;
    private OaApplyProcessAdapter adapter;
    private Params params = Params.getInstance();

    @Override
    protected Class<OaApplyViewModel> onBindViewModel() {
        return OaApplyViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.commitStatus.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                DialogHelper.toast(R.string.commit_success);
                RouterHelper.back(getView());
            }
        });
        mViewModel.applyProcessList.observe(this, list -> adapter.setNewInstance(list));

        // Sets the start of employment from the recruit date requested in initData, at midnight.
        // If a quit date is already set, the duration is recomputed with 0 passed to diffHour and
        // parsed as a long. It does not recheck the submit button; that waits for the next quit
        // date pick or remark edit.
        mViewModel.userRecruitDate.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userRecruitDate) {
                // The stored value carries " 00:00:00" so it parses with Constants.dateTimeFormat,
                // while the label shows only the date.
                params.startTime = userRecruitDate+" 00:00:00";
                binding.tvStartTimeSelect.setText(userRecruitDate);
                if(!TextUtils.isEmpty(params.endTime)){
                    params.duration = Long.parseLong(Utils.diffHour(LocalDateTime.parse(params.startTime, Constants.dateTimeFormat), LocalDateTime.parse(params.endTime, Constants.dateTimeFormat), 0));
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOaQuitApplyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initView();
        initData();
        // initView runs before initData so the adapter exists when the flow list requested there
        // arrives.
        initListener();
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(view -> RouterHelper.back(view));
    }

    private void initData() {
        params.type = CommonTypeEnum.QUIT;
        // Unlike the leave form, the name is not chosen by the user but is taken from the QUIT
        // status name, so the name check in checkCommitParams depends only on this value.
        params.name = CommonTypeEnum.QUIT.getStatusName();

        // getArguments() must be non-null; the entity's uid becomes moduleId and the id for the
        // flow request, and without an entity no flow is loaded.
        BaseEntity baseEntity = (BaseEntity)getArguments().getSerializable("object");
        if(Objects.nonNull(baseEntity)){
            params.moduleId = baseEntity.getUid();
            mViewModel.getModuleFlowDetail(params.moduleId.longValue()+"");
        }

        // The recruit date is requested only when a cached account exists; without one, startTime
        // keeps whatever Params already held.
        if(Objects.nonNull(CacheHelper.getAccount())){
            mViewModel.getUserInfo(CacheHelper.getAccount().getUid().longValue()+"");
        }
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter = new OaApplyProcessAdapter());
    }

    private void initListener() {
        binding.tvQuitTimeSelect.setOnClickListener(view -> {
            // Only a calendar date is picked for the quit day, preselected to today, and the
            // dialog cannot be dismissed by back or an outside tap.
            MaterialDatePicker materialDatePicker = MaterialDatePicker.Builder.datePicker()
                    .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                    .setSelection(new Date().getTime())
                    .setTitleText(R.string.quit_date)
                    .build();
            materialDatePicker.setCancelable(false);
            materialDatePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener() {
                @Override
                public void onPositiveButtonClick(Object selection) {
                    String endTime = Utils.getTimestampFormatDate(Long.parseLong(selection.toString()),"yyyy-MM-dd");
                    // Stored at midnight, like the recruit date, so both strings parse with
                    // Constants.dateTimeFormat.
                    params.endTime = endTime+" 00:00:00";
                    binding.tvQuitTimeSelect.setText(endTime);
                    if(!TextUtils.isEmpty(params.startTime) && !TextUtils.isEmpty(params.endTime)){
                        //计算在职时长
                        String duration = Utils.diffHour(LocalDateTime.parse(params.startTime, Constants.dateTimeFormat), LocalDateTime.parse(params.endTime, Constants.dateTimeFormat), 0);
                        // With 0 passed to diffHour, the returned text must be a plain integer for
                        // Long.parseLong; the value is stored but not shown or checked here.
                        params.duration = Long.parseLong(duration);
                    }
                    // Called after every pick, even when the start is still unset.
                    checkCommitParams();
                }
            });
            materialDatePicker.show(getChildFragmentManager(), "");
        });
        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each edit copies the remark into params.note and rechecks the button.
                params.note = charSequence.toString();
                checkCommitParams();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.btnCommit.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                // The button stays disabled until error() re-enables it or the success observer
                // closes the form; note is read again from the field right before posting.
                binding.btnCommit.setEnabled(false);
                params.note = binding.etRemark.getText().toString();
                mViewModel.postUserApply(params);
            }
        });
    }

    private void checkCommitParams(){
        // Unlike the leave form, duration is not checked: the name, both dates and the remark only
        // need to be non-empty.
        binding.btnCommit.setEnabled(!TextUtils.isEmpty(params.name) && !TextUtils.isEmpty(params.startTime) && !TextUtils.isEmpty(params.endTime) && !TextUtils.isEmpty(params.note));
    }

    @Override
    public void error(BaseResponse response) {
        super.error(response);
        // Runs when a request fails: re-enables the button disabled on submit and shows the
        // response message in a snackbar.
        binding.btnCommit.setEnabled(true);
        DialogHelper.snackbar(getView(), response.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared because the fragment can outlive its view; onCreateView creates a
        // new one.
        binding = null;
    }
}
