/*
 * Wraps the item_role_text layout, whose root is a single AppCompatTextView. That same view is
 * stored both as the root and as chipName, so bind performs no lookups; it only checks for null
 * and casts.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brilavia.paramedical.R;

public final class ItemRoleTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView chipName;

  private ItemRoleTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView chipName) {
    this.rootView = rootView;
    this.chipName = chipName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_role_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleTextBinding bind(@NonNull View rootView) {
    // The check raises a NullPointerException that names rootView, before the cast below would
    // run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view passed in is not an AppCompatTextView. Both
    // fields then point to this one object.
    AppCompatTextView chipName = (AppCompatTextView) rootView;

    return new ItemRoleTextBinding((AppCompatTextView) rootView, chipName);
  }
}
