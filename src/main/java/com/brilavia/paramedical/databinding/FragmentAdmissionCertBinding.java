/*
 * Keeps typed references to the twelve required views of the fragment_admission_cert layout, whose
 * root must be a ConstraintLayout. inflate creates the view tree and passes its root to bind. bind
 * resolves each view by id, top to bottom, and builds the object only once none is null. Callers
 * then read the public fields directly and use getRoot to put the tree on screen.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class FragmentAdmissionCertBinding implements ViewBinding {
  /**
   * Same object bind received, stored under its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final, so after construction the binding cannot be pointed at other
   * views.
   */
  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final AppCompatImageView ivShowPhoto;

  @NonNull
  public final LinearLayoutCompat llClickPhoto;

  @NonNull
  public final LinearLayoutCompat llImageEnlargeDelete;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvClickInput;

  @NonNull
  public final AppCompatTextView tvClickPhoto;

  @NonNull
  public final AppCompatTextView tvImageDelete;

  @NonNull
  public final AppCompatTextView tvImageEnlarge;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvPleasePhotoTips;

  @NonNull
  public final AppCompatTextView tvViewExamples;

  /**
   * Only bind calls this, after checking that all twelve views exist.
   */
  private FragmentAdmissionCertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull AppCompatImageView ivShowPhoto,
      @NonNull LinearLayoutCompat llClickPhoto,
      @NonNull LinearLayoutCompat llImageEnlargeDelete, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvClickInput, @NonNull AppCompatTextView tvClickPhoto,
      @NonNull AppCompatTextView tvImageDelete, @NonNull AppCompatTextView tvImageEnlarge,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvPleasePhotoTips,
      @NonNull AppCompatTextView tvViewExamples) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivShowPhoto = ivShowPhoto;
    this.llClickPhoto = llClickPhoto;
    this.llImageEnlargeDelete = llImageEnlargeDelete;
    this.toolbar = toolbar;
    this.tvClickInput = tvClickInput;
    this.tvClickPhoto = tvClickPhoto;
    this.tvImageDelete = tvImageDelete;
    this.tvImageEnlarge = tvImageEnlarge;
    this.tvPageTitle = tvPageTitle;
    this.tvPleasePhotoTips = tvPleasePhotoTips;
    this.tvViewExamples = tvViewExamples;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdmissionCertBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no container layout params and no attach, so the
    // caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdmissionCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call so the returned view is this layout's
    // root, not parent; the attach is done separately below.
    View root = inflater.inflate(R.layout.fragment_admission_cert, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdmissionCertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any lookup jumps past the return to the error lines after the block; reaching
    // the return means all twelve views exist.
    missingId: {
      // btn_commit and toolbar are also looked up by the fragment_admission_cert_input binding;
      // since the search starts from this rootView, only the view in this tree is found.
      id = R.id.btn_commit;
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_show_photo;
      AppCompatImageView ivShowPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPhoto == null) {
        break missingId;
      }

      id = R.id.ll_click_photo;
      LinearLayoutCompat llClickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llClickPhoto == null) {
        break missingId;
      }

      id = R.id.ll_image_enlarge_delete;
      LinearLayoutCompat llImageEnlargeDelete = ViewBindings.findChildViewById(rootView, id);
      if (llImageEnlargeDelete == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_click_input;
      AppCompatTextView tvClickInput = ViewBindings.findChildViewById(rootView, id);
      if (tvClickInput == null) {
        break missingId;
      }

      id = R.id.tv_click_photo;
      AppCompatTextView tvClickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvClickPhoto == null) {
        break missingId;
      }

      id = R.id.tv_image_delete;
      AppCompatTextView tvImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvImageDelete == null) {
        break missingId;
      }

      id = R.id.tv_image_enlarge;
      AppCompatTextView tvImageEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (tvImageEnlarge == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_please_photo_tips;
      AppCompatTextView tvPleasePhotoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPleasePhotoTips == null) {
        break missingId;
      }

      id = R.id.tv_view_examples;
      AppCompatTextView tvViewExamples = ViewBindings.findChildViewById(rootView, id);
      if (tvViewExamples == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for another root type, and only after
      // all twelve lookups have passed.
      return new FragmentAdmissionCertBinding((ConstraintLayout) rootView, btnCommit, ivShowPhoto,
          llClickPhoto, llImageEnlargeDelete, toolbar, tvClickInput, tvClickPhoto, tvImageDelete,
          tvImageEnlarge, tvPageTitle, tvPleasePhotoTips, tvViewExamples);
    }
    // Resolves the numeric id to its resource name, e.g. a missing tv_view_examples yields a name
    // ending in id/tv_view_examples.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException from bind, not as an inflation error from
    // LayoutInflater.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
