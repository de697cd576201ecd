/*
 * Runs the app as an interactive session under Robolectric from a plain main method. main hands
 * the nested Session test to JUnitCore, and Session.run launches LauncherActivity, then reads one
 * command per line. command finds views through find over root, which is the showing dialog or
 * else the top activity. settle then lets real and looper time pass while it does what the system
 * would: it launches requested activities, routes results back to their callers and drops finished
 * ones. The activities deque (top first) and the callers map are the state every step shares, and
 * after each command print writes the screen and what appeared outside it.
 */
package com.brilavia.paramedical;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import com.brilavia.paramedical.launcher.LauncherActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The app's start under Robolectric: launches LauncherActivity and prints each screen it reaches
 * with its texts, and what it leaves outside the screen (toasts, notifications, downloads, scheduled
 * work). Lines on standard input drive it as a user would: tap TEXT|ID, type ID TEXT,
 * drag ID PIXELS, pick FILE, back, wait SECONDS, screen, restart (the app from its launcher again),
 * camera FILE (the image the camera and the scanner see next),
 * standin METHOD PATH [JSON] (the stand-in backend's own calls, such as an approval or a setting),
 * quit.
 */
public class Start {

    /**
     * JUnitCore runs the session inside RobolectricTestRunner's Android environment. The exit code
     * is 0 when run returns normally and 1 when it threw, while settle can end the JVM earlier
     * with 0 once every activity has finished.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Session.class);
        result.getFailures().forEach(failure -> {
            System.out.println("(the app stopped: " + failure.getException() + ")");
            System.err.println(failure.getTrace());
        });
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * One test whose run is the whole session; it ends on quit, at the end of input, or when
     * settle exits the JVM.
     */
    @RunWith(RobolectricTestRunner.class)
    public static class Session {

        /**
         * Activities this session launched, newest at the head: push adds on top, peek gives the
         * top, and iteration runs from the top down.
         */
        private final Deque<Activity> activities = new ArrayDeque<>();
        /**
         * Maps a launched activity to the activity whose start request produced it, so its result
         * can be handed back when it finishes.
         */
        private final java.util.Map<Activity, Activity> callers = new java.util.HashMap<>();

        @Test
        public void run() throws Exception {
            // Providers, the MQTT binding, the camera and the backend are all set up before the
            // launch, since the launcher may use any of them from its first frame.
            TestSupport.installProviders();
            TestSupport.bindMqttService();
            HostCamera.install();
            System.out.println("stand-in backend at " + StandInServer.start().baseUrl);
            launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
            // Two seconds of settle before the first print, the same as restart gives.
            settle(2);
            print();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty()) continue;
                if (line.equals("quit")) break;
                System.out.println("> " + line);
                // A failing command is reported on one line and the loop goes on; the app is still
                // settled and printed afterwards.
                try {
                    command(line);
                } catch (RuntimeException e) {
                    System.out.println("  ! " + e.getMessage());
                }
                // Every command, screen included, is followed by one second of settle and a print,
                // so screen amounts to a wait and a reprint.
                settle(1);
                print();
            }
        }

        private void command(String line) {
            // Split into at most three words so type keeps the spaces of its text: "type ID a b c"
            // gives parts [type, ID, a b c].
            String[] parts = line.split("\\s+", 3);
            switch (parts[0]) {
                case "tap":
                    // tap takes the whole rest of the line, so a label with spaces still matches;
                    // substring(4) skips the word tap and its first space.
                    View view = find(line.substring(4).trim());
                    // Checkable views are toggled directly, and cells of an AdapterView go through
                    // its item click with the cell's position and id.
                    if (view instanceof CompoundButton) {
                        ((CompoundButton) view).toggle();
                    } else if (view.getParent() instanceof AdapterView) {
                        AdapterView<?> cells = (AdapterView<?>) view.getParent();
                        int position = cells.getPositionForView(view);
                        cells.performItemClick(view, position, cells.getItemIdAtPosition(position));
                    } else {
                        // A finger on a row's text reaches the nearest ancestor that takes the click.
                        for (View target = view; target != null && !target.performClick(); ) {
                            // performClick returns false when a view has no click listener, so the
                            // climb stops at the first ancestor that has one, or past the root,
                            // whose parent is not a View.
                            target = target.getParent() instanceof View ? (View) target.getParent() : null;
                        }
                    }
                    break;
                // With no text word the field is set to empty.
                case "type":
                    ((EditText) find(parts[1])).setText(parts.length > 2 ? parts[2] : "");
                    break;
                case "pick":
                    // The host's album: answers the open picture picker with the image file, as its "done" does.
                    LocalMedia media = LocalMedia.generateLocalMedia(parts[1], "image/png");
                    media.setRealPath(parts[1]);
                    // The listener comes from the global SelectorProviders configuration, so it
                    // answers whichever picture request set it last.
                    SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
                    // The picker activity on top is then finished; the next settle drops it and
                    // passes its result on.
                    current().finish();
                    break;
                case "drag":
                    // A finger put on the view, moved down by the pixels (up when negative), lifted.
                    View dragged = find(parts[1]);
                    // Both events carry x 0 and no move events come between them; only the up
                    // event's y differs. For "drag ID 300" the view sees a down at y 0 and an up
                    // at y 300.
                    dragged.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
                    dragged.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, Float.parseFloat(parts[2]), 0));
                    break;
                case "back":
                    // Back goes to the top activity; if that finishes it, the next settle removes
                    // it and the screen below is printed.
                    current().onBackPressed();
                    break;
                case "wait":
                    settle(Double.parseDouble(parts[1]));
                    break;
                case "screen":
                    break;
                case "restart":
                    // Every known activity is finished and forgotten before the launcher starts
                    // again, so the new launcher is alone in the deque; the backend and the camera
                    // property are left as they are.
                    for (Activity activity : activities) activity.finish();
                    activities.clear();
                    launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
                    settle(2);
                    break;
                case "camera":
                    // A JVM-wide system property, which restart does not clear.
                    System.setProperty("paramedical.camera", parts[1]);
                    break;
                case "standin":
                    // Re-split into four words so the JSON keeps its spaces: "standin POST /a
                    // {"x": 1}" gives words [standin, POST, /a, {"x": 1}].
                    System.out.println("  " + standIn(parts[1], line.split("\\s+", 4)));
                    break;
                default:
                    // A RuntimeException, so run prints its message and reads the next line.
                    throw new IllegalArgumentException("unknown command " + parts[0]);
            }
        }

        /**
         * Calls the stand-in backend as its admin would: standin METHOD PATH [JSON].
         */
        private static String standIn(String method, String[] words) {
            // The path is appended to the base URL as given, and a body is written only when a
            // fourth word exists. HttpURLConnection's getInputStream throws for error status
            // codes, so such an answer comes back as the exception's text instead of code and
            // body.
            try {
                java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
                        new java.net.URL(StandInServer.start().baseUrl + words[2]).openConnection();
                connection.setRequestMethod(method);
                if (words.length > 3) {
                    connection.setDoOutput(true);
                    connection.getOutputStream().write(words[3].getBytes(StandardCharsets.UTF_8));
                }
                return connection.getResponseCode() + " " + new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            } catch (java.io.IOException e) {
                return e.toString();
            }
        }

        /**
         * Robolectric's setup takes the activity through create, start, post-create, resume and
         * visible before it goes on top of the deque.
         */
        private void launch(Intent intent) {
            activities.push(Robolectric.buildActivity(activityClass(intent), intent).setup().get());
        }

        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> activityClass(Intent intent) {
            try {
                // Needs an explicit intent; settle checks getComponent before it calls launch.
                return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * Lets the app run for the given seconds, starting the activities it asks for and
         * dropping those it finishes. The time is real: the app reads the wall clock too (back to
         * exit), and its calls answer from other threads as they come.
         */
        private void settle(double seconds) {
            // Steps of 20 ms run from 0 to end inclusive, so settle(1) makes 51 steps and
            // settle(0) makes one. Each step sleeps 20 ms of real time for the app's other
            // threads, then advances the main looper's clock by 20 ms.
            long end = (long) (seconds * 1000);
            for (long spent = 0; spent <= end; spent += 20) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                // Scroller-driven movement of the top activity advances with the looper clock,
                // because nothing draws frames otherwise.
                frame(current().getWindow().getDecorView());
                Intent next = null;
                Activity caller = null;
                // Searched from the top activity down, and the first one with a pending start
                // becomes the caller. getNextStartedActivity removes the intent it returns, so
                // each start is handled once and at most one start per step.
                for (Activity activity : activities) {
                    next = shadowOf(activity).getNextStartedActivity();
                    if (next != null) {
                        caller = activity;
                        break;
                    }
                }
                // Starts made through the application context have no caller, so no result goes
                // back for them.
                if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // HostCamera.answer is tried only for starts from an activity; when it returns
                // true nothing is launched.
                if (next != null && caller != null && HostCamera.answer(caller, next)) {
                    // the camera has answered
                } else if (next != null && next.getComponent() != null && !takenOnTop(next)) {
                    launch(next);
                    // current() is now the activity just launched.
                    if (caller != null) callers.put(current(), caller);
                }
                // Iterates over a copy because finished activities are removed from the deque
                // inside the loop; each removed one hands its result to its caller, if it had one.
                for (Activity done : new ArrayList<>(activities)) {
                    if (!done.isFinishing()) continue;
                    activities.remove(done);
                    result(callers.remove(done), done);
                }
                // Once the last activity is gone the JVM ends with status 0, without returning to
                // run.
                if (activities.isEmpty()) {
                    System.out.println("(the app has closed)");
                    System.exit(0);
                }
            }
        }

        /**
         * Hands a finished activity's result to the activity that started it for one.
         */
        private static void result(Activity caller, Activity done) {
            // Activities launched from run, from restart or through the application context have
            // no entry in callers.
            if (caller == null) return;
            try {
                // A RuntimeException from receiveResult is taken as a start that asked for no
                // result, and the result is dropped.
                shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            } catch (RuntimeException notForResult) {
                // started without asking for a result
            }
        }

        /**
         * What drawing a frame does for views that move (a sliding drawer, a scrolling list).
         */
        private static void frame(View view) {
            // Visits the whole tree, visible or not.
            view.computeScroll();
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) frame(group.getChildAt(i));
            }
        }

        /**
         * A singleTop activity already on top takes the intent itself, as Android does.
         */
        private boolean takenOnTop(Intent intent) {
            try {
                // Looks up the target's launch mode by its component; a component the package
                // manager doesn't know counts as not taken.
                ActivityInfo info = current().getPackageManager().getActivityInfo(intent.getComponent(), 0);
                // Only singleTop counts, and only when the top activity is the same class as the
                // target.
                return info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && current().getClass().getName().equals(info.name);
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        private Activity current() {
            return activities.peek();
        }

        private View root() {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // While a dialog shows, taps and printed texts reach only its window, not the activity
            // behind it.
            if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
            return current().getWindow().getDecorView();
        }

        private View find(String key) {
            View root = root();
            // The key is first tried as an id name in the app's package. getIdentifier gives 0 for
            // an unknown name, and a known id must still exist under root.
            int id = current().getResources().getIdentifier(key, "id", current().getPackageName());
            if (id != 0 && root.findViewById(id) != null) return root.findViewById(id);
            // Otherwise every visible view whose text or content description equals the key is
            // collected depth-first and the first wins, so of two equal labels the one earlier in
            // the tree is used.
            List<View> matches = new ArrayList<>();
            collect(root, key, matches);
            if (matches.isEmpty()) throw new IllegalArgumentException("nothing on screen is " + key);
            return matches.get(0);
        }

        private static void collect(View view, String text, List<View> matches) {
            // A view that is not visible hides its whole subtree.
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) matches.add(view);
            // A view whose text and description both match is added twice; only the first entry is
            // ever used.
            if (text.equals(String.valueOf(view.getContentDescription()))) matches.add(view);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), text, matches);
            }
        }

        private void print() {
            Activity activity = current();
            // The header is the activity's simple name, then each shown fragment after " > ", then
            // " + dialog" when one is showing, e.g. [MainActivity > MainFragment + dialog].
            StringBuilder screen = new StringBuilder("[" + activity.getClass().getSimpleName());
            if (activity instanceof FragmentActivity) {
                for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    screens(fragment, screen);
                }
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) screen.append(" + dialog");
            System.out.println(screen.append("]"));
            List<String> texts = new ArrayList<>();
            texts(root(), texts);
            for (String text : texts) System.out.println("  " + text);
            // Only the latest toast since the previous print appears; reset clears it so it is not
            // printed again.
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast != null) System.out.println("  toast: " + toast);
            ShadowToast.reset();
            outside();
        }

        /**
         * How many download requests have been printed, which is also the index of the next one to
         * print.
         */
        private int downloads;
        /**
         * Ids of notifications already printed, so each id prints once even while it stays posted,
         * and a later notification reusing an id is not printed.
         */
        private final java.util.Set<Integer> notified = new java.util.HashSet<>();

        /**
         * New notifications and downloads, and the work the app has scheduled.
         */
        private void outside() {
            android.content.Context context = RuntimeEnvironment.getApplication();
            NotificationManager notifications = (NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
            for (android.service.notification.StatusBarNotification shown : notifications.getActiveNotifications()) {
                if (notified.add(shown.getId())) {
                    android.os.Bundle extras = shown.getNotification().extras;
                    // Title and text come from the standard android.title and android.text extras;
                    // a missing one prints as null.
                    System.out.println("  notification: " + extras.getCharSequence("android.title") + " " + extras.getCharSequence("android.text"));
                }
            }
            DownloadManager manager = (DownloadManager) context.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
            // Prints only the requests added since the last call, then leaves downloads at the
            // request count.
            for (; downloads < shadowOf(manager).getRequestCount(); downloads++) {
                System.out.println("  download: " + shadowOf(shadowOf(manager).getRequest(downloads)).getUri());
            }
            try {
                // Unlike notifications and downloads, enqueued and running work is listed by its
                // tags on every print. get blocks on the query's future, and any failure is
                // printed in place of the list.
                for (WorkInfo work : WorkManager.getInstance(context).getWorkInfos(
                        WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING)).get()) {
                    System.out.println("  scheduled: " + work.getTags());
                }
            } catch (Exception e) {
                System.out.println("  scheduled: " + e);
            }
        }

        /**
         * The screens shown: a navigation host stands for the screen on top of it, a screen for
         * itself and the screens its layout holds.
         */
        private static void screens(Fragment fragment, StringBuilder out) {
            // Hidden fragments and all their children are skipped.
            if (!fragment.isVisible()) return;
            if (fragment instanceof NavHostFragment) {
                // A NavHostFragment is not printed itself, only its primary navigation fragment,
                // which is the destination on top.
                Fragment top = fragment.getChildFragmentManager().getPrimaryNavigationFragment();
                if (top != null) screens(top, out);
                return;
            }
            // Dialog fragments and their children are not listed here.
            if (fragment instanceof DialogFragment) return;
            out.append(" > ").append(fragment.getClass().getSimpleName());
            // Children follow their parent, so a screen holding two fragments prints as > Parent >
            // A > B.
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) screens(child, out);
        }

        private static void texts(View view, List<String> out) {
            if (view.getVisibility() != View.VISIBLE) return;
            // An id is named only when it is positive and in the app's own package, whose resource
            // ids carry 0x7f in the top byte; framework and generated ids print without a name.
            String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f
                    ? view.getResources().getResourceEntryName(view.getId()) : null;
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                CharSequence text = textView.getText();
                // An empty field with a hint prints the hint in parentheses.
                if (text.length() == 0 && textView.getHint() != null) text = "(" + textView.getHint() + ")";
                // Empty text views are left out, but an EditText is always listed, even with
                // neither text nor hint, so input fields show as "id: ".
                if (text.length() > 0 || view instanceof EditText) {
                    // A checked checkbox or switch ends in [x]: a checked view with id agree and
                    // text OK prints "agree: OK [x]".
                    out.add((id != null ? id + ": " : "") + text
                            + (view instanceof CompoundButton && ((CompoundButton) view).isChecked() ? " [x]" : ""));
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
            }
        }
    }
}
