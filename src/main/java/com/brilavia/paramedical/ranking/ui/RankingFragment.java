/*
 * Shows the ranking board with three period tabs, a pull-to-refresh list and a panel for the
 * logged-in account's own entry. Tab clicks and refreshes write a time window into Params and ask
 * RankingViewModel for the list. The rankingList LiveData then fills the adapter and finds the
 * user's row to fill the panel. Like taps send the target uid plus a position, -1 for the panel,
 * and when likePosition emits that position the liked flag and count are flipped locally.
 * myRankingIndex ties the panel to its row in the adapter.
 */
package com.brilavia.paramedical.ranking.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.Constants;
import com.brilavia.paramedical.common.GenderEnum;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.databinding.FragmentRankingBinding;
import com.brilavia.paramedical.login.model.AccountEntity;
import com.brilavia.paramedical.ranking.model.entity.RankingEntity;
import com.brilavia.paramedical.ranking.viewmodel.RankingViewModel;

import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.util.Objects;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class RankingFragment extends CommonFragment<RankingViewModel> {
    public static final String TAG = RankingFragment.class.getSimpleName();
    private FragmentRankingBinding binding;
    private RankingAdapter adapter;
    /**
     * Values set on this Params stay between calls, which is how a refresh passing nulls reuses
     * the window the last tab set.
     */
    private Params params = Params.getInstance();

    /**
     * Every date bound below is computed once, when the fragment is created, from this date; the
     * bounds do not move if the screen stays open past midnight.
     */
    private LocalDate toDate = LocalDate.now();
    private WeekFields weekFields = WeekFields.ISO;
    private String nowDay = toDate.format(Constants.dateFormat);

    private String monthFirstDay = toDate.with(TemporalAdjusters.firstDayOfMonth()).format(Constants.dateFormat);
    private String monthLastDay = toDate.with(TemporalAdjusters.lastDayOfMonth()).format(Constants.dateFormat);
    /**
     * ISO weeks start on Monday, so day-of-week 1 and 7 give this week's Monday and Sunday; on a
     * Wednesday the window runs from two days back to four days ahead.
     */
    private String weekFirstDay = toDate.with(weekFields.dayOfWeek(), 1).format(Constants.dateFormat);
    private String weekLastDay = toDate.with(weekFields.dayOfWeek(), 7).format(Constants.dateFormat);

    /**
     * Order matters: the tab click switch maps index 0, 1 and 2 to the day, week and month
     * windows.
     */
    private int[] tabTitles = {R.string.day_sun, R.string.week, R.string.month};

    private final String DEFAULT_ZERO_NUM = "0";
    private final String DEFAULT_ONE_NUM = "1";

    /**
     * The account is read once; its uid is matched against each row's workUserId to find the
     * user's own entry.
     */
    private AccountEntity account = CacheHelper.getAccount();

    /**
     * This is the adapter position of the user's row in the current list, or -1 when the user is
     * not listed; a panel like tap is ignored while it is -1.
     */
    private int myRankingIndex = -1;

    @Override
    protected Class<RankingViewModel> onBindViewModel() {
        return RankingViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewModel.rankingList.observe(this, list -> {
            // Reset before searching, so an index from an earlier list never points into the new
            // one.
            myRankingIndex = -1;

            adapter.setNewInstance(list);
            binding.refreshLayout.finishRefresh();
            // The new list replaces the old one entirely, so the view jumps back to the top.
            binding.recyclerView.scrollToPosition(0);

            // 我的排行信息
            if (list.isEmpty()) {
                initDefaultMyRankingInfo();
                return;
            }

            // Ids are compared as primitive longs because comparing the boxed values with == would
            // test identity. The first match fills the panel with that row's rank, likes, task
            // count and liked state.
            for (int i = 0; i < list.size(); i++) {
                RankingEntity data = list.get(i);
                if (account.getUid().longValue() == data.getWorkUserId().longValue()) {
                    myRankingIndex = i;
                    binding.tvMyRankingNum.setText(data.getSort().intValue() + "");
                    binding.tvMyRankingLikeNum.setText(data.getLikeCount().intValue() + "");
                    binding.tvMyTaskNum.setText(data.getTaskOrderCount().intValue() + "");
                    binding.tvMyRankingLikeNum.setSelected(data.isLike());
                    break;
                }
            }

            // When the user is not on the board, the panel shows one past the last row's rank: if
            // the last sort is 20 it shows 21, with zero likes and tasks and a hidden like
            // counter.
            if (myRankingIndex == -1) {
                initDefaultMyRankingInfo();
                RankingEntity data = list.get(list.size() - 1);
                binding.tvMyRankingNum.setText(String.valueOf(data.getSort() + 1));
            } else
                binding.tvMyRankingLikeNum.setVisibility(View.VISIBLE);
        });

        // Position -1 means the panel was tapped, so the row is taken from myRankingIndex. In both
        // branches the flag is toggled and the count moves the same way: unliked with 5 likes
        // becomes liked with 6.
        mViewModel.likePosition.observe(this, position -> {
            if (position == -1) { // 点击了我的排行模块
                RankingEntity data = adapter.getItem(myRankingIndex);
                data.setLike(!data.isLike());
                data.setLikeCount(data.isLike() ? data.getLikeCount() + 1 : data.getLikeCount() - 1);
                adapter.notifyDataSetChanged();

                // The panel is toggled rather than copied from data, so it stays in step only
                // because both took the same isLike value when the list arrived.
                binding.tvMyRankingLikeNum.setSelected(!binding.tvMyRankingLikeNum.isSelected());
                binding.tvMyRankingLikeNum.setText(data.getLikeCount().intValue() + "");
            } else {
                RankingEntity data = adapter.getItem(position);
                data.setLike(!data.isLike());
                data.setLikeCount(data.isLike() ? data.getLikeCount() + 1 : data.getLikeCount() - 1);
                adapter.notifyDataSetChanged();

                // A row tap on the user's own entry must also refresh the panel, which shows that
                // same entry.
                if (account.getUid().longValue() == data.getWorkUserId().longValue()) { // 点击的正好是我的排行榜
                    binding.tvMyRankingLikeNum.setSelected(!binding.tvMyRankingLikeNum.isSelected());
                    binding.tvMyRankingLikeNum.setText(data.getLikeCount().intValue() + "");
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is held in a field until onDestroyView clears it.
        binding = FragmentRankingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView creates the adapter that initListener attaches handlers to and
        // installs the refresh listener that initData's autoRefresh fires.
        initToolbar();
        initView();
        initData();
        initListener();
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(RouterHelper::back);
    }

    private void initData() {
        // Without an account, the panel is not filled and no automatic load starts.
        if (Objects.isNull(account))
            return;

        boolean isFemale = Objects.nonNull(CacheHelper.getIdentity())
                && GenderEnum.MALE.getCode().equals(CacheHelper.getIdentity().getGender());
        int defaultRes = isFemale ? R.drawable.ic_avatar_female_64dp : R.drawable.ic_avatar_male_64dp;

        // 我的排行榜信息
        Glide.with(getContext())
                .load(account.getAvatar())
                .apply(new RequestOptions()
                        .transform(new RoundedCorners(Utils.dp2px(getContext(), 4f)))
                        .placeholder(defaultRes)
                        .error(defaultRes))
                .into(binding.ivMyRankingAvatar);

        binding.tvMyRankingName.setText(CacheHelper.getAccount().getNickname());
        initDefaultMyRankingInfo();

        // This fires the refresh listener, which loads with whatever window Params holds, or
        // today's window if Params holds none.
        binding.refreshLayout.autoRefresh();
    }

    private void initView() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Passing nulls keeps the window already in Params, so pull-to-refresh reloads the
            // currently selected tab.
            getRankingList(null, null);
        });
        binding.refreshLayout.setEnableLoadMore(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter = new RankingAdapter());
        // The adapter shows this layout when it is given a list with no items.
        adapter.setEmptyView(R.layout.state_empty);


        // tab
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the three titles evenly across the width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TabPagerTitleView titleView = new TabPagerTitleView(getContext());
                titleView.setNormalColor(ContextCompat.getColor(getContext(), R.color.default_text_666));
                titleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.white));
                titleView.setBackgroundResource(R.drawable.selector_ranking_tabitem_selected);
                titleView.setText(tabTitles[index]);
                titleView.setTextSize(16);
                titleView.setOnClickListener(v -> {
                    // No ViewPager drives the navigator, so the selection is pushed by hand to
                    // update the title states before loading that tab's window.
                    binding.miTabs.onPageSelected(index);
                    switch (index) {
                        case 0:
                            getRankingList(nowDay, nowDay);
                            break;
                        case 1:
                            getRankingList(weekFirstDay, weekLastDay);
                            break;
                        case 2:
                            getRankingList(monthFirstDay, monthLastDay);
                            break;
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // There is no indicator line; the selected look comes from the title background
                // selector and TabPagerTitleView's selected state.
                return null;
            }
        });

        binding.miTabs.setNavigator(commonNavigator);
    }

    private void initListener() {
        // 点赞
        adapter.addChildClickViewIds(R.id.tv_ranking_like_num);
        // Only the like counter is a clickable child; the row's workUserId becomes the target uid,
        // and the position is passed along so the result can update that row.
        adapter.setOnItemChildClickListener((_adapter, view, position) -> {
            // 发起请求
            params.uid = adapter.getItem(position).getWorkUserId();
            mViewModel.putRankingLike(params, position);
        });

        // 我的排行
        binding.tvMyRankingLikeNum.setOnClickListener(v -> {
            // 1. 判断位置
            if (myRankingIndex == -1)
                return;

            // 2. 发起请求
            params.uid = account.getUid();
            // Panel taps send -1 as the position, and the likePosition observer maps it back to
            // myRankingIndex, which the early return guarantees is set.
            mViewModel.putRankingLike(params, -1);
        });
    }

    private void getRankingList(String startTime, String endTime) {
        // Non-empty dates become a full-day window: a start and end of d yield "d 00:00:00" and "d
        // 23:59:59".
        if (!TextUtils.isEmpty(startTime))
            params.startTime = startTime + " 00:00:00";

        if (!TextUtils.isEmpty(endTime))
            params.endTime = endTime + " 23:59:59";

        // Null arguments leave the earlier values in place; only when both are still empty does it
        // fall back to today.
        if (TextUtils.isEmpty(params.startTime) && TextUtils.isEmpty(params.endTime)) {
            params.startTime = nowDay + " 00:00:00";
            params.endTime = nowDay + " 23:59:59";
        }
        mViewModel.getRankingList(params);
    }

    /**
     * 提供默认值
     */
    private void initDefaultMyRankingInfo() {
        // Resets the panel to rank 1 with zero likes and tasks, and hides the like counter so a
        // user without a row cannot tap it.
        binding.tvMyRankingLikeNum.setText(DEFAULT_ZERO_NUM);
        binding.tvMyRankingLikeNum.setSelected(false);
        binding.tvMyRankingLikeNum.setVisibility(View.INVISIBLE);
        binding.tvMyRankingNum.setText(DEFAULT_ONE_NUM);
        binding.tvMyTaskNum.setText(DEFAULT_ZERO_NUM);
    }

    @Override
    public void error(BaseResponse response) {
        super.error(response);
        // Besides the base handling, the server's message is shown in a snackbar.
        DialogHelper.snackbar(getView(), response.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not held, since the fragment can outlive its
        // view.
        binding = null;
    }
}
