/*
 * Wraps the fragment_splash layout, whose root is itself the only bound view, an ImageView.
 * inflate builds the layout and delegates to bind. Instead of searching for children, bind casts
 * the root and stores it twice, once as rootView and once as ivSplashFragment.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilavia.paramedical.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivSplashFragment;

  private FragmentSplashBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivSplashFragment) {
    this.rootView = rootView;
    this.ivSplashFragment = ivSplashFragment;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching when attachToParent is true calls addView on parent, so parent must then be
   * non-null.
   */
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // An explicit null check, because this bind does no child lookup that could report an absent
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search by id: the root itself is the image, so a root that is not an ImageView throws
    // ClassCastException here.
    ImageView ivSplashFragment = (ImageView) rootView;

    // Both fields get the same view object, so getRoot and ivSplashFragment refer to one
    // ImageView.
    return new FragmentSplashBinding((ImageView) rootView, ivSplashFragment);
  }
}
