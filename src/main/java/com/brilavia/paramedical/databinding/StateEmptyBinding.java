/*
 * Binds the empty-state layout, whose root is a LinearLayoutCompat holding an image view and a
 * text view that are looked up by ID. Both inflate overloads go through bind, which finds each
 * required child in turn and throws on the first one that is absent, naming its resource.
 * loadingView is not a separate child: it is the root itself, so it and rootView are the same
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

public final class StateEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivEmptyState;

  @NonNull
  public final LinearLayoutCompat loadingView;

  @NonNull
  public final AppCompatTextView tvEmptyState;

  private StateEmptyBinding(@NonNull LinearLayoutCompat rootView,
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
  public static StateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.state_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this labeled block and skips the return, so control reaches the error path
    // with id still set to the child that was just looked up and not found.
    missingId: {
      id = R.id.iv_empty_state;
      AppCompatImageView ivEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyState == null) {
        break missingId;
      }

      // The root is cast, not searched for, so this step cannot break out of the block; a root
      // that is not a LinearLayoutCompat throws ClassCastException instead.
      LinearLayoutCompat loadingView = (LinearLayoutCompat) rootView;

      id = R.id.tv_empty_state;
      AppCompatTextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      return new StateEmptyBinding((LinearLayoutCompat) rootView, ivEmptyState, loadingView,
          tvEmptyState);
    }
    // For example, if the image is found but tv_empty_state is not, id was last set to
    // R.id.tv_empty_state, so the message names that resource and not the image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
