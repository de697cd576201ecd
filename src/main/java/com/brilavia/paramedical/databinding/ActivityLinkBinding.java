/*
 * Binds the activity_link layout, whose LinearLayoutCompat root holds a toolbar, a page title and
 * a WebView that callers reach through final fields. Both inflate overloads end in bind, which
 * resolves the three children in a fixed order and refuses to build an instance if one is missing.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;

public final class ActivityLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final WebView webView;

  private ActivityLinkBinding(@NonNull LinearLayoutCompat rootView, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvPageTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvPageTitle = tvPageTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the layout root even when a parent is given, so bind
    // always receives the root it expects.
    View root = inflater.inflate(R.layout.activity_link, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is toolbar, tv_page_title, webView; if both the title and the WebView are
    // absent, id is R.id.tv_page_title at the break, so only that one is reported.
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views; the root itself must be a
      // LinearLayoutCompat for the cast to succeed.
      return new ActivityLinkBinding((LinearLayoutCompat) rootView, toolbar, tvPageTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
