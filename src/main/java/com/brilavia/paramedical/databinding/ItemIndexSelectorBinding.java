/*
 * Binds item_index_selector, a LinearLayoutCompat root with a header text view and a name text
 * view. The inflate overloads produce the tree and delegate to bind, which resolves both children
 * by id and throws with the resource name of the first one it cannot find.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class ItemIndexSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvHeaderItemIndexSelector;

    @NonNull
    public final AppCompatTextView tvNameItemIndexSelector;

    private ItemIndexSelectorBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvHeaderItemIndexSelector,
            @NonNull AppCompatTextView tvNameItemIndexSelector) {
        this.rootView = rootView;
        this.tvHeaderItemIndexSelector = tvHeaderItemIndexSelector;
        this.tvNameItemIndexSelector = tvNameItemIndexSelector;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndexSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndexSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; attachment is done explicitly below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_index_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndexSelectorBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // tv_header_item_index_selector is searched before tv_name_item_index_selector; if the
        // header is missing, the name view is never looked up and the message names the header id.
        missingId: {
            id = R.id.tv_header_item_index_selector;
            AppCompatTextView tvHeaderItemIndexSelector = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderItemIndexSelector == null) {
                break missingId;
            }

            id = R.id.tv_name_item_index_selector;
            AppCompatTextView tvNameItemIndexSelector = ViewBindings.findChildViewById(rootView, id);
            if (tvNameItemIndexSelector == null) {
                break missingId;
            }

            // Both children have been found at this point; the cast still requires the root to be
            // a LinearLayoutCompat.
            return new ItemIndexSelectorBinding((LinearLayoutCompat) rootView,
                    tvHeaderItemIndexSelector, tvNameItemIndexSelector);
        }
        // On the failure path, id names the view whose lookup returned null, converted here to a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
