/*
 * Binds the fragment_viewpager layout, which exposes no child views; the binding only wraps its
 * LinearLayoutCompat root. inflate inflates the layout and passes the root to bind, which checks
 * it for null and casts it.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.brilavia.paramedical.R;

public final class FragmentViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private FragmentViewpagerBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewpagerBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root despite the
    // @NonNull marking; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayoutCompat.
    return new FragmentViewpagerBinding((LinearLayoutCompat) rootView);
  }
}
