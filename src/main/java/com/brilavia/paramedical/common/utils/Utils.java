/*
 * Static helpers with no state of their own, used by the screens. The navigation helpers chain:
 * toggle asks getCrrFragment for the screen on top and acts only if that screen is an IDrawable.
 * getBitmapOfView and shareImage pair up to send a snapshot of a view to another app.
 */
package com.brilavia.paramedical.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.contract.IDrawable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class Utils {

    /**
     * Rounds to the nearest pixel: 16 dp at density 2.75 is 44 px.
     */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The screen on top of the activity's main_host, or null where the activity has none.
     */
    public static Fragment getCrrFragment(FragmentActivity activity) {
        // A null activity, or a layout without main_host, returns null rather than throwing.
        if (Objects.isNull(activity)) return null;
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_host);
        if (Objects.isNull(host)) return null;
        // The host's child manager tracks the current destination as its primary navigation
        // fragment; this is null when none is set.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Opens or closes the drawer of the screen on top, where that screen holds one.
     */
    public static void toggle(FragmentActivity activity) {
        Fragment fragment = getCrrFragment(activity);
        if (fragment instanceof IDrawable) {
            ((IDrawable) fragment).toggle();
        }
    }

    /**
     * Keeps the button off for 60 seconds, counting down on it, then offers to resend.
     */
    public static void countdown(AppCompatButton button) {
        button.setEnabled(false);
        // CountDownTimer posts its ticks to the calling thread's looper, and the ticks touch the
        // button, so start it from the main thread.
        new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so a positive remainder never shows as 0s: 1,200 ms left shows "2s",
                // and 60,000 ms shows "60s".
                button.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setText(R.string.resend);
                button.setEnabled(true);
            }
        }.start();
    }

    public static void hideSoftInput(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and then nothing is hidden. Flags 0 hide the keyboard
        // even when it was opened explicitly.
        if (manager != null) manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * An id of the device that needs no phone permission: its Android ID.
     */
    @SuppressLint("HardwareIds")
    public static String getIMEIDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Formats a date picker's selection, which is milliseconds at midnight UTC, so it is read in UTC.
     */
    public static String getTimestampFormatDate(long timestamp, String pattern) {
        // A new formatter on each call, since SimpleDateFormat keeps mutable state; the pattern
        // follows SimpleDateFormat syntax, such as "yyyy-MM-dd".
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timestamp));
    }

    /**
     * The hours from start to end with scale decimals, rounded half up: 09:00 to 10:30 with
     * scale 2 gives "1.50".
     */
    public static String diffHour(LocalDateTime start, LocalDateTime end, int scale) {
        // toMinutes drops leftover seconds, so 59 seconds count as "0.00". An end before the start
        // gives a negative result: 90 minutes back is "-1.50".
        long minutes = Duration.between(start, end).toMinutes();
        // HALF_UP at scale 2 turns 20 minutes into "0.33" and 50 minutes into "0.83".
        return BigDecimal.valueOf(minutes).divide(BigDecimal.valueOf(60), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The view as it is drawn now.
     */
    public static Bitmap getBitmapOfView(View view) {
        // Bitmap.createBitmap throws for a zero size, so a view that is not yet laid out gives a
        // blank 1x1 bitmap instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Offers the image to the apps that share images.
     */
    public static void shareImage(Context context, Bitmap bitmap) {
        // insertImage writes the bitmap to the shared image store under the title share and
        // returns its content URI as a string, or null when the write fails.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "share", null);
        if (path == null) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        // NEW_TASK lets this start from a context that is not an activity; the null title leaves
        // the chooser's default heading.
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
