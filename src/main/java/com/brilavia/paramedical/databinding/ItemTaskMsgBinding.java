/*
 * Holds final, typed references to the views of the item_task_msg layout, whose root is a
 * ConstraintLayout. An instance comes either from inflate, which builds the layout and then hands
 * the new view to bind, or from bind on a view that was inflated elsewhere. bind looks up 23 child
 * views by id. It either returns an object with every field set or throws, so a partly filled
 * binding is never returned. The references do not change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

/**
 * Exposes views by field, so callers can reach a child view through this object instead of looking
 * it up by id.
 */
public final class ItemTaskMsgBinding implements ViewBinding {
  /**
   * The top-level view, kept private and reachable only through getRoot. bind fills it by casting
   * the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDetails;

  @NonNull
  public final AppCompatButton btnExecution;

  @NonNull
  public final AppCompatImageView ivTaskStatus;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final AppCompatTextView tvTaskContact;

  @NonNull
  public final AppCompatTextView tvTaskContactTitle;

  @NonNull
  public final AppCompatTextView tvTaskDeliLocation;

  @NonNull
  public final AppCompatTextView tvTaskDeliLocationTitle;

  @NonNull
  public final AppCompatTextView tvTaskDeliver;

  @NonNull
  public final AppCompatTextView tvTaskDeliverTitle;

  @NonNull
  public final AppCompatTextView tvTaskInitiator;

  @NonNull
  public final AppCompatTextView tvTaskInitiatorTitle;

  @NonNull
  public final AppCompatTextView tvTaskLocation;

  @NonNull
  public final AppCompatTextView tvTaskLocationTitle;

  @NonNull
  public final AppCompatTextView tvTaskNotice;

  @NonNull
  public final AppCompatTextView tvTaskPhone;

  @NonNull
  public final AppCompatTextView tvTaskPhoneTitle;

  @NonNull
  public final AppCompatTextView tvTaskRemarks;

  @NonNull
  public final AppCompatTextView tvTaskTime;

  @NonNull
  public final AppCompatTextView tvTaskTitle;

  /**
   * vLine, vLine2 and vLine3 are typed as plain View, so bind accepts a view of any class under
   * those ids.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * The constructor is private and only bind calls it, after each argument has been checked
   * against null. Each public field is therefore set exactly once to a view that was found.
   */
  private ItemTaskMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDetails, @NonNull AppCompatButton btnExecution,
      @NonNull AppCompatImageView ivTaskStatus, @NonNull LinearLayoutCompat llBtn,
      @NonNull AppCompatTextView tvTaskContact, @NonNull AppCompatTextView tvTaskContactTitle,
      @NonNull AppCompatTextView tvTaskDeliLocation,
      @NonNull AppCompatTextView tvTaskDeliLocationTitle,
      @NonNull AppCompatTextView tvTaskDeliver, @NonNull AppCompatTextView tvTaskDeliverTitle,
      @NonNull AppCompatTextView tvTaskInitiator,
      @NonNull AppCompatTextView tvTaskInitiatorTitle, @NonNull AppCompatTextView tvTaskLocation,
      @NonNull AppCompatTextView tvTaskLocationTitle, @NonNull AppCompatTextView tvTaskNotice,
      @NonNull AppCompatTextView tvTaskPhone, @NonNull AppCompatTextView tvTaskPhoneTitle,
      @NonNull AppCompatTextView tvTaskRemarks, @NonNull AppCompatTextView tvTaskTime,
      @NonNull AppCompatTextView tvTaskTitle, @NonNull View vLine, @NonNull View vLine2,
      @NonNull View vLine3) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.btnExecution = btnExecution;
    this.ivTaskStatus = ivTaskStatus;
    this.llBtn = llBtn;
    this.tvTaskContact = tvTaskContact;
    this.tvTaskContactTitle = tvTaskContactTitle;
    this.tvTaskDeliLocation = tvTaskDeliLocation;
    this.tvTaskDeliLocationTitle = tvTaskDeliLocationTitle;
    this.tvTaskDeliver = tvTaskDeliver;
    this.tvTaskDeliverTitle = tvTaskDeliverTitle;
    this.tvTaskInitiator = tvTaskInitiator;
    this.tvTaskInitiatorTitle = tvTaskInitiatorTitle;
    this.tvTaskLocation = tvTaskLocation;
    this.tvTaskLocationTitle = tvTaskLocationTitle;
    this.tvTaskNotice = tvTaskNotice;
    this.tvTaskPhone = tvTaskPhone;
    this.tvTaskPhoneTitle = tvTaskPhoneTitle;
    this.tvTaskRemarks = tvTaskRemarks;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTitle = tvTaskTitle;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  /**
   * Returns the view that bind received, typed as ConstraintLayout. This is the view a caller
   * places in a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the layout params declared on the
   * layout's root are ignored and the view is left detached.
   */
  @NonNull
  public static ItemTaskMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The parent then only supplies layout
    // params, and inflate returns the new root instead of the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.item_task_msg, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fills every field by id from a view already built from this layout. For example, if
   * tv_task_notice is absent, the 14 lookups before it succeed and id is left at
   * R.id.tv_task_notice. The exception then names that resource, and the later ids are never
   * checked.
   */
  @NonNull
  public static ItemTaskMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id still holding the failed lookup's id and skips the
    // return. The throw below is therefore reached only when a view is missing.
    missingId: {
      id = R.id.btn_details;
      AppCompatButton btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btn_execution;
      AppCompatButton btnExecution = ViewBindings.findChildViewById(rootView, id);
      if (btnExecution == null) {
        break missingId;
      }

      id = R.id.iv_task_status;
      AppCompatImageView ivTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskStatus == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_task_contact;
      AppCompatTextView tvTaskContact = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContact == null) {
        break missingId;
      }

      id = R.id.tv_task_contact_title;
      AppCompatTextView tvTaskContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_deli_location;
      AppCompatTextView tvTaskDeliLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDeliLocation == null) {
        break missingId;
      }

      id = R.id.tv_task_deli_location_title;
      AppCompatTextView tvTaskDeliLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDeliLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_deliver;
      AppCompatTextView tvTaskDeliver = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDeliver == null) {
        break missingId;
      }

      id = R.id.tv_task_deliver_title;
      AppCompatTextView tvTaskDeliverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDeliverTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_initiator;
      AppCompatTextView tvTaskInitiator = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInitiator == null) {
        break missingId;
      }

      id = R.id.tv_task_initiator_title;
      AppCompatTextView tvTaskInitiatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInitiatorTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_location;
      AppCompatTextView tvTaskLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskLocation == null) {
        break missingId;
      }

      id = R.id.tv_task_location_title;
      AppCompatTextView tvTaskLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_notice;
      AppCompatTextView tvTaskNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNotice == null) {
        break missingId;
      }

      id = R.id.tv_task_phone;
      AppCompatTextView tvTaskPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPhone == null) {
        break missingId;
      }

      id = R.id.tv_task_phone_title;
      AppCompatTextView tvTaskPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_remarks;
      AppCompatTextView tvTaskRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRemarks == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      AppCompatTextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      AppCompatTextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached only after all 23 lookups have found a view. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemTaskMsgBinding((ConstraintLayout) rootView, btnDetails, btnExecution,
          ivTaskStatus, llBtn, tvTaskContact, tvTaskContactTitle, tvTaskDeliLocation,
          tvTaskDeliLocationTitle, tvTaskDeliver, tvTaskDeliverTitle, tvTaskInitiator,
          tvTaskInitiatorTitle, tvTaskLocation, tvTaskLocationTitle, tvTaskNotice, tvTaskPhone,
          tvTaskPhoneTitle, tvTaskRemarks, tvTaskTime, tvTaskTitle, vLine, vLine2, vLine3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
