/*
 * Binds item_help, whose root view is one AppCompatTextView, exposed again as tvHelp so both
 * fields point to the same view. bind does no id lookups, only a null check and a cast.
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

public final class ItemHelpBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvHelp;

    private ItemHelpBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvHelp) {
        this.rootView = rootView;
        this.tvHelp = tvHelp;
    }

    @NonNull
    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the view is added to it below when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpBinding bind(@NonNull View rootView) {
        // An explicit null argument is reported as a NullPointerException carrying the parameter
        // name instead of failing later in the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatTextView tvHelp = (AppCompatTextView) rootView;

        return new ItemHelpBinding((AppCompatTextView) rootView, tvHelp);
    }
}
