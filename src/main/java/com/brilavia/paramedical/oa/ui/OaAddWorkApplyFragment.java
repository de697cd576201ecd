/*
 * Screen for filing an overtime application. It loads the approval flow for the module passed in
 * the arguments and lets the user pick start and end date-times, from which it computes the hour
 * span. It then collects a remark and submits everything through OaApplyViewModel. Form state
 * lives in the Params object from Params.getInstance(). The pickers and the remark watcher write
 * into it and then call checkCommitParams, which enables the commit button only when the name,
 * start, end and note are all non-empty. The view model's LiveData drive the flow list and the
 * exit after success, while error() re-enables the button.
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
import com.brilavia.paramedical.databinding.FragmentOaAddWorkApplyBinding;
import com.brilavia.paramedical.oa.viewmodel.OaApplyViewModel;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.Objects;

public class OaAddWorkApplyFragment extends CommonFragment<OaApplyViewModel> {

    public static final String TAG = "OaAddWorkApplyFragment";

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only valid while the view exists.
     */
    private FragmentOaAddWorkApplyBinding binding;
    private OaApplyProcessAdapter adapter;
    /**
     * Form state that is sent whole to postUserApply; initData, both pickers, the remark watcher
     * and the commit click all write into it.
     */
    private Params params;

    public OaAddWorkApplyFragment(){
        super();
        // initData later overwrites type and name, plus moduleId when an entity is passed; other
        // fields are not reset here.
        this.params = Params.getInstance();
    }

    @Override
    protected Class<OaApplyViewModel> onBindViewModel() {
        return OaApplyViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate with the fragment as lifecycle owner. A commit emission shows the
        // success toast and leaves the screen, so the commit button is never re-enabled on
        // success.
        mViewModel.commitStatus.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                DialogHelper.toast(R.string.commit_success);
                RouterHelper.back(getView());
            }
        });

        // adapter is only assigned in initView, so this callback depends on the view having been
        // created before a list is delivered.
        mViewModel.applyProcessList.observe(this, list -> adapter.setNewInstance(list));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOaAddWorkApplyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first so the adapter used by the applyProcessList observer exists before
        // initData issues any request.
        initToolbar();
        initView();
        initData();
        initListener();
    }

    private void initToolbar(){
        binding.toolbar.setNavigationOnClickListener(v -> RouterHelper.back(v));
    }

    private void initData(){
        // This screen always files the OVERTIME type, whatever the module entity holds.
        params.type = CommonTypeEnum.OVERTIME;

        // The bundle's "object" entry may be absent; then moduleId is left alone and no flow
        // detail is requested.
        BaseEntity baseEntity = (BaseEntity) getArguments().getSerializable("object");
        if (Objects.nonNull(baseEntity)) {
            params.moduleId = baseEntity.getUid();
            // longValue plus concatenation turns a moduleId of 42 into the string "42" that
            // getModuleFlowDetail takes.
            mViewModel.getModuleFlowDetail("" + params.moduleId.longValue());
        }


        // The cached account's nickname is the applicant name, and it also meets the name check in
        // checkCommitParams.
        params.name = CacheHelper.getAccount().getNickname();
        binding.tvWorkPerson.setText(CacheHelper.getAccount().getNickname());
    }


    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter = new OaApplyProcessAdapter());
    }

    private void initListener() {
        // Opens a date picker that defaults to now and can't be dismissed by cancel. Its positive
        // button then opens a 24-hour time picker, so a start time is stored only after both are
        // confirmed.
        binding.tvStartTimeSelect.setOnClickListener(v -> {
            MaterialDatePicker materialDatePicker = MaterialDatePicker.Builder
                    .datePicker()
                    .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                    .setSelection(new Date().getTime())
                    .setTitleText(R.string.start_time)
                    .build();
            materialDatePicker.setCancelable(false);
            materialDatePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener() {
                @Override
                public void onPositiveButtonClick(Object selection) {
                    // The single-element array gives the positive-button lambda access to the
                    // picker whose hour and minute it reads.
                    final MaterialTimePicker[] materialTimePicker = new MaterialTimePicker[1];
                    materialTimePicker[0] = new MaterialTimePicker.Builder()
                            .setTimeFormat(TimeFormat.CLOCK_24H)
                            .setHour(LocalDateTime.now().getHour())
                            .setMinute(LocalDateTime.now().getMinute())
                            .setPositiveButtonText(R.string.sure)
                            .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
                            .setNegativeButtonText(R.string.cancel)
                            .build();
                    materialTimePicker[0].setCancelable(false);
                    materialTimePicker[0].setMenuVisibility(false);
                    materialTimePicker[0].addOnPositiveButtonClickListener(v -> {
                        // selection is parsed as the date picker's millisecond value and formatted
                        // as a date. Hour and minute are zero-padded, so hour 9 and minute 5 give
                        // "09:05".
                        String date = Utils.getTimestampFormatDate(Long.parseLong(selection.toString()), "yyyy-MM-dd")
                                + " "
                                + (materialTimePicker[0].getHour() < 10 ? "0" + materialTimePicker[0].getHour() : materialTimePicker[0].getHour())
                                + ":"
                                + (materialTimePicker[0].getMinute() < 10 ? "0" + materialTimePicker[0].getMinute() : materialTimePicker[0].getMinute());

                        // Seconds ":00" are appended to the stored value only; the label keeps
                        // minute precision.
                        params.startTime = date + ":00";
                        binding.tvStartTimeSelect.setText(date);

                        // The duration is computed only once both ends exist, so whichever picker
                        // finishes second fills in params.duration and the hour label.
                        if (!TextUtils.isEmpty(params.startTime) && !TextUtils.isEmpty(params.endTime)){
                            String diffHour = Utils.diffHour(
                                    LocalDateTime.parse(params.startTime, Constants.dateTimeFormat),
                                    LocalDateTime.parse(params.endTime, Constants.dateTimeFormat),
                                    2);
                            // diffHour's string result is both parsed into duration and shown as
                            // is, so the label and the submitted number match.
                            params.duration = Double.parseDouble(diffHour);
                            binding.tvTimeCount.setText(diffHour + getString(R.string.small_hour));
                        }
                        // Runs even when only one end is set, which keeps the button disabled
                        // until the form is complete.
                        checkCommitParams();
                    });
                    materialTimePicker[0].show(getChildFragmentManager(), "");
                }
            });
            materialDatePicker.show(getChildFragmentManager(), "");
        });

        // Mirrors the start-time flow but writes endTime; the duration logic is shared in shape
        // with the start handler.
        binding.tvEndTimeSelect.setOnClickListener(v -> {
            MaterialDatePicker materialDatePicker = MaterialDatePicker.Builder
                    .datePicker()
                    .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                    .setSelection(new Date().getTime())
                    .setTitleText(R.string.end_time)
                    .build();
            materialDatePicker.setCancelable(false);
            materialDatePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener() {
                @Override
                public void onPositiveButtonClick(Object selection) {
                    final MaterialTimePicker[] materialTimePicker = new MaterialTimePicker[1];
                    materialTimePicker[0] = new MaterialTimePicker.Builder()
                            .setTimeFormat(TimeFormat.CLOCK_24H)
                            .setHour(LocalDateTime.now().getHour())
                            .setMinute(LocalDateTime.now().getMinute())
                            .setPositiveButtonText(R.string.sure)
                            .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
                            .setNegativeButtonText(R.string.cancel)
                            .build();
                    materialTimePicker[0].setCancelable(false);
                    materialTimePicker[0].setMenuVisibility(false);
                    materialTimePicker[0].addOnPositiveButtonClickListener(v -> {
                        String date = Utils.getTimestampFormatDate(Long.parseLong(selection.toString()), "yyyy-MM-dd")
                                + " "
                                + (materialTimePicker[0].getHour() < 10 ? "0" + materialTimePicker[0].getHour() : materialTimePicker[0].getHour())
                                + ":"
                                + (materialTimePicker[0].getMinute() < 10 ? "0" + materialTimePicker[0].getMinute() : materialTimePicker[0].getMinute());

                        // Stored with ":00" seconds, matching startTime so both parse with
                        // Constants.dateTimeFormat.
                        params.endTime = date + ":00";
                        binding.tvEndTimeSelect.setText(date);

                        if (!TextUtils.isEmpty(params.startTime) && !TextUtils.isEmpty(params.endTime)){
                            String diffHour = Utils.diffHour(
                                    LocalDateTime.parse(params.startTime, Constants.dateTimeFormat),
                                    LocalDateTime.parse(params.endTime, Constants.dateTimeFormat),
                                    2);
                            params.duration = Double.parseDouble(diffHour);
                            binding.tvTimeCount.setText(diffHour + getString(R.string.small_hour));
                        }
                        checkCommitParams();
                    });
                    materialTimePicker[0].show(getChildFragmentManager(), "");
                }
            });
            materialDatePicker.show(getChildFragmentManager(), "");
        });

        // The note is updated on every keystroke, so the button becomes enabled as soon as the
        // remark turns non-empty.
        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                params.note = s.toString();
                checkCommitParams();
            }
            @Override
            public void afterTextChanged(Editable editable) {}
        });

        binding.btnCommit.setOnClickListener(new NoMultiClickListener(){
            @Override
            public void onNoMultiClick(View v) {
                // Disabled at once to block a second submit while the request runs; error() is the
                // only place that turns it back on.
                binding.btnCommit.setEnabled(false);
                // The remark is read again from the field so the submitted note matches the
                // visible text.
                params.note = binding.etRemark.getText().toString();
                mViewModel.postUserApply(params);
            }
        });
    }

    /**
     * Checks only name, startTime, endTime and note; duration and moduleId do not gate the button.
     */
    private void checkCommitParams(){
        binding.btnCommit.setEnabled(!TextUtils.isEmpty(params.name)
                && !TextUtils.isEmpty(params.startTime)
                && !TextUtils.isEmpty(params.endTime)
                && !TextUtils.isEmpty(params.note));
    }

    //接口异常错误处理
    @Override
    public void error(BaseResponse tResponse) {
        // Re-enables commit so the user can retry after a failed request, and shows the server
        // message in a snackbar.
        super.error(tResponse);
        binding.btnCommit.setEnabled(true);
        DialogHelper.snackbar(getView(), tResponse.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here to stop it holding
        // destroyed views.
        this.binding = null;
    }
}
