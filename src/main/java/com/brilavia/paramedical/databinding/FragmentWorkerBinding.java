/*
 * Binds the fragment_worker layout: an avatar image, two RecyclerViews (recyclerView and rvRoles),
 * a toolbar and text views for app version, title and name. inflate builds the tree and passes it
 * to bind, which resolves the seven children in order and builds the binding only if all are
 * present; otherwise it throws, naming the first missing id.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class FragmentWorkerBinding implements ViewBinding {
  /**
   * Private, so it is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvRoles;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvMineTitle;

  @NonNull
  public final AppCompatTextView tvName;

  private FragmentWorkerBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivAvatar, @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvRoles, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvAppVersion, @NonNull AppCompatTextView tvMineTitle, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.rvRoles = rvRoles;
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
    this.tvMineTitle = tvMineTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without a parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View the layout root, so the cast in bind applies to the right
    // object.
    View root = inflater.inflate(R.layout.fragment_worker, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkerBinding bind(@NonNull View rootView) {
    int id;
    // Searches iv_avatar, recyclerView, rv_roles, toolbar, tv_app_version, tv_mine_title, tv_name
    // in that order; with rvRoles missing, id is R.id.rv_roles when the block is left, and the
    // four later views are not searched.
    missingId: {
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_roles;
      RecyclerView rvRoles = ViewBindings.findChildViewById(rootView, id);
      if (rvRoles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_mine_title;
      AppCompatTextView tvMineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All seven views exist at this point; the root must be a LinearLayoutCompat or the cast
      // throws.
      return new FragmentWorkerBinding((LinearLayoutCompat) rootView, ivAvatar, recyclerView, rvRoles, toolbar, tvAppVersion, tvMineTitle, tvName);
    }
    // Maps the id to its resource name, so the exception message identifies the layout child
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
