/*
 * Binds the empty task-history layout, a LinearLayoutCompat root with one required text view. Both
 * inflate overloads pass the inflated root to bind, which looks the text view up by ID and either
 * builds the binding or throws with that view's resource name.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class StateEmptyTaskHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvEmptyData;

  private StateEmptyTaskHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvEmptyData) {
    this.rootView = rootView;
    this.tvEmptyData = tvEmptyData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StateEmptyTaskHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateEmptyTaskHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to the parent only when attachToParent is true, so the
    // parent also supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.state_empty_task_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateEmptyTaskHistoryBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the error path below can only ever report R.id.tv_empty_data.
    missingId: {
      id = R.id.tv_empty_data;
      AppCompatTextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyData == null) {
        break missingId;
      }

      // The root is cast here only after the child is found, so a wrong root type throws
      // ClassCastException and never reaches the missing-view error.
      return new StateEmptyTaskHistoryBinding((LinearLayoutCompat) rootView, tvEmptyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
