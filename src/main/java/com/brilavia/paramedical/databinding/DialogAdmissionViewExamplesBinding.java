/*
 * Wraps the dialog_admission_view_examples layout: inflate or bind resolves six child views
 * beneath its top ConstraintLayout and stores them, and getRoot returns that top view. bind looks
 * the ids up in a fixed order and builds the object only once all of them are present; otherwise
 * it throws a NullPointerException naming the first absent id.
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

public final class DialogAdmissionViewExamplesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExamples;

  @NonNull
  public final AppCompatImageView ivBigExamples;

  @NonNull
  public final LinearLayoutCompat llErrorExamples;

  @NonNull
  public final AppCompatTextView tvGotIt;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so any view class with the v_line id is accepted, and this lookup can
   * fail only by absence, never by ClassCastException.
   */
  @NonNull
  public final View vLine;

  /**
   * Only bind calls this; it stores its arguments unchecked and relies on bind having rejected
   * nulls.
   */
  private DialogAdmissionViewExamplesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExamples, @NonNull AppCompatImageView ivBigExamples,
      @NonNull LinearLayoutCompat llErrorExamples, @NonNull AppCompatTextView tvGotIt,
      @NonNull AppCompatTextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.clExamples = clExamples;
    this.ivBigExamples = ivBigExamples;
    this.llErrorExamples = llErrorExamples;
    this.tvGotIt = tvGotIt;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdmissionViewExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdmissionViewExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; with attach set to false it returns the
    // dialog's own top view, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_admission_view_examples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdmissionViewExamplesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its id can be reported below.
    int id;
    // Falling out of this block happens only through a break, so id then holds the failed lookup.
    // If cl_examples and iv_big_examples are found but ll_error_examples is not, the message names
    // ll_error_examples.
    missingId: {
      id = R.id.cl_examples;
      ConstraintLayout clExamples = ViewBindings.findChildViewById(rootView, id);
      if (clExamples == null) {
        break missingId;
      }

      id = R.id.iv_big_examples;
      AppCompatImageView ivBigExamples = ViewBindings.findChildViewById(rootView, id);
      if (ivBigExamples == null) {
        break missingId;
      }

      id = R.id.ll_error_examples;
      LinearLayoutCompat llErrorExamples = ViewBindings.findChildViewById(rootView, id);
      if (llErrorExamples == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      AppCompatTextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      // tv_title is also looked up in dialog_agree; the shared id causes no clash because each
      // lookup searches only below the rootView it is given.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogAdmissionViewExamplesBinding((ConstraintLayout) rootView, clExamples,
          ivBigExamples, llErrorExamples, tvGotIt, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
