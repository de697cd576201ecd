/*
 * Defines the ranking contract, where the repository and the network source share one DataSource
 * method set.
 */
package com.brilavia.paramedical.ranking.contract;

import com.brilavia.abase.mvvm.contract.base.BaseContract;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.ranking.model.entity.RankingDataEntity;

import io.reactivex.rxjava3.core.Observable;

public interface RankingContract {
    /**
     * Model adds nothing to DataSource, so the repository can forward each call unchanged.
     */
    interface Model extends DataSource {}

    interface ViewModel extends BaseContract.ViewModel {}

    /**
     * Inputs come from Params: startTime and endTime for the list, uid for the like.
     */
    interface DataSource extends BaseContract.Model {
        /**
         * 获取排行榜数据
         */
        Observable<BaseResponse<RankingDataEntity>> getRankingList(Params params);

        /**
         * 点赞
         */
        Observable<BaseResponse> putRankingLike(Params params);
    }
}
