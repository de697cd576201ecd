/*
 * Shows a staff member's attendance as a month calendar and lists the punch records for a chosen
 * day. initCalendar builds a 42-cell grid for the month in crrDate and asks the view model for
 * that month's schedules. The observed reply goes to responseSchedules, which attaches each
 * schedule to the cell with the same date and opens today's details. Tapping a current-month cell,
 * or that automatic open for today, runs initScheduleData. That method fills the summary texts and
 * then hands off to initAttendanceLog or isNotAttendLogs to fill or clear the punch list.
 */
package com.brilavia.paramedical.attendance.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.attendance.model.AttendanceStatusEnum;
import com.brilavia.paramedical.attendance.model.entity.AttendanceCalendarEntity;
import com.brilavia.paramedical.attendance.model.entity.AttendanceEntity;
import com.brilavia.paramedical.attendance.model.entity.AttendanceLogEntity;
import com.brilavia.paramedical.attendance.model.entity.AttendanceRepairLogEntity;
import com.brilavia.paramedical.attendance.model.entity.AttendanceScheduleEntity;
import com.brilavia.paramedical.attendance.viewmodel.AttendanceScheduleViewModel;
import com.brilavia.paramedical.common.Constants;
import com.brilavia.paramedical.common.GenderEnum;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.databinding.FragmentAttendanceScheduleBinding;
import com.brilavia.paramedical.login.model.AccountEntity;
import com.brilavia.paramedical.work.model.entity.WeekEnum;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * 考勤信息
 */
public class AttendanceScheduleFragment extends CommonFragment<AttendanceScheduleViewModel> {
    public static final String TAG = "AttendanceScheduleFragment";
    private FragmentAttendanceScheduleBinding binding;
    /**
     * Request object whose month field initCalendar sets before each schedule request.
     */
    private Params params = Params.getInstance();
    /**
     * Adapter for the fixed seven-cell weekday header row above the calendar grid.
     */
    private AttendanceCalendarAdapter weekAdapter;
    // 日历
    private AttendanceCalendarAdapter calendarAdapter;
    // 考勤日志
    private AttendanceLogAdapter attendanceLogAdapter;
    // 日历显示
    private int crrYear = LocalDate.now().getYear();
    /**
     * Year and month are always copied from crrDate after each navigation step, and initCalendar
     * builds its first-of-month string from them.
     */
    private int crrMonth = LocalDate.now().getMonthValue();

    /**
     * Only the year and month of this date matter. Month steps clamp the day, e.g. Jan 31 plus one
     * month gives Feb 28 or 29, which leaves the shown month correct.
     */
    private LocalDate crrDate = LocalDate.now();
    // 今天的时间
    private String toDate = LocalDate.now().toString();
    /**
     * Six rows of seven cells, so every month fills the same fixed-size grid whatever weekday it
     * starts on.
     */
    private final int CALENDAR_DAY_COUNT = 42;
    private final int WEEK_DAY_COUNT = 7;

    @Override
    protected Class<AttendanceScheduleViewModel> onBindViewModel() {
        return AttendanceScheduleViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate so the observer exists before initCalendar issues the first
        // schedule request from onViewCreated.
        mViewModel.scheduleList.observe(this, this::responseSchedules);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAttendanceScheduleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView creates the adapters that initData and initListener use, and
        // initData triggers the first calendar build and request.
        initToolbar();
        initView();
        initData();
        initListener();
    }

    private void initToolbar(){
        binding.toolbar.setNavigationOnClickListener(v -> {
            RouterHelper.back(v);
        });
    }

    private void initView() {
        // Both the header and the grid use seven columns, so each grid cell sits under its weekday
        // label.
        binding.rvWeek.setLayoutManager(new GridLayoutManager(getContext(),WEEK_DAY_COUNT));
        binding.rvWeek.setAdapter(weekAdapter = new AttendanceCalendarAdapter());

        binding.rvCalendar.setLayoutManager(new GridLayoutManager(getContext(), WEEK_DAY_COUNT));
        binding.rvCalendar.setAdapter(calendarAdapter = new AttendanceCalendarAdapter());

        binding.rvAttendanceLog.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvAttendanceLog.setAdapter(attendanceLogAdapter=new AttendanceLogAdapter());
    }

