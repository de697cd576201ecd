/*
 * Wraps the fragment_admission_cert_input_main layout, whose root DrawerLayout is the only view
 * exposed: rootView and drawerLayout end up as the same object. inflate inflates the layout and
 * hands its root to bind. bind does no child lookups, so it fails only on a null root or one that
 * is not a DrawerLayout.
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

public final class FragmentAdmissionCertInputMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same reference as rootView, under a field name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  private FragmentAdmissionCertInputMainBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdmissionCertInputMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdmissionCertInputMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_admission_cert_input_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdmissionCertInputMainBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is caught here and named in the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException; there is no child id to report.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new FragmentAdmissionCertInputMainBinding((DrawerLayout) rootView, drawerLayout);
  }
}
