/*
 * Binds item_hospital, a ConstraintLayout holding a ShapeableImageView logo and three text views
 * for name, note and state. Callers either inflate or pass an existing root to bind, which
 * resolves all four children by id before constructing the binding, so a returned instance has
 * every field set.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHospitalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivLogo;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNote;

    @NonNull
    public final AppCompatTextView tvState;

    private ItemHospitalBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivLogo, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvState) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvName = tvName;
        this.tvNote = tvNote;
        this.tvState = tvState;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHospitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHospitalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, with the parent used for layout params; attaching is a
        // separate step below that assumes parent is non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_hospital, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHospitalBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Four lookups run in the order iv_logo, tv_name, tv_note, tv_state, and the first null
        // breaks out with id still set to that lookup's id. For instance, when the first three are
        // found and tv_state is missing, the message names R.id.tv_state.
        missingId: {
            id = R.id.iv_logo;
            ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_note;
            AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tv_state;
            AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // This is reached only when all four lookups succeeded; the root must also be a
            // ConstraintLayout for this cast to pass.
            return new ItemHospitalBinding((ConstraintLayout) rootView, ivLogo, tvName, tvNote,
                    tvState);
        }
        // The message is built only on failure, from the id left by the last lookup attempt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
