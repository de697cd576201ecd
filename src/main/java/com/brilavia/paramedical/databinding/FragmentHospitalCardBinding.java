/*
 * Gives typed access to the hospital card layout: a content ConstraintLayout, two
 * ShapeableImageViews, a toolbar and two text views under a ConstraintLayout root. Either inflate
 * method builds the tree from R.layout.fragment_hospital_card and passes it to bind. bind checks
 * all six children one by one before calling the private constructor. If any check fails, bind
 * throws and makes no binding, so a returned binding never holds a null field.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentHospitalCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final ShapeableImageView ivQr;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNote;

  /**
   * ivLogo and ivQr share a type, as do tvName and tvNote, so swapping either pair in a call here
   * still compiles. bind must pass them in declared order.
   */
  private FragmentHospitalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ShapeableImageView ivLogo,
      @NonNull ShapeableImageView ivQr, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNote) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivLogo = ivLogo;
    this.ivQr = ivQr;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHospitalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHospitalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attachment happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hospital_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHospitalCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order, from cl_content to tv_note. If iv_qr and tv_name are
    // both absent, id is left on iv_qr and the message names it.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ShapeableImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind gets a tree whose root isn't a
      // ConstraintLayout, even after all six lookups succeeded.
      return new FragmentHospitalCardBinding((ConstraintLayout) rootView, clContent, ivLogo, ivQr,
          toolbar, tvName, tvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
