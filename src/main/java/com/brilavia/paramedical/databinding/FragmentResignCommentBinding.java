/*
 * Gives typed access to the views of the fragment_resign_comment layout, so callers reach each
 * widget through a field instead of looking it up by id. Both inflate overloads build the layout
 * and pass its root to bind. bind finds all nineteen required children by id, then calls the
 * private constructor. bind also works on a root that was inflated elsewhere. Every field is final
 * and set once, and getRoot returns the ConstraintLayout that callers put on screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentResignCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is assigned once in the constructor and is never null, because
   * bind refuses to build an instance with any view absent.
   */
  @NonNull
  public final AppCompatButton btnCommit;

  /**
   * etFeedback and tlFeedback are found by separate ids, so each must exist in the layout on its
   * own.
   */
  @NonNull
  public final TextInputEditText etFeedback;

  @NonNull
  public final TextInputLayout tlFeedback;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvApplyPerson;

  @NonNull
  public final AppCompatTextView tvApplyPersonTitle;

  @NonNull
  public final AppCompatTextView tvApproverPerson;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvCommentTitle;

  @NonNull
  public final AppCompatTextView tvEntryDate;

  @NonNull
  public final AppCompatTextView tvEntryDateTitle;

  @NonNull
  public final AppCompatTextView tvFromDepartment;

  @NonNull
  public final AppCompatTextView tvFromDepartmentTitle;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvQuitDate;

  @NonNull
  public final AppCompatTextView tvQuitDateTitle;

  @NonNull
  public final AppCompatTextView tvQuitSubject;

  @NonNull
  public final AppCompatTextView tvQuitSubjectTitle;

  @NonNull
  public final AppCompatTextView tvRedStar;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private FragmentResignCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull TextInputEditText etFeedback,
      @NonNull TextInputLayout tlFeedback, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvApplyPerson, @NonNull AppCompatTextView tvApplyPersonTitle,
      @NonNull AppCompatTextView tvApproverPerson, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvCommentTitle, @NonNull AppCompatTextView tvEntryDate,
      @NonNull AppCompatTextView tvEntryDateTitle, @NonNull AppCompatTextView tvFromDepartment,
      @NonNull AppCompatTextView tvFromDepartmentTitle, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvQuitDate, @NonNull AppCompatTextView tvQuitDateTitle,
      @NonNull AppCompatTextView tvQuitSubject, @NonNull AppCompatTextView tvQuitSubjectTitle,
      @NonNull AppCompatTextView tvRedStar) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etFeedback = etFeedback;
    this.tlFeedback = tlFeedback;
    this.toolbar = toolbar;
    this.tvApplyPerson = tvApplyPerson;
    this.tvApplyPersonTitle = tvApplyPersonTitle;
    this.tvApproverPerson = tvApproverPerson;
    this.tvComment = tvComment;
    this.tvCommentTitle = tvCommentTitle;
    this.tvEntryDate = tvEntryDate;
    this.tvEntryDateTitle = tvEntryDateTitle;
    this.tvFromDepartment = tvFromDepartment;
    this.tvFromDepartmentTitle = tvFromDepartmentTitle;
    this.tvPageTitle = tvPageTitle;
    this.tvQuitDate = tvQuitDate;
    this.tvQuitDateTitle = tvQuitDateTitle;
    this.tvQuitSubject = tvQuitSubject;
    this.tvQuitSubjectTitle = tvQuitSubjectTitle;
    this.tvRedStar = tvRedStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container until the caller adds
   * it somewhere.
   */
  @NonNull
  public static FragmentResignCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResignCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent in with attach set to false lets the inflater build layout parameters
    // suited to that parent without attaching the view; attaching is left to the explicit step
    // below.
    View root = inflater.inflate(R.layout.fragment_resign_comment, parent, false);
    // Calls addView on the parent, so attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any root, whether freshly inflated or built elsewhere, as long as it contains every
   * required id and is itself a ConstraintLayout.
   */
  @NonNull
  public static FragmentResignCommentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed, which the error message then reports.
    int id;
    // Any failed lookup breaks out of this block to the throw at its end; only a run in which
    // every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById returns null when nothing under rootView has this id, and that null
      // triggers the break.
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first gap: if both et_feedback and toolbar
      // were absent, the break happens here, the message names et_feedback, and toolbar is never
      // checked.
      id = R.id.et_feedback;
      TextInputEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.tl_feedback;
      TextInputLayout tlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tlFeedback == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_apply_person;
      AppCompatTextView tvApplyPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPerson == null) {
        break missingId;
      }

      id = R.id.tv_apply_person_title;
      AppCompatTextView tvApplyPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPersonTitle == null) {
        break missingId;
      }

      // tv_approver_person has no matching title lookup here, unlike most of the other text views,
      // which come in value/title pairs.
      id = R.id.tv_approver_person;
      AppCompatTextView tvApproverPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApproverPerson == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      AppCompatTextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_entry_date;
      AppCompatTextView tvEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryDate == null) {
        break missingId;
      }

      id = R.id.tv_entry_date_title;
      AppCompatTextView tvEntryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryDateTitle == null) {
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

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_quit_date;
      AppCompatTextView tvQuitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitDate == null) {
        break missingId;
      }

      id = R.id.tv_quit_date_title;
      AppCompatTextView tvQuitDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_quit_subject;
      AppCompatTextView tvQuitSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitSubject == null) {
        break missingId;
      }

      id = R.id.tv_quit_subject_title;
      AppCompatTextView tvQuitSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitSubjectTitle == null) {
        break missingId;
      }

      // Last required lookup; once it passes, all nineteen references are known to be non-null.
      id = R.id.tv_red_star;
      AppCompatTextView tvRedStar = ViewBindings.findChildViewById(rootView, id);
      if (tvRedStar == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root that is not a ConstraintLayout
      // fails with a ClassCastException rather than the missing-view message.
      return new FragmentResignCommentBinding((ConstraintLayout) rootView, btnCommit, etFeedback,
          tlFeedback, toolbar, tvApplyPerson, tvApplyPersonTitle, tvApproverPerson, tvComment,
          tvCommentTitle, tvEntryDate, tvEntryDateTitle, tvFromDepartment, tvFromDepartmentTitle,
          tvPageTitle, tvQuitDate, tvQuitDateTitle, tvQuitSubject, tvQuitSubjectTitle, tvRedStar);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // reads as something like id/tv_red_star rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
