/*
 * Gives typed access to the fragment_setting layout, whose root is a LinearLayoutCompat. The
 * layout holds a Toolbar and eight text views. The inflate overloads create the layout and
 * delegate to bind. bind resolves all nine children by id and stops at the first one that is
 * absent. An instance exists only when every lookup succeeds, and getRoot returns the root typed
 * as LinearLayoutCompat so callers need no cast.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat here rather than a ConstraintLayout, and getRoot carries that
   * narrower type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public field is final, never null, and set only by the private constructor from views
   * that bind has already checked.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvCheckUpdate;

  @NonNull
  public final AppCompatTextView tvCloseAccount;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvPrivacyAgree;

  @NonNull
  public final AppCompatTextView tvStyleOpenClose;

  @NonNull
  public final AppCompatTextView tvUserAgree;

  /**
   * Private, so bind is the only entry point; the order of its arguments matches the order of the
   * field assignments.
   */
  private FragmentSettingBinding(@NonNull LinearLayoutCompat rootView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvAbout, @NonNull AppCompatTextView tvCheckUpdate,
      @NonNull AppCompatTextView tvCloseAccount, @NonNull AppCompatTextView tvLogout,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvPrivacyAgree,
      @NonNull AppCompatTextView tvStyleOpenClose, @NonNull AppCompatTextView tvUserAgree) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvCloseAccount = tvCloseAccount;
    this.tvLogout = tvLogout;
    this.tvPageTitle = tvPageTitle;
    this.tvPrivacyAgree = tvPrivacyAgree;
    this.tvStyleOpenClose = tvStyleOpenClose;
    this.tvUserAgree = tvUserAgree;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root has no parent-derived layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can pick matching layout parameters; attach is
    // false here, and the explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // attachToParent set to true relies on a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Every null result jumps past the return to the throw, so the code after this block runs only
    // on failure.
    missingId: {
      id = R.id.toolbar;
      // The toolbar is checked first, so a layout missing both toolbar and tv_logout reports
      // toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      AppCompatTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_check_update;
      AppCompatTextView tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_close_account;
      AppCompatTextView tvCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAccount == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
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

      // Each lookup goes through findChildViewById, which yields null rather than throwing when
      // the id is absent below rootView.
      id = R.id.tv_style_open_close;
      AppCompatTextView tvStyleOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleOpenClose == null) {
        break missingId;
      }

      id = R.id.tv_user_agree;
      AppCompatTextView tvUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgree == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat after all nine lookups pass; a root of another type
      // fails here with ClassCastException.
      return new FragmentSettingBinding((LinearLayoutCompat) rootView, toolbar, tvAbout,
          tvCheckUpdate, tvCloseAccount, tvLogout, tvPageTitle, tvPrivacyAgree, tvStyleOpenClose,
          tvUserAgree);
    }
    // getResourceName turns the failing integer id into its full package:type/entry name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers receive either a complete binding or this exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
