/*
 * Wraps the activity_oa_apply_detail layout in one object whose final fields hold its top
 * ConstraintLayout and thirty-two child views, each found once by id. Both inflate overloads end
 * in bind, which resolves every id in a fixed order and only then calls the private constructor. A
 * caller therefore gets either a fully populated binding or a NullPointerException naming the
 * first id that could not be found. The object keeps no other state: callers read the public
 * fields directly, and getRoot hands back the top view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

/**
 * Holds view references only and never reads or writes view content, so text, visibility and click
 * handling on these views are left to whoever holds the binding. One instance stays tied to the
 * single view tree it was bound to.
 */
public final class ActivityOaApplyDetailBinding implements ViewBinding {
  /**
   * The top view of the tree, kept private and exposed through getRoot with the narrower
   * ConstraintLayout type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor, and bind constructs
   * only after all thirty-two lookups succeed, so none of them is null on a binding that exists.
   */
  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatButton btnRefuse;

  @NonNull
  public final AppCompatButton btnWithdraw;

  @NonNull
  public final ConstraintLayout clSubject;

  @NonNull
  public final AppCompatImageView ivSubjectStatus;

  @NonNull
  public final LinearLayoutCompat llProcess;

  @NonNull
  public final LinearLayoutCompat llSubject;

  /**
   * Only the reference is kept; no adapter or layout manager is attached here, so the list shows
   * nothing until the holder of the binding sets them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as the androidx.appcompat Toolbar, so the view with this id must be that class or a
   * subclass; a platform android.widget.Toolbar would fail the typed assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvApplyPerson;

  @NonNull
  public final AppCompatTextView tvApplyPersonTitle;

  @NonNull
  public final AppCompatTextView tvFromDepart;

  @NonNull
  public final AppCompatTextView tvFromDepartTitle;

  @NonNull
  public final AppCompatTextView tvFromHospital;

  @NonNull
  public final AppCompatTextView tvFromHospitalTitle;

  @NonNull
  public final AppCompatTextView tvFromPost;

  @NonNull
  public final AppCompatTextView tvFromPostTitle;

  @NonNull
  public final AppCompatTextView tvFromSubject;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPhoneTitle;

  @NonNull
  public final AppCompatTextView tvSubjectContent;

  @NonNull
  public final AppCompatTextView tvSubjectEndTime;

  @NonNull
  public final AppCompatTextView tvSubjectEndTimeTitle;

  @NonNull
  public final AppCompatTextView tvSubjectStartTime;

  @NonNull
  public final AppCompatTextView tvSubjectStatus;

  @NonNull
  public final AppCompatTextView tvSubjectTimeCount;

  @NonNull
  public final AppCompatTextView tvSubjectTimeCountTitle;

  @NonNull
  public final AppCompatTextView tvSubjectTimeTitle;

  @NonNull
  public final AppCompatTextView tvSubjectTitle;

  @NonNull
  public final AppCompatTextView tvSubjectType;

  @NonNull
  public final AppCompatTextView tvSubjectTypeTitle;

  /**
   * Private, so bind is the only way in, and it stores its arguments without checks. Many
   * parameters share the AppCompatTextView type, so swapping two of them in the call from bind
   * would still compile yet wire the wrong views to the fields.
   */
  private ActivityOaApplyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAgree, @NonNull AppCompatButton btnRefuse,
      @NonNull AppCompatButton btnWithdraw, @NonNull ConstraintLayout clSubject,
      @NonNull AppCompatImageView ivSubjectStatus, @NonNull LinearLayoutCompat llProcess,
      @NonNull LinearLayoutCompat llSubject, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvApplyPerson,
      @NonNull AppCompatTextView tvApplyPersonTitle, @NonNull AppCompatTextView tvFromDepart,
      @NonNull AppCompatTextView tvFromDepartTitle, @NonNull AppCompatTextView tvFromHospital,
      @NonNull AppCompatTextView tvFromHospitalTitle, @NonNull AppCompatTextView tvFromPost,
      @NonNull AppCompatTextView tvFromPostTitle, @NonNull AppCompatTextView tvFromSubject,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvPhoneTitle, @NonNull AppCompatTextView tvSubjectContent,
      @NonNull AppCompatTextView tvSubjectEndTime,
      @NonNull AppCompatTextView tvSubjectEndTimeTitle,
      @NonNull AppCompatTextView tvSubjectStartTime, @NonNull AppCompatTextView tvSubjectStatus,
      @NonNull AppCompatTextView tvSubjectTimeCount,
      @NonNull AppCompatTextView tvSubjectTimeCountTitle,
      @NonNull AppCompatTextView tvSubjectTimeTitle,
      @NonNull AppCompatTextView tvSubjectTitle, @NonNull AppCompatTextView tvSubjectType,
      @NonNull AppCompatTextView tvSubjectTypeTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.btnWithdraw = btnWithdraw;
    this.clSubject = clSubject;
    this.ivSubjectStatus = ivSubjectStatus;
    this.llProcess = llProcess;
    this.llSubject = llSubject;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvApplyPerson = tvApplyPerson;
    this.tvApplyPersonTitle = tvApplyPersonTitle;
    this.tvFromDepart = tvFromDepart;
    this.tvFromDepartTitle = tvFromDepartTitle;
    this.tvFromHospital = tvFromHospital;
    this.tvFromHospitalTitle = tvFromHospitalTitle;
    this.tvFromPost = tvFromPost;
    this.tvFromPostTitle = tvFromPostTitle;
    this.tvFromSubject = tvFromSubject;
    this.tvPageTitle = tvPageTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSubjectContent = tvSubjectContent;
    this.tvSubjectEndTime = tvSubjectEndTime;
    this.tvSubjectEndTimeTitle = tvSubjectEndTimeTitle;
    this.tvSubjectStartTime = tvSubjectStartTime;
    this.tvSubjectStatus = tvSubjectStatus;
    this.tvSubjectTimeCount = tvSubjectTimeCount;
    this.tvSubjectTimeCountTitle = tvSubjectTimeCountTitle;
    this.tvSubjectTimeTitle = tvSubjectTimeTitle;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvSubjectType = tvSubjectType;
    this.tvSubjectTypeTitle = tvSubjectTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout params for the top view and its
   * layout_ attributes from the XML are dropped.
   */
  @NonNull
  public static ActivityOaApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can turn the top view's layout_ attributes into
   * params of the parent's type. Attaching is done by hand because inflating with attach set to
   * true would return parent rather than the new top view that bind needs. When attachToParent is
   * true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityOaApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_oa_apply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not it was attached, the same freshly inflated view goes to bind, so both paths
    // yield identical bindings.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not just one from the inflate overloads; it inflates
   * nothing itself and only resolves ids beneath rootView.
   */
  @NonNull
  public static ActivityOaApplyDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its id can be reported below.
    int id;
    // The labeled block is left either by the return at its end or by a break, so reaching the
    // code after it means a lookup failed. For example, if btn_agree and btn_refuse resolve but
    // btn_withdraw does not, id still holds R.id.btn_withdraw, and that is the name reported.
    missingId: {
      id = R.id.btn_agree;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself. Its result is
      // cast to the local's declared type, so a view with the right id but a different class
      // throws ClassCastException here instead of being reported as missing.
      AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      // The order of lookups only decides which id is named when several are absent: the first
      // missing one in this sequence wins, and later ones are never tried.
      id = R.id.btn_refuse;
      AppCompatButton btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      AppCompatButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.cl_subject;
      ConstraintLayout clSubject = ViewBindings.findChildViewById(rootView, id);
      if (clSubject == null) {
        break missingId;
      }

      id = R.id.iv_subject_status;
      AppCompatImageView ivSubjectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectStatus == null) {
        break missingId;
      }

