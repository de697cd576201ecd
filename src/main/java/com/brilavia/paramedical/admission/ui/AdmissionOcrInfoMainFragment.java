/*
 * Hosts a layout with a drawer and exposes it through IDrawable, so callers can open, close, lock
 * or unlock the start-side drawer without touching the view. Every method goes through the view
 * binding, so they work only while the view exists.
 */
package com.brilavia.paramedical.admission.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brilavia.paramedical.common.contract.IDrawable;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.databinding.FragmentAdmissionOcrInfoMainBinding;

public class AdmissionOcrInfoMainFragment extends CommonFragment implements IDrawable {

    public static final String TAG = "AdmissionOcrInfoMainFragment";
    private FragmentAdmissionOcrInfoMainBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAdmissionOcrInfoMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void toggle(){
        // Toggles the start drawer: if it is open it closes, otherwise it opens.
        if(binding.drawerLayout.isDrawerOpen(Gravity.START)){
            binding.drawerLayout.closeDrawer(Gravity.START);
        }else{
            binding.drawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    public void disableDrawer() {
        // In locked-closed mode the drawer stays shut and the user cannot swipe it open;
        // enableDrawer returns it to normal gesture handling.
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
