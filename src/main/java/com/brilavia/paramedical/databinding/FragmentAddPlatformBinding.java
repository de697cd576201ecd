/*
 * Holds typed references to the views of the fragment_add_platform layout so a fragment can reach
 * them without repeated lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up fifteen required views by R.id in a fixed order and calls the private
 * constructor only when every one is found. A missing view ends bind with an exception naming its
 * resource id. Once built, the object only stores references, and getRoot hands back the root for
 * the caller to show or attach.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAddPlatformBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to ConstraintLayout, so the layout must have one at its
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is final and set once by the constructor, so the binding keeps pointing at the
   * views it was built from for its whole life.
   */
  @NonNull
  public final MaterialButton btEndDate;

  @NonNull
  public final MaterialButton btStartDate;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etHeadcount;

  @NonNull
  public final AppCompatEditText etTotalDays;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilNote;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvDay;

  @NonNull
  public final MaterialTextView tvEnd;

  @NonNull
  public final MaterialTextView tvFromTo;

  @NonNull
  public final MaterialTextView tvPerson;

  @NonNull
  public final MaterialTextView tvStart;

  @NonNull
  public final MaterialTextView tvTogether;

  /**
   * Private so that bind is the only way in; every argument has already passed bind's null check.
   */
  private FragmentAddPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btEndDate, @NonNull MaterialButton btStartDate,
      @NonNull View divider, @NonNull AppCompatEditText etHeadcount,
      @NonNull AppCompatEditText etTotalDays, @NonNull ShapeableImageView ivLogo,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilNote, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView tvDay, @NonNull MaterialTextView tvEnd,
      @NonNull MaterialTextView tvFromTo, @NonNull MaterialTextView tvPerson,
      @NonNull MaterialTextView tvStart, @NonNull MaterialTextView tvTogether) {
    this.rootView = rootView;
    this.btEndDate = btEndDate;
    this.btStartDate = btStartDate;
    this.divider = divider;
    this.etHeadcount = etHeadcount;
    this.etTotalDays = etTotalDays;
    this.ivLogo = ivLogo;
    this.tilName = tilName;
    this.tilNote = tilNote;
    this.toolbar = toolbar;
    this.tvDay = tvDay;
    this.tvEnd = tvEnd;
    this.tvFromTo = tvFromTo;
    this.tvPerson = tvPerson;
    this.tvStart = tvStart;
    this.tvTogether = tvTogether;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater builds no layout params from the root's layout_
    // attributes and attaches the view nowhere; the caller must place getRoot into a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params that suit it, but attaching stays
    // false here; attaching by hand below keeps the returned view the layout's own root rather
    // than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_add_platform, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddPlatformBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error lines below, skipping the
    // constructor; falling through to the return means all fifteen were found. Lookups run in
    // field order, so with bt_end_date and divider both absent the message names bt_end_date.
    missingId: {
      id = R.id.bt_end_date;
      MaterialButton btEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btEndDate == null) {
        break missingId;
      }

      id = R.id.bt_start_date;
      MaterialButton btStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btStartDate == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_headcount;
      AppCompatEditText etHeadcount = ViewBindings.findChildViewById(rootView, id);
      if (etHeadcount == null) {
        break missingId;
      }

      id = R.id.et_total_days;
      AppCompatEditText etTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (etTotalDays == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_note;
      TextInputLayout tilNote = ViewBindings.findChildViewById(rootView, id);
      if (tilNote == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_day;
      MaterialTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_end;
      MaterialTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_from_to;
      MaterialTextView tvFromTo = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTo == null) {
        break missingId;
      }

      id = R.id.tv_person;
      MaterialTextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_start;
      MaterialTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_together;
      MaterialTextView tvTogether = ViewBindings.findChildViewById(rootView, id);
      if (tvTogether == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new FragmentAddPlatformBinding((ConstraintLayout) rootView, btEndDate, btStartDate,
          divider, etHeadcount, etTotalDays, ivLogo, tilName, tilNote, toolbar, tvDay, tvEnd,
          tvFromTo, tvPerson, tvStart, tvTogether);
    }
    // getResourceName gives the full package:type/entry form, e.g. a missing et_headcount is
    // reported with a name ending in id/et_headcount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
