/*
 * Lets a user fill in and submit a leave request: a leave type chosen on a bottom wheel dialog, a
 * start time and an end time each picked as a calendar date followed by a 24-hour time, and a
 * remark. Every input writes into the Params object from Params.getInstance() and then calls
 * checkCommitParams, which enables the submit button only when the form is complete. Submitting
 * disables the button and hands the whole Params to OaApplyViewModel.postUserApply. A commitStatus
 * emission toasts success and navigates back, while error() re-enables the button and shows the
 * server message. The approval flow of the module passed in the arguments is fetched and listed in
 * the RecyclerView.
 */
package com.brilavia.paramedical.oa.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.brilavia.abase.common.NoMultiClickListener;
import com.brilavia.adialog.androidx.ADialogListener;
import com.brilavia.adialog.androidx.dialogfragment.BaseDialogFragment;
import com.brilavia.adialog.common.BaseViewHolder;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.CommonTypeEnum;
import com.brilavia.paramedical.common.Constants;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.model.entity.BaseEntity;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.databinding.FragmentOaLeaveApplyBinding;
import com.brilavia.paramedical.oa.viewmodel.OaApplyViewModel;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class OaLeaveApplyFragment extends CommonFragment<OaApplyViewModel> {

    public static final String TAG = "OaLeaveApplyFragment";

    private FragmentOaLeaveApplyBinding binding;
    private OaApplyProcessAdapter adapter;
    /**
     * Form state that every picker and the remark field write into and that is posted as a whole
     * on submit; the quit form makes the same getInstance() call.
     */
    private Params params = Params.getInstance();
    /**
     * Leave type labels shown in the wheel; the wheel's current index is used directly as an index
     * into this list, so its order decides what each wheel position means.
     */
    private List<String> leaveTypeList;

    @Override
    protected Class<OaApplyViewModel> onBindViewModel() {
        return OaApplyViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both observers use the fragment itself as lifecycle owner and are registered once per
        // fragment, not per view; a commitStatus emission means the request succeeded, so the form
        // is closed.
        mViewModel.commitStatus.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                DialogHelper.toast(R.string.commit_success);
                RouterHelper.back(getView());
            }
        });

        // Each emission replaces the whole list held by the adapter.
        mViewModel.applyProcessList.observe(this, list -> adapter.setNewInstance(list));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOaLeaveApplyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView creates the adapter before initData starts the flow request
        // whose result the onCreate observer hands to that adapter, and listeners are wired last.
        initToolbar();
        initView();
        initData();
        initListener();
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(view -> RouterHelper.back(view));
    }

    private void initData() {
        // The type tells the view model which kind of application is posted; it is set again on
        // every view creation.
        params.type = CommonTypeEnum.LEAVE;

        // getArguments() must be non-null here. The entity's uid becomes moduleId and, as a
        // decimal string, the id for the flow request; without an entity no flow is loaded and
        // moduleId keeps whatever Params already held.
        BaseEntity baseEntity = (BaseEntity)getArguments().getSerializable("object");
        if(Objects.nonNull(baseEntity)){
            params.moduleId = baseEntity.getUid();
            mViewModel.getModuleFlowDetail(params.moduleId.longValue()+"");
        }

        leaveTypeList = new ArrayList<>();
        leaveTypeList.add(getString(R.string.sick_leave));
        leaveTypeList.add(getString(R.string.compass_leave));
        leaveTypeList.add(getString(R.string.marriage_leave));
        leaveTypeList.add(getString(R.string.bereave_leave));
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter = new OaApplyProcessAdapter());
    }

    private void initListener() {
        binding.tvLeaveTypeSelect.setOnClickListener(view -> openLeaveTypeDialog());
        binding.tvStartTimeSelect.setOnClickListener(view -> {
            // The start time is picked in two steps: a calendar date preselected to today, then a
            // keyboard-entry 24-hour time preset to the current hour and minute.
            // setCancelable(false) stops either dialog from being dismissed by back or an outside
            // tap.
            MaterialDatePicker materialDatePicker = MaterialDatePicker.Builder.datePicker()
                    .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                    .setSelection(new Date().getTime())
                    .setTitleText(R.string.start_time)
                    .build();
            materialDatePicker.setCancelable(false);
            materialDatePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener() {
                @Override
                public void onPositiveButtonClick(Object selection) {
                    final MaterialTimePicker materialTimePicker = new MaterialTimePicker.Builder()
                            .setTimeFormat(TimeFormat.CLOCK_24H)
                            .setHour(LocalDateTime.now().getHour())
                            .setMinute(LocalDateTime.now().getMinute())
                            .setPositiveButtonText(R.string.sure)
                            .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
                            .setNegativeButtonText(R.string.cancel)
                            .build();
                    materialTimePicker.setCancelable(false);
                    materialTimePicker.setMenuVisibility(false);
                    materialTimePicker.addOnPositiveButtonClickListener(view -> {
                        // selection is the picked day in epoch milliseconds, turned into
                        // yyyy-MM-dd by Utils; hour and minute are zero-padded by hand, so hour 9
                        // and minute 5 give "09:05".
                        String startTime = Utils.getTimestampFormatDate(Long.parseLong(selection.toString()),"yyyy-MM-dd") + " "
                                + (materialTimePicker.getHour()<10?"0"+materialTimePicker.getHour():materialTimePicker.getHour()) + ":"
                                + (materialTimePicker.getMinute()<10?"0"+materialTimePicker.getMinute():materialTimePicker.getMinute());

                        // The stored value gets ":00" seconds appended because that is the string
                        // parsed with Constants.dateTimeFormat, while the label shows only hours
                        // and minutes.
                        params.startTime = startTime + ":00";
                        binding.tvStartTimeSelect.setText(startTime);
                        // The duration is computed only once both ends are set, so picking the end
                        // before the start still yields a value. An end before the start gives a
                        // negative duration, which keeps the submit button off.
                        if(!TextUtils.isEmpty(params.startTime) && !TextUtils.isEmpty(params.endTime)){
                            //计算请假时长
                            String duration = Utils.diffHour(LocalDateTime.parse(params.startTime, Constants.dateTimeFormat), LocalDateTime.parse(params.endTime, Constants.dateTimeFormat), 2);
                            // diffHour returns the span as text, with 2 as its last argument here;
                            // the same text is parsed into params.duration, which
                            // checkCommitParams tests, and shown with the hour suffix.
                            params.duration = Double.parseDouble(duration);
                            binding.tvTimeCount.setText(duration+getString(R.string.small_hour));
                        }
                        // Called even when only one end is set, so the button state follows every
                        // change.
                        checkCommitParams();
                    });
                    materialTimePicker.show(getChildFragmentManager(), "");
                }
            });
            materialDatePicker.show(getChildFragmentManager(), "");
        });
        binding.tvEndTimeSelect.setOnClickListener(view -> {
            // Same two-step date and time picker as the start, but it writes endTime and the end
            // label.
            MaterialDatePicker materialDatePicker = MaterialDatePicker.Builder.datePicker()
                    .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                    .setSelection(new Date().getTime())
                    .setTitleText(R.string.end_time)
                    .build();
            materialDatePicker.setCancelable(false);
            materialDatePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener() {
                @Override
                public void onPositiveButtonClick(Object selection) {
                    final MaterialTimePicker materialTimePicker = new MaterialTimePicker.Builder()
                            .setTimeFormat(TimeFormat.CLOCK_24H)
                            .setHour(LocalDateTime.now().getHour())
                            .setMinute(LocalDateTime.now().getMinute())
                            .setPositiveButtonText(R.string.sure)
                            .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
                            .setNegativeButtonText(R.string.cancel)
                            .build();
                    materialTimePicker.setCancelable(false);
                    materialTimePicker.setMenuVisibility(false);
                    materialTimePicker.addOnPositiveButtonClickListener(view -> {
                        String endTime = Utils.getTimestampFormatDate(Long.parseLong(selection.toString()),"yyyy-MM-dd") + " "
                                + (materialTimePicker.getHour()<10?"0"+materialTimePicker.getHour():materialTimePicker.getHour()) + ":"
                                + (materialTimePicker.getMinute()<10?"0"+materialTimePicker.getMinute():materialTimePicker.getMinute());
                        // ":00" is appended so the end string has the same shape as the start
                        // string for parsing.
                        params.endTime = endTime+":00";
                        binding.tvEndTimeSelect.setText(endTime);
                        // Repeats the start handler's duration step, so whichever end is set
                        // second produces the value.
                        if(!TextUtils.isEmpty(params.startTime) && !TextUtils.isEmpty(params.endTime)){
                            //计算请假时长
                            String duration = Utils.diffHour(LocalDateTime.parse(params.startTime, Constants.dateTimeFormat), LocalDateTime.parse(params.endTime, Constants.dateTimeFormat), 2);
                            params.duration = Double.parseDouble(duration);
                            binding.tvTimeCount.setText(duration+getString(R.string.small_hour));
                        }
                        checkCommitParams();
                    });
                    materialTimePicker.show(getChildFragmentManager(), "");
                }
            });
            materialDatePicker.show(getChildFragmentManager(), "");
        });
        // Each edit copies the remark into params.note and rechecks the button, so clearing the
        // remark disables submit again.
        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                params.note = charSequence.toString();
                checkCommitParams();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Besides NoMultiClickListener's filtering of rapid taps, the button stays disabled until
        // error() re-enables it or the success observer leaves the screen; note is read again from
        // the field right before posting.
        binding.btnCommit.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                binding.btnCommit.setEnabled(false);
                params.note = binding.etRemark.getText().toString();
                mViewModel.postUserApply(params);
            }
        });
    }

    /**
     * Shows a bottom dialog with a non-cyclic wheel of the leave types, dimmed behind at 0.3; a
     * choice takes effect only when the confirm button is tapped.
     */
    private void openLeaveTypeDialog() {
        BaseDialogFragment baseDialogFragment = new BaseDialogFragment();
        baseDialogFragment.setLayoutId(R.layout.dialog_select_leave_type)
                .setConvertListener(new ADialogListener.OnDialogFragmentConvertListener() {
                    @Override
                    public void convert(BaseViewHolder holder, DialogFragment dialogFragment) {
                        WheelView wheelView = holder.getView(R.id.wv_leave_type);
                        wheelView.setCyclic(false);
                        wheelView.setItemsVisibleCount(5);
                        // The wheel starts at index 1, so confirming without scrolling picks the
                        // second entry of leaveTypeList; with four entries the index ranges from 0
                        // to 3.
                        wheelView.setCurrentItem(1);
                        wheelView.setAdapter(new ArrayWheelAdapter(leaveTypeList));
                        // The listener does nothing; the chosen index is read from getCurrentItem
                        // only when confirm is tapped.
                        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                            }
                        });
                        holder.setOnClickListener(R.id.tv_cancel, view -> dialogFragment.dismiss());
                        holder.setOnClickListener(R.id.tv_sure, view -> {
                            // The label itself, not its index, goes into params.name; then the
                            // text is updated, the button rechecked and the dialog closed.
                            params.name = leaveTypeList.get(wheelView.getCurrentItem());
                            binding.tvLeaveTypeSelect.setText(params.name);
                            checkCommitParams();
                            dialogFragment.dismiss();
                        });
                    }
                })
                .setDimAmount(0.3f)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(com.brilavia.adialog.R.style.SlideAnimation)
                .show(getChildFragmentManager(),"");
    }

    /**
     * All four fields, including the remark, must be non-empty and the duration must not be
     * negative for the submit button to be enabled.
     */
    private void checkCommitParams(){
        // The duration test sees a value computed in this form only after both ends have been
        // picked; before that it reads whatever params.duration already holds.
        binding.btnCommit.setEnabled(!TextUtils.isEmpty(params.name)
                && !TextUtils.isEmpty(params.startTime)
                && !TextUtils.isEmpty(params.endTime)
                && !TextUtils.isEmpty(params.note)
                && params.duration >= 0);
    }

    @Override
    public void error(BaseResponse response) {
        // Runs when a request fails: the button disabled by the submit click is re-enabled so the
        // user can retry, and the response message is shown in a snackbar.
        super.error(response);
        binding.btnCommit.setEnabled(true);
        DialogHelper.snackbar(getView(), response.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here and created again in
        // onCreateView.
        binding = null;
    }
}
