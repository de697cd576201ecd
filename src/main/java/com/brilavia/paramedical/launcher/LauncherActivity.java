/*
 * Hosts the launcher navigation: it inflates the layout that contains the launcher_host nav host
 * and lets that host decide which screen is shown.
 */
package com.brilavia.paramedical.launcher;

import android.os.Bundle;

import androidx.navigation.Navigation;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.ui.CommonActivity;
import com.brilavia.paramedical.databinding.ActivityLauncherBinding;

public class LauncherActivity extends CommonActivity {
    public static final String TAG = "LauncherActivity";
    private ActivityLauncherBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLauncherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must come after setContentView, because the lookup searches the inflated views for
        // launcher_host.
        Navigation.findNavController(this, R.id.launcher_host);
    }
}
