/*
 * Hosts a DrawerLayout and implements IDrawable so callers can toggle, lock or unlock the drawer
 * at the start edge. Toggling opens the drawer if it is closed and closes it if it is open. Each
 * of these methods reads the binding, so they work only while the view exists.
 */
package com.brilavia.paramedical.admission.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brilavia.paramedical.common.contract.IDrawable;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.databinding.FragmentAdmissionCertInputMainBinding;

public class AdmissionCertInputMainFragment extends CommonFragment implements IDrawable {
    public final static String TAG = "AdmissionCertInputMainFragment";
    private FragmentAdmissionCertInputMainBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAdmissionCertInputMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void toggle() {
        // Checks the drawer's current state on every call rather than keeping a separate flag, so
        // it stays correct after the user drags the drawer by hand.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        } else {
            binding.drawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    public void disableDrawer() {
        // LOCKED_CLOSED closes the drawer and stops the user from opening it by gesture. The app
        // can still open it with openDrawer.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void enableDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
