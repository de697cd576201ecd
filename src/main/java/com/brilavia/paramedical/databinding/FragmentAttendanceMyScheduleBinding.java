/*
 * Binds the views of the fragment_attendance_my_schedule layout to typed, final fields: month
 * buttons, two RecyclerViews, a toolbar, text views and divider lines. The inflate overloads
 * create the tree and pass its root to bind. bind looks up every id and either builds a binding
 * with all fields non-null or throws, naming the first id it could not find.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds view references only. Adapters, listeners and text are left to the code that uses the
 * binding.
 */
public final class FragmentAttendanceMyScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These two fields hold whatever image buttons sit under ib_minus_month and ib_plus_month; no
   * click handling is attached here.
   */
  @NonNull
  public final AppCompatImageButton ibMinusMonth;

  @NonNull
  public final AppCompatImageButton ibPlusMonth;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat llSelectYearMonth;

  /**
   * rvCalendar and rvWeek are bound as bare RecyclerViews. Layout managers and adapters must be
   * set by the caller before they show anything.
   */
  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvClassesTime;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvRole;

  @NonNull
  public final AppCompatTextView tvSameDayClasses;

  @NonNull
  public final View vLine;

  /**
   * vLine1 is a second plain View found under v_line1, distinct from vLine.
   */
  @NonNull
  public final View vLine1;

  /**
   * Private, so every instance comes from a bind call that found all fifteen views.
   */
  private FragmentAttendanceMyScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibMinusMonth, @NonNull AppCompatImageButton ibPlusMonth,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayoutCompat llSelectYearMonth,
      @NonNull RecyclerView rvCalendar, @NonNull RecyclerView rvWeek, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvClassesTime, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvRole, @NonNull AppCompatTextView tvSameDayClasses,
      @NonNull View vLine, @NonNull View vLine1) {
    this.rootView = rootView;
    this.ibMinusMonth = ibMinusMonth;
    this.ibPlusMonth = ibPlusMonth;
    this.ivAvatar = ivAvatar;
    this.llSelectYearMonth = llSelectYearMonth;
    this.rvCalendar = rvCalendar;
    this.rvWeek = rvWeek;
    this.toolbar = toolbar;
    this.tvClassesTime = tvClassesTime;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPageTitle = tvPageTitle;
    this.tvRole = tvRole;
    this.tvSameDayClasses = tvSameDayClasses;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceMyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceMyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still uses the parent for layout parameters. Attachment happens
    // only through the explicit addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_attendance_my_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceMyScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the return. Falling through to the code
    // below thus always means id holds the first unresolved id in lookup order.
    missingId: {
      id = R.id.ib_minus_month;
      AppCompatImageButton ibMinusMonth = ViewBindings.findChildViewById(rootView, id);
      if (ibMinusMonth == null) {
        break missingId;
      }

      id = R.id.ib_plus_month;
      AppCompatImageButton ibPlusMonth = ViewBindings.findChildViewById(rootView, id);
      if (ibPlusMonth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_select_year_month;
      LinearLayoutCompat llSelectYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (llSelectYearMonth == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.rv_week;
      RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_classes_time;
      AppCompatTextView tvClassesTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClassesTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_role;
      AppCompatTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_same_day_classes;
      AppCompatTextView tvSameDayClasses = ViewBindings.findChildViewById(rootView, id);
      if (tvSameDayClasses == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // v_line1 is the last id checked, so it is reported as missing only when every earlier id
      // resolved.
      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups pass. A root of any
      // other class throws a ClassCastException at this point, not the missing-view exception.
      return new FragmentAttendanceMyScheduleBinding((ConstraintLayout) rootView, ibMinusMonth,
          ibPlusMonth, ivAvatar, llSelectYearMonth, rvCalendar, rvWeek, toolbar, tvClassesTime,
          tvDate, tvName, tvPageTitle, tvRole, tvSameDayClasses, vLine, vLine1);
    }
    // The failing int id is converted to its package:type/entry resource name for the message. If
    // the id itself is unknown to the root's resources, getResourceName throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