    private void initData() {
        // The header starts with Sunday, and initCalendar pads the grid's first row with days of
        // the previous month to match this column order.
        weekAdapter.setNewInstance(Arrays.asList(
                new AttendanceCalendarEntity(getString(R.string.day_sun), "", true),
                new AttendanceCalendarEntity(getString(R.string.number_one), "", true),
                new AttendanceCalendarEntity(getString(R.string.number_two), "", true),
                new AttendanceCalendarEntity(getString(R.string.number_three), "", true),
                new AttendanceCalendarEntity(getString(R.string.number_four), "", true),
                new AttendanceCalendarEntity(getString(R.string.number_five), "", true),
                new AttendanceCalendarEntity(getString(R.string.number_six), "", true)
        ));

        initCalendar();

        AccountEntity userInfo = CacheHelper.getAccount();
        // With no cached account, the avatar, name and role are left unset, but the calendar has
        // already been built above.
        if (Objects.isNull(userInfo)) {
            return;
        }
        // The cached identity's gender code selects which default avatar serves as both
        // placeholder and error image.
        int defaultRes = R.drawable.ic_avatar_male_64dp;
        if (Objects.nonNull(CacheHelper.getIdentity()) && GenderEnum.MALE.getCode().equals(CacheHelper.getIdentity().getGender())) {
            defaultRes = R.drawable.ic_avatar_female_64dp;
        }
        // Corner radius is 4dp converted to pixels for the current screen density.
        Glide.with(getContext()).load(userInfo.getAvatar())
                .apply(new RequestOptions().transform(new RoundedCorners(Utils.dp2px(getContext(), 4))).placeholder(defaultRes).error(defaultRes))
                .into(binding.ivAvatar);
        binding.tvName.setText(userInfo.getNickname());
        // The role text is set only when a post is cached; otherwise the view keeps its layout
        // default.
        Optional.ofNullable(CacheHelper.getPost()).ifPresent(role -> {
            binding.tvRole.setText(role.getName());
        });
    }

    private void initListener() {
        // Each of the four navigation buttons shifts crrDate, re-derives year and month, and
        // rebuilds the grid, which also re-requests that month's schedules.
        binding.ibMinusYear.setOnClickListener(v->{
            crrDate = crrDate.minusYears(1);
            crrYear = crrDate.getYear();
            crrMonth = crrDate.getMonthValue();
            initCalendar();
        });
        binding.ibMinusMonth.setOnClickListener(v -> {
            crrDate = crrDate.minusMonths(1);
            crrYear = crrDate.getYear();
            crrMonth = crrDate.getMonthValue();
            initCalendar();
        });
        binding.ibPlusMonth.setOnClickListener(v -> {
            crrDate = crrDate.plusMonths(1);
            crrYear = crrDate.getYear();
            crrMonth = crrDate.getMonthValue();
            initCalendar();
        });
        binding.ibPlusYear.setOnClickListener(v -> {
            crrDate = crrDate.plusYears(1);
            crrYear = crrDate.getYear();
            crrMonth = crrDate.getMonthValue();
            initCalendar();
        });
        calendarAdapter.setOnItemClickListener((adapter, view, position) -> {
            AttendanceCalendarEntity item = calendarAdapter.getItem(position);
            // Padding cells from neighbouring months cannot be selected and show no details.
            if (!item.isCrrMonth()) {
                return;
            }
            AppCompatTextView tvTitle = view.findViewById(R.id.tv_day_num);
            // Finds the one selected cell and restores its normal colour: white for today's cell,
            // dark grey for other current-month days and light grey for padding days. It then
            // stops at the first match.
            for (int i = 0; i < calendarAdapter.getItemCount(); i++) {
                AppCompatTextView title = (AppCompatTextView) calendarAdapter.getViewByPosition(i, R.id.tv_day_num);
                if (title.isSelected()) {
                    if (calendarAdapter.getItem(i).isCrrMonth()) {
                        if (toDate.equals(calendarAdapter.getItem(i).getShowDate())) {
                            title.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        } else {
                            title.setTextColor(ContextCompat.getColor(getContext(), R.color.default_text_666));
                        }
                    } else {
                        title.setTextColor(ContextCompat.getColor(getContext(), R.color.default_text_ccc));
                    }
                    title.setSelected(false);
                    break;
                }
            }
            // The tapped cell is marked after the loop, so it never gets reset by the loop in the
            // same tap.
            tvTitle.setSelected(true);
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

            // Shows the chosen day's summary from the schedule that responseSchedules attached to
            // this cell, if any.
            initScheduleData(item);
        });
    }

