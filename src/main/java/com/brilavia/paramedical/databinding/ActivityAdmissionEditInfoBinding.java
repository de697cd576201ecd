/*
 * Holds typed references to the five child views and the root of the activity_admission_edit_info
 * layout. inflate creates the layout and delegates to bind, which looks up each child by id and
 * fails fast if any is absent. Callers keep the returned object and reach views through its public
 * final fields.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityAdmissionEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final AppCompatEditText etValue;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  private ActivityAdmissionEditInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton btnCommit, @NonNull AppCompatEditText etValue, @NonNull ImageButton ibClear, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvPageTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etValue = etValue;
    this.ibClear = ibClear;
    this.toolbar = toolbar;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdmissionEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching; the caller adds getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdmissionEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so layout params come from parent while the view
    // stays detached. It is added by hand below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_admission_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdmissionEditInfoBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each lookup records its id before searching, and a missing view breaks out
    // with id still naming it, which skips the return.
    missingId: {
      id = R.id.btn_commit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_value;
      AppCompatEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.ib_clear;
      ImageButton ibClear = ViewBindings.findChildViewById(rootView, id);
      if (ibClear == null) {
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

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root throws
      // ClassCastException.
      return new ActivityAdmissionEditInfoBinding((LinearLayoutCompat) rootView, btnCommit, etValue, ibClear, toolbar, tvPageTitle);
    }
    // getResourceName turns the missing id into its full name, such as
    // com.brilavia.paramedical:id/et_value, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
