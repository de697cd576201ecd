/*
 * Bottom sheet fragment that inflates the layout its subclass names without attaching it. It then
 * hands the new views to the subclass's convertView in a fresh view holder, together with the
 * sheet itself so the subclass can reach it.
 */
package com.brilavia.adialog.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilavia.adialog.common.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet whose subclass names its layout and fills it in convertView.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void convertView(BaseViewHolder holder, BaseBottomSheetDialogFragment dialog);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created, so a recreated sheet is filled again.
        convertView(new BaseViewHolder(view), this);
    }
}
