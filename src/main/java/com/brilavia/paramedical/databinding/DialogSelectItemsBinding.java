/*
 * Binds the dialog_select_items layout, giving typed access to a cancel button, a search field and
 * two RecyclerViews named for parent and child items. inflate creates the view tree and passes it
 * to bind, which resolves all four children once; callers then use the final fields instead of
 * searching the tree again. Any missing child makes bind throw, naming that child's id.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

import com.google.android.material.button.MaterialButton;

public final class DialogSelectItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView rvChildItems;

  @NonNull
  public final RecyclerView rvParentItems;

  private DialogSelectItemsBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton btnCancel, @NonNull AppCompatEditText etSearch, @NonNull RecyclerView rvChildItems, @NonNull RecyclerView rvParentItems) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.etSearch = etSearch;
    this.rvChildItems = rvChildItems;
    this.rvParentItems = rvParentItems;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root itself, for example as a
    // dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned View the dialog's own root; attaching is done on the next
    // lines.
    View root = inflater.inflate(R.layout.dialog_select_items, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectItemsBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched as btn_cancel, et_search, rv_child_items, rv_parent_items; when both
    // lists are absent, the break happens at rv_child_items, so that id is the one reported.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_child_items;
      RecyclerView rvChildItems = ViewBindings.findChildViewById(rootView, id);
      if (rvChildItems == null) {
        break missingId;
      }

      id = R.id.rv_parent_items;
      RecyclerView rvParentItems = ViewBindings.findChildViewById(rootView, id);
      if (rvParentItems == null) {
        break missingId;
      }

      return new DialogSelectItemsBinding((LinearLayoutCompat) rootView, btnCancel, etSearch, rvChildItems, rvParentItems);
    }
    // Converts the numeric id to its resource name so the message is readable; a missing search
    // field, for example, gives a message ending in the full name of et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
