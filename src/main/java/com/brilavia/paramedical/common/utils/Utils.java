package com.brilavia.paramedical.common.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.contract.IDrawable;

import java.util.Objects;

public class Utils {

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The screen on top of the activity's main_host, or null where the activity has none.
     */
    public static Fragment getCrrFragment(FragmentActivity activity) {
        if (Objects.isNull(activity)) return null;
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_host);
        if (Objects.isNull(host)) return null;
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
}
