/*
 * Wires the bottom navigation bar to the NavController of the bottom_host child NavHostFragment in
 * both directions. A tapped item navigates to the destination with the same id, and every
 * destination change checks the matching item. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.brilavia.paramedical.main.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.databinding.FragmentHomeBinding;

/**
 * The home screen: the three tabs of home_navigation in bottom_host, chosen in the bottom bar.
 */
public class HomeFragment extends CommonFragment {

    public static final String TAG = "HomeFragment";

    private FragmentHomeBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bottom_host must hold a NavHostFragment in the child fragment manager by the time
        // onViewCreated runs, or the cast or the getNavController call fails.
        NavHostFragment host = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.bottom_host);
        NavController controller = host.getNavController();
        binding.navigation.setOnItemSelectedListener(item -> {
            // Reselecting the current tab returns true without navigating, so the destination is
            // not rebuilt.
            if (controller.getCurrentDestination() != null && controller.getCurrentDestination().getId() == item.getItemId()) {
                return true;
            }
            // One tab on the stack at a time: the start tab stays beneath the others.
            NavOptions options = new NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(controller.getGraph().getStartDestinationId(), false)
                    .build();
            // Example: from the start tab A, choosing B gives the stack A, B. Choosing C then pops
            // B and leaves A, C, so Back from any tab lands on A.
            controller.navigate(item.getItemId(), null, options);
            return true;
        });
        controller.addOnDestinationChangedListener((navController, destination, arguments) -> {
            // binding is rechecked because onDestroyView clears it. findItem is used without a
            // null check, so every destination in this graph needs a menu item with the same id.
            if (binding != null && binding.navigation.getSelectedItemId() != destination.getId()) {
                binding.navigation.getMenu().findItem(destination.getId()).setChecked(true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
