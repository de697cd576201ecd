/*
 * Binds item_clock_user, a ConstraintLayout holding three text views exposed as tvMinName, tvName
 * and tvPost. The inflate overloads build the tree and pass it to bind, which resolves each child
 * by id and either returns the filled instance or throws naming the first id it could not find.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class ItemClockUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvMinName;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPost;

    private ItemClockUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvMinName, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvPost) {
        this.rootView = rootView;
        this.tvMinName = tvMinName;
        this.tvName = tvName;
        this.tvPost = tvPost;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClockUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClockUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater only uses parent for layout params; the explicit
        // addView afterwards does the attaching, so a null parent with attachToParent true fails
        // there.
        View root = inflater.inflate(R.layout.item_clock_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClockUserBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The three lookups run in a fixed order (tv_min_name, tv_name, tv_post), and each failure
        // jumps past the constructor call; for example, if only tv_post is absent, id equals
        // R.id.tv_post at the break and that name goes into the exception.
        missingId: {
            id = R.id.tv_min_name;
            AppCompatTextView tvMinName = ViewBindings.findChildViewById(rootView, id);
            if (tvMinName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_post;
            AppCompatTextView tvPost = ViewBindings.findChildViewById(rootView, id);
            if (tvPost == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; otherwise a
            // ClassCastException is thrown even after every child was found.
            return new ItemClockUserBinding((ConstraintLayout) rootView, tvMinName, tvName,
                    tvPost);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
