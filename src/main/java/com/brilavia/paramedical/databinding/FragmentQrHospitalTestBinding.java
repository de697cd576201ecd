/*
 * Wraps an inflated fragment_qr_hospital_test view tree and exposes nine of its child views as
 * final fields, so callers do not need their own lookups. Either inflate overload builds the tree
 * and passes it to bind, or a caller can run bind on a tree it already has. bind resolves every
 * child by id in a fixed order and calls the private constructor only after all nine are found, so
 * no instance ever holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentQrHospitalTestBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns; bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btEnter;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llOrganization;

  @NonNull
  public final LinearLayoutCompat llPost;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvOrganization;

  @NonNull
  public final AppCompatTextView tvPost;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private FragmentQrHospitalTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btEnter, @NonNull ShapeableImageView ivLogo,
      @NonNull LinearLayoutCompat llOrganization, @NonNull LinearLayoutCompat llPost,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNote,
      @NonNull AppCompatTextView tvOrganization, @NonNull AppCompatTextView tvPost) {
    this.rootView = rootView;
    this.btEnter = btEnter;
    this.ivLogo = ivLogo;
    this.llOrganization = llOrganization;
    this.llPost = llPost;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvOrganization = tvOrganization;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied until some container adds the view.
   */
  @NonNull
  public static FragmentQrHospitalTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrHospitalTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view; the add is done separately so bind receives the layout root
    // rather than parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_qr_hospital_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrHospitalTestBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step stores its id before the search, so a break leaves id set to the first view not
    // found. For example, if bt_enter is found but iv_logo is not, the block exits with id equal
    // to R.id.iv_logo, and the last seven lookups never run.
    missingId: {
      id = R.id.bt_enter;
      MaterialButton btEnter = ViewBindings.findChildViewById(rootView, id);
      if (btEnter == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_organization;
      LinearLayoutCompat llOrganization = ViewBindings.findChildViewById(rootView, id);
      if (llOrganization == null) {
        break missingId;
      }

      id = R.id.ll_post;
      LinearLayoutCompat llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_organization;
      AppCompatTextView tvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganization == null) {
        break missingId;
      }

      id = R.id.tv_post;
      AppCompatTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentQrHospitalTestBinding((ConstraintLayout) rootView, btEnter, ivLogo,
          llOrganization, llPost, toolbar, tvName, tvNote, tvOrganization, tvPost);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // the method throws instead of returning a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
