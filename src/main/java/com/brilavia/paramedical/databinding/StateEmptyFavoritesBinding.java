/*
 * Binds the favorites empty-state layout, a LinearLayoutCompat root with an image view and a text
 * view under the same IDs that StateEmptyBinding uses. Inflation goes through bind, which looks up
 * the children in order, image first and then text, and stops at the first missing one with an
 * exception carrying its resource name. loadingView is the root itself, so it and rootView are one
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class StateEmptyFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivEmptyState;

  @NonNull
  public final LinearLayoutCompat loadingView;

  @NonNull
  public final AppCompatTextView tvEmptyState;

  private StateEmptyFavoritesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivEmptyState, @NonNull LinearLayoutCompat loadingView,
      @NonNull AppCompatTextView tvEmptyState) {
    this.rootView = rootView;
    this.ivEmptyState = ivEmptyState;
    this.loadingView = loadingView;
    this.tvEmptyState = tvEmptyState;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StateEmptyFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateEmptyFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from StateEmptyBinding; attaching is still done by hand, so
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.state_empty_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateEmptyFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so whatever break is taken, the code after this labeled
    // block reports exactly the ID that failed.
    missingId: {
      id = R.id.iv_empty_state;
      AppCompatImageView ivEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyState == null) {
        break missingId;
      }

      // The root doubles as loadingView; a root of another type throws ClassCastException here
      // rather than the missing-view error.
      LinearLayoutCompat loadingView = (LinearLayoutCompat) rootView;

      id = R.id.tv_empty_state;
      AppCompatTextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      return new StateEmptyFavoritesBinding((LinearLayoutCompat) rootView, ivEmptyState, loadingView,
          tvEmptyState);
    }
    // getResourceName turns the integer ID into its resource name, so the message reads as a
    // resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
