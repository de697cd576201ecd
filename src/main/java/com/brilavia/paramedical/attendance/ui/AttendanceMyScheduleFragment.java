/*
 * Shows the signed-in user's duty schedule as a month calendar with three parts: a seven-column
 * header, a 42-cell grid covering the shown month plus neighbouring days, and a panel describing
 * the shift of one day. initCalendar builds the grid, writes its first and last dates into the
 * shared Params singleton and asks the view model for schedules. The LiveData observed in onCreate
 * delivers them to responseSchedules, which attaches each schedule to the cell with the same date
 * and fills the panel for today. Tapping a cell moves the highlight and fills the panel for that
 * day. The month arrows only move between the current month and the next one.
 */
package com.brilavia.paramedical.attendance.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.attendance.model.entity.AttendanceCalendarEntity;
import com.brilavia.paramedical.attendance.model.entity.AttendanceClasseEntity;
import com.brilavia.paramedical.attendance.model.entity.AttendanceScheduleEntity;
import com.brilavia.paramedical.attendance.viewmodel.AttendanceMyScheduleViewModel;
import com.brilavia.paramedical.common.Constants;
import com.brilavia.paramedical.common.GenderEnum;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.databinding.FragmentAttendanceMyScheduleBinding;
import com.brilavia.paramedical.login.model.AccountEntity;
import com.brilavia.paramedical.work.model.entity.WeekEnum;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * 值班 - 我的值班排班表
 */
public class AttendanceMyScheduleFragment extends CommonFragment<AttendanceMyScheduleViewModel> {

    public static final String TAG = "AttendanceMyScheduleFragment";
    private FragmentAttendanceMyScheduleBinding binding;
    /**
     * Both adapters are the same class: weekAdapter holds only the seven header labels, while
     * calendarAdapter holds the day cells that are clicked and updated below.
     */
    private AttendanceCalendarAdapter weekAdapter;
    private AttendanceCalendarAdapter calendarAdapter;

    /**
     * 参数
     */
    private Params params = Params.getInstance();

    /**
     * 当前年份
     */
    private int crrYear = LocalDate.now().getYear();
    /**
     * 当前月份
     */
    private int crrMonth = LocalDate.now().getMonthValue();

    /**
     * 当前日期
     */
    private LocalDate crrDate = LocalDate.now();

    /**
     * Today's date in ISO form, such as 2022-06-15. The click handler compares it with a cell's
     * date so that a deselected today cell gets white text again instead of grey.
     */
    private String toDate = LocalDate.now().toString();

    /**
     * 日历页面展示天数
     */
    private final int CALENDAR_DAY_COUNT = 42;

    /**
     * Column count for both grids; CALENDAR_DAY_COUNT is six rows of this width.
     */
    private final int WEEK_DAY_COUNT = 7;

    @Override
    protected Class<AttendanceMyScheduleViewModel> onBindViewModel() {
        return AttendanceMyScheduleViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once, before any view exists. Each result of getMySchedules, which
        // initCalendar requests, arrives in responseSchedules.
        mViewModel.scheduleList.observe(this, this::responseSchedules);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAttendanceMyScheduleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initView();
        // initView must run first, because initData and initListener use the adapters it creates.
        initData();
        initListener();
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(RouterHelper::back);
    }

