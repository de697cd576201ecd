/*
 * Shares helpers that reach and drive the workbench tab. open logs in, builds the main activity,
 * waits for a hospital in the cache, selects the work tab and waits until its menu holds more than
 * one entry. tab, menu, names and entry go down from the current fragment through the home
 * fragment and the bottom host to that menu. frame and waitFor advance the main looper in 100 ms
 * steps, so layouts, list binding and timed posts run. tap and drawer act on views as a user
 * would.
 */
package com.brilavia.paramedical.work;

import static com.brilavia.paramedical.TestSupport.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.TestSupport;
import com.brilavia.paramedical.common.db.entity.ResourceEntity;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.main.MainActivity;
import com.brilavia.paramedical.work.ui.WorkFragment;
import com.brilavia.paramedical.work.ui.WorkMenuAdapter;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * The workbench as a logged-in worker reaches it: the main screen, the drawer's current hospital,
 * the workbench tab; and the screen's views by their texts.
 */
final class Workbench {

    private Workbench() {
    }

    static MainActivity open(String account) {
        TestSupport.login(account, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> CacheHelper.getHospital() != null);
        main.findViewById(R.id.navigation_work).performClick();
        // menu is null until the work tab has a view, so it is checked before its adapter. The
        // count check then waits until at least two entries have loaded.
        TestSupport.waitFor(() -> menu(main) != null && menu(main).getAdapter().getItemCount() > 1);
        return main;
    }

    /**
     * The tab shown in the home screen's bottom host.
     */
    static Fragment tab(MainActivity main) {
        // The current fragment holds the home fragment under the tag home, and the primary
        // navigation fragment of its bottom_host is the selected tab. A missing link anywhere
        // along this chain throws, so callers use it only once the home screen exists.
        Fragment home = Utils.getCrrFragment(main).getChildFragmentManager().findFragmentByTag("home");
        return home.getChildFragmentManager().findFragmentById(R.id.bottom_host).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static RecyclerView menu(MainActivity main) {
        Fragment tab = tab(main);
        // Returns null instead of throwing while another tab is shown or the work tab has no view
        // yet, which lets waiting conditions poll it.
        return tab instanceof WorkFragment && tab.getView() != null ? tab.getView().findViewById(R.id.recyclerView) : null;
    }

    static List<String> names(MainActivity main) {
        return ((WorkMenuAdapter) menu(main).getAdapter()).getData().stream()
                .map(ResourceEntity::getName).collect(Collectors.toList());
    }

    /**
     * The menu's row of the entry, scrolled into sight.
     */
    static View entry(MainActivity main, String name) {
        // Scrolling, then one frame, lays out and binds the row. findViewHolderForAdapterPosition
        // returns null for a row that is not laid out.
        int position = names(main).indexOf(name);
        menu(main).scrollToPosition(position);
        frame();
        return menu(main).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Opens the drawer with the toolbar's menu button.
     */
    static void drawer(MainActivity main) {
        Toolbar toolbar = tab(main).requireView().findViewById(R.id.toolbar);
        // Every ImageButton child of the toolbar is clicked. This opens the drawer only while the
        // navigation icon is the toolbar's one image button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        // The drawer slides as it is drawn.
        Bitmap screen = Bitmap.createBitmap(main.getWindow().getDecorView().getWidth(), main.getWindow().getDecorView().getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 10; i++) {
            main.getWindow().getDecorView().draw(new Canvas(screen));
            frame();
        }
    }

    /**
     * Taps the view with the text, or the row that holds it.
     */
    static void tap(Activity activity, String text) {
        frame();
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("nothing on screen is " + text);
        // performClick returns false when the view has no click listener, and the click then goes
        // to the direct parent. Unlike Screen.tap, only one level is climbed.
        if (!view.performClick()) ((View) view.getParent()).performClick();
        TestSupport.idle();
    }

    /**
     * Lets a frame pass, in which the views are laid out and the lists bind their rows.
     */
    static void frame() {
        // Moves the main looper's clock 100 ms forward and runs whatever falls due, without any
        // real sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Waits for the condition as the app's clock runs on, frame by frame.
     */
    static void waitFor(BooleanSupplier condition) {
        // A frame runs before each check, so conditions that need the app's clock to move, such as
        // timers and layout, can come true while TestSupport.waitFor repeats.
        TestSupport.waitFor(() -> {
            frame();
            return condition.getAsBoolean();
        });
    }

    static Fragment screen(MainActivity main) {
        return Utils.getCrrFragment(main);
    }
}
