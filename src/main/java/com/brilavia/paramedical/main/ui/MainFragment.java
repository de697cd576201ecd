/*
 * Hosts a DrawerLayout through view binding and implements IDrawable, so other code can toggle the
 * start drawer, lock it closed or unlock it. The binding exists only between onCreateView and
 * onDestroyView. Drawer calls made outside that window dereference a null binding and throw.
 */
package com.brilavia.paramedical.main.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brilavia.paramedical.common.contract.IDrawable;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.databinding.FragmentMainBinding;

public class MainFragment extends CommonFragment implements IDrawable {

    public static final String TAG = "MainFragment";

    private FragmentMainBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = FragmentMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void toggle() {
        // START means the left edge in left-to-right layouts and the right edge in right-to-left
        // layouts.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void disableDrawer() {
        // LOCKED_CLOSED closes an open drawer and blocks the user from swiping it open. A later
        // toggle can still open it programmatically.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void enableDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops the references to the destroyed views, since the fragment can
        // outlive its view.
        binding = null;
    }
}
