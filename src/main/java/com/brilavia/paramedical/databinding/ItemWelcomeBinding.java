/*
 * Holds final, typed references to one image view and two text views of the item_welcome layout,
 * with a ConstraintLayout root. inflate creates the view hierarchy and passes its root to bind.
 * bind resolves each child by id and builds the binding only when all are present; otherwise it
 * throws with the resource name of the first missing id. getRoot returns the view that was bound.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class ItemWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemWelcome;

  @NonNull
  public final AppCompatTextView tvDescriptionItemWelcome;

  @NonNull
  public final AppCompatTextView tvTitleItemWelcome;

  private ItemWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemWelcome,
      @NonNull AppCompatTextView tvDescriptionItemWelcome,
      @NonNull AppCompatTextView tvTitleItemWelcome) {
    this.rootView = rootView;
    this.ivItemWelcome = ivItemWelcome;
    this.tvDescriptionItemWelcome = tvDescriptionItemWelcome;
    this.tvTitleItemWelcome = tvTitleItemWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The parent, if any, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_welcome, parent, false);
    // addView is called on parent directly, so a null parent cannot be combined with
    // attachToParent true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_item_welcome, tv_description_item_welcome and tv_title_item_welcome in that order.
   * If only the title is missing, the first two lookups pass, id ends at
   * R.id.tv_title_item_welcome, and that name is reported.
   */
  @NonNull
  public static ItemWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_item_welcome;
      AppCompatImageView ivItemWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWelcome == null) {
        break missingId;
      }

      id = R.id.tv_description_item_welcome;
      AppCompatTextView tvDescriptionItemWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionItemWelcome == null) {
        break missingId;
      }

      id = R.id.tv_title_item_welcome;
      AppCompatTextView tvTitleItemWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItemWelcome == null) {
        break missingId;
      }

      // Reached only with all three views found. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemWelcomeBinding((ConstraintLayout) rootView, ivItemWelcome,
          tvDescriptionItemWelcome, tvTitleItemWelcome);
    }
    // The message includes the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
