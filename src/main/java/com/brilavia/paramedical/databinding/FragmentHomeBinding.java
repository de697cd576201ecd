/*
 * Binds the home layout's bottom navigation view and exposes the LinearLayoutCompat root under two
 * fields, rootView and container, which share one object. A change made through either field shows
 * through the other. Inflation from R.layout.fragment_home, optional attachment to a parent, and
 * binding happen in that order, and bind does the only child lookup.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final BottomNavigationView navigation;

  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.container = container;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true with a null parent fails at addView, so callers that attach must
    // pass a parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the container
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // The cast above runs first, so a root of another type throws ClassCastException. Only this
      // lookup can reach the missing-view exception below.
      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayoutCompat) rootView, container, navigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
