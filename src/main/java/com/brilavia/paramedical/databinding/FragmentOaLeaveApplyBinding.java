/*
 * Turns the fragment_oa_leave_apply layout into one object holding typed references to twenty-two
 * of its child views, so callers do not have to look each one up by ID themselves. Both inflate
 * overloads end in bind, which looks up every required ID under the root in a fixed order and
 * passes the results to the private constructor. If any lookup returns null, bind stops at that ID
 * and throws a NullPointerException naming it, so the object is never built with some views
 * missing. All references are final and are set once, so a binding always matches the view tree it
 * was made from.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Can only be obtained through inflate or bind, because the constructor is private and bind is the
 * only caller that has checked every view first.
 */
public final class FragmentOaLeaveApplyBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. Its type is ConstraintLayout because bind casts the
   * root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a view found by bind under the root and is non-null once the
   * binding exists. Callers read these fields directly rather than calling findViewById.
   */
  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEndTimeSelect;

  @NonNull
  public final AppCompatTextView tvEndTimeStar;

  @NonNull
  public final AppCompatTextView tvEndTimeTitle;

  @NonNull
  public final AppCompatTextView tvLeaveTypeSelect;

  @NonNull
  public final AppCompatTextView tvLeaveTypeStar;

  @NonNull
  public final AppCompatTextView tvLeaveTypeTitle;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvStartTimeSelect;

  @NonNull
  public final AppCompatTextView tvStartTimeStar;

  @NonNull
  public final AppCompatTextView tvStartTimeTitle;

  @NonNull
  public final AppCompatTextView tvSubjectStar;

  @NonNull
  public final AppCompatTextView tvSubjectTitle;

  @NonNull
  public final AppCompatTextView tvTimeCount;

  @NonNull
  public final AppCompatTextView tvTimeCountStar;

  @NonNull
  public final AppCompatTextView tvTimeCountTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Only stores the references. All null checks have already happened in bind, so the constructor
   * does no validation of its own.
   */
  private FragmentOaLeaveApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull TextInputEditText etRemark,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvEndTimeSelect, @NonNull AppCompatTextView tvEndTimeStar,
      @NonNull AppCompatTextView tvEndTimeTitle, @NonNull AppCompatTextView tvLeaveTypeSelect,
      @NonNull AppCompatTextView tvLeaveTypeStar, @NonNull AppCompatTextView tvLeaveTypeTitle,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvStartTimeSelect,
      @NonNull AppCompatTextView tvStartTimeStar, @NonNull AppCompatTextView tvStartTimeTitle,
      @NonNull AppCompatTextView tvSubjectStar, @NonNull AppCompatTextView tvSubjectTitle,
      @NonNull AppCompatTextView tvTimeCount, @NonNull AppCompatTextView tvTimeCountStar,
      @NonNull AppCompatTextView tvTimeCountTitle, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etRemark = etRemark;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvEndTimeSelect = tvEndTimeSelect;
    this.tvEndTimeStar = tvEndTimeStar;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvLeaveTypeSelect = tvLeaveTypeSelect;
    this.tvLeaveTypeStar = tvLeaveTypeStar;
    this.tvLeaveTypeTitle = tvLeaveTypeTitle;
    this.tvPageTitle = tvPageTitle;
    this.tvStartTimeSelect = tvStartTimeSelect;
    this.tvStartTimeStar = tvStartTimeStar;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.tvSubjectStar = tvSubjectStar;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvTimeCount = tvTimeCount;
    this.tvTimeCountStar = tvTimeCountStar;
    this.tvTimeCountTitle = tvTimeCountTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  /**
   * Returns the same root view that was inflated or passed to bind. The fragment normally hands it
   * back as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The root then gets no layout parameters from
   * a container until something adds it to one.
   */
  @NonNull
  public static FragmentOaLeaveApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToRoot requires a non-null parent, because the parent is used directly
   * in addView.
   */
  @NonNull
  public static FragmentOaLeaveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed so the inflater can build layout parameters for the root, but attach is
    // always false. That way the inflater returns the layout's own root and not the parent, which
    // is the view that bind expects.
    View root = inflater.inflate(R.layout.fragment_oa_leave_apply, parent, false);
    // Attaching happens by hand after inflation, so the view that is returned is the same
    // whichever attachToRoot value is given.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required ID. The root itself must be a
   * ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentOaLeaveApplyBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    missingId: {
      // Each step follows the same pattern: record the ID, look for a descendant with it, and
      // leave the block on the first null. For example, if tv_subject_star is absent, the first
      // fourteen lookups succeed, id becomes R.id.tv_subject_star, and control jumps past the
      // return.
      id = R.id.btn_commit;
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_remark;
      TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_end_time_select;
      AppCompatTextView tvEndTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeSelect == null) {
        break missingId;
      }

      id = R.id.tv_end_time_star;
      AppCompatTextView tvEndTimeStar = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeStar == null) {
        break missingId;
      }

      id = R.id.tv_end_time_title;
      AppCompatTextView tvEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_leave_type_select;
      AppCompatTextView tvLeaveTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveTypeSelect == null) {
        break missingId;
      }

      id = R.id.tv_leave_type_star;
      AppCompatTextView tvLeaveTypeStar = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveTypeStar == null) {
        break missingId;
      }

      id = R.id.tv_leave_type_title;
      AppCompatTextView tvLeaveTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_time_select;
      AppCompatTextView tvStartTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeSelect == null) {
        break missingId;
      }

      id = R.id.tv_start_time_star;
      AppCompatTextView tvStartTimeStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeStar == null) {
        break missingId;
      }

      id = R.id.tv_start_time_title;
      AppCompatTextView tvStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_subject_star;
      AppCompatTextView tvSubjectStar = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectStar == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      AppCompatTextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_count;
      AppCompatTextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      id = R.id.tv_time_count_star;
      AppCompatTextView tvTimeCountStar = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCountStar == null) {
        break missingId;
      }

      id = R.id.tv_time_count_title;
      AppCompatTextView tvTimeCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCountTitle == null) {
        break missingId;
      }

      // The three divider views are looked up last. They are also required, so a layout without
      // any one of them fails here even if every text view was found.
      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached only if all twenty-two lookups found a view. The arguments are listed in the same
      // order as the constructor's parameters.
      return new FragmentOaLeaveApplyBinding((ConstraintLayout) rootView, btnCommit, etRemark,
          recyclerView, toolbar, tvEndTimeSelect, tvEndTimeStar, tvEndTimeTitle,
          tvLeaveTypeSelect, tvLeaveTypeStar, tvLeaveTypeTitle, tvPageTitle, tvStartTimeSelect,
          tvStartTimeStar, tvStartTimeTitle, tvSubjectStar, tvSubjectTitle, tvTimeCount,
          tvTimeCountStar, tvTimeCountTitle, vLine1, vLine2, vLine3);
    }
    // Runs only after a break. getResourceName turns the numeric ID into a readable name of the
    // form package:id/entry, for example ending in id/tv_subject_star, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
