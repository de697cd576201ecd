/*
 * Checks the ranking screen's day, week and month lists, and its like button, against completed
 * orders written into an emptied taskOrders table. complete adds the given number of finished
 * orders of hospital 101 for one worker on one day. The dates are chosen so that each period sees
 * a different set of orders. rows reduces the adapter's data to name, order count and likes. row
 * reads a bound item view, and text reads a label of the current screen.
 */
package com.brilavia.paramedical.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.TestSupport;
import com.brilavia.paramedical.main.MainActivity;
import com.brilavia.paramedical.ranking.ui.RankingAdapter;
import com.brilavia.paramedical.ranking.ui.RankingFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    private MainActivity main;

    /**
     * Each order holds only hospital, status, worker and end time. endTime is 10:00 of the given
     * day, so the order counts for that day.
     */
    private static void complete(StandInServer server, long worker, LocalDate day, int count) {
        for (int i = 0; i < count; i++) {
            JsonObject order = new JsonObject();
            order.addProperty("hospitalId", 101);
            order.addProperty("status", "COMPLETE");
            order.addProperty("workUserId", worker);
            order.addProperty("endTime", day + " 10:00:00");
            server.store.insert("taskOrders", order);
        }
    }

    private String text(int id) {
        return ((TextView) Workbench.screen(main).requireView().findViewById(id)).getText().toString();
    }

    private List<String> rows() {
        RankingAdapter adapter = (RankingAdapter) ((RecyclerView) Workbench.screen(main).requireView().findViewById(R.id.recyclerView)).getAdapter();
        return adapter.getData().stream().map(row -> row.getWorkUserName() + " " + row.getTaskOrderCount() + " " + row.getLikeCount())
                .collect(Collectors.toList());
    }

    private View row(int position, int id) {
        Workbench.frame();
        return ((RecyclerView) Workbench.screen(main).requireView().findViewById(R.id.recyclerView))
                .findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void listsEachPeriodsWorkersAndLikesChangeTheCount() {
        StandInServer server = TestSupport.reset();
        server.store.table("taskOrders").clear();
        LocalDate today = LocalDate.now();
        complete(server, 2, today, 2);
        complete(server, 1, today, 1);
        // Worker 3's three orders fall within this week but never today. If today is Monday they
        // go to the next day, otherwise to this week's Monday. The day list therefore shows two
        // workers and the week list three.
        complete(server, 3, today.getDayOfWeek() == DayOfWeek.MONDAY ? today.plusDays(1) : today.with(DayOfWeek.MONDAY), 3);
        LocalDate first = today.withDayOfMonth(1);
        // Worker 1's four orders fall within this month but outside this week. They go to the
        // first of the month if it lies before this week's Monday, otherwise to the month's last
        // day. Example: on Wednesday the 3rd, Monday is the 1st, so the first is not before it and
        // the orders land on the last day, at least the 28th.
        complete(server, 1, first.isBefore(today.with(DayOfWeek.MONDAY)) ? first : today.withDayOfMonth(today.lengthOfMonth()), 4);
        main = Workbench.open("13800000001");
        Workbench.entry(main, "排行榜").performClick();
        Workbench.waitFor(() -> Workbench.screen(main) instanceof RankingFragment && !rows().isEmpty());

        // Today's list ranks the two workers by their order count. Its first row shows a medal
        // image and hides the number label.
        assertEquals(List.of("李护工 2 0", "张护工 1 0"), rows());
        assertEquals(View.VISIBLE, row(0, R.id.iv_ranking_num).getVisibility());
        assertEquals(View.GONE, row(0, R.id.tv_ranking_num).getVisibility());
        // The logged-in worker is second today, with one order.
        assertEquals("2", text(R.id.tv_my_ranking_num));
        assertEquals("1", text(R.id.tv_my_task_num));

        Workbench.tap(main, "周");
        Workbench.waitFor(() -> rows().size() == 3);
        assertEquals(List.of("王调度 3 0", "李护工 2 0", "张护工 1 0"), rows());
        Workbench.tap(main, "月");
        Workbench.waitFor(() -> rows().get(0).equals("张护工 5 0"));
        // In the month list the logged-in worker leads with 1 + 4 = 5 orders, so its own rank
        // becomes 1.
        assertEquals("1", text(R.id.tv_my_ranking_num));

        // Row 1 of the month list is worker 3, with 3 orders. One tap stores a like from user 1 to
        // user 3 for today, and the second tap removes it and sets the count back to 0.
        row(1, R.id.tv_ranking_like_num).performClick();
        Workbench.waitFor(() -> ((TextView) row(1, R.id.tv_ranking_like_num)).getText().toString().equals("1"));
        assertTrue(row(1, R.id.tv_ranking_like_num).isSelected());
        JsonObject like = server.store.table("likes").get(0);
        assertEquals(List.of(1L, 3L, today.toString()), List.of(like.get("userId").getAsLong(), like.get("beLikeUserId").getAsLong(), like.get("day").getAsString()));

        row(1, R.id.tv_ranking_like_num).performClick();
        Workbench.waitFor(() -> ((TextView) row(1, R.id.tv_ranking_like_num)).getText().toString().equals("0"));
        assertTrue(server.store.table("likes").isEmpty());
    }
}
