/*
 * Wraps the fragment_about_us layout under a ConstraintLayout root. It gives typed access to the
 * toolbar, the logo image, the page title, the version name and number, the server platform text,
 * and a plain View named vLine. The inflate overloads inflate the layout and call bind, which
 * checks all seven views and throws on the first missing one. The holder only stores references,
 * so filling in version text or configuring the toolbar happens outside this class.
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

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * The toolbar id must refer to an androidx.appcompat Toolbar; a view of another class with that
   * id raises ClassCastException when bind assigns it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAppServerPlatform;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvVersionName;

  @NonNull
  public final AppCompatTextView tvVersionNo;

  /**
   * This field is typed as plain View, so whatever widget carries the id v_line satisfies the
   * lookup.
   */
  @NonNull
  public final View vLine;

  private FragmentAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvAppServerPlatform, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvVersionName, @NonNull AppCompatTextView tvVersionNo,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.tvAppServerPlatform = tvAppServerPlatform;
    this.tvPageTitle = tvPageTitle;
    this.tvVersionName = tvVersionName;
    this.tvVersionNo = tvVersionNo;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to resolve against until the
    // view is attached later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in field order. For example, if every view exists except
    // tv_version_no, id is left at tv_version_no and v_line is never searched.
    missingId: {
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

      id = R.id.tv_app_server_platform;
      AppCompatTextView tvAppServerPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvAppServerPlatform == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      AppCompatTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tv_version_no;
      AppCompatTextView tvVersionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNo == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new FragmentAboutUsBinding((ConstraintLayout) rootView, ivLogo, toolbar,
          tvAppServerPlatform, tvPageTitle, tvVersionName, tvVersionNo, vLine);
    }
    // Building the message from getResourceName gives a readable package:id/name instead of a raw
    // integer, which points straight at the id missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
