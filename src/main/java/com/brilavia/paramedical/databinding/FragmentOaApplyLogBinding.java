/*
 * Binds the views of the fragment_oa_apply_log layout. inflate builds the view tree and passes it
 * to bind, which finds the list, the refresh wrapper, the toolbar and the page title by id and
 * keeps them in final fields. getRoot returns the top-level ConstraintLayout, and the object never
 * changes after it is built.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOaApplyLogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  
  public final RecyclerView recyclerView;
  
  public final SmartRefreshLayout refreshLayout;
  
  public final Toolbar toolbar;
  
  public final AppCompatTextView tvPageTitle;
  
  /**
   * Private, so instances come only from bind, which calls it only after every lookup has
   * succeeded; no field is ever null.
   */
  private FragmentOaApplyLogBinding(ConstraintLayout rootView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbar, AppCompatTextView tvPageTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvPageTitle = tvPageTitle;
  }
  
  /**
   * The four lookups run in a fixed order, and the first null ends the chain. For example, if the
   * list is found but the refresh layout is not, i still holds R.id.refreshLayout when control
   * reaches the throw, so the message names that view. The cast assumes the layout's root is a
   * ConstraintLayout.
   */
  public static FragmentOaApplyLogBinding bind(View rootView) {
    // i tracks the id of the view being looked up, for the error message
    int i = R.id.recyclerView;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
    if (recyclerView != null) {
      i = R.id.refreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, i);
      if (smartRefreshLayout != null) {
        i = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, i);
        if (toolbar != null) {
          i = R.id.tv_page_title;
          AppCompatTextView tvPageTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
          if (tvPageTitle != null)
            return new FragmentOaApplyLogBinding((ConstraintLayout)rootView, recyclerView, smartRefreshLayout, toolbar, tvPageTitle); 
        } 
      } 
    } 
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  public static FragmentOaApplyLogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * The inflater always gets false, so it can use the parent for layout params without attaching
   * the view. When attaching is requested, addView does it, and that requires a non-null parent.
   */
  public static FragmentOaApplyLogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_oa_apply_log, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
