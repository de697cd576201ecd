/*
 * Binds the fragment_oa_approval_list layout, whose root is itself the SmartRefreshLayout that
 * holds the RecyclerView. inflate creates the tree and passes it to bind, which requires only the
 * list and wraps both views in the binding.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOaApprovalListBinding implements ViewBinding {
  private final SmartRefreshLayout rootView;
  
  public final RecyclerView recyclerView;
  
  /**
   * This is the same instance that getRoot returns, exposed under its role name.
   */
  public final SmartRefreshLayout refreshLayout;
  
  private FragmentOaApprovalListBinding(SmartRefreshLayout rootView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
  
  /**
   * Only the list is looked up by id, so a missing list is the only case that reaches the
   * NullPointerException. The root cast throws ClassCastException if the layout's root is some
   * other type.
   */
  public static FragmentOaApprovalListBinding bind(View rootView) {
    int i = R.id.recyclerView;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
    if (recyclerView != null) {
      // the root view itself is the refresh layout
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout)rootView;
      return new FragmentOaApprovalListBinding(refreshLayout, recyclerView, refreshLayout); 
    }
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  public static FragmentOaApprovalListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * Passing false and then calling addView keeps the parent's layout params while leaving
   * attaching optional. A true flag with a null parent fails at addView.
   */
  public static FragmentOaApprovalListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_oa_approval_list, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  public SmartRefreshLayout getRoot() {
    return this.rootView;
  }
}
