/*
 * Loads the ranking list and sends like requests through the ranking repository, then publishes
 * the results as LiveData for the view to observe. Each request is delivered on the Android main
 * thread. On success, the result goes to rankingList or likePosition; on failure, it goes to the
 * inherited error handler.
 */
package com.brilavia.paramedical.ranking.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.viewmodel.CommonViewModel;
import com.brilavia.paramedical.ranking.contract.RankingContract;
import com.brilavia.paramedical.ranking.model.RankingRepository;
import com.brilavia.paramedical.ranking.model.entity.RankingDataEntity;
import com.brilavia.paramedical.ranking.model.entity.RankingEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

public class RankingViewModel extends CommonViewModel<RankingContract.Model> {

    /**
     * 获取信息数据源
     */
    public MutableLiveData<List<RankingEntity>> rankingList = new MutableLiveData<>();

    /**
     * 用户点击点赞的数据位置变更
     */
    public MutableLiveData<Integer> likePosition = new MutableLiveData<>();

    public RankingViewModel(Application application) {
        super(application);
    }

    /**
     * 在 ViewModel 中创建 Model
     */
    @Override
    protected RankingContract.Model onCreateModel() {
        return RankingRepository.getInstance();
    }

    public void getRankingList(Params params) {
        mModel.getRankingList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<RankingDataEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<RankingDataEntity> rankingDataEntity) {
                        // Only the list inside the response data is published, so observers get
                        // the list and not the whole response.
                        rankingList.postValue(rankingDataEntity.getData().getRankingList());
                    }
                },throwable -> {
                    // On failure, rankingList keeps whatever value it held before.
                    error(throwable);
                });
    }

    public void putRankingLike(Params params, int position) {
        mModel.putRankingLike(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Publishes the position the caller passed in, not server data, so the
                        // view can refresh just that row. A failed like leaves likePosition
                        // unchanged.
                        likePosition.postValue(position);
                    }
                },throwable -> {
                    error(throwable);
                });
    }

}
