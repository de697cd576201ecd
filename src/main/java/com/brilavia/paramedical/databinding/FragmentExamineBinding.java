/*
 * Binds the fragment_examine layout, whose root is a DrawerLayout exposed both through getRoot and
 * through the drawerLayout field.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.brilavia.paramedical.R;

public final class FragmentExamineBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  private FragmentExamineBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned View is the DrawerLayout root itself, since attachToRoot is false.
    View root = inflater.inflate(R.layout.fragment_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamineBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast without error and the binding would hold
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a DrawerLayout throws ClassCastException here.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new FragmentExamineBinding((DrawerLayout) rootView, drawerLayout);
  }
}
