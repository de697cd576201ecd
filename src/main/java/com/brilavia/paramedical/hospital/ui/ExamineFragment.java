/*
 * Hosts a screen with a start-side drawer and lets outside code open, close and lock that drawer
 * through the IDrawable callbacks. Every callback works on the view binding, which exists only
 * between onCreateView and onDestroyView. Calling toggle, disableDrawer or enableDrawer outside
 * that window would dereference a null binding.
 */
package com.brilavia.paramedical.hospital.ui;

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
import com.brilavia.paramedical.databinding.FragmentExamineBinding;

public class ExamineFragment extends CommonFragment implements IDrawable {
    public static final String TAG = "ExamineFragment";
    // 引入视图绑定类
    private FragmentExamineBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentExamineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void toggle() {
        // Checks the drawer's current state so that one call both opens and closes it: closed
        // drawer opens, open drawer closes.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        } else {
            binding.drawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    public void disableDrawer() {
        // 锁定为关闭状态, 不能滑动打开
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void enableDrawer() {
        // 设置为启用状态 即正常状态
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropping the binding releases the view tree, because the fragment instance can outlive
        // its view.
        binding = null;
    }


}