    private void initView() {
        binding.rvWeek.setLayoutManager(new GridLayoutManager(getContext(), WEEK_DAY_COUNT));
        weekAdapter = new AttendanceCalendarAdapter();
        binding.rvWeek.setAdapter(weekAdapter);

        binding.rvCalendar.setLayoutManager(new GridLayoutManager(getContext(), WEEK_DAY_COUNT));
        calendarAdapter = new AttendanceCalendarAdapter();
        binding.rvCalendar.setAdapter(calendarAdapter);

        // The view opens on the current month, so the back arrow starts hidden. The arrow
        // listeners swap the two arrows' visibility, so only one month ahead can be reached.
        binding.ibMinusMonth.setVisibility(View.INVISIBLE);
        binding.tvClassesTime.setVisibility(View.VISIBLE);
        binding.tvSameDayClasses.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // Header row for the seven columns, Sunday first; the grid in initCalendar uses the same
        // column order.
        AttendanceCalendarEntity day1 = new AttendanceCalendarEntity(getString(R.string.day_sun), "", true);
        AttendanceCalendarEntity day2 = new AttendanceCalendarEntity(getString(R.string.number_one), "", true);
        AttendanceCalendarEntity day3 = new AttendanceCalendarEntity(getString(R.string.number_two), "", true);
        AttendanceCalendarEntity day4 = new AttendanceCalendarEntity(getString(R.string.number_three), "", true);
        AttendanceCalendarEntity day5 = new AttendanceCalendarEntity(getString(R.string.number_four), "", true);
        AttendanceCalendarEntity day6 = new AttendanceCalendarEntity(getString(R.string.number_five), "", true);
        AttendanceCalendarEntity day7 = new AttendanceCalendarEntity(getString(R.string.number_six), "", true);

        weekAdapter.setNewInstance(Arrays.asList(day1, day2, day3, day4, day5, day6, day7));

        // 具体日期数据
        initCalendar();

        // 初始化头像
        AccountEntity account = CacheHelper.getAccount();
        // Without a cached account, the avatar, name and role stay as the layout defines them.
        if (Objects.isNull(account)) return;

        int resId = R.drawable.ic_avatar_male_64dp;
        if (Objects.nonNull(CacheHelper.getIdentity())
                && GenderEnum.MALE.getCode().equals(CacheHelper.getIdentity().getGender())) {
            resId = R.drawable.ic_avatar_female_64dp;
        }

        // The chosen drawable is shown both while loading and when the avatar fails to load.
        // Corners are rounded by 4dp converted to pixels.
        Glide.with(getContext())
                .load(account.getAvatar())
                .apply(new RequestOptions()
                        .transform(new RoundedCorners(Utils.dp2px(getContext(), 4.0F)))
                        .placeholder(resId)
                        .error(resId))
                .into(binding.ivAvatar);

        binding.tvName.setText(account.getNickname());

        // The role text is set only when a post is cached.
        Optional.ofNullable(CacheHelper.getPost()).ifPresent(post -> {
            binding.tvRole.setText(post.getName());
        });
    }

    private void initListener() {
        // crrYear and crrMonth are re-derived from crrDate so that initCalendar rebuilds the grid
        // and queries the new range.
        binding.ibMinusMonth.setOnClickListener(v -> {
            binding.ibMinusMonth.setVisibility(View.INVISIBLE);
            binding.ibPlusMonth.setVisibility(View.VISIBLE);
            crrDate = crrDate.minusMonths(1);
            crrYear = crrDate.getYear();
            crrMonth = crrDate.getMonthValue();
            initCalendar();
        });

        binding.ibPlusMonth.setOnClickListener(v -> {
            binding.ibMinusMonth.setVisibility(View.VISIBLE);
            binding.ibPlusMonth.setVisibility(View.INVISIBLE);
            crrDate = crrDate.plusMonths(1);
            crrYear = crrDate.getYear();
            crrMonth = crrDate.getMonthValue();
            initCalendar();
        });

        calendarAdapter.setOnItemClickListener((adapter, view, position) -> {
            AttendanceCalendarEntity attendanceCalendarEntity = calendarAdapter.getItem(position);

            // 设置选择状态
            final AppCompatTextView tappedDay = view.findViewById(R.id.tv_day_num);
            AppCompatTextView previousDay;
            // Clears the first selected day label it finds and gives it its normal color back:
            // white for today in the shown month, dark grey for other days of the month, light
            // grey for padding days of neighbouring months. At most one day is selected at a time,
            // so the loop stops there.
            for (int i = 0; i < calendarAdapter.getItemCount(); i++) {
                previousDay = ((AppCompatTextView) calendarAdapter.getViewByPosition(i, R.id.tv_day_num));
                if (previousDay.isSelected()) {
                    // 取消上一个选
                    AttendanceCalendarEntity item = calendarAdapter.getItem(i);
                    if (item.isCrrMonth()) {
                        if (toDate.equals(item.getShowDate())) {
                            previousDay.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        } else {
                            previousDay.setTextColor(ContextCompat.getColor(getContext(), R.color.default_text_666));
                        }
                    } else {
                        previousDay.setTextColor(ContextCompat.getColor(getContext(), R.color.default_text_ccc));
                    }
                    previousDay.setSelected(false);
                    break;
                }
            }

            // The tapped label is highlighted only after the old highlight is cleared, so it is
            // the only selected cell.
            tappedDay.setSelected(true);
            tappedDay.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            // 具体日期数据
            initScheduleData(attendanceCalendarEntity);
        });
    }

