/*
 * Binds the fragment_worker_publish layout, exposing a SmartRefreshLayout, the rvHistorys
 * RecyclerView and a toolbar under a LinearLayoutCompat root. Both inflate overloads end in bind,
 * which finds the three children once and throws if any is absent, so every field of a built
 * instance is non-null.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWorkerPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHistorys;

  @NonNull
  public final Toolbar toolbar;

  private FragmentWorkerPublishBinding(@NonNull LinearLayoutCompat rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHistorys, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvHistorys = rvHistorys;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkerPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkerPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; an optional parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_worker_publish, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkerPublishBinding bind(@NonNull View rootView) {
    int id;
    // Order is refreshLayout, rv_historys, toolbar; if only the toolbar is absent, the first two
    // succeed and id is R.id.toolbar when the block is left.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_historys;
      RecyclerView rvHistorys = ViewBindings.findChildViewById(rootView, id);
      if (rvHistorys == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups; the cast requires a LinearLayoutCompat root.
      return new FragmentWorkerPublishBinding((LinearLayoutCompat) rootView, refreshLayout, rvHistorys, toolbar);
    }
    // Turns the last attempted id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
