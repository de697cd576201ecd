/*
 * Exercises the main screen's drawer and the screens it leads to against StandInServer: the header
 * and login, switching hospital, users without a hospital, settings, help articles and link pages.
 * Each test starts from TestSupport.reset, then builds MainActivity either after logging in or
 * before, in which case the app's first answer starts the login. Most steps tap a view, then wait
 * with TestSupport.waitFor or advance the main looper's clock. Each check then looks at the
 * fragment on top of main_host, the cache, started intents or toasts.
 */
package com.brilavia.paramedical.account;

import static com.brilavia.paramedical.account.Screens.tap;
import static com.brilavia.paramedical.account.Screens.toast;
import static com.brilavia.paramedical.account.Screens.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.webkit.CookieManager;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.TestSupport;
import com.brilavia.paramedical.common.helper.BroadcastHelper;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.help.ui.HelpFragment;
import com.brilavia.paramedical.hospital.ui.ExamineFragment;
import com.brilavia.paramedical.hospital.ui.ScanHospitalFragment;
import com.brilavia.paramedical.html.HtmlTemplateActivity;
import com.brilavia.paramedical.link.LinkActivity;
import com.brilavia.paramedical.login.LoginActivity;
import com.brilavia.paramedical.main.MainActivity;
import com.brilavia.paramedical.main.ui.MainFragment;
import com.brilavia.paramedical.setting.ui.AboutUsFragment;
import com.brilavia.paramedical.setting.ui.SettingFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * The backend returned by reset; tests change its data before the app asks for it.
     */
    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        // Runs before every test, so each begins with no session and nothing cached.
        server = TestSupport.reset();
    }

    private void startLoggedIn() {
        // Logging in before MainActivity is built makes it start with a session.
        TestSupport.login("13800000001", "123456");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
    }

    /**
     * The main screen of a user who is not logged in: its first call answers LOGOUT, which opens
     * the login.
     */
    private void startLoggedOut() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getNextStartedActivity consumes that login start, so later checks see only starts made
        // after it.
        TestSupport.waitFor(() -> shadowOf(main).getNextStartedActivity() != null);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void theHeaderOpensTheLoginAndShowsTheAccountOnceLoggedIn() {
        startLoggedOut();
        // The header tap's login start is the next one because startLoggedOut already took the
        // first.
        tap(main.findViewById(R.id.cl_header));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The activity is not rebuilt, so the header has to change on the login alone.
        TestSupport.login("13800000001", "123456");
        TestSupport.idle();
        assertEquals("张护工", text(R.id.tv_name));
        assertEquals("13800000001", text(R.id.tv_account));
    }

    @Test
    public void tappingAnotherHospitalMakesItCurrentAndBroadcastsIt() {
        startLoggedIn();
        RecyclerView hospitals = main.findViewById(R.id.drawer_left_mine).findViewById(R.id.recyclerView);
        // Three hospitals are expected for this account before anything is tapped.
        TestSupport.waitFor(() -> hospitals.getAdapter().getItemCount() == 3);
        // 100 ms more of looper time lets work posted after the list filled run before the current
        // hospital is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(101L, (long) CacheHelper.getHospital().getUid());
        List<Long> broadcast = new ArrayList<>();
        // Registered after loading, so only broadcasts caused by the tap are recorded, each as the
        // hospital uid cached when it arrives.
        LocalBroadcastManager.getInstance(main).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcast.add(CacheHelper.getHospital().getUid());
            }
        }, new IntentFilter(BroadcastHelper.BROADCAST_HOSPITAL));

        // Tapping the second row makes its hospital current, so the one broadcast carries uid 102.
        tap(hospitals.findViewHolderForAdapterPosition(1).itemView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(List.of(102L), broadcast);
        // The selected row is checked at position 0, not at the tapped position 1.
        assertTrue(hospitals.findViewHolderForAdapterPosition(0).itemView.isSelected());
    }

    @Test
    public void withoutAJoinedHospitalNoApplicationLeadsToJoiningOne() {
        startLoggedOut();
        TestSupport.login("13800000004", "123456");
        // Two seconds of looper time pass before waiting, for work delayed on the main thread
        // after login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.waitFor(() -> top(main, R.id.main_host) instanceof ScanHospitalFragment);
    }

    @Test
    public void withoutAJoinedHospitalAnApplicationUnderReviewLeadsToItsReview() {
        // A hospitalUsers row for user 4 at hospital 102 with applyStatus REVIEWED is inserted
        // before the app starts; it turns the same login from the scanner screen to
        // ExamineFragment.
        server.store.insert("hospitalUsers", JsonParser.parseString("{hospitalId: 102, userId: 4, applyStatus: 'REVIEWED'}").getAsJsonObject());
        startLoggedOut();
        TestSupport.login("13800000004", "123456");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.waitFor(() -> top(main, R.id.main_host) instanceof ExamineFragment);
    }

    @Test
    public void settingsShowAboutAndTheLatestVersionThenLogOut() {
        JsonObject version = server.store.setting("appVersion").getAsJsonObject();
        // versionCode 7 is set on the appVersion setting before login; the update check must then
        // answer with the last_version toast.
        version.addProperty("versionCode", 7);
        startLoggedIn();
        tap(main.findViewById(R.id.bt_settings));
        assertTrue(top(main, R.id.main_host) instanceof SettingFragment);
        tap(main.findViewById(R.id.tv_about));
        assertTrue(top(main, R.id.main_host) instanceof AboutUsFragment);
        // Back leaves AboutUsFragment before tv_check_update is tapped.
        main.onBackPressed();
        TestSupport.idle();

        tap(main.findViewById(R.id.tv_check_update));
        // The toast comes after the backend answers, so it is waited for rather than checked at
        // once.
        TestSupport.waitFor(() -> main.getString(R.string.last_version).equals(toast()));

        tap(main.findViewById(R.id.tv_logout));
        // Logging out needs the confirming dialog's positive button; afterwards there is no
        // session, main_host is back on MainFragment and the header shows click_to_login.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_common_dialog));
        assertFalse(CacheHelper.isLogined());
        assertTrue(top(main, R.id.main_host) instanceof MainFragment);
        assertEquals(main.getString(R.string.click_to_login), text(R.id.tv_name));
    }

    @Test
    public void aHelpArticleOpensWithItsTitleAndContent() {
        startLoggedIn();
        tap(main.findViewById(R.id.tv_help));
        assertTrue(top(main, R.id.main_host) instanceof HelpFragment);
        RecyclerView articles = top(main, R.id.main_host).getView().findViewById(R.id.recyclerView);
        // Row 1 existing means at least two articles were bound.
        TestSupport.waitFor(() -> articles.findViewHolderForAdapterPosition(1) != null);

        tap(articles.findViewHolderForAdapterPosition(0).itemView);
        // The intent the tap started is taken from main and used to build HtmlTemplateActivity
        // here, since nothing else launches it.
        Intent page = shadowOf(main).getNextStartedActivity();
        HtmlTemplateActivity html = Robolectric.buildActivity(HtmlTemplateActivity.class, page).setup().get();
        assertEquals("如何加入医院", ((TextView) html.findViewById(R.id.tv_page_title)).getText().toString());
        // The article's content fills ll_html with exactly one child view.
        assertEquals(1, ((android.view.ViewGroup) html.findViewById(R.id.ll_html)).getChildCount());
    }

    @Test
    public void aLinkPageGetsTheSessionCookieOfTheApiHost() {
        startLoggedIn();
        // An address on the API host, whose session cookie the page is expected to carry.
        String url = HttpHelper.BASE_URL + "agreements/yhxy/";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinkActivity.class)
                .putExtra("pageTitle", "用户服务协议").putExtra("linkUrl", url);
        LinkActivity link = Robolectric.buildActivity(LinkActivity.class, intent).setup().get();
        assertEquals("用户服务协议", ((TextView) link.findViewById(R.id.tv_page_title)).getText().toString());
        // String.valueOf turns a missing cookie into the text null, so a missing cookie fails the
        // assertion instead of raising a NullPointerException.
        assertTrue(String.valueOf(CookieManager.getInstance().getCookie(url)).contains("SESSION="));
    }
}
