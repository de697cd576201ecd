/*
 * Binds the fragment_wait_examine layout: a ConstraintLayout root holding a toolbar and one
 * AppCompatTextView. Both inflate overloads go through bind. bind looks up toolbar first, then
 * tv_page_title, and throws a NullPointerException naming the first id it cannot find.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class FragmentWaitExamineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  private FragmentWaitExamineBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvPageTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the view is added to it
    // afterwards only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_wait_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitExamineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // Both children were found; the root is cast to ConstraintLayout only now, so a wrong root
      // type surfaces after the id checks.
      return new FragmentWaitExamineBinding((ConstraintLayout) rootView, toolbar, tvPageTitle);
    }
    // For example, if the toolbar exists but tv_page_title does not, id holds R.id.tv_page_title
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
