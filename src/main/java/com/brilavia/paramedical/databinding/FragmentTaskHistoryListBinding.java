/*
 * Binds the fragment_task_history_list layout, whose root is itself a SmartRefreshLayout wrapping
 * a RecyclerView. bind takes the root as the refresh layout without a lookup. It searches only for
 * rv_historys, so that is the only id that can be reported missing.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTaskHistoryListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final SmartRefreshLayout rflHistory;

  @NonNull
  public final RecyclerView rvHistorys;

  private FragmentTaskHistoryListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout rflHistory, @NonNull RecyclerView rvHistorys) {
    this.rootView = rootView;
    this.rflHistory = rflHistory;
    this.rvHistorys = rvHistorys;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskHistoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root of another class fails with ClassCastException before
      // the RecyclerView lookup runs.
      SmartRefreshLayout rflHistory = (SmartRefreshLayout) rootView;
      id = R.id.rv_historys;
      RecyclerView rvHistorys = ViewBindings.findChildViewById(rootView, id);
      if (rvHistorys == null) {
        break missingId;
      }

      return new FragmentTaskHistoryListBinding((SmartRefreshLayout) rootView, rflHistory,
          rvHistorys);
    }
    // The block has only one break, at rv_historys, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
