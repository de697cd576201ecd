/*
 * Provides typed references to the nine child views of the item_attendance_team_result_notice
 * layout, including a LinearLayoutCompat container, beneath a ConstraintLayout root. inflate
 * creates the tree and calls bind. bind verifies each id in order and either returns a complete,
 * unchangeable holder or throws naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class ItemAttendanceTeamResultNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNoticeTag;

  @NonNull
  public final AppCompatImageView ivTag;

  /**
   * The one container among the fields; it is typed as LinearLayoutCompat, so that class's methods
   * are available without a cast.
   */
  @NonNull
  public final LinearLayoutCompat llClockData;

  @NonNull
  public final AppCompatTextView tvClockDate;

  @NonNull
  public final AppCompatTextView tvNoticeResult;

  @NonNull
  public final AppCompatTextView tvNoticeTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUser;

  @NonNull
  public final AppCompatTextView tvUserCount;

  /**
   * Only bind calls this, after confirming all nine views exist.
   */
  private ItemAttendanceTeamResultNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNoticeTag, @NonNull AppCompatImageView ivTag,
      @NonNull LinearLayoutCompat llClockData, @NonNull AppCompatTextView tvClockDate,
      @NonNull AppCompatTextView tvNoticeResult, @NonNull AppCompatTextView tvNoticeTime,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUser,
      @NonNull AppCompatTextView tvUserCount) {
    this.rootView = rootView;
    this.ivNoticeTag = ivNoticeTag;
    this.ivTag = ivTag;
    this.llClockData = llClockData;
    this.tvClockDate = tvClockDate;
    this.tvNoticeResult = tvNoticeResult;
    this.tvNoticeTime = tvNoticeTime;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.tvUserCount = tvUserCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceTeamResultNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the root detached with no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceTeamResultNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout parameters, but attachToRoot false makes
    // inflate return the item root itself. Attachment happens only through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attendance_team_result_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceTeamResultNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id tracks the current lookup, so at a break it holds the missing view's id. Because checks
    // go in field order, a layout lacking both tv_user and tv_user_count reports tv_user.
    missingId: {
      id = R.id.iv_notice_tag;
      AppCompatImageView ivNoticeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeTag == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_clock_data;
      // A view with id ll_clock_data that is not a LinearLayoutCompat throws ClassCastException at
      // this assignment rather than yielding null.
      LinearLayoutCompat llClockData = ViewBindings.findChildViewById(rootView, id);
      if (llClockData == null) {
        break missingId;
      }

      id = R.id.tv_clock_date;
      AppCompatTextView tvClockDate = ViewBindings.findChildViewById(rootView, id);
      if (tvClockDate == null) {
        break missingId;
      }

      id = R.id.tv_notice_result;
      AppCompatTextView tvNoticeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeResult == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      AppCompatTextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      AppCompatTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      AppCompatTextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      // Reached only when all nine views were found; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemAttendanceTeamResultNoticeBinding((ConstraintLayout) rootView, ivNoticeTag,
          ivTag, llClockData, tvClockDate, tvNoticeResult, tvNoticeTime, tvTitle, tvUser,
          tvUserCount);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
