/*
 * Gives typed access to the fragment_work layout: a scan icon, a RecyclerView, a
 * SmartRefreshLayout, a toolbar and four text views. Either inflate overload ends in bind, which
 * resolves all eight children one after another and constructs the binding only when every one
 * exists. The first missing child stops the search and is reported by resource name in a
 * NullPointerException, so a returned binding never holds a null field.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWorkBinding implements ViewBinding {
  /**
   * The root passed to bind, stored after the cast and returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCurrentDay;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final AppCompatTextView tvWeatherNum;

  @NonNull
  public final AppCompatTextView tvWeek;

  private FragmentWorkBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivScan, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvCurrentDay, @NonNull AppCompatTextView tvNotice, @NonNull AppCompatTextView tvWeatherNum, @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvCurrentDay = tvCurrentDay;
    this.tvNotice = tvNotice;
    this.tvWeatherNum = tvWeatherNum;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no container, so no parent LayoutParams apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the result is the layout root, never the parent; bind
    // relies on that.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in the order iv_scan, recyclerView, refreshLayout, toolbar,
    // tv_current_day, tv_notice, tv_weather_num, tv_week; for example, if tv_notice and tv_week
    // are both missing, the first five succeed, id is R.id.tv_notice at the break, and tv_week is
    // never searched.
    missingId: {
      id = R.id.iv_scan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      AppCompatTextView tvCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_weather_num;
      AppCompatTextView tvWeatherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNum == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast still requires a LinearLayoutCompat root.
      return new FragmentWorkBinding((LinearLayoutCompat) rootView, ivScan, recyclerView, refreshLayout, toolbar, tvCurrentDay, tvNotice, tvWeatherNum, tvWeek);
    }
    // The id left by the last lookup becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
