/*
 * Gives typed access to the views of the activity_html_template layout: a toolbar, a page title
 * text view and the llHtml container. Both inflate overloads finish in bind, which looks up each
 * required child once and throws if any is absent, so a built instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class ActivityHtmlTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llHtml;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  private ActivityHtmlTemplateBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llHtml, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvPageTitle) {
    this.rootView = rootView;
    this.llHtml = llHtml;
    this.toolbar = toolbar;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached for the
    // caller to add, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent; a
    // given parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_html_template, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the first view not found,
    // and the exception path below reports it.
    missingId: {
      id = R.id.ll_html;
      LinearLayoutCompat llHtml = ViewBindings.findChildViewById(rootView, id);
      if (llHtml == null) {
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

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityHtmlTemplateBinding((LinearLayoutCompat) rootView, llHtml, toolbar, tvPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