    private void initCalendar() {
        // Details from the previous month are hidden before the new grid appears. Detail reappears
        // only when today falls in the new month or a cell is tapped.
        hideClockDetail();
        List<AttendanceCalendarEntity> calendarEntities = new ArrayList<>();
        // Builds the first day of the shown month with a zero-padded month, e.g. year 2024 and
        // month 3 give "2024-03-01".
        String dateStr = crrYear + "-" + (crrMonth < 10 ? "0" + crrMonth : crrMonth) + "-01";
        String headerDate = crrYear + "年" + crrMonth + "月";
        binding.tvDate.setText(headerDate);
        LocalDate startDate = LocalDate.parse(dateStr, Constants.dateFormat);
        LocalDate firstDayOfMonth = startDate.with(TemporalAdjusters.firstDayOfMonth());
        LocalDate lastDayOfMonth = startDate.with(TemporalAdjusters.lastDayOfMonth());
        // The WeekEnum value of the first day's weekday gives the number of previous-month days
        // needed to fill the start of the first row. A value of 7 or more adds none.
        int firstDayWeek = WeekEnum.valueOf(firstDayOfMonth.getDayOfWeek().toString()).getWeekDay();
        if (Integer.compare(firstDayWeek, WEEK_DAY_COUNT) < 0) {
            for (int i = 0; i < firstDayWeek; i++) {
                LocalDate lastDay = firstDayOfMonth.minusDays(i + 1);
                // Each earlier day is inserted at index 0, so the padding ends up ascending. For
                // example, with a value of 3 the list starts with first−3, first−2, first−1.
                calendarEntities.add(0, new AttendanceCalendarEntity(lastDay.getDayOfMonth() + "", lastDay.toString(), false, false));
            }
        }
        // Cells of the shown month are flagged true in the last constructor argument, the flag
        // that the click handler reads through isCrrMonth.
        calendarEntities.add(new AttendanceCalendarEntity(firstDayOfMonth.getDayOfMonth() + "", firstDayOfMonth.toString(), false, true));
        // 当月第一天之后的天数
        int diffDay = lastDayOfMonth.getDayOfMonth() - firstDayOfMonth.getDayOfMonth();
        for (int i = 0; i < diffDay; i++) {
            LocalDate localDate = firstDayOfMonth.plusDays(i + 1);
            calendarEntities.add(new AttendanceCalendarEntity(localDate.getDayOfMonth() + "", localDate.toString(), false, true));
        }

        // Leading padding is at most 6 and a month at most 31 days, so at most 37 cells exist
        // here. The remaining 5 or more cells are filled with the following month's days, e.g. 3 +
        // 31 = 34 leaves 8.
        int addCount = CALENDAR_DAY_COUNT - calendarEntities.size();
        for (int i = 0; i < addCount; i++) {
            LocalDate lastDay = lastDayOfMonth.plusDays(i + 1);
            calendarEntities.add(new AttendanceCalendarEntity(lastDay.getDayOfMonth() + "", lastDay.toString(), false, false));
        }
        calendarAdapter.setNewInstance(calendarEntities);
        // The month is sent as its first day in ISO form, e.g. "2024-03-01".
        params.month = startDate.toString();

        // The reply arrives asynchronously through the scheduleList observer in responseSchedules.
        mViewModel.getSchedules(params);
    }

