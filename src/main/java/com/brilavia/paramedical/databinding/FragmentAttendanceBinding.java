/*
 * Binds the views of the fragment_attendance layout to typed, final fields so callers reach them
 * without their own findViewById calls or casts. A caller either inflates the layout with one of
 * the inflate overloads, which then hand the new root to bind, or passes an already inflated root
 * straight to bind. bind looks up every id under that root and either returns a fully filled
 * binding or throws on the first id it cannot find, so no binding ever holds a partial set of
 * views. The instance keeps no other state.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind, so every instance is fully populated.
 */
public final class FragmentAttendanceBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind. It is kept private and exposed
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a non-null lookup result. It
   * therefore stays non-null and points at the same view for the life of the binding.
   */
  @NonNull
  public final AppCompatButton btnClock;

  @NonNull
  public final ConstraintLayout clClockTime;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLate;

  @NonNull
  public final AppCompatImageView ivLeave;

  @NonNull
  public final LinearLayoutCompat llClockInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAttendanceStatistics;

  @NonNull
  public final AppCompatTextView tvClockDay;

  @NonNull
  public final AppCompatTextView tvClockLateLeaveDay;

  @NonNull
  public final AppCompatTextView tvClockLateLeaveTime;

  @NonNull
  public final AppCompatTextView tvClockLateLeaveTimeTitle;

  @NonNull
  public final AppCompatTextView tvClockTime;

  @NonNull
  public final AppCompatTextView tvClockTimeTitle;

  @NonNull
  public final AppCompatTextView tvClockTips;

  @NonNull
  public final AppCompatTextView tvCompleteClock;

  @NonNull
  public final AppCompatTextView tvEmptyClock;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNextDay;

  /**
   * Unlike the text fields around it, this one is typed MaterialTextView. The view under tv_now
   * must be of that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final MaterialTextView tvNow;

  @NonNull
  public final AppCompatTextView tvOffDutyEndTime;

  @NonNull
  public final AppCompatTextView tvOffDutyStatus;

  @NonNull
  public final AppCompatTextView tvOffDutyTime;

  @NonNull
  public final AppCompatTextView tvOnDutyStartTime;

  @NonNull
  public final AppCompatTextView tvOnDutyStatus;

  @NonNull
  public final AppCompatTextView tvOnDutyTime;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvRole;

  /**
   * Typed as plain View, so any view class placed under v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the single way in and its null checks cannot be skipped.
   */
  private FragmentAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClock, @NonNull ConstraintLayout clClockTime,
      @NonNull ConstraintLayout clHeader, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivLate, @NonNull AppCompatImageView ivLeave,
      @NonNull LinearLayoutCompat llClockInfo, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvAttendanceStatistics, @NonNull AppCompatTextView tvClockDay,
      @NonNull AppCompatTextView tvClockLateLeaveDay,
      @NonNull AppCompatTextView tvClockLateLeaveTime,
      @NonNull AppCompatTextView tvClockLateLeaveTimeTitle,
      @NonNull AppCompatTextView tvClockTime, @NonNull AppCompatTextView tvClockTimeTitle,
      @NonNull AppCompatTextView tvClockTips, @NonNull AppCompatTextView tvCompleteClock,
      @NonNull AppCompatTextView tvEmptyClock, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNextDay,
      @NonNull MaterialTextView tvNow, @NonNull AppCompatTextView tvOffDutyEndTime,
      @NonNull AppCompatTextView tvOffDutyStatus, @NonNull AppCompatTextView tvOffDutyTime,
      @NonNull AppCompatTextView tvOnDutyStartTime, @NonNull AppCompatTextView tvOnDutyStatus,
      @NonNull AppCompatTextView tvOnDutyTime, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvRole, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnClock = btnClock;
    this.clClockTime = clClockTime;
    this.clHeader = clHeader;
    this.ivAvatar = ivAvatar;
    this.ivLate = ivLate;
    this.ivLeave = ivLeave;
    this.llClockInfo = llClockInfo;
    this.toolbar = toolbar;
    this.tvAttendanceStatistics = tvAttendanceStatistics;
    this.tvClockDay = tvClockDay;
    this.tvClockLateLeaveDay = tvClockLateLeaveDay;
    this.tvClockLateLeaveTime = tvClockLateLeaveTime;
    this.tvClockLateLeaveTimeTitle = tvClockLateLeaveTimeTitle;
    this.tvClockTime = tvClockTime;
    this.tvClockTimeTitle = tvClockTimeTitle;
    this.tvClockTips = tvClockTips;
    this.tvCompleteClock = tvCompleteClock;
    this.tvEmptyClock = tvEmptyClock;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNextDay = tvNextDay;
    this.tvNow = tvNow;
    this.tvOffDutyEndTime = tvOffDutyEndTime;
    this.tvOffDutyStatus = tvOffDutyStatus;
    this.tvOffDutyTime = tvOffDutyTime;
    this.tvOnDutyStartTime = tvOnDutyStartTime;
    this.tvOnDutyStatus = tvOnDutyStatus;
    this.tvOnDutyTime = tvOnDutyTime;
    this.tvPageTitle = tvPageTitle;
    this.tvRole = tvRole;
    this.vLine = vLine;
  }

  /**
   * Returns the same root object that bind received, not a copy. Adding it to a container or
   * returning it as content attaches the whole bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The root then gets no layout
   * parameters from a container until something adds it to one.
   */
  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout attributes are resolved against that
    // container, while attachment is always deferred. The explicit addView below then does the
    // attaching once the tree is built.
    View root = inflater.inflate(R.layout.fragment_attendance, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws. When it is
    // false, the root is returned detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry all the listed ids. A root that comes from another
   * layout fails here, either with the missing-id exception or with a ClassCastException.
   */
  @NonNull
  public static FragmentAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block turns each failed lookup into a jump past the return statement. Code after
    // the block is therefore reached only on failure, and id then still holds the id that was not
    // found.
    missingId: {
      // Lookups run in a fixed order, and only the first missing id is reported. For example, if
      // btn_clock and tv_role are both absent, the message names btn_clock.
      id = R.id.btn_clock;
      AppCompatButton btnClock = ViewBindings.findChildViewById(rootView, id);
      if (btnClock == null) {
        break missingId;
      }

      id = R.id.cl_clock_time;
      ConstraintLayout clClockTime = ViewBindings.findChildViewById(rootView, id);
      if (clClockTime == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_late;
      AppCompatImageView ivLate = ViewBindings.findChildViewById(rootView, id);
      if (ivLate == null) {
        break missingId;
      }

      id = R.id.iv_leave;
      AppCompatImageView ivLeave = ViewBindings.findChildViewById(rootView, id);
      if (ivLeave == null) {
        break missingId;
      }

      id = R.id.ll_clock_info;
      LinearLayoutCompat llClockInfo = ViewBindings.findChildViewById(rootView, id);
      if (llClockInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_attendance_statistics;
      AppCompatTextView tvAttendanceStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceStatistics == null) {
        break missingId;
      }

      id = R.id.tv_clock_day;
      AppCompatTextView tvClockDay = ViewBindings.findChildViewById(rootView, id);
      if (tvClockDay == null) {
        break missingId;
      }

      id = R.id.tv_clock_late_leave_day;
      AppCompatTextView tvClockLateLeaveDay = ViewBindings.findChildViewById(rootView, id);
      if (tvClockLateLeaveDay == null) {
        break missingId;
      }

      id = R.id.tv_clock_late_leave_time;
      AppCompatTextView tvClockLateLeaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockLateLeaveTime == null) {
        break missingId;
      }

      id = R.id.tv_clock_late_leave_time_title;
      AppCompatTextView tvClockLateLeaveTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClockLateLeaveTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_clock_time;
      AppCompatTextView tvClockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTime == null) {
        break missingId;
      }

      id = R.id.tv_clock_time_title;
      AppCompatTextView tvClockTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_clock_tips;
      AppCompatTextView tvClockTips = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTips == null) {
        break missingId;
      }

      id = R.id.tv_complete_clock;
      AppCompatTextView tvCompleteClock = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteClock == null) {
        break missingId;
      }

      id = R.id.tv_empty_clock;
      AppCompatTextView tvEmptyClock = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyClock == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next_day;
      AppCompatTextView tvNextDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDay == null) {
        break missingId;
      }

      id = R.id.tv_now;
      MaterialTextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_off_duty_end_time;
      AppCompatTextView tvOffDutyEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOffDutyEndTime == null) {
        break missingId;
      }

      id = R.id.tv_off_duty_status;
      AppCompatTextView tvOffDutyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOffDutyStatus == null) {
        break missingId;
      }

      id = R.id.tv_off_duty_time;
      AppCompatTextView tvOffDutyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOffDutyTime == null) {
        break missingId;
      }

      id = R.id.tv_on_duty_start_time;
      AppCompatTextView tvOnDutyStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnDutyStartTime == null) {
        break missingId;
      }

      id = R.id.tv_on_duty_status;
      AppCompatTextView tvOnDutyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnDutyStatus == null) {
        break missingId;
      }

      id = R.id.tv_on_duty_time;
      AppCompatTextView tvOnDutyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnDutyTime == null) {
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed. A root of another
      // class therefore passes every lookup and then fails here.
      return new FragmentAttendanceBinding((ConstraintLayout) rootView, btnClock, clClockTime,
          clHeader, ivAvatar, ivLate, ivLeave, llClockInfo, toolbar, tvAttendanceStatistics,
          tvClockDay, tvClockLateLeaveDay, tvClockLateLeaveTime, tvClockLateLeaveTimeTitle,
          tvClockTime, tvClockTimeTitle, tvClockTips, tvCompleteClock, tvEmptyClock, tvLocation,
          tvName, tvNextDay, tvNow, tvOffDutyEndTime, tvOffDutyStatus, tvOffDutyTime,
          tvOnDutyStartTime, tvOnDutyStatus, tvOnDutyTime, tvPageTitle, tvRole, vLine);
    }
    // getResourceName turns the int id into its full resource name of the form package:type/entry,
    // for example ending in id/tv_role. The message then points at the layout id rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
