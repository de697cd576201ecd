/*
 * Binds the fragment_oa_add_work_apply layout to twenty-two typed child fields under a
 * ConstraintLayout root. Either inflate overload builds the tree and passes its root to bind. bind
 * resolves every child by id, in a fixed order, before anything is constructed. Success yields a
 * binding whose fields never change and are never null. The first absent id ends binding with a
 * NullPointerException carrying that id's resource name.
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

public final class FragmentOaAddWorkApplyBinding implements ViewBinding {
  /**
   * The inflated or supplied root, exposed through getRoot; bind casts it, so it must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  /**
   * Typed as TextInputEditText, so the view under et_remark must be that class or a subclass; a
   * plain EditText there fails the typed lookup with ClassCastException.
   */
  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as androidx.appcompat.widget.Toolbar, so the view under this id must be that class or a
   * subclass of it for the lookup to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvEndTimeSelect;

  @NonNull
  public final AppCompatTextView tvEndTimeStar;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvPersonTitle;

  @NonNull
  public final AppCompatTextView tvPersonTitleStar;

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
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeCount;

  @NonNull
  public final AppCompatTextView tvTimeStar;

  @NonNull
  public final AppCompatTextView tvWorkPerson;

  /**
   * vLine1 to vLine3 are plain Views, so their lookups can fail only when the id is absent.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Called only from bind once all twenty-two lookups succeeded; the argument order must match the
   * parameter list exactly, since many neighbouring parameters share the AppCompatTextView type
   * and a swap would still compile.
   */
  private FragmentOaAddWorkApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull TextInputEditText etRemark,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvEndTimeSelect,
      @NonNull AppCompatTextView tvEndTimeStar, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvPersonTitle, @NonNull AppCompatTextView tvPersonTitleStar,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvStartTimeSelect,
      @NonNull AppCompatTextView tvStartTimeStar, @NonNull AppCompatTextView tvSubject,
      @NonNull AppCompatTextView tvSubjectStar, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTimeCount, @NonNull AppCompatTextView tvTimeStar,
      @NonNull AppCompatTextView tvWorkPerson, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etRemark = etRemark;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeSelect = tvEndTimeSelect;
    this.tvEndTimeStar = tvEndTimeStar;
    this.tvPageTitle = tvPageTitle;
    this.tvPersonTitle = tvPersonTitle;
    this.tvPersonTitleStar = tvPersonTitleStar;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeSelect = tvStartTimeSelect;
    this.tvStartTimeStar = tvStartTimeStar;
    this.tvSubject = tvSubject;
    this.tvSubjectStar = tvSubjectStar;
    this.tvTime = tvTime;
    this.tvTimeCount = tvTimeCount;
    this.tvTimeStar = tvTimeStar;
    this.tvWorkPerson = tvWorkPerson;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller attaches getRoot itself.
   */
  @NonNull
  public static FragmentOaAddWorkApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOaAddWorkApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so bind receives the layout's own root, not the
    // parent, whichever way attachToParent is set; with true the inflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_oa_add_work_apply, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOaAddWorkApplyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow alphabetical id-name order from btn_commit to v_line3; if both tv_subject and
    // v_line2 are absent, id last holds tv_subject's id and that is the one reported.
    missingId: {
      id = R.id.btn_commit;
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_remark;
      // A typed assignment like this one throws ClassCastException when the id exists but names a
      // view of an unrelated class; only a null result takes the break path.
      TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // The search is confined to this root's tree, so the same recyclerView id used by another
      // layout does not affect this lookup.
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

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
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

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_person_title;
      AppCompatTextView tvPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_person_title_star;
      AppCompatTextView tvPersonTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTitleStar == null) {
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

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_count;
      AppCompatTextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      id = R.id.tv_time_star;
      AppCompatTextView tvTimeStar = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStar == null) {
        break missingId;
      }

      id = R.id.tv_work_person;
      AppCompatTextView tvWorkPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPerson == null) {
        break missingId;
      }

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

      // The cast is the last check: a root that is not a ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new FragmentOaAddWorkApplyBinding((ConstraintLayout) rootView, btnCommit, etRemark,
          recyclerView, toolbar, tvEndTime, tvEndTimeSelect, tvEndTimeStar, tvPageTitle,
          tvPersonTitle, tvPersonTitleStar, tvStartTime, tvStartTimeSelect, tvStartTimeStar,
          tvSubject, tvSubjectStar, tvTime, tvTimeCount, tvTimeStar, tvWorkPerson, vLine1, vLine2,
          vLine3);
    }
    // Reached only through a break, with id set to the failed lookup; getResourceName yields a
    // package:type/entry string, so when the toolbar is absent the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
