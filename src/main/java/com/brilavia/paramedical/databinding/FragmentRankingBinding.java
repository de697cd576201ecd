/*
 * Wraps an inflated fragment_ranking view tree and exposes fifteen of its child views as typed
 * final fields, including a MagicIndicator tab strip, a SmartRefreshLayout and a RecyclerView,
 * together with the text and image views of a card. Both inflate overloads build the tree from the
 * layout and end in bind. bind looks up each child by id in a fixed order, stops at the first view
 * that is missing, and reports that view's resource name. The private constructor runs only after
 * every lookup has succeeded, so each public field is non-null for the life of the object.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentRankingBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts its argument to ConstraintLayout, so
   * the layout must have one at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CardView although the name starts with cl; the lookup for cl_my_ranking is cast to
   * this type, so the view with that id in the layout must be a CardView or a subclass of it.
   */
  @NonNull
  public final CardView clMyRanking;

  @NonNull
  public final ConstraintLayout clRankingTabTitle;

  @NonNull
  public final AppCompatImageView ivMyRankingAvatar;

  /**
   * Typed as the MagicIndicator library class, so the view with id mi_tabs must be that class or
   * one of its subclasses, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MagicIndicator miTabs;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout from its library; as with miTabs, the view with id refreshLayout
   * must have this type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvMyRankingLikeNum;

  @NonNull
  public final AppCompatTextView tvMyRankingName;

  @NonNull
  public final AppCompatTextView tvMyRankingNum;

  @NonNull
  public final AppCompatTextView tvMyTaskNum;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvRanking;

  @NonNull
  public final AppCompatTextView tvRankingLikeTitle;

  @NonNull
  public final AppCompatTextView tvRankingTitle;

  /**
   * Private; only bind calls it, after it has checked all fifteen views for null.
   */
  private FragmentRankingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView clMyRanking,
      @NonNull ConstraintLayout clRankingTabTitle, @NonNull AppCompatImageView ivMyRankingAvatar,
      @NonNull MagicIndicator miTabs, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvMyRankingLikeNum, @NonNull AppCompatTextView tvMyRankingName,
      @NonNull AppCompatTextView tvMyRankingNum, @NonNull AppCompatTextView tvMyTaskNum,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvRanking,
      @NonNull AppCompatTextView tvRankingLikeTitle,
      @NonNull AppCompatTextView tvRankingTitle) {
    this.rootView = rootView;
    this.clMyRanking = clMyRanking;
    this.clRankingTabTitle = clRankingTabTitle;
    this.ivMyRankingAvatar = ivMyRankingAvatar;
    this.miTabs = miTabs;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvMyRankingLikeNum = tvMyRankingLikeNum;
    this.tvMyRankingName = tvMyRankingName;
    this.tvMyRankingNum = tvMyRankingNum;
    this.tvMyTaskNum = tvMyTaskNum;
    this.tvPageTitle = tvPageTitle;
    this.tvRanking = tvRanking;
    this.tvRankingLikeTitle = tvRankingLikeTitle;
    this.tvRankingTitle = tvRankingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until a container adds the view.
   */
  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate returns the layout
    // root itself; parent is used only to build fitting layout params. The separate addView needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup assigns id before searching, and any break jumps past the return to the throw
    // below. For example, if the first fourteen views are found but tv_ranking_title is not, id
    // ends as R.id.tv_ranking_title and that name appears in the message.
    missingId: {
      id = R.id.cl_my_ranking;
      CardView clMyRanking = ViewBindings.findChildViewById(rootView, id);
      if (clMyRanking == null) {
        break missingId;
      }

      id = R.id.cl_ranking_tab_title;
      ConstraintLayout clRankingTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (clRankingTabTitle == null) {
        break missingId;
      }

      id = R.id.iv_my_ranking_avatar;
      AppCompatImageView ivMyRankingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyRankingAvatar == null) {
        break missingId;
      }

      id = R.id.mi_tabs;
      MagicIndicator miTabs = ViewBindings.findChildViewById(rootView, id);
      if (miTabs == null) {
        break missingId;
      }

      // The resource names recyclerView and refreshLayout use a different case style from the
      // other ids; the layout's ids must match these names exactly, or the lookup returns null and
      // bind throws.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // R.id.toolbar is one module-wide id that several layouts use, but findChildViewById
      // searches only the children of this rootView, so a toolbar in another layout does not
      // match.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_my_ranking_like_num;
      AppCompatTextView tvMyRankingLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRankingLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_my_ranking_name;
      AppCompatTextView tvMyRankingName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRankingName == null) {
        break missingId;
      }

      id = R.id.tv_my_ranking_num;
      AppCompatTextView tvMyRankingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRankingNum == null) {
        break missingId;
      }

      id = R.id.tv_my_task_num;
      AppCompatTextView tvMyTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTaskNum == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      AppCompatTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_ranking_like_title;
      AppCompatTextView tvRankingLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingLikeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ranking_title;
      AppCompatTextView tvRankingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast of rootView throws
      // ClassCastException if the top view is not a ConstraintLayout.
      return new FragmentRankingBinding((ConstraintLayout) rootView, clMyRanking, clRankingTabTitle,
          ivMyRankingAvatar, miTabs, recyclerView, refreshLayout, toolbar, tvMyRankingLikeNum,
          tvMyRankingName, tvMyRankingNum, tvMyTaskNum, tvPageTitle, tvRanking, tvRankingLikeTitle,
          tvRankingTitle);
    }
    // The numeric id is turned into its package:type/name form so the NullPointerException names
    // the missing view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
