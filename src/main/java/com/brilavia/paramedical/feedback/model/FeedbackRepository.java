/*
 * A single, lazily created repository that forwards both feedback calls unchanged to one
 * FeedbackDataSource.
 */
package com.brilavia.paramedical.feedback.model;

import com.brilavia.abase.mvvm.model.base.BaseRepository;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.feedback.contract.FeedbackContract;
import com.brilavia.paramedical.main.model.entity.OssSignature;

import io.reactivex.rxjava3.core.Observable;

public class FeedbackRepository extends BaseRepository implements FeedbackContract.Model {

    private static FeedbackRepository instance;

    private FeedbackContract.DataSource dataSource;

    private FeedbackRepository() {
        // The data source is fixed at construction, and nothing here replaces it.
        dataSource = new FeedbackDataSource();
    }

    public static FeedbackRepository getInstance() {
        // Double-checked creation: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both passed the outer test from each building a
        // repository.
        if (instance == null) {
            synchronized (FeedbackRepository.class) {
                if (instance == null) {
                    instance = new FeedbackRepository();
                }
            }
        }

        return instance;
    }

    @Override
    public Observable<BaseResponse> postFeedback(Params params) {
        return dataSource.postFeedback(params);
    }

    @Override
    public Observable<BaseResponse<OssSignature>> getSignature() {
        return dataSource.getSignature();
    }
}
