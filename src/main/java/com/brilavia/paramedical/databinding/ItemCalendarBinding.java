/*
 * Wraps the item_calendar layout, a LinearLayoutCompat root holding two text views, so callers
 * reach those views through final fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind, which finds each child by id, checks that it exists
 * and constructs the instance; bind can also be called directly on a view inflated elsewhere.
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

public final class ItemCalendarBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvDayNum;

    @NonNull
    public final AppCompatTextView tvSchedule;

    private ItemCalendarBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvDayNum,
            @NonNull AppCompatTextView tvSchedule) {
        this.rootView = rootView;
        this.tvDayNum = tvDayNum;
        this.tvSchedule = tvSchedule;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root gets layout params generated from it, but attaching is
        // left false here and done below only on request; attachToParent true therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalendarBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Children are looked up in order, and the first missing one ends the search: if
        // tv_day_num is found but tv_schedule is not, id still holds R.id.tv_schedule when the
        // block is left, so the message names that resource.
        missingId: {
            id = R.id.tv_day_num;
            AppCompatTextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDayNum == null) {
                break missingId;
            }

            id = R.id.tv_schedule;
            AppCompatTextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
            if (tvSchedule == null) {
                break missingId;
            }

            return new ItemCalendarBinding((LinearLayoutCompat) rootView, tvDayNum, tvSchedule);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
