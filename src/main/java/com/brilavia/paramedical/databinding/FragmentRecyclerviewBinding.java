/*
 * Binds an inflated fragment_recyclerview tree whose two children are included layouts, so each
 * field holds that include's own binding, not a bare view. bind finds the root view of each
 * include by id, passes it to the matching binding class's bind, and stores the result.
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

public final class FragmentRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The binding of the included layout with id recyclerview; callers reach its views through this
   * field.
   */
  @NonNull
  public final RecyclerviewBinding recyclerview;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentRecyclerviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerviewBinding recyclerview, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, the view is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerviewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The include's root is looked up as a plain View, then handed to RecyclerviewBinding.bind;
    // the order means a missing include is reported by its id before any inner binding is tried.
    missingId: {
      id = R.id.recyclerview;
      View recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }
      RecyclerviewBinding binding_recyclerview = RecyclerviewBinding.bind(recyclerview);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as the recyclerview include, using the toolbar include's id.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The top view must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new FragmentRecyclerviewBinding((LinearLayoutCompat) rootView, binding_recyclerview,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
