/*
 * Binds the fragment_task_details layout, whose LinearLayoutCompat root holds a toolbar and two
 * TextViews. Both inflate overloads inflate the layout and hand the root to bind. bind finds the
 * three children by id in the order toolbar, tv_task_detail_content, tv_task_name, and throws with
 * the resource name of the first one missing.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class FragmentTaskDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as a plain android.widget.TextView, so an AppCompat subclass at this id still binds
   * but is seen only through the TextView type.
   */
  @NonNull
  public final TextView tvTaskDetailContent;

  @NonNull
  public final TextView tvTaskName;

  private FragmentTaskDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Toolbar toolbar, @NonNull TextView tvTaskDetailContent,
      @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTaskDetailContent = tvTaskDetailContent;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always receives the layout's root; attaching happens
    // afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_task_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_content;
      TextView tvTaskDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new FragmentTaskDetailsBinding((LinearLayoutCompat) rootView, toolbar,
          tvTaskDetailContent, tvTaskName);
    }
    // id still holds the id whose lookup failed, for example R.id.tv_task_name when only that
    // child is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
