/*
 * Maps the nineteen required views of the fragment_admission_cert_input layout onto final fields,
 * among them four edit fields with their labels and four plain View fields. The inflate overloads
 * inflate that layout with attachment held back, attach it by hand when asked, and call bind. bind
 * walks the ids in a fixed order and stops at the first missing one, reporting it by name;
 * otherwise it builds the object through the private constructor. Callers keep the binding and
 * read fields such as etName from it.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class FragmentAdmissionCertInputBinding implements ViewBinding {
  /**
   * The root as passed to bind; the cast in bind fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final AppCompatEditText etAdmissionDepart;

  @NonNull
  public final AppCompatEditText etAdmissionNo;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPatientNo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAdmissionDepart;

  @NonNull
  public final AppCompatTextView tvAdmissionNo;

  @NonNull
  public final AppCompatTextView tvConfirmInfoTips;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvPatientNo;

  @NonNull
  public final AppCompatTextView tvPleaseInputInfo;

  /**
   * vLine0 to vLine3 are typed as plain View, so any view class at those ids is accepted; only
   * presence is checked.
   */
  @NonNull
  public final View vLine0;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Takes the nineteen views in the same order bind finds them; being private, it yields instances
   * only when every view was found.
   */
  private FragmentAdmissionCertInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull AppCompatEditText etAdmissionDepart,
      @NonNull AppCompatEditText etAdmissionNo, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etPatientNo, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvAdmissionDepart, @NonNull AppCompatTextView tvAdmissionNo,
      @NonNull AppCompatTextView tvConfirmInfoTips, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvLocationTitle, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvPatientNo,
      @NonNull AppCompatTextView tvPleaseInputInfo, @NonNull View vLine0, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etAdmissionDepart = etAdmissionDepart;
    this.etAdmissionNo = etAdmissionNo;
    this.etName = etName;
    this.etPatientNo = etPatientNo;
    this.toolbar = toolbar;
    this.tvAdmissionDepart = tvAdmissionDepart;
    this.tvAdmissionNo = tvAdmissionNo;
    this.tvConfirmInfoTips = tvConfirmInfoTips;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvName = tvName;
    this.tvPageTitle = tvPageTitle;
    this.tvPatientNo = tvPatientNo;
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
  public static FragmentAdmissionCertInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach; the root's layout_ attributes are then not turned into
    // layout params, and the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdmissionCertInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params fit it; attachToRoot is false so the inflater returns
    // this layout's root rather than parent, which bind then needs as its argument.
    View root = inflater.inflate(R.layout.fragment_admission_cert_input, parent, false);
    // parent must be non-null whenever attachToParent is true; addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAdmissionCertInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: a break skips the return and lands on the error lines after it. Because the
    // order is fixed, if both et_name and v_line3 are missing, et_name is reported.
    missingId: {
      id = R.id.btn_commit;
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_admission_depart;
      AppCompatEditText etAdmissionDepart = ViewBindings.findChildViewById(rootView, id);
      if (etAdmissionDepart == null) {
        break missingId;
      }

      id = R.id.et_admission_no;
      AppCompatEditText etAdmissionNo = ViewBindings.findChildViewById(rootView, id);
      if (etAdmissionNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      // findChildViewById returns an unchecked generic type, so if the view at et_name is not an
      // AppCompatEditText the assignment throws ClassCastException before the null check runs.
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_patient_no;
      AppCompatEditText etPatientNo = ViewBindings.findChildViewById(rootView, id);
      if (etPatientNo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_admission_depart;
      AppCompatTextView tvAdmissionDepart = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionDepart == null) {
        break missingId;
      }

      id = R.id.tv_admission_no;
      AppCompatTextView tvAdmissionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionNo == null) {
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

      id = R.id.tv_please_input_info;
      AppCompatTextView tvPleaseInputInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseInputInfo == null) {
        break missingId;
      }

      id = R.id.v_line0;
      // Typed as View, so this lookup can only fail by absence, never by class.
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

      // Runs only when all nineteen lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentAdmissionCertInputBinding((ConstraintLayout) rootView, btnCommit,
          etAdmissionDepart, etAdmissionNo, etName, etPatientNo, toolbar, tvAdmissionDepart,
          tvAdmissionNo, tvConfirmInfoTips, tvLocation, tvLocationTitle, tvName, tvPageTitle,
          tvPatientNo, tvPleaseInputInfo, vLine0, vLine1, vLine2, vLine3);
    }
    // Turns the int id into the package:type/entry name, e.g. a missing tv_location gives a name
    // ending in id/tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying that name, not as a resource or inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
