/*
 * Binds the fragment_oa_home layout: a list, a toolbar, an apply-log text view and a page title
 * inside a ConstraintLayout. inflate creates the tree and passes it to bind, which looks up the
 * four children by id and stores them in final fields. getRoot returns the root for display.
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

public final class FragmentOaHomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  
  public final RecyclerView recyclerView;
  
  public final Toolbar toolbar;
  
  public final AppCompatTextView tvApplyLog;
  
  public final AppCompatTextView tvPageTitle;
  
  /**
   * Reached only from bind after all four lookups succeed, so no public field is null.
   */
  private FragmentOaHomeBinding(ConstraintLayout rootView, RecyclerView recyclerView, Toolbar toolbar, AppCompatTextView tvApplyLog, AppCompatTextView tvPageTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvApplyLog = tvApplyLog;
    this.tvPageTitle = tvPageTitle;
  }
  
  /**
   * Lookups run in the order list, toolbar, apply-log text, page title, and the first absent view
   * ends the chain. For example, if the toolbar is missing, i holds R.id.toolbar, the two text
   * views are never looked up, and the exception names the toolbar. The root cast assumes a
   * ConstraintLayout.
   */
  public static FragmentOaHomeBinding bind(View rootView) {
    // i tracks the id of the view being looked up, for the error message
    int i = R.id.recyclerView;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
    if (recyclerView != null) {
      i = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, i);
      if (toolbar != null) {
        i = R.id.tv_apply_log;
        AppCompatTextView tvApplyLog = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
        if (tvApplyLog != null) {
          i = R.id.tv_page_title;
          AppCompatTextView tvPageTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
          if (tvPageTitle != null)
            return new FragmentOaHomeBinding((ConstraintLayout)rootView, recyclerView, toolbar, tvApplyLog, tvPageTitle); 
        } 
      } 
    } 
    // getResourceName turns the id left in i into its package:type/name form for the message.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  public static FragmentOaHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * The view is never attached by the inflater. It is added to the parent only when the flag is
   * true, and then the parent must be non-null.
   */
  public static FragmentOaHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_oa_home, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
