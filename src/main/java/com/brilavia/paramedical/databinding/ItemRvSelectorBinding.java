/*
 * Wraps the item_rv_selector layout, whose root is one AppCompatTextView. The root and
 * tvItemRvSelector are the same object, so bind needs no child lookup. inflate creates the view
 * from the layout resource and passes it to bind, which checks for null and casts.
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

public final class ItemRvSelectorBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvItemRvSelector;

  private ItemRvSelectorBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvItemRvSelector) {
    this.rootView = rootView;
    this.tvItemRvSelector = tvItemRvSelector;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSelectorBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException named rootView before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is of any other class.
    AppCompatTextView tvItemRvSelector = (AppCompatTextView) rootView;

    return new ItemRvSelectorBinding((AppCompatTextView) rootView, tvItemRvSelector);
  }
}
