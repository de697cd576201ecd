/*
 * Gives the tests and the Start session the Android pieces Robolectric does not start on its own,
 * which are the manifest's content providers and Paho's MqttService binding, together with ways to
 * wait for the app. waitFor is the base: it runs the main looper and sleeps until a condition
 * holds or 20 seconds pass. settleCalls, login and reset all wait through it. reset sets the order
 * of a clean start: earlier calls settle first, then the backend and the app's caches are cleared.
 */
package com.brilavia.paramedical;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.network.http.CookieJarManager;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.login.model.AccountEntity;
import com.brilavia.paramedical.login.viewmodel.LoginViewModel;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import standin.StandInServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the stand-in backend, a clean start, waiting for the app's answers and
 * logging in as the login screen does.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * The stand-in back at its seed and the app with nothing stored: no session, no account, no
     * hospital. Each test class runs in a JVM of its own; a test calls this first.
     */
    public static StandInServer reset() {
        // Earlier calls settle before anything is cleared, so their answers cannot land on the
        // cleared caches.
        settlePreviousCalls();
        installProviders();
        bindMqttService();
        StandInServer server = StandInServer.start();
        server.reset();
        CacheHelper.logout();
        CacheHelper.setOssSignature(null);
        CookieJarManager.logout();
        // Runs main-thread work the logouts may have posted, before the test goes on.
        idle();
        return server;
    }

    /**
     * Ends what a previous test left behind in this JVM, as a new process would: its calls
     * answer before the app is cleaned, its view models' polling timers stop (else a poll sent
     * with the old session, answered 401 after the stand-in's reset, logs the next test out),
     * and its screens' broadcast receivers (held by the static LocalBroadcastManager) hear no
     * more logins.
     */
    private static void settlePreviousCalls() {
        // Calls are settled both before and after the scheduler restart.
        settleCalls();
        // RxJava's shutdown stops the standard schedulers and the periodic work scheduled on them;
        // start makes them usable again for the next test.
        Schedulers.shutdown();
        Schedulers.start();
        settleCalls();
        try {
            Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
            broadcasts.setAccessible(true);
            // Clearing the static instance makes the next getInstance build a new manager with no
            // receivers.
            broadcasts.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Waits until every call the app has sent to the backend has answered on the main looper,
     * including the calls those answers send in turn: no call runs and nothing waits on the main
     * looper, three checks in a row.
     */
    public static void settleCalls() {
        try {
            // The Retrofit instance is read from HttpHelper's private static field; null means the
            // app has not built it yet, so no call can be pending.
            Field field = HttpHelper.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            Retrofit retrofit = (Retrofit) field.get(null);
            if (retrofit == null) return;
            // Running calls are counted on the OkHttp dispatcher behind Retrofit's call factory.
            Dispatcher dispatcher = ((OkHttpClient) retrofit.callFactory()).dispatcher();
            // The counter lives in an array so the lambda can change it, and a busy check resets
            // it to 0. A run of idle, idle, busy, idle, idle, idle returns on the sixth check,
            // about 100 ms after the first, since waitFor sleeps 20 ms between checks.
            int[] quiet = {0};
            waitFor(() -> {
                boolean still = dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
                quiet[0] = still ? quiet[0] + 1 : 0;
                return quiet[0] == 3;
            });
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Creates the content providers of the manifest, as Android does when the app starts and
     * Robolectric leaves to its user (WorkManager starts from one).
     */
    @SuppressWarnings("unchecked")
    public static void installProviders() {
        Context context = RuntimeEnvironment.getApplication();
        try {
            // GET_PROVIDERS fills info.providers from the manifest; it stays null when there are
            // none.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers == null) return;
            for (ProviderInfo provider : info.providers) {
                // Each provider class is loaded by name and created with its manifest info.
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the app bind Paho's MqttService, which Robolectric leaves to its user: the service is
     * created and its binder handed to whoever binds it.
     */
    public static void bindMqttService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, MqttService.class);
        // Each call creates a service and registers its onBind binder for the MqttService
        // component, so a later bindService to it gets this binder.
        MqttService service = Robolectric.buildService(MqttService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), service.onBind(intent));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds: the app's calls answer on other threads
     * and come back through it.
     */
    public static void waitFor(BooleanSupplier condition) {
        // A wall-clock deadline of 20 s; a condition still false by then fails with an
        // AssertionError.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the app did not get there in 20 s");
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // One more idle after success runs whatever the last step posted.
        idle();
    }

    /**
     * The shown view with the text, or null.
     */
    public static View find(View view, String text) {
        // Depth-first, and the first visible TextView with exactly that text wins; content
        // descriptions are not matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Logs in with the app's LoginViewModel, which caches the account and identity and
     * broadcasts the login.
     */
    public static AccountEntity login(String account, String password) {
        Params params = Params.getInstance();
        // Fills the shared Params singleton, which is the object postLogin is given.
        params.account = account;
        params.password = password;
        new LoginViewModel(RuntimeEnvironment.getApplication()).postLogin(params);
        // Waits for the cached login; a refused login ends in waitFor's 20 s AssertionError.
        waitFor(CacheHelper::isLogined);
        return CacheHelper.getAccount();
    }
}
