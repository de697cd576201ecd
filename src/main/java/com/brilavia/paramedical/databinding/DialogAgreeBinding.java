/*
 * Wraps the dialog_agree layout, holding its top ConstraintLayout and seven child views found by
 * id. Both inflate overloads end in bind, which checks each id in turn and constructs the binding
 * only when all seven resolve. A missing one stops the search and raises a NullPointerException
 * carrying that id's resource name.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class DialogAgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of these fields can be null on a constructed binding, since bind passes them only after
   * every lookup returned a view. The binding attaches no listeners to btnCancel or btnSure
   * itself.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final LinearLayoutCompat llAgreement;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final AppCompatTextView tvPrivacyAgree;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserAgree;

  private DialogAgreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSure,
      @NonNull LinearLayoutCompat llAgreement, @NonNull LinearLayoutCompat llBtn,
      @NonNull AppCompatTextView tvPrivacyAgree, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUserAgree) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.llAgreement = llAgreement;
    this.llBtn = llBtn;
    this.tvPrivacyAgree = tvPrivacyAgree;
    this.tvTitle = tvTitle;
    this.tvUserAgree = tvUserAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the XML's layout_ attributes on the top view yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agree, parent, false);
    // Passing true with a null parent reaches addView on null and throws NullPointerException, so
    // true must be paired with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its id can be reported below.
    int id;
    // The label lets any failed lookup skip the constructor. For example, if every id through
    // ll_btn resolves but tv_privacy_agree does not, id equals R.id.tv_privacy_agree when the
    // block exits.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayoutCompat llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agree;
      AppCompatTextView tvPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgree == null) {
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

      // The top view is cast only after the children resolve, so a root that is not a
      // ConstraintLayout gives ClassCastException; the arguments must follow the constructor's
      // parameter order.
      return new DialogAgreeBinding((ConstraintLayout) rootView, btnCancel, btnSure, llAgreement,
          llBtn, tvPrivacyAgree, tvTitle, tvUserAgree);
    }
    // getResourceName gives the package:type/entry form of the id recorded before the break, so
    // the message points at the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
