/*
 * Gives typed access to four views of the fragment_scan_hospital layout: a LinearLayoutCompat, a
 * Toolbar and two text views. inflate builds the layout and passes its root to bind. bind finds
 * each child by id in a fixed order and throws if one is absent. Otherwise it wraps the
 * ConstraintLayout root and the four views in an instance with final fields.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class FragmentScanHospitalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llBtEnter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvJoinTips;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  /**
   * Private, so only bind can create an instance, and only after all four lookups succeed.
   */
  private FragmentScanHospitalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llBtEnter, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvJoinTips, @NonNull AppCompatTextView tvPageTitle) {
    this.rootView = rootView;
    this.llBtEnter = llBtEnter;
    this.toolbar = toolbar;
    this.tvJoinTips = tvJoinTips;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false; attaching, if requested,
    // happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanHospitalBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id still set to the absent view. If
    // ll_bt_enter is missing, for example, no other id is checked and the message names
    // ll_bt_enter.
    missingId: {
      id = R.id.ll_bt_enter;
      LinearLayoutCompat llBtEnter = ViewBindings.findChildViewById(rootView, id);
      if (llBtEnter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_join_tips;
      AppCompatTextView tvJoinTips = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTips == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a different root
      // type throws ClassCastException.
      return new FragmentScanHospitalBinding((ConstraintLayout) rootView, llBtEnter, toolbar,
          tvJoinTips, tvPageTitle);
    }
    // Reports the failing id by its resource name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
