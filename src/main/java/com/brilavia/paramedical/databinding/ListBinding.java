/*
 * Binds the list layout, whose root is itself a SmartRefreshLayout. inflate builds the layout and
 * passes its root to bind. bind looks up no children; it casts the root and stores that same
 * object in both rootView and refreshLayout.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilavia.paramedical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one cast view for both
   * arguments.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBinding bind(@NonNull View rootView) {
    // Fails early with the message "rootView" when given null, before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a SmartRefreshLayout, so only a view inflated
    // from this layout or one of the same class can be bound.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    return new ListBinding((SmartRefreshLayout) rootView, refreshLayout);
  }
}
