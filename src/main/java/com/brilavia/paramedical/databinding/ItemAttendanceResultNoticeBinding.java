/*
 * Holds the fourteen child views of the item_attendance_result_notice layout, two image views and
 * twelve text views, under a ConstraintLayout root. Callers obtain it through inflate, which
 * creates the tree and forwards it to bind, or through bind on an existing tree. bind checks each
 * id in turn and stops at the first absent one, throwing with its resource name. Otherwise it
 * passes all fourteen views to the private constructor, so every public field is non-null and
 * never reassigned.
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

/**
 * Fields are final and public, so callers read views directly but cannot swap them.
 */
public final class ItemAttendanceResultNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNoticeTag;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatTextView tvClassesTime;

  @NonNull
  public final AppCompatTextView tvClassesTimeTitle;

  @NonNull
  public final AppCompatTextView tvClockAddress;

  @NonNull
  public final AppCompatTextView tvClockAddressTitle;

  @NonNull
  public final AppCompatTextView tvClockDate;

  @NonNull
  public final AppCompatTextView tvClockMethod;

  @NonNull
  public final AppCompatTextView tvClockMethodTitle;

  @NonNull
  public final AppCompatTextView tvNoticeResult;

  @NonNull
  public final AppCompatTextView tvNoticeTime;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments arrive in the same order bind looks them up. bind has already rejected nulls, so
   * none are checked here.
   */
  private ItemAttendanceResultNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNoticeTag, @NonNull AppCompatImageView ivTag,
      @NonNull AppCompatTextView tvClassesTime, @NonNull AppCompatTextView tvClassesTimeTitle,
      @NonNull AppCompatTextView tvClockAddress, @NonNull AppCompatTextView tvClockAddressTitle,
      @NonNull AppCompatTextView tvClockDate, @NonNull AppCompatTextView tvClockMethod,
      @NonNull AppCompatTextView tvClockMethodTitle, @NonNull AppCompatTextView tvNoticeResult,
      @NonNull AppCompatTextView tvNoticeTime, @NonNull AppCompatTextView tvResult,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivNoticeTag = ivNoticeTag;
    this.ivTag = ivTag;
    this.tvClassesTime = tvClassesTime;
    this.tvClassesTimeTitle = tvClassesTimeTitle;
    this.tvClockAddress = tvClockAddress;
    this.tvClockAddressTitle = tvClockAddressTitle;
    this.tvClockDate = tvClockDate;
    this.tvClockMethod = tvClockMethod;
    this.tvClockMethodTitle = tvClockMethodTitle;
    this.tvNoticeResult = tvNoticeResult;
    this.tvNoticeTime = tvNoticeTime;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to the constructor, the top of the inflated item.
    return rootView;
  }

  @NonNull
  public static ItemAttendanceResultNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceResultNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root. The parent, if
    // any, contributes only layout parameters, and adding the root to it is a separate step.
    View root = inflater.inflate(R.layout.item_attendance_result_notice, parent, false);
    // attachToParent true with a null parent fails at addView, so callers asking to attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceResultNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Fourteen lookups run in field order, and id is reassigned before each, so when one comes
    // back null the break leaves id pointing at that view. With both tv_result and tv_title
    // absent, only tv_result is reported, since it is checked first.
    missingId: {
      id = R.id.iv_notice_tag;
      // The generic lookup result is cast on assignment, so a view found under this id but of a
      // different class throws ClassCastException.
      AppCompatImageView ivNoticeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeTag == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_classes_time;
      AppCompatTextView tvClassesTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClassesTime == null) {
        break missingId;
      }

      id = R.id.tv_classes_time_title;
      AppCompatTextView tvClassesTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassesTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_clock_address;
      AppCompatTextView tvClockAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClockAddress == null) {
        break missingId;
      }

      id = R.id.tv_clock_address_title;
      AppCompatTextView tvClockAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClockAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_clock_date;
      AppCompatTextView tvClockDate = ViewBindings.findChildViewById(rootView, id);
      if (tvClockDate == null) {
        break missingId;
      }

      id = R.id.tv_clock_method;
      AppCompatTextView tvClockMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvClockMethod == null) {
        break missingId;
      }

      id = R.id.tv_clock_method_title;
      AppCompatTextView tvClockMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClockMethodTitle == null) {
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

      id = R.id.tv_result;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the root cast requires a
      // ConstraintLayout at the top of the layout.
      return new ItemAttendanceResultNoticeBinding((ConstraintLayout) rootView, ivNoticeTag, ivTag,
          tvClassesTime, tvClassesTimeTitle, tvClockAddress, tvClockAddressTitle, tvClockDate,
          tvClockMethod, tvClockMethodTitle, tvNoticeResult, tvNoticeTime, tvResult, tvTime,
          tvTitle);
    }
    // The numeric id is converted to its full resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
