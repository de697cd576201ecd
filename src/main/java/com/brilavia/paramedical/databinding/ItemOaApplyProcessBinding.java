/*
 * Binds the item_oa_apply_process layout by inflating it, or by taking an already inflated root,
 * and then looking up five child views by id. The views are kept with the root ConstraintLayout in
 * final fields. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so every instance holds references to all five views. A layout that lacks any of
 * them makes bind throw instead of returning a partial object.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class ItemOaApplyProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vRect;

  private ItemOaApplyProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTitle, @NonNull View vLine, @NonNull View vRect) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vRect = vRect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOaApplyProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOaApplyProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false and handled by addView below; a
    // non-null parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.item_oa_apply_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOaApplyProcessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup leaves this block at its first null and skips the rest. For example, if both
    // tv_name and v_rect are absent, id stays at R.id.tv_name and only that id is reported.
    missingId: {
      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_rect;
      View vRect = ViewBindings.findChildViewById(rootView, id);
      if (vRect == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a ConstraintLayout, even if
      // all five children were found.
      return new ItemOaApplyProcessBinding((ConstraintLayout) rootView, tvDescription, tvName,
          tvTitle, vLine, vRect);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // view as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
