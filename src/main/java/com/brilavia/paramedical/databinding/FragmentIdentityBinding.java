/*
 * Gives typed access to the twenty views of the identity layout under its ConstraintLayout root:
 * two edit texts, a button, four image views, seven text views, two nested ConstraintLayouts, a
 * toolbar and three plain views. Both inflate methods create the tree from
 * R.layout.fragment_identity and pass it to bind. bind looks up the twenty children in a fixed
 * order and calls the private constructor only when all are present. A missing child aborts the
 * whole bind with an exception naming it, so no partial binding exists. Each field is final and
 * set once.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class FragmentIdentityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are listed alphabetically by id, the same order in which bind looks them up and the
   * constructor takes them. Keep the three in step when the layout gains or loses a view.
   */
  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final ConstraintLayout clIdCardJust;

  @NonNull
  public final ConstraintLayout clIdCardReverse;

  @NonNull
  public final AppCompatEditText etIdCard;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivAdd1;

  @NonNull
  public final AppCompatImageView ivIdCardJust;

  @NonNull
  public final AppCompatImageView ivIdCardReverse;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEnterIdentity;

  @NonNull
  public final AppCompatTextView tvIdCardJust;

  @NonNull
  public final AppCompatTextView tvIdCardReverse;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvUploadIdcard;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  @NonNull
  public final AppCompatTextView tvUserInfoReverse;

  /**
   * vLine, vLine1 and vLine2 are typed as plain View, so any view class under those ids is
   * accepted.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * The constructor is private, so bind is the only way in. Seven parameters share
   * AppCompatTextView and others share types too, so a swapped pair of arguments still compiles
   * and silently binds the wrong view to a field.
   */
  private FragmentIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull ConstraintLayout clIdCardJust,
      @NonNull ConstraintLayout clIdCardReverse, @NonNull AppCompatEditText etIdCard,
      @NonNull AppCompatEditText etName, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivAdd1, @NonNull AppCompatImageView ivIdCardJust,
      @NonNull AppCompatImageView ivIdCardReverse, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvEnterIdentity, @NonNull AppCompatTextView tvIdCardJust,
      @NonNull AppCompatTextView tvIdCardReverse, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvUploadIdcard, @NonNull AppCompatTextView tvUserInfo,
      @NonNull AppCompatTextView tvUserInfoReverse, @NonNull View vLine, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clIdCardJust = clIdCardJust;
    this.clIdCardReverse = clIdCardReverse;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.ivAdd = ivAdd;
    this.ivAdd1 = ivAdd1;
    this.ivIdCardJust = ivIdCardJust;
    this.ivIdCardReverse = ivIdCardReverse;
    this.toolbar = toolbar;
    this.tvEnterIdentity = tvEnterIdentity;
    this.tvIdCardJust = tvIdCardJust;
    this.tvIdCardReverse = tvIdCardReverse;
    this.tvPageTitle = tvPageTitle;
    this.tvUploadIdcard = tvUploadIdcard;
    this.tvUserInfo = tvUserInfo;
    this.tvUserInfoReverse = tvUserInfoReverse;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true needs a non-null parent, since the root is added to that parent
    // directly after inflation.
    View root = inflater.inflate(R.layout.fragment_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentityBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup, so when a break leaves the block it still names the
    // view that was absent. The first absent view in lookup order wins; for example, et_id_card is
    // reported over et_name.
    int id;
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById returns null when no child has the id. A child with the id but of
      // another class fails this assignment with ClassCastException instead.
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_id_card_just;
      ConstraintLayout clIdCardJust = ViewBindings.findChildViewById(rootView, id);
      if (clIdCardJust == null) {
        break missingId;
      }

      id = R.id.cl_id_card_reverse;
      ConstraintLayout clIdCardReverse = ViewBindings.findChildViewById(rootView, id);
      if (clIdCardReverse == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      AppCompatEditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // ivAdd and ivAdd1 are separate ids of the same type. Removing either one from the layout
      // makes bind throw even if the other is present.
      id = R.id.iv_add1;
      AppCompatImageView ivAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd1 == null) {
        break missingId;
      }

      id = R.id.iv_id_card_just;
      AppCompatImageView ivIdCardJust = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardJust == null) {
        break missingId;
      }

      id = R.id.iv_id_card_reverse;
      AppCompatImageView ivIdCardReverse = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardReverse == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_enter_identity;
      AppCompatTextView tvEnterIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterIdentity == null) {
        break missingId;
      }

      id = R.id.tv_id_card_just;
      AppCompatTextView tvIdCardJust = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardJust == null) {
        break missingId;
      }

      id = R.id.tv_id_card_reverse;
      AppCompatTextView tvIdCardReverse = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardReverse == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_idcard;
      AppCompatTextView tvUploadIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadIdcard == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      AppCompatTextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_info_reverse;
      AppCompatTextView tvUserInfoReverse = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoReverse == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Because vLine is a plain View, this lookup can only fail by being absent, never by type.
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

      // Arguments follow the constructor's order. The root cast throws ClassCastException if the
      // tree's root isn't a ConstraintLayout.
      return new FragmentIdentityBinding((ConstraintLayout) rootView, btnCommit, clIdCardJust,
          clIdCardReverse, etIdCard, etName, ivAdd, ivAdd1, ivIdCardJust, ivIdCardReverse, toolbar,
          tvEnterIdentity, tvIdCardJust, tvIdCardReverse, tvPageTitle, tvUploadIdcard, tvUserInfo,
          tvUserInfoReverse, vLine, vLine1, vLine2);
    }
    // This is reached only after a break. getResourceName turns the numeric id into its full
    // resource name, so the message shows which of the twenty views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
