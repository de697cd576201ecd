/*
 * Wraps the fragment_oa_quit_apply layout in an object that exposes fifteen of its child views as
 * typed, final fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required ID under that root in turn and calls the private constructor only when
 * every one is found. Otherwise it throws a NullPointerException that names the first ID it could
 * not find.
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
 * Instances exist only through inflate or bind, because bind is the single caller of the private
 * constructor.
 */
public final class FragmentOaQuitApplyBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is typed as ConstraintLayout because bind casts the root it
   * receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are the looked-up child views. None is null after construction, and the set
   * includes vLine1 and vLine3 but no vLine2.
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
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvQuitTime;

  @NonNull
  public final AppCompatTextView tvQuitTimeSelect;

  @NonNull
  public final AppCompatTextView tvQuitTimeStar;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStartTimeSelect;

  @NonNull
  public final AppCompatTextView tvStartTimeStar;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final AppCompatTextView tvSubjectStar;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine3;

  /**
   * Assigns the references only. Checking that each one exists is done in bind beforehand.
   */
  private FragmentOaQuitApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull TextInputEditText etRemark,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvQuitTime,
      @NonNull AppCompatTextView tvQuitTimeSelect, @NonNull AppCompatTextView tvQuitTimeStar,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvStartTimeSelect,
      @NonNull AppCompatTextView tvStartTimeStar, @NonNull AppCompatTextView tvSubject,
      @NonNull AppCompatTextView tvSubjectStar, @NonNull View vLine1, @NonNull View vLine3) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etRemark = etRemark;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvPageTitle = tvPageTitle;
    this.tvQuitTime = tvQuitTime;
    this.tvQuitTimeSelect = tvQuitTimeSelect;
    this.tvQuitTimeStar = tvQuitTimeStar;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeSelect = tvStartTimeSelect;
    this.tvStartTimeStar = tvStartTimeStar;
    this.tvSubject = tvSubject;
    this.tvSubjectStar = tvSubjectStar;
    this.vLine1 = vLine1;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the root free to be added to a container
   * later.
   */
  @NonNull
  public static FragmentOaQuitApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToRoot is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentOaQuitApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with attach set to false makes the inflater return the layout root itself, while
    // the parent still supplies layout parameters. Any attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.fragment_oa_quit_apply, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and must contain every required ID among its descendants.
   * Otherwise the method throws ClassCastException or NullPointerException.
   */
  @NonNull
  public static FragmentOaQuitApplyBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so its last value identifies the lookup that failed.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. For example, a layout lacking
      // tv_quit_time_star passes the first seven checks, then breaks with id equal to
      // R.id.tv_quit_time_star.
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

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_quit_time;
      AppCompatTextView tvQuitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitTime == null) {
        break missingId;
      }

      id = R.id.tv_quit_time_select;
      AppCompatTextView tvQuitTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitTimeSelect == null) {
        break missingId;
      }

      id = R.id.tv_quit_time_star;
      AppCompatTextView tvQuitTimeStar = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitTimeStar == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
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

      id = R.id.tv_subject;
      AppCompatTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_subject_star;
      AppCompatTextView tvSubjectStar = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectStar == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. The argument order must match the
      // constructor's parameter order.
      return new FragmentOaQuitApplyBinding((ConstraintLayout) rootView, btnCommit, etRemark,
          recyclerView, toolbar, tvPageTitle, tvQuitTime, tvQuitTimeSelect, tvQuitTimeStar,
          tvStartTime, tvStartTimeSelect, tvStartTimeStar, tvSubject, tvSubjectStar, vLine1, vLine3);
    }
    // Resolves the failing numeric ID to its resource name so the exception message reads as
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
