/*
 * Reads the My Schedule calendar of account 13800000001. Today's shift is A with a time range, the
 * day after tomorrow is the night shift ending the next day, and the day after that is a rest day
 * with no time shown.
 */
package com.brilavia.paramedical.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.TestSupport;
import com.brilavia.paramedical.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class AttendanceMyScheduleTest {

    /**
     * Worker 1 works A, A, night, rest from today: today's shift, the night shift ending the next
     * day, and the day of rest.
     */
    @Test
    public void todaysShiftANightShiftAndADayOfRest() {
        TestSupport.reset();
        MainActivity main = Screens.workbenchEntry("13800000001", "我的排班");
        TestSupport.waitFor(() -> "当日班次：A班".equals(Screens.text(main.getWindow().getDecorView(), R.id.tv_same_day_classes)));
        // The pattern accepts a range with or without the next-day suffix, so only its shape is
        // checked for today's shift.
        assertTrue(Screens.text(main.getWindow().getDecorView(), R.id.tv_classes_time).matches("\\d\\d:\\d\\d - \\d\\d:\\d\\d(次日)?"));

        // tapDay pages the calendar to another month when the later days fall there.
        Screens.tapDay(main, LocalDate.now().plusDays(2));
        assertEquals("当日班次：夜班", Screens.text(main.getWindow().getDecorView(), R.id.tv_same_day_classes));
        assertEquals("22:00 - 06:00次日", Screens.text(main.getWindow().getDecorView(), R.id.tv_classes_time));

        Screens.tapDay(main, LocalDate.now().plusDays(3));
        assertEquals("休息", Screens.text(main.getWindow().getDecorView(), R.id.tv_same_day_classes));
        // A rest day hides the time line instead of showing an empty one.
        assertEquals(View.GONE, main.findViewById(R.id.tv_classes_time).getVisibility());
    }
}
