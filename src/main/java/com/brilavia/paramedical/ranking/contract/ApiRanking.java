/*
 * Declares the Retrofit endpoints for the ranking board. A GET fetches ranking data for a time
 * window passed as two query parameters, and a PUT records a like for the user whose id fills the
 * path. Both return RxJava Observables of the shared BaseResponse wrapper.
 */
package com.brilavia.paramedical.ranking.contract;

import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.ranking.model.entity.RankingDataEntity;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * RankingDataSource obtains the implementation of this interface through HttpHelper.getService.
 */
public interface ApiRanking {
    /**
     * 获取排行榜数据
     * @param startTime startTime
     * @param endTime endTime
     * @return BaseResponse<RankingDataEntity>
     */
    @GET("/worker/v1/tasks/orders/rankingList")
    Observable<BaseResponse<RankingDataEntity>> getRankingList(@Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * 点赞
     * @param uid beLikeUserId
     * @return BaseResponse
     */
    @PUT("/worker/v1/tasks/orders/like/{beLikeUserId}")
    Observable<BaseResponse> putRankingLike(@Path("beLikeUserId") Long uid);
}
