/*
 * Wraps the dialog_select_leave_type layout so callers reach its title, cancel and confirm text
 * views and its WheelView as typed fields. Both inflate overloads end in bind, which looks each
 * view up once and builds the holder, and getRoot hands back the top ConstraintLayout for a dialog
 * or a parent. The constructor is private and bind throws on any missing view, so every instance
 * has all of its fields set.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.brilavia.paramedical.R;

public final class DialogSelectLeaveTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WheelView wvLeaveType;

  private DialogSelectLeaveTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvSure,
      @NonNull AppCompatTextView tvTitle, @NonNull WheelView wvLeaveType) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.wvLeaveType = wvLeaveType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLeaveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLeaveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately with addView. Because of that, parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_leave_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLeaveTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding the id being searched. For example, if
    // tv_cancel is found but tv_sure is missing, the exception names tv_sure and the later views
    // are never searched.
    missingId: {
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_leave_type;
      WheelView wvLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (wvLeaveType == null) {
        break missingId;
      }

      return new DialogSelectLeaveTypeBinding((ConstraintLayout) rootView, tvCancel, tvSure,
          tvTitle, wvLeaveType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
