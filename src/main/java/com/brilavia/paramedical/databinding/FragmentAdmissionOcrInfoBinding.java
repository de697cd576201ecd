/*
 * Holds final references to nineteen child views of the fragment_admission_ocr_info layout and its
 * ConstraintLayout root: a commit button, a toolbar, thirteen text views and four divider views.
 * Callers get an instance through inflate, which builds the layout and passes the root to bind, or
 * through bind on a tree they already have. bind checks every child in a fixed order and builds
 * the object only if all nineteen exist, so holders of an instance can use each field without null
 * checks. A missing child ends the lookup at once, with an exception carrying that view's resource
 * name.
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

public final class FragmentAdmissionOcrInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAdmissionDepart;

  @NonNull
  public final AppCompatTextView tvAdmissionDepartTitle;

  @NonNull
  public final AppCompatTextView tvAdmissionNo;

  @NonNull
  public final AppCompatTextView tvAdmissionNoTitle;

  @NonNull
  public final AppCompatTextView tvConfirmInfoTips;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvPatientNo;

  @NonNull
  public final AppCompatTextView tvPatientNoTitle;

  @NonNull
  public final AppCompatTextView tvPleaseInputInfo;

  @NonNull
  public final View vLine0;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Takes views that bind has already checked are non-null. The parameter order must match the
   * argument order in bind's return: many arguments share the type AppCompatTextView, so a swap
   * would still compile but bind the wrong views.
   */
  private FragmentAdmissionOcrInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvAdmissionDepart,
      @NonNull AppCompatTextView tvAdmissionDepartTitle, @NonNull AppCompatTextView tvAdmissionNo,
      @NonNull AppCompatTextView tvAdmissionNoTitle, @NonNull AppCompatTextView tvConfirmInfoTips,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvLocationTitle,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNameTitle,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvPatientNo,
      @NonNull AppCompatTextView tvPatientNoTitle, @NonNull AppCompatTextView tvPleaseInputInfo,
      @NonNull View vLine0, @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.toolbar = toolbar;
    this.tvAdmissionDepart = tvAdmissionDepart;
    this.tvAdmissionDepartTitle = tvAdmissionDepartTitle;
    this.tvAdmissionNo = tvAdmissionNo;
    this.tvAdmissionNoTitle = tvAdmissionNoTitle;
    this.tvConfirmInfoTips = tvConfirmInfoTips;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPageTitle = tvPageTitle;
    this.tvPatientNo = tvPatientNo;
    this.tvPatientNoTitle = tvPatientNoTitle;
    this.tvPleaseInputInfo = tvPleaseInputInfo;
    this.vLine0 = vLine0;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdmissionOcrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no parent-specific LayoutParams, so
    // use the three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdmissionOcrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root rather than the parent.
    // The parent still supplies matching LayoutParams, and the optional addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_admission_ocr_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdmissionOcrInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block with id left on the wanted view, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_commit;
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic result is cast to the declared type on assignment. A view with this id but
      // another class throws ClassCastException here rather than being reported as missing.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_admission_depart;
      AppCompatTextView tvAdmissionDepart = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionDepart == null) {
        break missingId;
      }

      id = R.id.tv_admission_depart_title;
      AppCompatTextView tvAdmissionDepartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionDepartTitle == null) {
        break missingId;
      }

      id = R.id.tv_admission_no;
      AppCompatTextView tvAdmissionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionNo == null) {
        break missingId;
      }

      id = R.id.tv_admission_no_title;
      AppCompatTextView tvAdmissionNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_info_tips;
      AppCompatTextView tvConfirmInfoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmInfoTips == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      AppCompatTextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      AppCompatTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_patient_no;
      AppCompatTextView tvPatientNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNo == null) {
        break missingId;
      }

      id = R.id.tv_patient_no_title;
      AppCompatTextView tvPatientNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_please_input_info;
      AppCompatTextView tvPleaseInputInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseInputInfo == null) {
        break missingId;
      }

      // The four divider lookups come last, so a layout missing both a text view and a divider
      // reports the text view.
      id = R.id.v_line0;
      View vLine0 = ViewBindings.findChildViewById(rootView, id);
      if (vLine0 == null) {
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException. The arguments
      // follow the constructor's parameter order one for one.
      return new FragmentAdmissionOcrInfoBinding((ConstraintLayout) rootView, btnCommit, toolbar,
          tvAdmissionDepart, tvAdmissionDepartTitle, tvAdmissionNo, tvAdmissionNoTitle,
          tvConfirmInfoTips, tvLocation, tvLocationTitle, tvName, tvNameTitle, tvPageTitle,
          tvPatientNo, tvPatientNoTitle, tvPleaseInputInfo, vLine0, vLine1, vLine2, vLine3);
    }
    // Example: with tv_name absent, the nine lookups before it succeed and id holds R.id.tv_name.
    // getResourceName turns it into package:id/tv_name, and the NullPointerException message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
