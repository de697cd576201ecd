/*
 * Shared, lazily created repository for ranking data that forwards each call to a
 * RankingDataSource built in its private constructor. No caching or transformation happens here,
 * so callers get the data source's IO-scheduled Observables unchanged.
 */
package com.brilavia.paramedical.ranking.model;

import com.brilavia.abase.mvvm.model.base.BaseRepository;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.ranking.contract.RankingContract;
import com.brilavia.paramedical.ranking.model.entity.RankingDataEntity;

import java.util.Objects;

import io.reactivex.rxjava3.core.Observable;

public class RankingRepository extends BaseRepository implements RankingContract.Model {
    /**
     * Typed as the DataSource interface, so a different source can be set in the constructor
     * without changing the forwarding methods.
     */
    private RankingContract.DataSource dataSource;

    private RankingRepository() {
        dataSource = new RankingDataSource();
    }

    private static RankingRepository instance;

    public static RankingRepository getInstance() {
        // The outer check skips the lock once an instance exists; the inner check stops a thread
        // that waited on the lock from building a second instance.
        if (Objects.isNull(instance)) {
            synchronized (RankingRepository.class) {
                if (Objects.isNull(instance)) {
                    instance = new RankingRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 获取排行榜数据
     */
    @Override
    public Observable<BaseResponse<RankingDataEntity>> getRankingList(Params params) {
        return dataSource.getRankingList(params);
    }

    /**
     * 点赞
     */
    @Override
    public Observable<BaseResponse> putRankingLike(Params params) {
        return dataSource.putRankingLike(params);
    }
}
