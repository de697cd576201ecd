/*
 * Holds typed references to the eleven views of the fragment_qr_hospital layout, plus its
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up each id under the root
 * in order and throws at the first one that is absent, naming its resource. Only when all eleven
 * are found does it call the private constructor, so every field of an instance is non-null and
 * fixed.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class FragmentQrHospitalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btEnter;

  /**
   * A second ConstraintLayout, found by id inside the root. It is a different object from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clHospitalInfo;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserPhone;

  @NonNull
  public final View vLine;

  /**
   * Private so that bind, after its null checks, is the only place instances are made.
   */
  private FragmentQrHospitalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btEnter, @NonNull ConstraintLayout clHospitalInfo,
      @NonNull AppCompatImageView ivLogo, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvUserName, @NonNull AppCompatTextView tvUserPhone,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btEnter = btEnter;
    this.clHospitalInfo = clHospitalInfo;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPageTitle = tvPageTitle;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qr_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrHospitalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.bt_enter;
      AppCompatButton btEnter = ViewBindings.findChildViewById(rootView, id);
      if (btEnter == null) {
        break missingId;
      }

      id = R.id.cl_hospital_info;
      ConstraintLayout clHospitalInfo = ViewBindings.findChildViewById(rootView, id);
      if (clHospitalInfo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      AppCompatTextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. If rootView is not a ConstraintLayout, this cast
      // throws ClassCastException.
      return new FragmentQrHospitalBinding((ConstraintLayout) rootView, btEnter, clHospitalInfo,
          ivLogo, toolbar, tvAddress, tvName, tvNote, tvPageTitle, tvUserName, tvUserPhone, vLine);
    }
    // Converts the failing numeric id into its package:type/entry resource name. That name is then
    // used in the thrown NullPointerException's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
