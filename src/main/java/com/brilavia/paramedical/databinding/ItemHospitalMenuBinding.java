/*
 * Binds item_hospital_menu, a LinearLayoutCompat root with an avatar image and a title text view.
 * bind looks up ivAvatar and tvTitle by id, while llContainer is not looked up but taken from the
 * root itself, so llContainer and getRoot() return the same object.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class ItemHospitalMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final LinearLayoutCompat llContainer;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemHospitalMenuBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivAvatar, @NonNull LinearLayoutCompat llContainer,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHospitalMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHospitalMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with the parent used only for layout params; the optional addView
        // below needs a non-null parent.
        View root = inflater.inflate(R.layout.item_hospital_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHospitalMenuBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Lookup order is iv_avatar then tv_title; whichever is missing first leaves its id in id
        // for the message below.
        missingId: {
            id = R.id.iv_avatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // This cast runs between the two lookups and has no failure check: a root that is not
            // a LinearLayoutCompat throws ClassCastException here, before tv_title is searched.
            LinearLayoutCompat llContainer = (LinearLayoutCompat) rootView;

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemHospitalMenuBinding((LinearLayoutCompat) rootView, ivAvatar,
                    llContainer, tvTitle);
        }
        // getResourceName converts the leftover id into its full resource name; for example, it
        // converts R.id.tv_title when only the avatar was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
