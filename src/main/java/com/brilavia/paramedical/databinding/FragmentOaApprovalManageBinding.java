/*
 * Binds the fragment_oa_approval_manage layout: a tab strip, a toolbar and a pager under a
 * LinearLayoutCompat root. inflate builds the tree and hands it to bind, which resolves the three
 * children by id and stores them. getRoot exposes the root for the caller to display.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brilavia.paramedical.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOaApprovalManageBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;
  
  public final TabLayout tabLayout;
  
  public final Toolbar toolbar;
  
  public final ViewPager viewPager;
  
  /**
   * Only bind calls this, and only once all three views are non-null, so every public field is
   * set.
   */
  private FragmentOaApprovalManageBinding(LinearLayoutCompat rootView, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
  
  /**
   * Lookups go tab strip, then toolbar, then pager, and the first one that is absent stops the
   * chain. For example, with the tabs and toolbar present but no pager, i ends as R.id.viewPager
   * and the exception names it. Only one missing view is reported, even if several are absent.
   */
  public static FragmentOaApprovalManageBinding bind(View rootView) {
    // i tracks the id of the view being looked up, for the error message
    int i = R.id.tabLayout;
    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, i);
    if (tabLayout != null) {
      i = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, i);
      if (toolbar != null) {
        i = R.id.viewPager;
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, i);
        if (viewPager != null)
          return new FragmentOaApprovalManageBinding((LinearLayoutCompat)rootView, tabLayout, toolbar, viewPager); 
      } 
    } 
    // getResourceName turns the integer id held in i into its package:type/name text for the
    // message.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  public static FragmentOaApprovalManageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * The inflater never attaches the view itself. Attaching only happens through addView when the
   * flag is true, and that needs a non-null parent.
   */
  public static FragmentOaApprovalManageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_oa_approval_manage, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  public LinearLayoutCompat getRoot() {
    return this.rootView;
  }
}
