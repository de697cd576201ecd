/*
 * Inflates or wraps a layout whose root is a TabLayout and exposes it as tabLayout. The inflate
 * overloads end in bind, which only null-checks and casts the root, so tabLayout and rootView are
 * always the same object.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilavia.paramedical.R;
import com.google.android.material.tabs.TabLayout;

public final class TablayoutBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  private TablayoutBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but the view is attached separately, so a null parent
    // with attachToParent set fails at addView.
    View root = inflater.inflate(R.layout.tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutBinding bind(@NonNull View rootView) {
    // This explicit check gives a null root a NullPointerException whose message is "rootView",
    // before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-TabLayout root throws ClassCastException here.
    TabLayout tabLayout = (TabLayout) rootView;

    return new TablayoutBinding((TabLayout) rootView, tabLayout);
  }
}
