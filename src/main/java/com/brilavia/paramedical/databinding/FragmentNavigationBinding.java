/*
 * Binds the nine child views of the fragment_navigation layout by id into typed final fields under
 * a ConstraintLayout root. The inflate overloads create the tree, optionally attach it to a
 * parent, and pass the root to bind. bind looks up each child in turn, then either builds the
 * binding with all of them or throws a NullPointerException naming the first id it could not find.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class FragmentNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btSettings;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvJoin;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Called only from bind once all nine lookups are non-null; the argument order must match the
   * parameter list, since several neighbouring parameters share the AppCompatTextView type and a
   * swap would still compile.
   */
  private FragmentNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btSettings, @NonNull ConstraintLayout clHeader,
      @NonNull AppCompatImageView ivAvatar, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvHelp, @NonNull AppCompatTextView tvJoin,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btSettings = btSettings;
    this.clHeader = clHeader;
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.tvAccount = tvAccount;
    this.tvAdd = tvAdd;
    this.tvHelp = tvHelp;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false gives the root layout parameters from that parent,
    // yet still returns the layout's own root for bind to cast; attaching, when asked, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow id-name order, bt_settings first and tv_name last, so if the layout lacks
    // both iv_avatar and tv_join the message names iv_avatar.
    missingId: {
      id = R.id.bt_settings;
      AppCompatImageButton btSettings = ViewBindings.findChildViewById(rootView, id);
      if (btSettings == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The id is the camel-case recyclerView, unlike the underscored names around it, so the
      // layout must declare exactly that name for this lookup to succeed.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_help;
      AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_join;
      AppCompatTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast also requires the root to
      // be a ConstraintLayout.
      return new FragmentNavigationBinding((ConstraintLayout) rootView, btSettings, clHeader,
          ivAvatar, recyclerView, tvAccount, tvAdd, tvHelp, tvJoin, tvName);
    }
    // Resolves the failed numeric id to its package:type/entry name, so the exception names, for
    // example, an id/tv_help entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
