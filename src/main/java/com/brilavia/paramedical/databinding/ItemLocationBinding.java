/*
 * Binds item_location, whose root is a lone AppCompatTextView, so tvLocation and getRoot() return
 * the same view. bind neither searches ids nor can report a missing child; it only checks for null
 * and casts.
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

public final class ItemLocationBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvLocation;

    private ItemLocationBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvLocation) {
        this.rootView = rootView;
        this.tvLocation = tvLocation;
    }

    @NonNull
    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, with the parent supplying layout params; it is added
        // below only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocationBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not an AppCompatTextView fails this cast with a ClassCastException.
        AppCompatTextView tvLocation = (AppCompatTextView) rootView;

        return new ItemLocationBinding((AppCompatTextView) rootView, tvLocation);
    }
}
