/*
 * Binds the item_oa_approval_log layout, holding its root ConstraintLayout and thirteen child
 * views: two buttons, a nested ConstraintLayout, a LinearLayoutCompat, an image view and eight
 * text views. Callers get an instance only through inflate or bind. inflate builds the view tree
 * from the layout resource and hands its root to bind, which resolves every child id and only then
 * calls the private constructor. The object keeps no other state, and getRoot returns the same
 * root view that was passed to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class ItemOaApprovalLogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatButton btnRefuse;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final AppCompatImageView ivSubjectStatus;

  @NonNull
  public final LinearLayoutCompat llBtn;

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
   * Only reached from bind after all thirteen lookups succeed, so no field is ever set to null.
   */
  private ItemOaApprovalLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAgree, @NonNull AppCompatButton btnRefuse,
      @NonNull ConstraintLayout clInfo, @NonNull AppCompatImageView ivSubjectStatus,
      @NonNull LinearLayoutCompat llBtn, @NonNull AppCompatTextView tvSubject,
      @NonNull AppCompatTextView tvSubjectEndTime,
      @NonNull AppCompatTextView tvSubjectEndTimeTitle,
      @NonNull AppCompatTextView tvSubjectStartTime,
      @NonNull AppCompatTextView tvSubjectStartTimeTitle,
      @NonNull AppCompatTextView tvSubjectTime, @NonNull AppCompatTextView tvSubjectType,
      @NonNull AppCompatTextView tvSubjectTypeTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.clInfo = clInfo;
    this.ivSubjectStatus = ivSubjectStatus;
    this.llBtn = llBtn;
    this.tvSubject = tvSubject;
    this.tvSubjectEndTime = tvSubjectEndTime;
    this.tvSubjectEndTimeTitle = tvSubjectEndTimeTitle;
    this.tvSubjectStartTime = tvSubjectStartTime;
    this.tvSubjectStartTimeTitle = tvSubjectStartTimeTitle;
    this.tvSubjectTime = tvSubjectTime;
    this.tvSubjectType = tvSubjectType;
    this.tvSubjectTypeTitle = tvSubjectTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOaApprovalLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOaApprovalLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; attaching is done by
    // addView below, and parent is used here only to build layout params.
    View root = inflater.inflate(R.layout.item_oa_approval_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOaApprovalLogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The thirteen lookups run in a fixed order, and the first null breaks out of this block. For
    // example, if btn_refuse and tv_subject_type are both missing, id is left at R.id.btn_refuse
    // and only that id ends up in the exception.
    missingId: {
      id = R.id.btn_agree;
      // findChildViewById returns null instead of throwing when the id is absent, which the null
      // checks in this block rely on. Its result is cast to the declared type of the variable, so
      // a view of another class under this id fails with ClassCastException.
      AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      AppCompatButton btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_subject_status;
      AppCompatImageView ivSubjectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectStatus == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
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

      // The root is cast to ConstraintLayout only here, after every child is found. A root of
      // another type throws ClassCastException at this point.
      return new ItemOaApprovalLogBinding((ConstraintLayout) rootView, btnAgree, btnRefuse, clInfo,
          ivSubjectStatus, llBtn, tvSubject, tvSubjectEndTime, tvSubjectEndTimeTitle,
          tvSubjectStartTime, tvSubjectStartTimeTitle, tvSubjectTime, tvSubjectType,
          tvSubjectTypeTitle);
    }
    // Reaching this line means one lookup failed, and id still holds that lookup's value.
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
