/*
 * Holds final, typed references to the views of the item_task_ranking layout: a ConstraintLayout
 * root, a ShapeableImageView, an AppCompatImageView and four text views. inflate creates the
 * layout and passes it to bind. bind can also be called directly on a view that already exists.
 * bind resolves each child by id in a fixed order and either returns a fully set binding or throws
 * for the first id it cannot find.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemTaskRankingBinding implements ViewBinding {
  /**
   * The top-level view, reachable only through getRoot. It is set from the view given to bind
   * after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivRankingAvatar;

  @NonNull
  public final AppCompatImageView ivRankingNum;

  @NonNull
  public final AppCompatTextView tvRankingLikeNum;

  @NonNull
  public final AppCompatTextView tvRankingName;

  @NonNull
  public final AppCompatTextView tvRankingNum;

  @NonNull
  public final AppCompatTextView tvRankingTaskNum;

  private ItemTaskRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivRankingAvatar, @NonNull AppCompatImageView ivRankingNum,
      @NonNull AppCompatTextView tvRankingLikeNum, @NonNull AppCompatTextView tvRankingName,
      @NonNull AppCompatTextView tvRankingNum, @NonNull AppCompatTextView tvRankingTaskNum) {
    this.rootView = rootView;
    this.ivRankingAvatar = ivRankingAvatar;
    this.ivRankingNum = ivRankingNum;
    this.tvRankingLikeNum = tvRankingLikeNum;
    this.tvRankingName = tvRankingName;
    this.tvRankingNum = tvRankingNum;
    this.tvRankingTaskNum = tvRankingTaskNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below through addView, so the
    // value returned is always the inflated root.
    View root = inflater.inflate(R.layout.item_task_ranking, parent, false);
    // With attachToParent true, a null parent cannot be used, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six ids in declaration order. For example, if both iv_ranking_num and
   * tv_ranking_name are missing, only iv_ranking_num is reported, because the first failed check
   * ends the search.
   */
  @NonNull
  public static ItemTaskRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw, and id keeps the value of the lookup that
    // failed.
    missingId: {
      id = R.id.iv_ranking_avatar;
      ShapeableImageView ivRankingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ranking_num;
      AppCompatImageView ivRankingNum = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingNum == null) {
        break missingId;
      }

      id = R.id.tv_ranking_like_num;
      AppCompatTextView tvRankingLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_ranking_name;
      AppCompatTextView tvRankingName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingName == null) {
        break missingId;
      }

      id = R.id.tv_ranking_num;
      AppCompatTextView tvRankingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingNum == null) {
        break missingId;
      }

      id = R.id.tv_ranking_task_num;
      AppCompatTextView tvRankingTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingTaskNum == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ItemTaskRankingBinding((ConstraintLayout) rootView, ivRankingAvatar, ivRankingNum,
          tvRankingLikeNum, tvRankingName, tvRankingNum, tvRankingTaskNum);
    }
    // The resource name of the failed id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
