/*
 * Wraps the dialog_task_success layout, whose ConstraintLayout root holds a single
 * LottieAnimationView exposed as lavMain. The inflate overloads create the view tree and pass it
 * to bind, which looks up lav_main and throws if it is missing.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brilavia.paramedical.R;

public final class DialogTaskSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavMain;

  private DialogTaskSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavMain) {
    this.rootView = rootView;
    this.lavMain = lavMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is then called on it.
    // The inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.dialog_task_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one required view, the throw below can only be reached when lav_main is absent, so
    // id always names it.
    missingId: {
      id = R.id.lav_main;
      LottieAnimationView lavMain = ViewBindings.findChildViewById(rootView, id);
      if (lavMain == null) {
        break missingId;
      }

      return new DialogTaskSuccessBinding((ConstraintLayout) rootView, lavMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