    /**
     * 生成日历数據
     */
    private void initCalendar() {
        List<AttendanceCalendarEntity> list = new ArrayList<>();

        // 当前页面月起始日期格式："2022-06-01"
        String date = crrYear + "-" + ((crrMonth < 10) ? "0" + crrMonth : crrMonth) + "-01";

        // 日历标题格式："2022年6月"
        String crrMonthStr = crrYear + "\u5e74" + crrMonth + "\u6708";
        binding.tvDate.setText(crrMonthStr);
        // The panel stays hidden until a day is tapped or responseSchedules finds today in the new
        // grid.
        binding.tvSameDayClasses.setVisibility(View.GONE);
        binding.tvClassesTime.setVisibility(View.GONE);

        LocalDate parseDate = LocalDate.parse(date, Constants.dateFormat);
        // 1.获取本月 1 号的日期
        LocalDate monthFirst = parseDate.with(TemporalAdjusters.firstDayOfMonth());
        // 2.获取本月的最后一天
        LocalDate monthEnd = parseDate.with(TemporalAdjusters.lastDayOfMonth());
        // whichDay is used as the number of previous-month days placed before the 1st. When it is
        // 7 or more, no leading days are added.
        int whichDay = WeekEnum.valueOf(monthFirst.getDayOfWeek().toString()).getWeekDay();
        // 4.若本月第一天不是周日，则需显示周日之前上个月的日期
        if (Integer.compare(whichDay, WEEK_DAY_COUNT) < 0) {
            // Each earlier day is inserted at index 0, so the list stays in date order. With
            // whichDay 3, the day before the 1st goes in first, then two days before is put in
            // front of it, then three days before, giving three ascending days.
            for (int i = 0; i < whichDay; i++) {
                LocalDate day = monthFirst.minusDays(i + 1);
                list.add(0, new AttendanceCalendarEntity(day.getDayOfMonth() + "", day.toString(), false, false));
            }
        }

        // 5.加入本月第一天
        list.add(new AttendanceCalendarEntity(monthFirst.getDayOfMonth() + "", monthFirst.toString(), false, true));
        // 6.加入本月除第一天以外的天数
        for (int i = 0, len = monthEnd.getDayOfMonth() - monthFirst.getDayOfMonth(); i < len; i++) {
            LocalDate day = monthFirst.plusDays(i + 1);
            list.add(new AttendanceCalendarEntity(day.getDayOfMonth() + "", day.toString(), false, true));
        }
        // 7.末尾填充
        for (int i = 0, len = CALENDAR_DAY_COUNT - list.size(); i < len; i++) {
            LocalDate day = monthEnd.plusDays(i + 1);
            list.add(new AttendanceCalendarEntity(day.getDayOfMonth() + "", day.toString(), false, false));
        }

        calendarAdapter.setNewInstance(list);
        // The query range covers every visible cell, padding days included, with both ends at
        // midnight. Params is a shared singleton, so every rebuild overwrites these fields.
        params.startTime = list.get(0).getShowDate() + " 00:00:00";
        params.endTime = list.get(list.size() - 1).getShowDate() + " 00:00:00";
        mViewModel.getMySchedules(params);
    }

