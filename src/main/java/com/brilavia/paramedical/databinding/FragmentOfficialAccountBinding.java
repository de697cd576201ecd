/*
 * Binds the fragment_official_account layout to an object holding seven of its child views: two
 * image views, a toolbar, three text views and a plain view. The inflate overloads inflate the
 * layout and then call bind. bind finds each required ID under the root and builds the object only
 * if every one exists. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

/**
 * Built only through bind, which is the single caller of the private constructor.
 */
public final class FragmentOfficialAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final View vLine;

  /**
   * Stores the already-checked references without validating them again.
   */
  private FragmentOfficialAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCode, @NonNull AppCompatImageView ivLogo,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvShare,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvPageTitle = tvPageTitle;
    this.tvShare = tvShare;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToRoot needs a non-null parent, because it is passed straight to addView.
   */
  @NonNull
  public static FragmentOfficialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attach is false so the inflater returns the layout root rather than the parent, while the
    // parent can still supply layout parameters.
    View root = inflater.inflate(R.layout.fragment_official_account, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root whose descendants carry all seven IDs. A missing one raises
   * NullPointerException, and a root of another type raises ClassCastException.
   */
  @NonNull
  public static FragmentOfficialAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its ID before searching, so a break leaves id pointing at the missing
      // view. For example, a layout without tv_share fails on the sixth check.
      id = R.id.iv_code;
      AppCompatImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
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

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Runs only after all seven lookups have succeeded.
      return new FragmentOfficialAccountBinding((ConstraintLayout) rootView, ivCode, ivLogo,
          toolbar, tvName, tvPageTitle, tvShare, vLine);
    }
    // Converts the failing ID into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