      id = R.id.ll_process;
      LinearLayoutCompat llProcess = ViewBindings.findChildViewById(rootView, id);
      if (llProcess == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      LinearLayoutCompat llSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_from_depart;
      AppCompatTextView tvFromDepart = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDepart == null) {
        break missingId;
      }

      id = R.id.tv_from_depart_title;
      AppCompatTextView tvFromDepartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDepartTitle == null) {
        break missingId;
      }

      id = R.id.tv_from_hospital;
      AppCompatTextView tvFromHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvFromHospital == null) {
        break missingId;
      }

      id = R.id.tv_from_hospital_title;
      AppCompatTextView tvFromHospitalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromHospitalTitle == null) {
        break missingId;
      }

      id = R.id.tv_from_post;
      AppCompatTextView tvFromPost = ViewBindings.findChildViewById(rootView, id);
      if (tvFromPost == null) {
        break missingId;
      }

      id = R.id.tv_from_post_title;
      AppCompatTextView tvFromPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_from_subject;
      AppCompatTextView tvFromSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvFromSubject == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      AppCompatTextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_subject_content;
      AppCompatTextView tvSubjectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectContent == null) {
        break missingId;
      }

      id = R.id.tv_subject_end_time;
      AppCompatTextView tvSubjectEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectEndTime == null) {
        break missingId;
      }

      id = R.id.tv_subject_end_time_title;
      AppCompatTextView tvSubjectEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_subject_start_time;
      AppCompatTextView tvSubjectStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectStartTime == null) {
        break missingId;
      }

      id = R.id.tv_subject_status;
      AppCompatTextView tvSubjectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectStatus == null) {
        break missingId;
      }

      id = R.id.tv_subject_time_count;
      AppCompatTextView tvSubjectTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTimeCount == null) {
        break missingId;
      }

      id = R.id.tv_subject_time_count_title;
      AppCompatTextView tvSubjectTimeCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTimeCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_subject_time_title;
      AppCompatTextView tvSubjectTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      AppCompatTextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_subject_type;
      AppCompatTextView tvSubjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectType == null) {
        break missingId;
      }

      id = R.id.tv_subject_type_title;
      AppCompatTextView tvSubjectTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTypeTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every child was found, so a wrong
      // top-level class surfaces as ClassCastException, not as a missing-id error. The argument
      // order must match the constructor's parameter list exactly.
      return new ActivityOaApplyDetailBinding((ConstraintLayout) rootView, btnAgree, btnRefuse,
          btnWithdraw, clSubject, ivSubjectStatus, llProcess, llSubject, recyclerView, toolbar,
          tvApplyPerson, tvApplyPersonTitle, tvFromDepart, tvFromDepartTitle, tvFromHospital,
          tvFromHospitalTitle, tvFromPost, tvFromPostTitle, tvFromSubject, tvPageTitle, tvPhone,
          tvPhoneTitle, tvSubjectContent, tvSubjectEndTime, tvSubjectEndTimeTitle,
          tvSubjectStartTime, tvSubjectStatus, tvSubjectTimeCount, tvSubjectTimeCountTitle,
          tvSubjectTimeTitle, tvSubjectTitle, tvSubjectType, tvSubjectTypeTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like 'Missing required view with ID: <package>:id/btn_withdraw' rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partially filled binding can escape; a caller that wants to tolerate
    // a missing view has to catch this NullPointerException around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
