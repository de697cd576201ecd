/*
 * Binds item_child_select, whose root is itself a single AppCompatTextView, so tvChildName and the
 * root are the same view object. Inflating creates the view, and bind wraps it without any child
 * lookups.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brilavia.paramedical.R;

public final class ItemChildSelectBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvChildName;

    private ItemChildSelectBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvChildName) {
        this.rootView = rootView;
        this.tvChildName = tvChildName;
    }

    @NonNull
    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent for layout params but never attaches to it here; attaching
        // happens below only when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_child_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildSelectBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No search is needed because the root is cast straight to the text view; a root of any
        // other type ends in a ClassCastException.
        AppCompatTextView tvChildName = (AppCompatTextView) rootView;

        return new ItemChildSelectBinding((AppCompatTextView) rootView, tvChildName);
    }
}
