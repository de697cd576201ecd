/*
 * Gives typed access to the views of the fragment_task layout: a toolbar, a button, two
 * ConstraintLayout sections, three edit fields, seventeen AppCompatTextViews and five plain Views,
 * all under a ConstraintLayout root. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both routes end in bind, which looks up all
 * twenty-nine child views by id and fails with an exception naming the first one it cannot find.
 * The object only holds references to the views it receives and keeps no other state.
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
import com.google.android.material.textfield.TextInputEditText;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and assigned once in the private constructor, so a binding never changes which views it
 * points at.
 */
public final class FragmentTaskBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to ConstraintLayout and stores that
   * same object here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ConstraintLayout clTaskInfo;

  @NonNull
  public final AppCompatEditText etContact;

  @NonNull
  public final AppCompatEditText etContactPhone;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCheckProjectTitle;

  @NonNull
  public final AppCompatTextView tvContactPhoneTitle;

  @NonNull
  public final AppCompatTextView tvContactTitle;

  @NonNull
  public final AppCompatTextView tvDepartmentTitle;

  @NonNull
  public final AppCompatTextView tvInitiator;

  @NonNull
  public final AppCompatTextView tvInitiatorTitle;

  @NonNull
  public final AppCompatTextView tvLocationTitle;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvRedStar;

  @NonNull
  public final AppCompatTextView tvRemarks;

  @NonNull
  public final AppCompatTextView tvSelectedDepartment;

  @NonNull
  public final AppCompatTextView tvSelectedLocation;

  @NonNull
  public final AppCompatTextView tvSelectedProject;

  @NonNull
  public final AppCompatTextView tvSelectedSupporter;

  @NonNull
  public final AppCompatTextView tvSupporterTitle;

  @NonNull
  public final AppCompatTextView tvTaskHistory;

  @NonNull
  public final AppCompatTextView tvTaskInfo;

  /**
   * vLine1 to vLine5 are held as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  private FragmentTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull ConstraintLayout clContact,
      @NonNull ConstraintLayout clTaskInfo, @NonNull AppCompatEditText etContact,
      @NonNull AppCompatEditText etContactPhone, @NonNull TextInputEditText etRemark,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvCheckProjectTitle,
      @NonNull AppCompatTextView tvContactPhoneTitle, @NonNull AppCompatTextView tvContactTitle,
      @NonNull AppCompatTextView tvDepartmentTitle, @NonNull AppCompatTextView tvInitiator,
      @NonNull AppCompatTextView tvInitiatorTitle, @NonNull AppCompatTextView tvLocationTitle,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvRedStar,
      @NonNull AppCompatTextView tvRemarks, @NonNull AppCompatTextView tvSelectedDepartment,
      @NonNull AppCompatTextView tvSelectedLocation, @NonNull AppCompatTextView tvSelectedProject,
      @NonNull AppCompatTextView tvSelectedSupporter, @NonNull AppCompatTextView tvSupporterTitle,
      @NonNull AppCompatTextView tvTaskHistory, @NonNull AppCompatTextView tvTaskInfo,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4,
      @NonNull View vLine5) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clContact = clContact;
    this.clTaskInfo = clTaskInfo;
    this.etContact = etContact;
    this.etContactPhone = etContactPhone;
    this.etRemark = etRemark;
    this.toolbar = toolbar;
    this.tvCheckProjectTitle = tvCheckProjectTitle;
    this.tvContactPhoneTitle = tvContactPhoneTitle;
    this.tvContactTitle = tvContactTitle;
    this.tvDepartmentTitle = tvDepartmentTitle;
    this.tvInitiator = tvInitiator;
    this.tvInitiatorTitle = tvInitiatorTitle;
    this.tvLocationTitle = tvLocationTitle;
    this.tvPageTitle = tvPageTitle;
    this.tvRedStar = tvRedStar;
    this.tvRemarks = tvRemarks;
    this.tvSelectedDepartment = tvSelectedDepartment;
    this.tvSelectedLocation = tvSelectedLocation;
    this.tvSelectedProject = tvSelectedProject;
    this.tvSelectedSupporter = tvSelectedSupporter;
    this.tvSupporterTitle = tvSupporterTitle;
    this.tvTaskHistory = tvTaskHistory;
    this.tvTaskInfo = tvTaskInfo;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
  }

  /**
   * Narrows the View return type declared by ViewBinding to the concrete ConstraintLayout stored
   * in rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so layout parameters declared on the layout's
   * root element are not resolved against any parent.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // the parent; passing parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    // Attaching by hand after inflation keeps root as the value handed to bind, which must be
    // castable to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout containing all twenty-nine ids. The
   * root is cast only after every lookup succeeds, so a missing id is reported before a wrong root
   * type could throw ClassCastException.
   */
  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump past the return straight to the error path,
    // with id still holding the id that was not found.
    missingId: {
      // id is updated before every lookup so that at a break it names the view being searched for;
      // lookups run in field order, so only the first missing view is reported.
      id = R.id.btn_commit;
      // findChildViewById is generic, so the cast to AppCompatButton happens at this assignment: a
      // view with the right id but an unrelated class causes a ClassCastException here rather than
      // the missing-view exception.
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_contact;
      ConstraintLayout clContact = ViewBindings.findChildViewById(rootView, id);
      // Example: if btn_commit is present but cl_contact is absent, this check breaks with id
      // equal to R.id.cl_contact, and the exception message ends with that resource's full name.
      if (clContact == null) {
        break missingId;
      }

      id = R.id.cl_task_info;
      ConstraintLayout clTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTaskInfo == null) {
        break missingId;
      }

      id = R.id.et_contact;
      AppCompatEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      AppCompatEditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.et_remark;
      TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_check_project_title;
      AppCompatTextView tvCheckProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckProjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone_title;
      AppCompatTextView tvContactPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact_title;
      AppCompatTextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_department_title;
      AppCompatTextView tvDepartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_initiator;
      AppCompatTextView tvInitiator = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiator == null) {
        break missingId;
      }

      id = R.id.tv_initiator_title;
      AppCompatTextView tvInitiatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiatorTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      AppCompatTextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_red_star;
      AppCompatTextView tvRedStar = ViewBindings.findChildViewById(rootView, id);
      if (tvRedStar == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      AppCompatTextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_selected_department;
      AppCompatTextView tvSelectedDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDepartment == null) {
        break missingId;
      }

      id = R.id.tv_selected_location;
      AppCompatTextView tvSelectedLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLocation == null) {
        break missingId;
      }

      id = R.id.tv_selected_project;
      AppCompatTextView tvSelectedProject = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedProject == null) {
        break missingId;
      }

      id = R.id.tv_selected_supporter;
      AppCompatTextView tvSelectedSupporter = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSupporter == null) {
        break missingId;
      }

      id = R.id.tv_supporter_title;
      AppCompatTextView tvSupporterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupporterTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_history;
      AppCompatTextView tvTaskHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskHistory == null) {
        break missingId;
      }

      id = R.id.tv_task_info;
      AppCompatTextView tvTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInfo == null) {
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

      id = R.id.v_line4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.v_line5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned non-null views.
      return new FragmentTaskBinding((ConstraintLayout) rootView, btnCommit, clContact, clTaskInfo,
          etContact, etContactPhone, etRemark, toolbar, tvCheckProjectTitle, tvContactPhoneTitle,
          tvContactTitle, tvDepartmentTitle, tvInitiator, tvInitiatorTitle, tvLocationTitle,
          tvPageTitle, tvRedStar, tvRemarks, tvSelectedDepartment, tvSelectedLocation,
          tvSelectedProject, tvSelectedSupporter, tvSupporterTitle, tvTaskHistory, tvTaskInfo,
          vLine1, vLine2, vLine3, vLine4, vLine5);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view as it is declared in resources rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, matching the non-null contract of the fields, so a layout
    // mismatch shows up when bind runs instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
