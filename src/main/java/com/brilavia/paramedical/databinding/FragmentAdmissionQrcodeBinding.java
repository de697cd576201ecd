/*
 * Holds final references to the QR image, toolbar and title text of the fragment_admission_qrcode
 * layout, plus its ConstraintLayout root. inflate builds the layout and passes its root to bind,
 * and bind can also take a tree inflated elsewhere. bind finds the three children in order and
 * builds the object only if all exist; otherwise it throws, naming the first absent id.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class FragmentAdmissionQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  private FragmentAdmissionQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivQrcode, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvPageTitle) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.toolbar = toolbar;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdmissionQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes get no parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdmissionQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than the parent. The
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_admission_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdmissionQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to that view, so reaching the code after this block
    // always means failure.
    missingId: {
      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAdmissionQrcodeBinding((ConstraintLayout) rootView, ivQrcode, toolbar,
          tvPageTitle);
    }
    // Example: if only tv_page_title is missing, iv_qrcode and toolbar are found and id holds
    // R.id.tv_page_title. The message then names package:id/tv_page_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
