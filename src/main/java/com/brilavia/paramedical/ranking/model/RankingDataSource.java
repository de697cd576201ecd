/*
 * Turns RankingContract calls into network requests by picking the needed fields out of Params and
 * calling the ApiRanking service from HttpHelper. Each returned Observable subscribes on the IO
 * scheduler so the request runs off the main thread. The thread that results are observed on is
 * left to the caller.
 */
package com.brilavia.paramedical.ranking.model;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.ranking.contract.ApiRanking;
import com.brilavia.paramedical.ranking.contract.RankingContract;
import com.brilavia.paramedical.ranking.model.entity.RankingDataEntity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RankingDataSource implements RankingContract.DataSource {
    /**
     * 获取排行榜数据
     */
    @Override
    public Observable<BaseResponse<RankingDataEntity>> getRankingList(Params params) {
        // Both strings are passed through as-is; RankingFragment has already added the time-of-day
        // suffixes.
        return HttpHelper.getService(ApiRanking.class).getRankingList(params.startTime, params.endTime)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 点赞
     */
    @Override
    public Observable<BaseResponse> putRankingLike(Params params) {
        // Only params.uid is read; it becomes the path segment naming the user being liked.
        return HttpHelper.getService(ApiRanking.class).putRankingLike(params.uid)
                .subscribeOn(Schedulers.io());
    }
}
