/*
 * Wraps an inflated fragment_register view tree and exposes seventeen child views, among them
 * three text fields, a checkbox, two buttons, several text views and four plain View fields named
 * as lines. Both inflate overloads build the tree from the layout and pass it to bind. bind looks
 * up the children one by one in a fixed order, throws with the resource name of the first view it
 * cannot find, and only then calls the private constructor. As a result, every field of a returned
 * instance is non-null.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btRegister;

  @NonNull
  public final MaterialCheckBox cbAgree;

  /**
   * The three AppCompatEditText fields hold the views with ids et_account, et_name and
   * et_password; each of those views must be an AppCompatEditText or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageButton ibPassword;

  @NonNull
  public final LinearLayoutCompat llAgreement;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvPrivacyAgree;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserAgree;

  /**
   * The four line fields are typed as plain View, so any view class in the layout satisfies them;
   * bind checks only that ids v_line through v_line3 exist.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Private; only bind creates instances, and only after all seventeen lookups have returned
   * non-null views.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btRegister, @NonNull MaterialCheckBox cbAgree,
      @NonNull AppCompatEditText etAccount, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatImageButton ibPassword,
      @NonNull LinearLayoutCompat llAgreement, @NonNull AppCompatTextView tvLogin,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvPrivacyAgree,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUserAgree, @NonNull View vLine, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.cbAgree = cbAgree;
    this.etAccount = etAccount;
    this.etName = etName;
    this.etPassword = etPassword;
    this.ibPassword = ibPassword;
    this.llAgreement = llAgreement;
    this.tvLogin = tvLogin;
    this.tvPageTitle = tvPageTitle;
    this.tvPrivacyAgree = tvPrivacyAgree;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvUserAgree = tvUserAgree;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied until a container
   * adds the view.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; when
    // attachToParent is true, the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is reassigned before every search, so a break leaves it set to the view that failed. For
    // example, if everything up to tv_user_agree is found but v_line is missing, the block exits
    // with id equal to R.id.v_line, and v_line1 to v_line3 are never searched.
    missingId: {
      id = R.id.bt_register;
      AppCompatButton btRegister = ViewBindings.findChildViewById(rootView, id);
      if (btRegister == null) {
        break missingId;
      }

      // MaterialCheckBox comes from the Material Components library, so the view with id cb_agree
      // must be of that class or a subclass.
      id = R.id.cb_agree;
      MaterialCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_account;
      AppCompatEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ib_password;
      AppCompatImageButton ibPassword = ViewBindings.findChildViewById(rootView, id);
      if (ibPassword == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayoutCompat llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agree;
      AppCompatTextView tvPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_agree;
      AppCompatTextView tvUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgree == null) {
        break missingId;
      }

      // The lookup returns a plain View here, so no cast can fail for these four; only a missing
      // id stops bind.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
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

      // Reached only after all seventeen lookups succeed; the cast of rootView throws
      // ClassCastException if the top view is not a ConstraintLayout.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, btRegister, cbAgree,
          etAccount, etName, etPassword, ibPassword, llAgreement, tvLogin, tvPageTitle,
          tvPrivacyAgree, tvSubtitle, tvTitle, tvUserAgree, vLine, vLine1, vLine2, vLine3);
    }
    // getResourceName gives the package:type/name form of the failing id, so the exception message
    // names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
