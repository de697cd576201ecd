/*
 * Binds the fragment_task_history layout: a LinearLayoutCompat root with a Material TabLayout, a
 * toolbar and a ViewPager. Both inflate overloads go through bind. bind resolves the three
 * children by id and stops at the first one missing with a NullPointerException that names it.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brilavia.paramedical.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTaskHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tabHistory;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is androidx.viewpager.widget.ViewPager, so anything attached to it must use that class's
   * PagerAdapter API rather than a RecyclerView-style adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentTaskHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tabHistory, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabHistory = tabHistory;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the value passed to bind is the layout root that gets cast to
    // LinearLayoutCompat.
    View root = inflater.inflate(R.layout.fragment_task_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tab_history;
      TabLayout tabHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it, so the layout must declare
      // exactly viewPager for the lookup to succeed.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentTaskHistoryBinding((LinearLayoutCompat) rootView, tabHistory, toolbar,
          viewPager);
    }
    // Reached only through a break; id then holds the missing view's id, for example R.id.toolbar
    // when the tab layout exists but the toolbar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
