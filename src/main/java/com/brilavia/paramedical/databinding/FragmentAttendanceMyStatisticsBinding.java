/*
 * Inflates the attendance my-statistics layout and resolves eighteen of its child views into
 * public final fields, so callers can reach them without their own ID lookups. Both inflate
 * overloads end in bind. Only bind checks each required child, and only bind calls the private
 * constructor, so an instance exists only after every view was found. The fields are set once and
 * keep no other state, so one instance stays tied to the one view tree it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentAttendanceMyStatisticsBinding implements ViewBinding {
  /**
   * Holds the root of the bound tree, which getRoot returns; bind casts the view it is given to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every view field below stay non-null for the life of the binding, because bind never
   * builds an instance when a lookup fails.
   */
  @NonNull
  public final AppCompatImageButton ibMinusMonth;

  @NonNull
  public final AppCompatImageButton ibMinusYear;

  @NonNull
  public final AppCompatImageButton ibPlusMonth;

  @NonNull
  public final AppCompatImageButton ibPlusYear;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat llSelectYearMonth;

  @NonNull
  public final RecyclerView rvAttendanceLog;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final AppCompatTextView tvAttendanceSum;

  @NonNull
  public final AppCompatTextView tvClassesTime;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNotAttendanceLog;

  @NonNull
  public final AppCompatTextView tvRole;

  @NonNull
  public final AppCompatTextView tvSameDayClasses;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  /**
   * It is private so that instances come only from bind, after all eighteen lookups have
   * succeeded; it stores the views without checking them again.
   */
  private FragmentAttendanceMyStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibMinusMonth, @NonNull AppCompatImageButton ibMinusYear,
      @NonNull AppCompatImageButton ibPlusMonth, @NonNull AppCompatImageButton ibPlusYear,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayoutCompat llSelectYearMonth,
      @NonNull RecyclerView rvAttendanceLog, @NonNull RecyclerView rvCalendar,
      @NonNull RecyclerView rvWeek, @NonNull AppCompatTextView tvAttendanceSum,
      @NonNull AppCompatTextView tvClassesTime, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNotAttendanceLog,
      @NonNull AppCompatTextView tvRole, @NonNull AppCompatTextView tvSameDayClasses,
      @NonNull View vLine, @NonNull View vLine1) {
    this.rootView = rootView;
    this.ibMinusMonth = ibMinusMonth;
    this.ibMinusYear = ibMinusYear;
    this.ibPlusMonth = ibPlusMonth;
    this.ibPlusYear = ibPlusYear;
    this.ivAvatar = ivAvatar;
    this.llSelectYearMonth = llSelectYearMonth;
    this.rvAttendanceLog = rvAttendanceLog;
    this.rvCalendar = rvCalendar;
    this.rvWeek = rvWeek;
    this.tvAttendanceSum = tvAttendanceSum;
    this.tvClassesTime = tvClassesTime;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNotAttendanceLog = tvNotAttendanceLog;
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

  /**
   * Inflates with no parent and no attaching, so the inflater has no parent type to turn the
   * root's layout_ attributes into layout params.
   */
  @NonNull
  public static FragmentAttendanceMyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root. When it is false, a parent is still worth passing so the root gets layout params that
   * match that parent's type.
   */
  @NonNull
  public static FragmentAttendanceMyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout's own root and not
    // parent. With attaching left to the inflater, inflate would return parent, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_attendance_my_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID under rootView in a fixed order and stops at the first one
   * that is absent. For example, if rv_calendar is missing, the first seven lookups succeed, the
   * eighth returns null, and id is left as R.id.rv_calendar; the remaining ten views are never
   * searched.
   */
  @NonNull
  public static FragmentAttendanceMyStatisticsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // This labeled block is the single exit for failures: any break skips the return and falls
    // through to the exception after the block.
    missingId: {
      id = R.id.ib_minus_month;
      AppCompatImageButton ibMinusMonth = ViewBindings.findChildViewById(rootView, id);
      if (ibMinusMonth == null) {
        break missingId;
      }

      id = R.id.ib_minus_year;
      AppCompatImageButton ibMinusYear = ViewBindings.findChildViewById(rootView, id);
      if (ibMinusYear == null) {
        break missingId;
      }

      id = R.id.ib_plus_month;
      AppCompatImageButton ibPlusMonth = ViewBindings.findChildViewById(rootView, id);
      if (ibPlusMonth == null) {
        break missingId;
      }

      id = R.id.ib_plus_year;
      AppCompatImageButton ibPlusYear = ViewBindings.findChildViewById(rootView, id);
      if (ibPlusYear == null) {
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

      id = R.id.rv_attendance_log;
      RecyclerView rvAttendanceLog = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendanceLog == null) {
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

      id = R.id.tv_attendance_sum;
      AppCompatTextView tvAttendanceSum = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceSum == null) {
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

      id = R.id.tv_not_attendance_log;
      AppCompatTextView tvNotAttendanceLog = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAttendanceLog == null) {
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

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups found a view; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentAttendanceMyStatisticsBinding((ConstraintLayout) rootView, ibMinusMonth,
          ibMinusYear, ibPlusMonth, ibPlusYear, ivAvatar, llSelectYearMonth, rvAttendanceLog,
          rvCalendar, rvWeek, tvAttendanceSum, tvClassesTime, tvDate, tvName, tvNotAttendanceLog,
          tvRole, tvSameDayClasses, vLine, vLine1);
    }
    // Turns the failing integer ID back into its full resource name, in Android's
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object. If several
    // views are absent, only the first one in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
