/*
 * Holds final references to the seven child views of the fragment_admission_location layout, plus
 * its ConstraintLayout root. Both inflate overloads build the layout and hand the root to bind,
 * and bind can also be called on a tree inflated elsewhere. bind looks up each child by id in a
 * fixed order and builds the object only when all are present. Otherwise it throws, naming the
 * first missing id.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class FragmentAdmissionLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final LinearLayoutCompat llBtns;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvLocationSelect;

  @NonNull
  public final View vLine;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private FragmentAdmissionLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSure,
      @NonNull AppCompatImageView ivLocation, @NonNull LinearLayoutCompat llBtns,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvLocationSelect,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.ivLocation = ivLocation;
    this.llBtns = llBtns;
    this.recyclerView = recyclerView;
    this.tvLocationSelect = tvLocationSelect;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdmissionLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no matching LayoutParams, so use the other
    // overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdmissionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent only shapes the root's LayoutParams, and attaching
    // by hand below keeps the returned view the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_admission_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdmissionLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming the view it wanted, so the code after this
    // block runs only on failure.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayoutCompat llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_location_select;
      AppCompatTextView tvLocationSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSelect == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new FragmentAdmissionLocationBinding((ConstraintLayout) rootView, btnCancel, btnSure,
          ivLocation, llBtns, recyclerView, tvLocationSelect, vLine);
    }
    // Example: if btn_sure is absent, btn_cancel is found first and id then holds R.id.btn_sure.
    // The message ends with its full resource name in the form package:id/btn_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
