/*
 * Wraps the dialog_updater layout under a LinearLayoutCompat root. It gives typed access to the
 * cancel and update buttons, the close and header images, and the description and version text
 * views. Callers get an instance only through inflate or bind, and both inflate overloads end in
 * bind, so all six lookups run on every creation. The fields are final, so the holder keeps the
 * same view references for its whole life. Setting text or click handlers on those views is left
 * to the code that shows the dialog.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;
import com.google.android.material.button.MaterialButton;

public final class DialogUpdaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btCancelUpdaterDialog;

  @NonNull
  public final MaterialButton btUpdateUpdaterDialog;

  @NonNull
  public final AppCompatImageView ivCloseUpdaterDialog;

  @NonNull
  public final AppCompatImageView ivHeaderUpdaterDialog;

  @NonNull
  public final AppCompatTextView tvDiscriptionUpdaterDialog;

  @NonNull
  public final AppCompatTextView tvVersionUpdaterDialog;

  private DialogUpdaterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btCancelUpdaterDialog, @NonNull MaterialButton btUpdateUpdaterDialog,
      @NonNull AppCompatImageView ivCloseUpdaterDialog,
      @NonNull AppCompatImageView ivHeaderUpdaterDialog,
      @NonNull AppCompatTextView tvDiscriptionUpdaterDialog,
      @NonNull AppCompatTextView tvVersionUpdaterDialog) {
    this.rootView = rootView;
    this.btCancelUpdaterDialog = btCancelUpdaterDialog;
    this.btUpdateUpdaterDialog = btUpdateUpdaterDialog;
    this.ivCloseUpdaterDialog = ivCloseUpdaterDialog;
    this.ivHeaderUpdaterDialog = ivHeaderUpdaterDialog;
    this.tvDiscriptionUpdaterDialog = tvDiscriptionUpdaterDialog;
    this.tvVersionUpdaterDialog = tvVersionUpdaterDialog;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the root are not turned into layout
    // params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false returns the dialog's own root rather than
    // parent, which is what bind needs. addView then attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_updater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in field order, and the first null leaves id on that view's id. For example, a
    // layout that has both buttons and the close image but lacks iv_header_updater_dialog reports
    // iv_header_updater_dialog, and the two text views are never searched.
    missingId: {
      id = R.id.bt_cancel_updater_dialog;
      MaterialButton btCancelUpdaterDialog = ViewBindings.findChildViewById(rootView, id);
      if (btCancelUpdaterDialog == null) {
        break missingId;
      }

      id = R.id.bt_update_updater_dialog;
      MaterialButton btUpdateUpdaterDialog = ViewBindings.findChildViewById(rootView, id);
      if (btUpdateUpdaterDialog == null) {
        break missingId;
      }

      id = R.id.iv_close_updater_dialog;
      AppCompatImageView ivCloseUpdaterDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseUpdaterDialog == null) {
        break missingId;
      }

      id = R.id.iv_header_updater_dialog;
      AppCompatImageView ivHeaderUpdaterDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderUpdaterDialog == null) {
        break missingId;
      }

      id = R.id.tv_discription_updater_dialog;
      AppCompatTextView tvDiscriptionUpdaterDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscriptionUpdaterDialog == null) {
        break missingId;
      }

      id = R.id.tv_version_updater_dialog;
      AppCompatTextView tvVersionUpdaterDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionUpdaterDialog == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat, the type getRoot declares.
      return new DialogUpdaterBinding((LinearLayoutCompat) rootView, btCancelUpdaterDialog,
          btUpdateUpdaterDialog, ivCloseUpdaterDialog, ivHeaderUpdaterDialog,
          tvDiscriptionUpdaterDialog, tvVersionUpdaterDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
