/*
 * Binds the item_platform layout, holding a root ConstraintLayout plus fourteen child views:
 * MaterialTextViews, AppCompatTextViews and one ShapeableImageView. inflate builds the tree from
 * the layout resource and passes its root to bind. bind resolves each id in turn and creates the
 * instance only after all fourteen are found. Fields are final and set once in the private
 * constructor, so a binding never holds a missing view. A layout lacking any id fails in bind,
 * with that id's resource name in the message.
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

import com.brilavia.paramedical.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemPlatformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's type is fixed by the variable it is assigned from in bind. findChildViewById
   * casts to that type, so if the layout puts a view of another class under this id, bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialTextView btEndDate;

  @NonNull
  public final MaterialTextView btStartDate;

  @NonNull
  public final AppCompatTextView etHeadcount;

  @NonNull
  public final AppCompatTextView etTotalDays;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final AppCompatTextView tilName;

  @NonNull
  public final AppCompatTextView tilNote;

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
  public final AppCompatTextView tvState;

  @NonNull
  public final MaterialTextView tvTogether;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private ItemPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btEndDate, @NonNull MaterialTextView btStartDate,
      @NonNull AppCompatTextView etHeadcount, @NonNull AppCompatTextView etTotalDays,
      @NonNull ShapeableImageView ivLogo, @NonNull AppCompatTextView tilName,
      @NonNull AppCompatTextView tilNote, @NonNull MaterialTextView tvDay,
      @NonNull MaterialTextView tvEnd, @NonNull MaterialTextView tvFromTo,
      @NonNull MaterialTextView tvPerson, @NonNull MaterialTextView tvStart,
      @NonNull AppCompatTextView tvState, @NonNull MaterialTextView tvTogether) {
    this.rootView = rootView;
    this.btEndDate = btEndDate;
    this.btStartDate = btStartDate;
    this.etHeadcount = etHeadcount;
    this.etTotalDays = etTotalDays;
    this.ivLogo = ivLogo;
    this.tilName = tilName;
    this.tilNote = tilNote;
    this.tvDay = tvDay;
    this.tvEnd = tvEnd;
    this.tvFromTo = tvFromTo;
    this.tvPerson = tvPerson;
    this.tvStart = tvStart;
    this.tvState = tvState;
    this.tvTogether = tvTogether;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, and attaching happens through addView below; a non-null parent
    // still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.item_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // All fourteen lookups run in declaration order and stop at the first null. For example, if
    // et_total_days and tv_state are both absent, id stays at R.id.et_total_days and only that id
    // is reported.
    missingId: {
      id = R.id.bt_end_date;
      // findChildViewById returns null when no view with this id is found inside rootView, which
      // is what the null checks test for.
      MaterialTextView btEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btEndDate == null) {
        break missingId;
      }

      id = R.id.bt_start_date;
      MaterialTextView btStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btStartDate == null) {
        break missingId;
      }

      id = R.id.et_headcount;
      AppCompatTextView etHeadcount = ViewBindings.findChildViewById(rootView, id);
      if (etHeadcount == null) {
        break missingId;
      }

      id = R.id.et_total_days;
      AppCompatTextView etTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (etTotalDays == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.til_name;
      AppCompatTextView tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_note;
      AppCompatTextView tilNote = ViewBindings.findChildViewById(rootView, id);
      if (tilNote == null) {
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

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_together;
      MaterialTextView tvTogether = ViewBindings.findChildViewById(rootView, id);
      if (tvTogether == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a root of
      // another type throws ClassCastException here, not earlier.
      return new ItemPlatformBinding((ConstraintLayout) rootView, btEndDate, btStartDate,
          etHeadcount, etTotalDays, ivLogo, tilName, tilNote, tvDay, tvEnd, tvFromTo, tvPerson,
          tvStart, tvState, tvTogether);
    }
    // getResourceName resolves the id that failed into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
