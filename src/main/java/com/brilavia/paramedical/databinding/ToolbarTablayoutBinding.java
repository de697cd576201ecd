/*
 * Binds a layout whose root is an AppBarLayout containing a TabLayout found by ID. bind casts the
 * root to serve as both rootView and appBarLayout, then looks up the tab layout, throwing with its
 * resource name if it is absent.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ToolbarTablayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  private ToolbarTablayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTablayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label and the String declared after the block share the name missingId; labels and
    // variables are separate namespaces in Java, so the two do not clash.
    missingId: {
      // The cast comes before the lookup, so a root that is not an AppBarLayout throws
      // ClassCastException before the tab layout is ever searched for.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ToolbarTablayoutBinding((AppBarLayout) rootView, appBarLayout, tabLayout);
    }
    // Only the tab layout lookup can break out of the block, so this message always names
    // R.id.tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
