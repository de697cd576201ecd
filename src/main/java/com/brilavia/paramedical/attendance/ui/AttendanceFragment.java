/*
 * Shows the signed-in user's header, a live clock, and the on-duty and off-duty punch status, and
 * lets the user take photos to punch. onCreate subscribes to two view-model results: a new
 * attendance log only triggers a fresh behaviors request, and each behaviors result redraws the
 * status texts, late and leave-early markers, time windows and button label. onViewCreated runs
 * toolbar, icon, header and listener setup in order, and initData sends the first behaviors
 * request. Camera results become file paths handed to the view model for upload. A per-second
 * timer and the view binding both live from view creation until onDestroyView clears them.
 */
package com.brilavia.paramedical.attendance.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.attendance.model.AttendanceStatusEnum;
import com.brilavia.paramedical.attendance.model.entity.AttendanceBehaviorEntity;
import com.brilavia.paramedical.attendance.model.entity.AttendanceEntity;
import com.brilavia.paramedical.attendance.viewmodel.AttendanceViewModel;
import com.brilavia.paramedical.common.GenderEnum;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.databinding.FragmentAttendanceBinding;
import com.brilavia.paramedical.login.model.AccountEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.orhanobut.logger.Logger;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * 全勤
 */

public class AttendanceFragment extends CommonFragment<AttendanceViewModel> {

    public static final String TAG = "AttendanceFragment";

    /**
     * Set in onCreateView and cleared in onDestroyView; every method that touches views reads it
     * in between.
     */
    private FragmentAttendanceBinding binding;

    /**
     * Clock format used for the live time text; for example, a time of 14:05:09.123 shows as
     * 14:05:09.
     */
    private DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");

    private DateTimeFormatter dateTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Parses the date part of endPunchTime and arrangeDate when deciding whether the off-duty
     * punch falls on the next day.
     */
    private DateTimeFormatter dateYMDTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    @Override
    protected Class<AttendanceViewModel> onBindViewModel() {
        return AttendanceViewModel.class;
    }

