/*
 * Binds item_oa_apply_log, a ConstraintLayout holding one status image view and eight text views
 * for the subject, its type, start and end times, a time value, and the matching titles. Inflating
 * produces the tree, and bind resolves all nine children by id, so a returned binding has every
 * field set; a missing child stops binding with a NullPointerException naming it. Callers that
 * already hold a matching view can call bind directly and skip inflation.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class ItemOaApplyLogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivSubjectStatus;

    @NonNull
    public final AppCompatTextView tvSubject;

    @NonNull
    public final AppCompatTextView tvSubjectEndTime;

    @NonNull
    public final AppCompatTextView tvSubjectEndTimeTitle;

    @NonNull
    public final AppCompatTextView tvSubjectStartTime;

    @NonNull
    public final AppCompatTextView tvSubjectStartTimeTitle;

    @NonNull
    public final AppCompatTextView tvSubjectTime;

    @NonNull
    public final AppCompatTextView tvSubjectType;

    @NonNull
    public final AppCompatTextView tvSubjectTypeTitle;

    /**
     * The constructor is private, so instances come only from bind once each of the nine views has
     * been found; each argument is stored in the field of the same name.
     */
    private ItemOaApplyLogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivSubjectStatus, @NonNull AppCompatTextView tvSubject,
            @NonNull AppCompatTextView tvSubjectEndTime,
            @NonNull AppCompatTextView tvSubjectEndTimeTitle,
            @NonNull AppCompatTextView tvSubjectStartTime,
            @NonNull AppCompatTextView tvSubjectStartTimeTitle,
            @NonNull AppCompatTextView tvSubjectTime, @NonNull AppCompatTextView tvSubjectType,
            @NonNull AppCompatTextView tvSubjectTypeTitle) {
        this.rootView = rootView;
        this.ivSubjectStatus = ivSubjectStatus;
        this.tvSubject = tvSubject;
        this.tvSubjectEndTime = tvSubjectEndTime;
        this.tvSubjectEndTimeTitle = tvSubjectEndTimeTitle;
        this.tvSubjectStartTime = tvSubjectStartTime;
        this.tvSubjectStartTimeTitle = tvSubjectStartTimeTitle;
        this.tvSubjectTime = tvSubjectTime;
        this.tvSubjectType = tvSubjectType;
        this.tvSubjectTypeTitle = tvSubjectTypeTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOaApplyLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOaApplyLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false, so the parent only shapes layout params;
        // adding to the parent happens below on request and then requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_oa_apply_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOaApplyLogBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Nine lookups run one after another, each breaking out on null so later views are never
        // searched; with only tv_subject_time missing, the first six succeed, the seventh breaks,
        // and id stays R.id.tv_subject_time for the message.
        missingId: {
            id = R.id.iv_subject_status;
            // findChildViewById returns null rather than throwing when the id is absent, which
            // lets each check below decide whether to break.
            AppCompatImageView ivSubjectStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivSubjectStatus == null) {
                break missingId;
            }

            id = R.id.tv_subject;
            AppCompatTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }

            id = R.id.tv_subject_end_time;
            AppCompatTextView tvSubjectEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectEndTime == null) {
                break missingId;
            }

            // Each title view is looked up right after its value view, so a layout missing both
            // reports the value view first.
            id = R.id.tv_subject_end_time_title;
            AppCompatTextView tvSubjectEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectEndTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_subject_start_time;
            AppCompatTextView tvSubjectStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectStartTime == null) {
                break missingId;
            }

            id = R.id.tv_subject_start_time_title;
            AppCompatTextView tvSubjectStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectStartTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_subject_time;
            AppCompatTextView tvSubjectTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectTime == null) {
                break missingId;
            }

            id = R.id.tv_subject_type;
            AppCompatTextView tvSubjectType = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectType == null) {
                break missingId;
            }

            id = R.id.tv_subject_type_title;
            AppCompatTextView tvSubjectTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectTypeTitle == null) {
                break missingId;
            }

            // This is reached only when all nine lookups returned views; the arguments follow the
            // same order as the lookups and the constructor parameters, and the root must be a
            // ConstraintLayout for the cast.
            return new ItemOaApplyLogBinding((ConstraintLayout) rootView, ivSubjectStatus, tvSubject,
                    tvSubjectEndTime, tvSubjectEndTimeTitle, tvSubjectStartTime,
                    tvSubjectStartTimeTitle, tvSubjectTime, tvSubjectType, tvSubjectTypeTitle);
        }
        // The leftover id belongs to the lookup that failed, and getResourceName expands it into a
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
