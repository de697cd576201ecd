/*
 * Shared steps for the attendance tests. workbenchEntry logs in with the fixed password, builds
 * MainActivity, waits for a hospital to be cached and opens the named workbench entry through
 * HospitalTest. text reads a view's text safely inside waits. tapDay pages the calendar at most
 * one month, waits for that month's shifts and clicks the day's cell. The calendar is read through
 * its BaseQuickAdapter data of AttendanceCalendarEntity.
 */
package com.brilavia.paramedical.attendance;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.TestSupport;
import com.brilavia.paramedical.attendance.model.entity.AttendanceCalendarEntity;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.hospital.HospitalTest;
import com.brilavia.paramedical.main.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.List;

/**
 * The way into the attendance screens as a worker goes: logged in, in the hospital the drawer
 * chooses (101), the workbench's entry; and the calendar's days.
 */
final class Screens {

    private Screens() {
    }

    static MainActivity workbenchEntry(String account, String entry) {
        TestSupport.login(account, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The workbench is opened only after a hospital is cached, because the entry belongs to
        // that hospital.
        TestSupport.waitFor(() -> CacheHelper.getHospital() != null);
        HospitalTest.workbench(main, entry);
        TestSupport.idle();
        return main;
    }

    static String text(View root, int id) {
        View view = root.findViewById(id);
        // A missing or non-text view yields "" instead of throwing, so polling conditions can run
        // before the screen is built.
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    /**
     * Pages the calendar to the day's month, waits for its shifts and taps the day.
     */
    @SuppressWarnings("unchecked")
    static void tapDay(MainActivity main, LocalDate day) {
        RecyclerView calendar = main.findViewById(R.id.rv_calendar);
        List<AttendanceCalendarEntity> days = ((BaseQuickAdapter<AttendanceCalendarEntity, ?>) calendar.getAdapter()).getData();
        // Cell 15 is taken as lying in the shown month, while the first cells may belong to the
        // previous month. Its date moved to the 1st identifies that month.
        LocalDate shown = LocalDate.parse(days.get(15).getShowDate()).withDayOfMonth(1);
        // Only one page turn happens. A day two months ahead moves the calendar one month, no
        // matching cell is found, and the AssertionError below is raised.
        if (!shown.equals(day.withDayOfMonth(1))) {
            main.findViewById(shown.isBefore(day) ? R.id.ib_plus_month : R.id.ib_minus_month).performClick();
        }
        // Waits until a cell of the current month carries a schedule, so the tap sees loaded
        // shifts.
        TestSupport.waitFor(() -> ((BaseQuickAdapter<AttendanceCalendarEntity, ?>) calendar.getAdapter()).getData()
                .stream().anyMatch(cell -> cell.getAttendanceSchedule() != null && cell.isCrrMonth()));
        List<AttendanceCalendarEntity> cells = ((BaseQuickAdapter<AttendanceCalendarEntity, ?>) calendar.getAdapter()).getData();
        for (int i = 0; i < cells.size(); i++) {
            // Cells from neighbouring months are skipped, so only the day inside the shown month
            // is clicked.
            if (cells.get(i).isCrrMonth() && day.toString().equals(cells.get(i).getShowDate())) {
                calendar.findViewHolderForAdapterPosition(i).itemView.performClick();
                TestSupport.idle();
                return;
            }
        }
        throw new AssertionError("no day " + day);
    }
}
