/*
 * Binds the item_attendance layout: a ConstraintLayout root holding one ShapeableImageView and
 * three MaterialTextViews. inflate builds the tree and hands it to bind, which looks up the four
 * ids in order. bind returns an unchangeable holder only when all four are present, and otherwise
 * throws with the missing id's name.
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

import com.brilavia.paramedical.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivScene;

  @NonNull
  public final MaterialTextView tvLocation;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final MaterialTextView tvType;

  private ItemAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivScene, @NonNull MaterialTextView tvLocation,
      @NonNull MaterialTextView tvTime, @NonNull MaterialTextView tvType) {
    this.rootView = rootView;
    this.ivScene = ivScene;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inner call gets attachToParent false and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters. Adding to it happens below,
    // and only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run ivScene, tvLocation, tvTime, tvType. If both tvTime and tvType were absent, only
    // tv_time would be reported, because the first failure ends the block.
    missingId: {
      id = R.id.iv_scene;
      ShapeableImageView ivScene = ViewBindings.findChildViewById(rootView, id);
      if (ivScene == null) {
        break missingId;
      }

      id = R.id.tv_location;
      MaterialTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root itself must be a ConstraintLayout or
      // the cast throws.
      return new ItemAttendanceBinding((ConstraintLayout) rootView, ivScene, tvLocation, tvTime,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
