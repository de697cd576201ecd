/*
 * Gives typed access to the nine child views of the item_approval_notice layout and to its
 * ConstraintLayout root. A caller either uses an inflate overload, which builds the view tree and
 * passes it to bind, or calls bind on a tree it already has. bind resolves every required id in a
 * fixed order and either returns a fully populated instance or throws, so a returned binding never
 * carries a null view.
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
 * Instances cannot change after construction: the constructor is private and every field is final,
 * so bind is the only way to obtain one.
 */
public final class ItemApprovalNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivApprovalTag;

  @NonNull
  public final AppCompatImageView ivNoticeTag;

  @NonNull
  public final AppCompatTextView tvFromDepartment;

  @NonNull
  public final AppCompatTextView tvFromDepartmentTitle;

  @NonNull
  public final AppCompatTextView tvNoticeTime;

  @NonNull
  public final AppCompatTextView tvNoticeTitle;

  @NonNull
  public final AppCompatTextView tvQuitTime;

  @NonNull
  public final AppCompatTextView tvQuitTimeTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind after all nine lookups have succeeded, so it stores its arguments
   * without checking them.
   */
  private ItemApprovalNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivApprovalTag, @NonNull AppCompatImageView ivNoticeTag,
      @NonNull AppCompatTextView tvFromDepartment,
      @NonNull AppCompatTextView tvFromDepartmentTitle, @NonNull AppCompatTextView tvNoticeTime,
      @NonNull AppCompatTextView tvNoticeTitle, @NonNull AppCompatTextView tvQuitTime,
      @NonNull AppCompatTextView tvQuitTimeTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivApprovalTag = ivApprovalTag;
    this.ivNoticeTag = ivNoticeTag;
    this.tvFromDepartment = tvFromDepartment;
    this.tvFromDepartmentTitle = tvFromDepartmentTitle;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvQuitTime = tvQuitTime;
    this.tvQuitTimeTitle = tvQuitTimeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout parameters
    // for the root, while the returned view is the item root itself rather than the parent.
    // Attaching, if asked for, is done separately.
    View root = inflater.inflate(R.layout.item_approval_notice, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id always holds the last id tried, so on a failed lookup it names exactly that view. Since
    // lookups follow field order, only the first missing view is reported.
    missingId: {
      id = R.id.iv_approval_tag;
      // The generic result is cast on assignment, so a view with this id but another class throws
      // ClassCastException instead of yielding null.
      AppCompatImageView ivApprovalTag = ViewBindings.findChildViewById(rootView, id);
      if (ivApprovalTag == null) {
        break missingId;
      }

      id = R.id.iv_notice_tag;
      AppCompatImageView ivNoticeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeTag == null) {
        break missingId;
      }

      id = R.id.tv_from_department;
      AppCompatTextView tvFromDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDepartment == null) {
        break missingId;
      }

      id = R.id.tv_from_department_title;
      AppCompatTextView tvFromDepartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDepartmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      AppCompatTextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      AppCompatTextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_quit_time;
      AppCompatTextView tvQuitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitTime == null) {
        break missingId;
      }

      id = R.id.tv_quit_time_title;
      AppCompatTextView tvQuitTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemApprovalNoticeBinding((ConstraintLayout) rootView, ivApprovalTag, ivNoticeTag,
          tvFromDepartment, tvFromDepartmentTitle, tvNoticeTime, tvNoticeTitle, tvQuitTime,
          tvQuitTimeTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tv_title is reported by that name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