    private void responseSchedules(List<AttendanceScheduleEntity> schedules) {
        // Compares every cell with every schedule by exact string equality of the cell's ISO date
        // and the schedule's arrangeDate. Cells are rebuilt on each initCalendar, so schedules
        // from an earlier month are never left on them.
        calendarAdapter.getData().forEach(attendanceCalendarEntity -> {
            schedules.forEach(scheduleEntity -> {
                if (Objects.equals(attendanceCalendarEntity.getShowDate(), scheduleEntity.getArrangeDate())) {
                    attendanceCalendarEntity.setAttendanceSchedule(scheduleEntity);
                }
            });
            // 默认点击今天
            if (Objects.equals(attendanceCalendarEntity.getShowDate(), toDate)) {
                // Opens today's details only when today lies in the grid. That includes a padding
                // cell from a neighbouring month. Otherwise the panels stay hidden as
                // hideClockDetail left them.
                initScheduleData(attendanceCalendarEntity);
            }
        });
        // A full refresh redraws every cell after its schedule was attached.
        calendarAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the day summary for one calendar cell. A cell without a schedule gets the
     * no-attendance texts. A cell with one gets its shift name and times, the punch count and
     * worked hours, and then its punch list.
     */
    private void initScheduleData(AttendanceCalendarEntity attendanceCalendar) {
        AttendanceScheduleEntity attendanceSchedule = attendanceCalendar.getAttendanceSchedule();
        binding.tvSameDayClasses.setVisibility(View.VISIBLE);
        binding.tvAttendanceSum.setVisibility(View.VISIBLE);
        if (Objects.nonNull(attendanceSchedule)) {
            List<AttendanceEntity> attendanceLogEntities = attendanceSchedule.getAttendanceLogs();
            // 设置是否显示考勤时间
            binding.tvClassesTime.setVisibility(View.VISIBLE);
            binding.tvSameDayClasses.setText(getString(R.string.same_day_classes, attendanceSchedule.getClassName()));
            // A schedule without a class id has no shift, so the shift name and shift time lines
            // are hidden.
            if (Objects.isNull(attendanceSchedule.getClassId())) {
                binding.tvSameDayClasses.setVisibility(View.GONE);
                binding.tvClassesTime.setVisibility(View.GONE);
            } else {
                String startTime = attendanceSchedule.getStartTime();
                String endTime = attendanceSchedule.getEndTime();
                if(!TextUtils.isEmpty(startTime)){
                    // Keeps only the part after the first space, e.g. "2024-03-01 08:00" shows as
                    // "08:00".
                    startTime=startTime.split(" ")[1];
                }
                if(!TextUtils.isEmpty(endTime)){
                    endTime=endTime.split(" ")[1];
                }
                binding.tvClassesTime.setText(getString(R.string.classes_time_format, startTime, endTime));
            }
            // 打卡次数
            int clockCount = 0;
            String toTime = attendanceSchedule.getToTime();
            String offTime = attendanceSchedule.getOffTime();
            // An on-duty punch counts when the schedule records one. Without a shift name, the
            // first raw punch stands in for it.
            if (!TextUtils.isEmpty(attendanceSchedule.getToTime())) {
                clockCount = clockCount + 1;
            } else if (TextUtils.isEmpty(attendanceSchedule.getClassName()) && Objects.nonNull(attendanceLogEntities)) {
                if (attendanceLogEntities.size() > 0) {
                    clockCount = clockCount + 1;
                    toTime = attendanceLogEntities.get(0).getCreateTime();
                }
            }
            if (!TextUtils.isEmpty(attendanceSchedule.getOffTime())) {
                clockCount = clockCount + 1;
            } else if (TextUtils.isEmpty(attendanceSchedule.getClassName()) && Objects.nonNull(attendanceSchedule.getAttendanceLogs())) {
                if (attendanceSchedule.getAttendanceLogs().size() > 1) {
                    clockCount = clockCount + 1;
                    offTime = attendanceLogEntities.get(attendanceLogEntities.size() - 1).getCreateTime();
                }
            }
            String attendanceHour = "0";
            // Hours stay "0" unless both times exist. For example, a day with one unscheduled
            // punch shows a count of 1 and 0 hours.
            if (!TextUtils.isEmpty(toTime) && !TextUtils.isEmpty(offTime)) {
                attendanceHour = Utils.diffHour(LocalDateTime.parse(toTime, Constants.dateTimeFormat), LocalDateTime.parse(offTime, Constants.dateTimeFormat), 1);
            }
            binding.tvAttendanceSum.setText(getString(R.string.attendance_sum, getString(R.string.clock_working_count, clockCount, attendanceHour)));
            // 无打卡记录且未到班次结束时间时不展示考勤日志
            if ((Objects.isNull(attendanceSchedule.getAttendanceLogs()) || attendanceSchedule.getAttendanceLogs().isEmpty())
                    && (TextUtils.isEmpty(attendanceSchedule.getEndTime())
                    || !LocalDateTime.now().isAfter(LocalDateTime.parse(attendanceSchedule.getEndTime() + ":00", Constants.dateTimeFormat)))) {
                isNotAttendLogs(attendanceCalendar);
            } else {
                initAttendanceLog(attendanceSchedule);
            }
        } else {
            binding.tvClassesTime.setVisibility(View.GONE);
            binding.tvSameDayClasses.setText(getString(R.string.same_day_classes, getString(R.string.not_attendance)));
            binding.tvAttendanceSum.setText(getString(R.string.attendance_sum, getString(R.string.clock_zero_count)));
            attendanceLogAdapter.setNewInstance(new ArrayList<>());
        }
        // Runs after the else branch above, so a day without a schedule also gets the label
        // visibility set and the list cleared.
        if (Objects.isNull(attendanceSchedule)) {
            isNotAttendLogs(attendanceCalendar);
        }
    }

    /**
     * Sets the visibility of the no-attendance label and clears the punch list when there are no
     * punches. Its boolean is true when the label must be hidden.
     */
    private void isNotAttendLogs(AttendanceCalendarEntity attendanceCalendar){
        AttendanceScheduleEntity attendanceSchedule = attendanceCalendar.getAttendanceSchedule();
        boolean showNotAttendanceLog=true;
        // Only for today's scheduled shift is the label's visibility tied to whether the start
        // time has passed.
        if (Objects.nonNull(attendanceSchedule) && Objects.nonNull(attendanceSchedule.getClassId()) && toDate.equals(attendanceCalendar.getShowDate())) {
            String startTime = attendanceSchedule.getStartTime() + ":00";
            // For today's shift, the label hides only once the scheduled start has passed. Before
            // the start it stays visible.
            showNotAttendanceLog = LocalDateTime.now().isAfter(LocalDateTime.parse(startTime, Constants.dateTimeFormat));
        }
        // Dates after today always show the label. Past dates, and today once the shift has
        // started or with no shift, hide it.
        if (showNotAttendanceLog && !LocalDate.parse(attendanceCalendar.getShowDate()).isAfter(LocalDate.now())) {
            binding.tvNotAttendanceLog.setVisibility(View.GONE);
        } else {
            binding.tvNotAttendanceLog.setVisibility(View.VISIBLE);
        }
        if(Objects.isNull(attendanceSchedule)
                || Objects.isNull(attendanceSchedule.getAttendanceLogs())
                ||attendanceSchedule.getAttendanceLogs().isEmpty()
        ){
            attendanceLogAdapter.setNewInstance(new ArrayList<>());
        }
    }

    // 隐藏具体的考勤信息展示面板
    private void hideClockDetail(){
        binding.tvSameDayClasses.setVisibility(View.GONE);
        binding.tvClassesTime.setVisibility(View.GONE);
        binding.tvAttendanceSum.setVisibility(View.GONE);
        // 初始化考勤日志的显示
        attendanceLogAdapter.setNewInstance(new ArrayList<>());
    }

    // 展示具体的考勤日志
    private void initAttendanceLog(AttendanceScheduleEntity attendanceSchedule){
        List<AttendanceLogEntity> attendanceLogs = new ArrayList<>();
        List<AttendanceEntity> attendanceLogEntities = attendanceSchedule.getAttendanceLogs();
        // 通过json复制一份打卡记录
        String json = new Gson().toJson(attendanceLogEntities);
        List<AttendanceEntity> attendanceEntities = new Gson().fromJson(json, new TypeToken<List<AttendanceEntity>>(){}.getType());
        // By default the on-duty row shows the scheduled start time with no missing-punch mark.
        // The branches below replace it with the actual punch or mark it missing.
        AttendanceLogEntity onDuty = new AttendanceLogEntity();
        onDuty.setTitle(getString(R.string.on_duty, attendanceSchedule.getStartTime()));
        onDuty.setCardShortAge(false);
        onDuty.setWork(true);
        if (Objects.nonNull(attendanceSchedule.getClassId())) {
            if (!TextUtils.isEmpty(attendanceSchedule.getToTime())) {
                onDuty.setCardShortAge(false);
                onDuty.setTitle(getString(R.string.on_duty, attendanceSchedule.getToTime()));
                onDuty.setShowLocation(true);
                if (attendanceSchedule.getToStatus().equals(AttendanceStatusEnum.BELATE)) {
                    onDuty.setBelate(true);
                }
                if (Objects.nonNull(attendanceLogEntities)) {
                    if (attendanceLogEntities.size() > 0) {
                        onDuty.setDescription(attendanceLogEntities.get(0).getLocation());
                    }
                }
            // 时间在结束时间之后||下班打卡状态不为未打卡，上班算作缺卡
            } else if (LocalDateTime.now().isAfter(LocalDateTime.parse(attendanceSchedule.getEndTime() + ":00", Constants.dateTimeFormat)) ||
                    !AttendanceStatusEnum.NOT.equals(attendanceSchedule.getOffStatus())) {
                onDuty.setCardShortAge(true);
            }
        // 未排班时以第一次打卡作为上班打卡
        } else if (Objects.nonNull(attendanceLogEntities)) {
            if (attendanceLogEntities.size() > 0) {
                onDuty.setTitle(getString(R.string.on_duty, attendanceLogEntities.get(0).getCreateTime()));
                onDuty.setCardShortAge(false);
                onDuty.setShowLocation(true);
                onDuty.setDescription(attendanceLogEntities.get(0).getLocation());
            }
        }
        // On-duty is always row 0, which the repair loop and the insertion at index 1 rely on.
        attendanceLogs.add(onDuty);

        AttendanceLogEntity offDuty = new AttendanceLogEntity();
        offDuty.setTitle(getString(R.string.off_duty, attendanceSchedule.getEndTime()));
        offDuty.setCardShortAge(false);
        offDuty.setWork(true);
        if (Objects.nonNull(attendanceSchedule.getClassId())) {
            // The deadline for a missing off-duty punch is the end-punch time, parsed as is,
            // unlike the shift end time, which gets ":00" appended.
            LocalDateTime endTime = LocalDateTime.parse(attendanceSchedule.getEndPunchTime(), Constants.dateTimeFormat);
            if (!TextUtils.isEmpty(attendanceSchedule.getOffTime())) {
                offDuty.setCardShortAge(false);
                offDuty.setTitle(getString(R.string.off_duty, attendanceSchedule.getOffTime()));
                offDuty.setShowLocation(true);
                if (AttendanceStatusEnum.LEAVEEARLY.equals(attendanceSchedule.getOffStatus())) {
                    offDuty.setLeaveearly(true);
                }
                if (Objects.nonNull(attendanceLogEntities)) {
                    if (attendanceLogEntities.size() > 0) {
                        offDuty.setDescription(attendanceLogEntities.get(attendanceLogEntities.size()-1).getLocation());
                    }
                }
            } else if (LocalDateTime.now().isAfter(endTime)) {
                offDuty.setCardShortAge(true);
            }
            // The off-duty row appears only after an off-duty punch or once the end-punch time has
            // passed. Before that the list has only on-duty and any punches that do not count.
            if (!TextUtils.isEmpty(attendanceSchedule.getOffTime()) || LocalDateTime.now().isAfter(endTime)) {
                attendanceLogs.add(offDuty);
            }
            if (Objects.nonNull(attendanceSchedule.getRepairLogs())) {
                List<AttendanceRepairLogEntity> repairLogs = attendanceSchedule.getRepairLogs();
                for (AttendanceRepairLogEntity repairLog : repairLogs) {
                    // A repaired missing on-duty punch rewrites row 0 with the repair time and a
                    // tip saying late or normal, taken from the on-duty late flag, and hides its
                    // location.
                    if (Objects.nonNull(repairLog.getOriginalToStatus())) {
                        if (AttendanceStatusEnum.CARDSHORTAGE.equals(repairLog.getOriginalToStatus())) {
                            attendanceLogs.get(0).setTitle(getString(R.string.on_duty, repairLog.getToTime()));
                            attendanceLogs.get(0).setDescription(getString(R.string.on_card_shortage_tips, onDuty.isBelate() ? getString(R.string.late):getString(R.string.normal)));
                            attendanceLogs.get(0).setShowLocation(false);
                            attendanceLogs.get(0).setRepair(true);
                        }
                    }
                    // This skip mirrors the condition under which offDuty was added, so the last
                    // row rewritten below is always offDuty and never row 0.
                    if ((TextUtils.isEmpty(attendanceSchedule.getOffTime())
                            && !LocalDateTime.now().isAfter(endTime)) ||
                            !Objects.nonNull(repairLog.getOriginalOffStatus())) {
                        continue;
                    }
                    if (AttendanceStatusEnum.CARDSHORTAGE.equals(repairLog.getOriginalOffStatus())) {
                        attendanceLogs.get(attendanceLogs.size()-1).setTitle(getString(R.string.off_duty, repairLog.getOffTime()));
                        attendanceLogs.get(attendanceLogs.size()-1).setDescription(
                                getString(R.string.off_card_shortage_tips,
                                        offDuty.isLeaveearly() ? getString(R.string.leave) : getString(R.string.normal))
                        );
                        attendanceLogs.get(attendanceLogs.size()-1).setShowLocation(false);
                        attendanceLogs.get(attendanceLogs.size()-1).setRepair(true);
                    }
                }
            }
        // 未排班时以最后一次打卡作为下班打卡
        } else if (Objects.nonNull(attendanceLogEntities)) {
            // Without a shift, the last punch becomes off-duty only when there are two or more
            // punches. This matches the count in initScheduleData.
            if (attendanceLogEntities.size() > 1) {
                offDuty.setTitle(getString(R.string.off_duty, attendanceLogEntities.get(attendanceLogEntities.size() - 1).getCreateTime()));
                offDuty.setCardShortAge(false);
                offDuty.setShowLocation(true);
                offDuty.setDescription(attendanceLogEntities.get(attendanceLogEntities.size() - 1).getLocation());
                attendanceLogs.add(offDuty);
            }
        }
        // 无效打卡
        if (Objects.nonNull(attendanceLogEntities)) {
            // With a single punch, that punch is the on-duty row and no row is added for punches
            // that do not count.
            if (attendanceLogEntities.size() > 1) {
                attendanceEntities.remove(0); // 删除第一个 这个是上班时间
                // Removal depends on the case. Without an off-duty time the last copy is dropped,
                // since it became the off-duty row. With one, every copy whose time equals it is
                // dropped. With a shift but no off-duty punch, only the first copy is removed.
                if((!TextUtils.isEmpty(attendanceSchedule.getOffTime()) || Objects.isNull(attendanceSchedule.getClassId())) && attendanceEntities.size() > 0){
                    if(TextUtils.isEmpty(attendanceSchedule.getOffTime())){
                        // 未排班且没有下班卡，最后一次打卡作为下班卡
                        attendanceEntities.remove(attendanceEntities.size() - 1);
                    }else{
                        // 删除下班打卡记录
                        attendanceEntities.removeIf(attendance-> attendance.getCreateTime().equals(attendanceSchedule.getOffTime()));
                    }
                }
                //无效打卡记录：若第一次打卡时间等于上班时间、最后一次打卡时间等于下班时间，则此次打卡有效；若打卡时间在这个范围外，则为无效打卡
                List<AttendanceLogEntity> beforeOffTime = new ArrayList<>();
                List<AttendanceLogEntity> afterOffTime = new ArrayList<>();
                for (AttendanceEntity attendance : attendanceEntities) {
                    AttendanceLogEntity invalid = new AttendanceLogEntity();
                    invalid.setTitle(getString(R.string.clock) + " " + attendance.getCreateTime());
                    invalid.setDescription(getString(R.string.clock_invalid));
                    // The off-duty punch time, or else the shift end plus ":00", splits the
                    // punches that do not count into before and after. When neither exists they
                    // all count as before.
                    String workOffTime =attendanceSchedule.getOffTime();
                    //如果下班时间为空则需要使用班次的结束时间
                    if(TextUtils.isEmpty(workOffTime) && !TextUtils.isEmpty(attendanceSchedule.getEndTime())){
                        workOffTime=attendanceSchedule.getEndTime() + ":00";
                    }
                    if(!TextUtils.isEmpty(workOffTime) && LocalDateTime.parse(attendance.getCreateTime(), Constants.dateTimeFormat).isAfter(LocalDateTime.parse(workOffTime, Constants.dateTimeFormat)) ){
                        //打卡时间晚于结束时间，排在最后
                        afterOffTime.add(invalid);
                    }else {
                        //打卡时间不晚于结束时间，排在上班记录之后
                        beforeOffTime.add(invalid);
                    }
                }
                // For example, with punches at 08:00, 12:00, 17:30 and 19:00 and an off-duty time
                // of 17:30, the rows are on-duty, 12:00 not counted, off-duty, 19:00 not counted.
                attendanceLogs.addAll(1,beforeOffTime);
                attendanceLogs.addAll(afterOffTime);
            }
        }
        attendanceLogAdapter.setNewInstance(attendanceLogs);
    }

    @Override
    public void error(BaseResponse<?> response) {
        super.error(response);
        // Shows the failed response's message in a snackbar on top of the base handling.
        DialogHelper.snackbar(getView(), response.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are not kept after the view is destroyed. Every binding access assumes
        // onCreateView has run again.
        this.binding = null;
    }

}