    /**
     * Runs for each schedule list the view model posts.
     */
    private void responseSchedules(List<AttendanceScheduleEntity> schedules) {
        String nowDay = LocalDate.now().toString();
        calendarAdapter.getData().forEach(cell -> {
            // 1.筛选
            schedules.forEach(schedule -> {
                // Every schedule with a cell's date is attached to it in turn, so when several
                // match, the last one in the list stays.
                if (Objects.equals(cell.getShowDate(), schedule.getArrangeDate())) {
                    cell.setAttendanceSchedule(schedule);
                }
            });
            // 2.匹配当天 处理当天数据
            if (Objects.equals(cell.getShowDate(), nowDay)) {
                initScheduleData(cell);
            }
        });
        // Redraws all cells so that the newly attached schedules appear.
        calendarAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the panel below the grid for one day from that day's attached schedule. Only the first
     * class of the schedule is shown.
     */
    private void initScheduleData(AttendanceCalendarEntity attendanceCalendar) {
        AttendanceScheduleEntity schedule = attendanceCalendar.getAttendanceSchedule();
        binding.tvSameDayClasses.setVisibility(View.VISIBLE);
        // A day without a schedule shows the no-duty message and hides the time line.
        if (Objects.isNull(schedule)) {
            binding.tvClassesTime.setVisibility(View.GONE);
            binding.tvSameDayClasses.setText(getString(R.string.same_not_attendance));
            return;
        }

        List<AttendanceClasseEntity> classes = schedule.getClasses();
        if (Objects.isNull(classes) || classes.isEmpty()) {
            binding.tvClassesTime.setVisibility(View.GONE);
        } else {
            String startTime = classes.get(0).getStartTime();
            String endTime = classes.get(0).getEndTime();
            LocalTime start;
            LocalTime end;
            boolean nextDay;
            // An eight-character value is parsed as a bare time such as 08:30:00. Any other value
            // is parsed with the date-time pattern, and only its time part is kept.
            if (startTime.length() == 8) {
                start = LocalTime.parse(startTime, Constants.timeFormat);
                end = LocalTime.parse(endTime, Constants.timeFormat);
                // An end earlier than the start means the shift crosses midnight, e.g. 20:00:00 to
                // 08:00:00, and adds the next-day suffix.
                nextDay = end.isBefore(start);
            } else {
                start = LocalTime.parse(startTime, Constants.dateTimeFormat);
                end = LocalTime.parse(endTime, Constants.dateTimeFormat);
                nextDay = end.isBefore(start);
            }

            binding.tvClassesTime.setVisibility(View.VISIBLE);
            binding.tvSameDayClasses.setText(getString(R.string.same_day_classes, schedule.getClassName()));

            // Drops the seconds by cutting at the last colon, so 08:30:00 becomes 08:30. Values of
            // five characters or fewer, such as 08:30, are kept as they are.
            startTime = startTime.length() > 5 ? startTime.substring(0, startTime.lastIndexOf(":")) : startTime;
            endTime = endTime.length() > 5 ? endTime.substring(0, endTime.lastIndexOf(":")) : endTime;
            String classesTimeText = getString(R.string.classes_time_format, startTime, endTime)
                    + (nextDay ? getString(R.string.next_day) : "");
            binding.tvClassesTime.setText(classesTimeText);
        }

    }

    @Override
    public void error(BaseResponse<?> t) {
        // After the base handling, the server's message is also shown in a snackbar on the
        // fragment's view.
        super.error(t);
        DialogHelper.snackbar(getView(), t.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // itself stays alive.
        binding = null;
    }
}
