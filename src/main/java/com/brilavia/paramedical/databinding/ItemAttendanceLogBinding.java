/*
 * Wraps the item_attendance_log layout, exposing its ConstraintLayout root, one image view, five
 * text views and two plain views. The inflate overloads produce the view tree and delegate to
 * bind. bind resolves the eight ids in declaration order and constructs the binding only when
 * every one is found, so all public fields are non-null once an instance exists.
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

public final class ItemAttendanceLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatTextView tvAttendanceTime;

  @NonNull
  public final AppCompatTextView tvCardShortage;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLate;

  @NonNull
  public final AppCompatTextView tvLeave;

  /**
   * Typed as plain View, so the lookup accepts any view class for v_line and v_rect, and callers
   * get only View methods through these fields.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vRect;

  /**
   * Private; bind is its sole caller and passes views already checked for null.
   */
  private ItemAttendanceLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatTextView tvAttendanceTime,
      @NonNull AppCompatTextView tvCardShortage, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvLate, @NonNull AppCompatTextView tvLeave, @NonNull View vLine,
      @NonNull View vRect) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.tvAttendanceTime = tvAttendanceTime;
    this.tvCardShortage = tvCardShortage;
    this.tvDescription = tvDescription;
    this.tvLate = tvLate;
    this.tvLeave = tvLeave;
    this.vLine = vLine;
    this.vRect = vRect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout parameters are not
    // taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the inflated item root. The
    // parent, when present, only supplies layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.item_attendance_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceLogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup leaves id set to that view's id before breaking, which is what lets the
    // code after the block name it.
    missingId: {
      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_attendance_time;
      AppCompatTextView tvAttendanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceTime == null) {
        break missingId;
      }

      id = R.id.tv_card_shortage;
      AppCompatTextView tvCardShortage = ViewBindings.findChildViewById(rootView, id);
      if (tvCardShortage == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_late;
      AppCompatTextView tvLate = ViewBindings.findChildViewById(rootView, id);
      if (tvLate == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      AppCompatTextView tvLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Unlike the typed lookups above, this one cannot fail on class, only on absence.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_rect;
      View vRect = ViewBindings.findChildViewById(rootView, id);
      if (vRect == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top-level
      // view is of another type.
      return new ItemAttendanceLogBinding((ConstraintLayout) rootView, ivLocation,
          tvAttendanceTime, tvCardShortage, tvDescription, tvLate, tvLeave, vLine, vRect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
