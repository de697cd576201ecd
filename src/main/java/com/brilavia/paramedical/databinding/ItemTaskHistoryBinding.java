/*
 * Holds typed references to the views of the item_task_history layout, so callers can fill a task
 * history row without repeated view lookups. Either inflate overload builds the layout and passes
 * its root to bind. bind resolves each child by id, stops at the first one it cannot find, and
 * hands every found view to the private constructor. The object only stores these references;
 * callers reach the row through getRoot and the public fields.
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
 * The constructor is private and bind checks each view before calling it, so every field of an
 * existing instance is non-null.
 */
public final class ItemTaskHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTaskStatus;

  @NonNull
  public final AppCompatTextView tvTaskDeliver;

  @NonNull
  public final AppCompatTextView tvTaskDeliverTitle;

  @NonNull
  public final AppCompatTextView tvTaskExecutionPerson;

  @NonNull
  public final AppCompatTextView tvTaskExecutionPersonTitle;

  @NonNull
  public final AppCompatTextView tvTaskExecutionTime;

  @NonNull
  public final AppCompatTextView tvTaskExecutionTimeTitle;

  @NonNull
  public final AppCompatTextView tvTaskInitiator;

  @NonNull
  public final AppCompatTextView tvTaskInitiatorTitle;

  @NonNull
  public final AppCompatTextView tvTaskOverTime;

  @NonNull
  public final AppCompatTextView tvTaskOverTimeTitle;

  @NonNull
  public final AppCompatTextView tvTaskTime;

  @NonNull
  public final AppCompatTextView tvTaskType;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, after checking each argument. Adding a view means adding it here, to the
   * fields and to bind, keeping the same order.
   */
  private ItemTaskHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTaskStatus, @NonNull AppCompatTextView tvTaskDeliver,
      @NonNull AppCompatTextView tvTaskDeliverTitle,
      @NonNull AppCompatTextView tvTaskExecutionPerson,
      @NonNull AppCompatTextView tvTaskExecutionPersonTitle,
      @NonNull AppCompatTextView tvTaskExecutionTime,
      @NonNull AppCompatTextView tvTaskExecutionTimeTitle,
      @NonNull AppCompatTextView tvTaskInitiator, @NonNull AppCompatTextView tvTaskInitiatorTitle,
      @NonNull AppCompatTextView tvTaskOverTime, @NonNull AppCompatTextView tvTaskOverTimeTitle,
      @NonNull AppCompatTextView tvTaskTime, @NonNull AppCompatTextView tvTaskType,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivTaskStatus = ivTaskStatus;
    this.tvTaskDeliver = tvTaskDeliver;
    this.tvTaskDeliverTitle = tvTaskDeliverTitle;
    this.tvTaskExecutionPerson = tvTaskExecutionPerson;
    this.tvTaskExecutionPersonTitle = tvTaskExecutionPersonTitle;
    this.tvTaskExecutionTime = tvTaskExecutionTime;
    this.tvTaskExecutionTimeTitle = tvTaskExecutionTimeTitle;
    this.tvTaskInitiator = tvTaskInitiator;
    this.tvTaskInitiatorTitle = tvTaskInitiatorTitle;
    this.tvTaskOverTime = tvTaskOverTime;
    this.tvTaskOverTimeTitle = tvTaskOverTimeTitle;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskType = tvTaskType;
    this.vLine = vLine;
  }

  /**
   * Returns the same root that bind received, so it is the view to hand to a list adapter or to
   * add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so it can supply layout params, but never lets the inflater attach. When
    // attaching, the inflater would return the parent instead of the layout's root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.item_task_history, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view that
    // was not found. Lookups stop there, and later ids are never checked.
    missingId: {
      id = R.id.iv_task_status;
      AppCompatImageView ivTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskStatus == null) {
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

      id = R.id.tv_task_execution_person;
      AppCompatTextView tvTaskExecutionPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskExecutionPerson == null) {
        break missingId;
      }

      id = R.id.tv_task_execution_person_title;
      AppCompatTextView tvTaskExecutionPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskExecutionPersonTitle == null) {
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

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemTaskHistoryBinding((ConstraintLayout) rootView, ivTaskStatus, tvTaskDeliver,
          tvTaskDeliverTitle, tvTaskExecutionPerson, tvTaskExecutionPersonTitle, tvTaskExecutionTime,
          tvTaskExecutionTimeTitle, tvTaskInitiator, tvTaskInitiatorTitle, tvTaskOverTime,
          tvTaskOverTimeTitle, tvTaskTime, tvTaskType, vLine);
    }
    // For example, if tv_task_deliver is absent, id still holds R.id.tv_task_deliver and the
    // message ends with its full resource name in the form package:id/tv_task_deliver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
