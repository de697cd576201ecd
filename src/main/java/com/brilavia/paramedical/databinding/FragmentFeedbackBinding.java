/*
 * Binds the fragment_feedback layout: a commit button, a feedback text field, an upload
 * RecyclerView with its count label, and a toolbar. inflate produces the tree and bind resolves
 * the five children once, so callers read them from final fields; a missing child aborts the
 * binding with an exception naming its id.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * The LinearLayoutCompat root that bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final RecyclerView rvUpload;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvUploadCount;

  private FragmentFeedbackBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton btnCommit, @NonNull AppCompatEditText etFeedback, @NonNull RecyclerView rvUpload, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvUploadCount) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etFeedback = etFeedback;
    this.rvUpload = rvUpload;
    this.toolbar = toolbar;
    this.tvUploadCount = tvUploadCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached and without container LayoutParams; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which is what bind expects to
    // cast.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_commit, et_feedback, rv_upload, toolbar, tv_upload_count; id always
    // holds the current one, so with rv_upload and tv_upload_count both absent the break occurs at
    // rv_upload and only it is named.
    missingId: {
      id = R.id.btn_commit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      AppCompatEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.rv_upload;
      RecyclerView rvUpload = ViewBindings.findChildViewById(rootView, id);
      if (rvUpload == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_upload_count;
      AppCompatTextView tvUploadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadCount == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; a root that is not a LinearLayoutCompat
      // throws ClassCastException here.
      return new FragmentFeedbackBinding((LinearLayoutCompat) rootView, btnCommit, etFeedback, rvUpload, toolbar, tvUploadCount);
    }
    // getResourceName gives the readable id name for the message instead of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
