/*
 * Wraps the adialog_loading layout, whose top view is itself a ProgressBar with no child views to
 * look up, so the binding holds just that one reference.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilavia.paramedical.R;

public final class AdialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private AdialogLoadingBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static AdialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdialogLoadingBinding bind(@NonNull View rootView) {
    // The explicit check backs up the @NonNull annotation at run time; past it, the cast throws
    // ClassCastException if the view is not a ProgressBar.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdialogLoadingBinding((ProgressBar) rootView);
  }
}
