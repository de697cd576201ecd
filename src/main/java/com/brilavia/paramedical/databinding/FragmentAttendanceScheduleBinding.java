/*
 * Inflates the attendance schedule layout and binds twenty of its child views, including a toolbar
 * and a page title, to public final fields. The inflate overloads create the view tree and pass
 * its root to bind. bind requires every listed child to exist before it calls the private
 * constructor, so a returned instance never holds a null view. Each instance keeps only these
 * references and the root, fixed at construction.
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

public final class FragmentAttendanceScheduleBinding implements ViewBinding {
  /**
   * Holds the top view of the layout; getRoot returns it, and bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null once the binding exists, because bind throws
   * before construction if any one is absent.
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
  public final Toolbar toolbar;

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
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvRole;

  @NonNull
  public final AppCompatTextView tvSameDayClasses;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  /**
   * It is reachable only through bind, which passes views already known to be present; the
   * parameter order must match the argument order in that call.
   */
  private FragmentAttendanceScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibMinusMonth, @NonNull AppCompatImageButton ibMinusYear,
      @NonNull AppCompatImageButton ibPlusMonth, @NonNull AppCompatImageButton ibPlusYear,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayoutCompat llSelectYearMonth,
      @NonNull RecyclerView rvAttendanceLog, @NonNull RecyclerView rvCalendar,
      @NonNull RecyclerView rvWeek, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvAttendanceSum, @NonNull AppCompatTextView tvClassesTime,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNotAttendanceLog, @NonNull AppCompatTextView tvPageTitle,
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
    this.toolbar = toolbar;
    this.tvAttendanceSum = tvAttendanceSum;
    this.tvClassesTime = tvClassesTime;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNotAttendanceLog = tvNotAttendanceLog;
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

  /**
   * Uses no parent, so the root's layout_ attributes produce no layout params until the caller
   * adds the root to a container.
   */
  @NonNull
  public static FragmentAttendanceScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at parent.addView. With a non-null
   * parent, the root is appended as that parent's last child.
   */
  @NonNull
  public static FragmentAttendanceScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is always false so that root stays the inflated layout root. If
    // the inflater attached it, it would return parent, and bind would look up children from, and
    // cast, the wrong view.
    View root = inflater.inflate(R.layout.fragment_attendance_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twenty required children one by one, in the order written, and gives up at the
   * first absent one. For example, if tv_page_title is missing, lookups one to fifteen succeed,
   * the sixteenth returns null, and the exception message ends in id/tv_page_title; tv_role and
   * the views after it are not searched.
   */
  @NonNull
  public static FragmentAttendanceScheduleBinding bind(@NonNull View rootView) {
    // Always set before its lookup, so when a break happens it still holds the ID that failed.
    int id;
    // Any break leaves this block early, skips the constructor call, and runs the exception code
    // below it.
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

      // The toolbar and, further down, tv_page_title are required here as well, so a layout that
      // lacks either one cannot be bound.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // This runs only after all twenty lookups return a view; a rootView that is not a
      // ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentAttendanceScheduleBinding((ConstraintLayout) rootView, ibMinusMonth,
          ibMinusYear, ibPlusMonth, ibPlusYear, ivAvatar, llSelectYearMonth, rvAttendanceLog,
          rvCalendar, rvWeek, toolbar, tvAttendanceSum, tvClassesTime, tvDate, tvName,
          tvNotAttendanceLog, tvPageTitle, tvRole, tvSameDayClasses, vLine, vLine1);
    }
    // Converts the numeric ID into its package:type/entry resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception instead of a partial binding, and it names only the
    // first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
