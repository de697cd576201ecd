/*
 * Wraps the dialog_selector layout, exposing its RecyclerView and its title and cancel text views
 * as typed fields under a LinearLayoutCompat root. Either inflate overload inflates the layout and
 * calls bind, which resolves the three views and throws if any is absent. The binding only holds
 * references, so setting an adapter or click handling on these views is left to the caller.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class DialogSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerViewSelector;

  @NonNull
  public final AppCompatTextView tvCancelSelector;

  @NonNull
  public final AppCompatTextView tvTitleSelector;

  private DialogSelectorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerViewSelector, @NonNull AppCompatTextView tvCancelSelector,
      @NonNull AppCompatTextView tvTitleSelector) {
    this.rootView = rootView;
    this.recyclerViewSelector = recyclerViewSelector;
    this.tvCancelSelector = tvCancelSelector;
    this.tvTitleSelector = tvTitleSelector;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, starting with recyclerView_selector, and the first missing one
    // decides which id the exception reports.
    missingId: {
      id = R.id.recyclerView_selector;
      RecyclerView recyclerViewSelector = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelector == null) {
        break missingId;
      }

      id = R.id.tv_cancel_selector;
      AppCompatTextView tvCancelSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSelector == null) {
        break missingId;
      }

      id = R.id.tv_title_selector;
      AppCompatTextView tvTitleSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelector == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat, matching the type
      // getRoot returns.
      return new DialogSelectorBinding((LinearLayoutCompat) rootView, recyclerViewSelector,
          tvCancelSelector, tvTitleSelector);
    }
    // getResourceName turns the numeric id into its package:type/name form so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
