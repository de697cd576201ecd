/*
 * Holds typed references to the views of the item_task_history_worker layout. That layout has an
 * image, twenty text fields and two line views, including contact, phone, location, delivery
 * location and remarks fields. Either inflate overload builds the layout and passes its root to
 * bind. bind resolves each child by id in a fixed order, stops at the first one it cannot find,
 * and hands all twenty-two views to the private constructor. The object only stores these
 * references; callers reach the row through getRoot and the public fields.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

/**
 * The constructor is private and bind checks every view before calling it, so no field of an
 * existing instance is ever null.
 */
public final class ItemTaskHistoryWorkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTaskType;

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
  public final AppCompatTextView tvTaskExecutionTime;

  @NonNull
  public final AppCompatTextView tvTaskExecutionTimeTitle;

  @NonNull
  public final AppCompatTextView tvTaskInitiator;

  @NonNull
  public final AppCompatTextView tvTaskInitiatorTitle;

  @NonNull
  public final AppCompatTextView tvTaskLocation;

  @NonNull
  public final AppCompatTextView tvTaskLocationTitle;

  @NonNull
  public final AppCompatTextView tvTaskOverTime;

  @NonNull
  public final AppCompatTextView tvTaskOverTimeTitle;

  @NonNull
  public final AppCompatTextView tvTaskPhone;

  @NonNull
  public final AppCompatTextView tvTaskPhoneTitle;

  @NonNull
  public final AppCompatTextView tvTaskRemarks;

  @NonNull
  public final AppCompatTextView tvTaskTime;

  @NonNull
  public final AppCompatTextView tvTaskType;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Only bind calls this, with arguments already checked for null. The parameter order must match
   * the argument list in bind exactly; many parameters share the AppCompatTextView type, so a swap
   * would compile but bind the wrong views.
   */
  private ItemTaskHistoryWorkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTaskType, @NonNull AppCompatTextView tvTaskContact,
      @NonNull AppCompatTextView tvTaskContactTitle,
      @NonNull AppCompatTextView tvTaskDeliLocation,
      @NonNull AppCompatTextView tvTaskDeliLocationTitle,
      @NonNull AppCompatTextView tvTaskDeliver,
      @NonNull AppCompatTextView tvTaskDeliverTitle,
      @NonNull AppCompatTextView tvTaskExecutionTime,
      @NonNull AppCompatTextView tvTaskExecutionTimeTitle,
      @NonNull AppCompatTextView tvTaskInitiator, @NonNull AppCompatTextView tvTaskInitiatorTitle,
      @NonNull AppCompatTextView tvTaskLocation,
      @NonNull AppCompatTextView tvTaskLocationTitle, @NonNull AppCompatTextView tvTaskOverTime,
      @NonNull AppCompatTextView tvTaskOverTimeTitle, @NonNull AppCompatTextView tvTaskPhone,
      @NonNull AppCompatTextView tvTaskPhoneTitle, @NonNull AppCompatTextView tvTaskRemarks,
      @NonNull AppCompatTextView tvTaskTime, @NonNull AppCompatTextView tvTaskType,
      @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivTaskType = ivTaskType;
    this.tvTaskContact = tvTaskContact;
    this.tvTaskContactTitle = tvTaskContactTitle;
    this.tvTaskDeliLocation = tvTaskDeliLocation;
    this.tvTaskDeliLocationTitle = tvTaskDeliLocationTitle;
    this.tvTaskDeliver = tvTaskDeliver;
    this.tvTaskDeliverTitle = tvTaskDeliverTitle;
    this.tvTaskExecutionTime = tvTaskExecutionTime;
    this.tvTaskExecutionTimeTitle = tvTaskExecutionTimeTitle;
    this.tvTaskInitiator = tvTaskInitiator;
    this.tvTaskInitiatorTitle = tvTaskInitiatorTitle;
    this.tvTaskLocation = tvTaskLocation;
    this.tvTaskLocationTitle = tvTaskLocationTitle;
    this.tvTaskOverTime = tvTaskOverTime;
    this.tvTaskOverTimeTitle = tvTaskOverTimeTitle;
    this.tvTaskPhone = tvTaskPhone;
    this.tvTaskPhoneTitle = tvTaskPhoneTitle;
    this.tvTaskRemarks = tvTaskRemarks;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskType = tvTaskType;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, so it is the one to give to a list adapter or add to
    // a container.
    return rootView;
  }

  @NonNull
  public static ItemTaskHistoryWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root's
    // layout attributes take effect only once the caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskHistoryWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only as a source of layout params and never lets the inflater attach. When
    // attaching, the inflater returns the parent instead of the inflated root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.item_task_history_worker, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskHistoryWorkerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to that view's id. A break therefore leaves id on the first
    // view not found; the remaining views are not looked up, and control jumps to the error path
    // after the block.
    missingId: {
      id = R.id.iv_task_type;
      // The lookup searches under rootView for the id, and the result is assigned to the declared
      // widget type. A view of another class with this id would fail the assignment with a
      // ClassCastException, not with the missing-view error below.
      AppCompatImageView ivTaskType = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskType == null) {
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

      id = R.id.tv_task_execution_time;
      AppCompatTextView tvTaskExecutionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskExecutionTime == null) {
        break missingId;
      }

      id = R.id.tv_task_execution_time_title;
      AppCompatTextView tvTaskExecutionTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskExecutionTimeTitle == null) {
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

      id = R.id.tv_task_over_time;
      AppCompatTextView tvTaskOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskOverTime == null) {
        break missingId;
      }

      id = R.id.tv_task_over_time_title;
      AppCompatTextView tvTaskOverTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskOverTimeTitle == null) {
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

      id = R.id.tv_task_type;
      AppCompatTextView tvTaskType = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskType == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Last of the twenty-two lookups, so a missing v_line2 is reported only when every earlier
      // view was found.
      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemTaskHistoryWorkerBinding((ConstraintLayout) rootView, ivTaskType, tvTaskContact,
          tvTaskContactTitle, tvTaskDeliLocation, tvTaskDeliLocationTitle, tvTaskDeliver,
          tvTaskDeliverTitle, tvTaskExecutionTime, tvTaskExecutionTimeTitle, tvTaskInitiator,
          tvTaskInitiatorTitle, tvTaskLocation, tvTaskLocationTitle, tvTaskOverTime,
          tvTaskOverTimeTitle, tvTaskPhone, tvTaskPhoneTitle, tvTaskRemarks, tvTaskTime, tvTaskType,
          vLine, vLine2);
    }
    // For example, if tv_task_phone is absent, id still holds R.id.tv_task_phone and
    // getResourceName returns its full name in the form package:id/tv_task_phone, which ends up in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, in keeping with the non-null promise on every field, so a layout
    // missing any view fails here instead of later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
