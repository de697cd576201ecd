/*
 * Binds each RankingEntity to an item_task_ranking row. Ranks up to 3 show a medal image in place
 * of the number, and ranks 1 and 2 also get a stroke around the avatar. The like counter's
 * selected state mirrors whether the entry is liked. RankingFragment registers that counter as a
 * clickable child.
 */
package com.brilavia.paramedical.ranking.ui;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.abase.common.BaseRecyclerViewAdapter;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.ranking.model.entity.RankingEntity;
import com.google.android.material.imageview.ShapeableImageView;

public class RankingAdapter extends BaseRecyclerViewAdapter<RankingEntity, BaseViewHolder> {
    public RankingAdapter() {
        super(R.layout.item_task_ranking);
    }

    @Override
    protected void convert(BaseViewHolder holder, RankingEntity data) {
        // sort is the rank that drives the medal, stroke and number; unboxing it here throws if
        // the entity carries no rank.
        int sort = data.getSort();
        ShapeableImageView ivRankingAvatar = holder.getView(R.id.iv_ranking_avatar);
        AppCompatTextView tvRankingLikeNum = holder.getView(R.id.tv_ranking_like_num);

        // The male default avatar serves as both the placeholder and the error image, and corners
        // are rounded by 4dp converted to pixels.
        Glide.with(getContext())
                .load(data.getAvatar())
                .apply(new RequestOptions()
                        .transform(new RoundedCorners(Utils.dp2px(getContext(), 4f)))
                        .placeholder(R.drawable.ic_avatar_male_64dp)
                        .error(R.drawable.ic_avatar_male_64dp))
                .into(ivRankingAvatar);

        // The selected state lets the counter show liked and unliked entries differently.
        tvRankingLikeNum.setSelected(data.isLike());

        // Width is 6 for sort up to 2 and 0 from 3 upward; the colour is still set on every bind,
        // so a recycled row never keeps the previous row's colour.
        ivRankingAvatar.setStrokeWidth(sort > 2 ? 0 : 6f);
        ivRankingAvatar.setStrokeColorResource(
                sort == 1 ? R.color.first_stroke_col
                        : sort == 2 ? R.color.second_stroke_col
                        : R.color.third_stroke_col);

        // The medal is visible for sort <= 3 and the number for sort >= 4, so exactly one shows
        // for any rank: sort 3 shows ic_ranking_third, and sort 7 shows the text "7".
        holder.setText(R.id.tv_ranking_name, data.getWorkUserName())
                .setText(R.id.tv_ranking_num, String.valueOf(sort))
                .setText(R.id.tv_ranking_task_num, data.getTaskOrderCount().intValue() + "")
                .setText(R.id.tv_ranking_like_num, data.getLikeCount().intValue() + "")
                .setImageResource(R.id.iv_ranking_num,
                        sort == 1 ? R.drawable.ic_ranking_first :
                                sort == 2 ? R.drawable.ic_ranking_second : R.drawable.ic_ranking_third)
                .setGone(R.id.iv_ranking_num, !(sort <= 3))
                .setGone(R.id.tv_ranking_num, !(sort >= 4));
    }
}