    /**
     * Handle of the per-second clock timer; null means no timer is running, and initListener
     * checks this before starting one.
     */
    private Disposable disposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.attendanceLog().observe(this, this::responseAttendanceLog);
        mViewModel.attendanceBehaviors.observe(this, this::responseBehaviors);
    }

    /**
     * 打卡日志
     *
     * @param attendanceEntity
     */
    private void responseAttendanceLog(AttendanceEntity attendanceEntity) {
        // The log entity itself is not used; its arrival only prompts a new behaviors request, and
        // responseBehaviors handles that result.
        mViewModel.getAttendanceBehaviors();
    }

    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment framework attaches the
        // returned root itself.
        binding = FragmentAttendanceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters: initView sets inClockIcon's bounds before initData sends the request
        // whose handler draws that icon, and tvNow gets its first value before initListener starts
        // the timer.
        initToolbar();

        initView();

        initData();

        initListener();
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(RouterHelper::back);
    }

    /**
     * Checkmark placed beside a duty status once that duty is punched. setCompoundDrawables draws
     * with the drawable's own bounds, so initView sets them first; otherwise the icon would not
     * appear.
     */
    private Drawable inClockIcon;

    private void initView() {
        inClockIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_confirm_14dp);
        inClockIcon.setBounds(0, 0, inClockIcon.getMinimumWidth(), inClockIcon.getMinimumHeight());
    }

    private void initData() {
        // Without a cached account nothing below runs, and that includes the initial behaviors
        // request.
        AccountEntity account = CacheHelper.getAccount();
        if (Objects.isNull(account)) {
            return;
        }
        @DrawableRes int placeHolderResId = R.drawable.ic_avatar_male_64dp;
        if (!Objects.isNull(CacheHelper.getIdentity()) && GenderEnum.MALE.getCode().equals(CacheHelper.getIdentity().getGender())) {
            placeHolderResId = R.drawable.ic_avatar_female_64dp;
        }
        // Corners are rounded by 4dp converted to pixels, and the chosen placeholder also serves
        // as the error image when the avatar fails to load.
        Glide
                .with(getContext())
                .load(account.getAvatar())
                .apply(new RequestOptions().transform(new RoundedCorners(Utils.dp2px(getContext(), 4))).placeholder(placeHolderResId).error(placeHolderResId))
                .into(binding.ivAvatar);
        binding.tvName.setText(account.getNickname());

        // A missing post leaves tvRole unchanged.
        Optional.ofNullable(CacheHelper.getPost()).ifPresent(postEntity -> {
            binding.tvRole.setText(postEntity.getName());
        });

        // Set right away because the timer's first tick arrives only after one second.
        binding.tvNow.setText(LocalTime.now().format(formatter));

        mViewModel.getAttendanceBehaviors();
    }

    private void initListener() {
        // Each click opens the camera, and openCamera sends the chosen photos to upload.
        binding.btnClock.setOnClickListener(v -> openCamera());

        binding.tvAttendanceStatistics.setOnClickListener(v -> RouterHelper.go2(v, R.id.navigation_attendance_schedule));

        // The guard stops a second call from starting another timer while one runs; onDestroyView
        // disposes the timer and resets the field to null.
        if (Objects.isNull(disposable)) {
            // interval ticks on a background scheduler, so each tick is moved to the main thread
            // before it touches the view; errors are only printed.
            disposable = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> binding.tvNow.setText(LocalTime.now().format(formatter)), Throwable::printStackTrace);
        }

    }

    /**
     * Latest behaviors result exactly as received, including null.
     */
    private AttendanceBehaviorEntity attendanceBehavior;

    /**
     * 刷新上下班状态
     *
     * @param attendanceBehaviors
     */
    private void responseBehaviors(AttendanceBehaviorEntity attendanceBehaviors) {
        // Null, or an empty classId, means there is no class to punch for. The button then shows
        // the plain clock label, both info panels are hidden, and all status drawing is skipped.
        this.attendanceBehavior = attendanceBehaviors;
        if (Objects.isNull(attendanceBehaviors) || TextUtils.isEmpty(attendanceBehaviors.getClassId())) {
            binding.btnClock.setText(R.string.clock);
            binding.llClockInfo.setVisibility(View.GONE);
            binding.clClockTime.setVisibility(View.GONE);
            return;
        }
        // 处理上班状态
        if (AttendanceStatusEnum.NOT.equals(attendanceBehaviors.getScheduleToStatus())
                || AttendanceStatusEnum.CARDSHORTAGE.equals(attendanceBehaviors.getScheduleToStatus())) {
            // NOT and CARDSHORTAGE both count as not punched: the status gets no checkmark and
            // shows the not_clock text. Any other status, including late, counts as punched.
            binding.tvOnDutyStatus.setCompoundDrawables(null, null, null, null);
            binding.tvOnDutyStatus.setText(R.string.not_clock);
            binding.ivLate.setVisibility(View.GONE);
        } else {
            binding.tvOnDutyStatus.setCompoundDrawables(inClockIcon, null, null, null);
            binding.tvOnDutyStatus.setText(R.string.in_clock);
        }
        // 处理下班状态
        if (AttendanceStatusEnum.NOT.equals(attendanceBehaviors.getScheduleOffStatus())
                || AttendanceStatusEnum.CARDSHORTAGE.equals(attendanceBehaviors.getScheduleOffStatus())) {
            binding.tvOffDutyStatus.setCompoundDrawables(null, null, null, null);
            binding.tvOffDutyStatus.setText(R.string.not_clock);
            binding.ivLeave.setVisibility(View.GONE);
        } else {
            binding.tvOffDutyStatus.setCompoundDrawables(inClockIcon, null, null, null);
            binding.tvOffDutyStatus.setText(R.string.in_clock);
        }
        // These two lines set the markers' final state and override the GONE set above: the late
        // marker shows only for a BELATE on-duty status, and the leave marker only for a
        // LEAVEEARLY off-duty status.
        binding.ivLate.setVisibility(Objects.equals(AttendanceStatusEnum.BELATE, attendanceBehaviors.getScheduleToStatus()) ? View.VISIBLE : View.GONE);
        binding.ivLeave.setVisibility(Objects.equals(AttendanceStatusEnum.LEAVEEARLY, attendanceBehaviors.getScheduleOffStatus()) ? View.VISIBLE : View.GONE);

        binding.tvNextDay.setVisibility(attendanceBehaviors.isNextDay() ? View.VISIBLE : View.GONE);
        // 按钮状态
        initClockBtn(attendanceBehaviors);
        // The scheduled on and off times are shown exactly as received, while the start and end
        // labels below show a trimmed clock.
        binding.tvOffDutyTime.setText(attendanceBehaviors.getOffTime());
        binding.tvOnDutyTime.setText(attendanceBehaviors.getToTime());

        // Start and end times are in date-space-time form, e.g. 2024-03-05 08:30:00 gives 08:30:00, then
        // 08:30 after the seconds are cut; a missing or differently shaped value is not shown.
        String toClock = clockOf(attendanceBehaviors.getStartTime());
        String offClock = clockOf(attendanceBehaviors.getEndTime());
        // When clockOf returns null, the label keeps whatever text it already had.
        if (toClock != null) {
            binding.tvOnDutyStartTime.setText(getString(R.string.on_duty, toClock));
        }
        if (offClock != null) {
            binding.tvOffDutyEndTime.setText(getString(R.string.off_duty, offClock));
        }

    }

    /**
     * Returns the text between the first space and the last colon of the value's second
     * space-separated part. It returns null when the value is empty, has no space, or its second
     * part has no colon; for example, a second part of 17:30 yields 17.
     */
    private String clockOf(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return null;
        }
        String[] parts = dateTime.split(" ");
        if (parts.length < 2 || parts[1].lastIndexOf(":") < 0) {
            return null;
        }
        return parts[1].substring(0, parts[1].lastIndexOf(":"));
    }

    /**
     * 打卡按钮状态
     *
     * @param attendanceBehaviors
     */
    private void initClockBtn(AttendanceBehaviorEntity attendanceBehaviors) {
        // Off-duty status takes precedence: once it is present, the button and time windows
        // describe clocking out. Otherwise the on-duty status decides, and with neither status the
        // button shows the plain clock label.
        if (Objects.nonNull(attendanceBehaviors.getOffStatus())) {
            switch (attendanceBehaviors.getOffStatus()) {
                case NOT:
                    binding.btnClock.setText(R.string.not_clock);
                    break;
                case NORMAL:
                    binding.btnClock.setText(R.string.off_duty_clock);
                    break;
                case LEAVEEARLY:
                    binding.btnClock.setText(R.string.leave_clock);
                    break;
            }
            // Both values must be non-empty. The date part of endPunchTime is compared with
            // arrangeDate, and only a later date sets both day labels to next day.
            if (!TextUtils.isEmpty(attendanceBehaviors.getEndPunchTime()) && !TextUtils.isEmpty(attendanceBehaviors.getArrangeDate())
                    && LocalDate.parse(attendanceBehaviors.getEndPunchTime().split(" ")[0], dateYMDTimeFormat)
                    .isAfter(LocalDate.parse(attendanceBehaviors.getArrangeDate(), dateYMDTimeFormat))) {
                binding.tvClockDay.setText(R.string.next_day);
                binding.tvClockLateLeaveDay.setText(R.string.next_day);
            }
            binding.tvClockTimeTitle.setText(R.string.off_clock_time);
            binding.tvClockLateLeaveTimeTitle.setText(R.string.leave_clock_time);

            String endTime = attendanceBehaviors.getEndTime();
            String endPunchTime = attendanceBehaviors.getEndPunchTime();
            String leaveEarlyTime = attendanceBehaviors.getLeaveEarlyTime();

            // Each value must contain a space before its time part, because element 1 of the split
            // is read. For example, an end of 17:30:00, a deadline of 23:00:00 and a threshold of
            // 17:00:00 pair 17:30:00 with 23:00:00 for the clock-out window, and 17:00:00 with
            // 17:30:00 for the leave-early window.
            if (!TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(endPunchTime) && !TextUtils.isEmpty(leaveEarlyTime)) {
                binding.tvClockTime.setText(getString(R.string.range_format, endTime.split(" ")[1], endPunchTime.split(" ")[1]));
                binding.tvClockLateLeaveTime.setText(getString(R.string.range_format, leaveEarlyTime.split(" ")[1], endTime.split(" ")[1]));
            }
        } else if (Objects.nonNull(attendanceBehaviors.getToStatus())) {
            switch (attendanceBehaviors.getToStatus()) {
                case NOT:
                    binding.btnClock.setText(R.string.not_clock);
                    break;
                case NORMAL:
                    binding.btnClock.setText(R.string.on_duty_clock);
                    break;
                case BELATE:
                    binding.btnClock.setText(R.string.late_clock);
                    break;
            }
            // The on-duty branch always labels the day as same day, unlike the off-duty branch,
            // which checks for a next-day punch.
            binding.tvClockDay.setText(R.string.same_day);
            binding.tvClockLateLeaveDay.setText(R.string.same_day);
            binding.tvClockTimeTitle.setText(R.string.on_clock_time);
            binding.tvClockLateLeaveTimeTitle.setText(R.string.late_clock_time);

            String startPunchTime = attendanceBehaviors.getStartPunchTime();
            String startTime = attendanceBehaviors.getStartTime();
            String lateTime = attendanceBehaviors.getLateTime();

            // The same space-before-time rule applies here; the punch window runs from
            // startPunchTime to startTime, and the late window from startTime to lateTime.
            if (!TextUtils.isEmpty(startPunchTime) && !TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(lateTime)) {
                binding.tvClockTime.setText(getString(R.string.range_format, startPunchTime.split(" ")[1], startTime.split(" ")[1]));
                binding.tvClockLateLeaveTime.setText(getString(R.string.range_format, startTime.split(" ")[1], lateTime.split(" ")[1]));
            }
        } else {
            binding.btnClock.setText(R.string.clock);
        }
    }

    private void openCamera() {
        RouterHelper.openCamera(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Each photo contributes its compressed path when it has one, or its sandbox path
                // otherwise, and the list keeps the picker's order.
                List<String> filePaths = result.stream()
                        .map(media -> TextUtils.isEmpty(media.getCompressPath()) ? media.getSandboxPath() : media.getCompressPath())
                        .collect(Collectors.toList());

                mViewModel.postUploadFiles(filePaths);
            }

            @Override
            public void onCancel() {
                // Cancelling only logs; no upload and no status change follow.
                Logger.e("onCancel");
            }
        });
    }

    @Override
    public void error(BaseResponse<?> baseResponse) {
        // After the base handling, the server's message is shown in a snackbar on the fragment's
        // view.
        super.error(baseResponse);
        DialogHelper.snackbar(getView(), baseResponse.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the timer here keeps it from writing to the views of a destroyed layout, and
        // clearing binding drops the references to those views.
        if (Objects.nonNull(disposable)) {
            disposable.dispose();
            disposable = null;
        }
        binding = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState) {

    }
}
