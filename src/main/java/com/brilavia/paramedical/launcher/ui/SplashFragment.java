/*
 * Inflates the splash layout, then posts a delayed task on its root view that starts MainActivity
 * and finishes the hosting activity. The binding lives only between onCreateView and
 * onDestroyView.
 */
package com.brilavia.paramedical.launcher.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.databinding.FragmentSplashBinding;
import com.brilavia.paramedical.main.MainActivity;

/**
 * Shows the splash for a moment, then opens the main screen in place of the launcher.
 */
public class SplashFragment extends CommonFragment {

    public static final String TAG = "SplashFragment";

    /**
     * Delay in milliseconds, as postDelayed expects; 1500 gives one and a half seconds.
     */
    private static final long SPLASH_TIME = 1500L;

    private FragmentSplashBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSplashBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.getRoot().postDelayed(this::go2Main, SPLASH_TIME);
    }

    private void go2Main() {
        FragmentActivity activity = getActivity();
        // The delayed task can run after the fragment is detached or while the activity is
        // closing. Without this check, startActivity would be called on a fragment with no
        // activity.
        if (activity == null || activity.isFinishing()) return;
        startActivity(new Intent(activity, MainActivity.class));
        // Finishing the launcher activity takes it off the back stack, so Back on the main screen
        // does not return here.
        activity.finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
