/*
 * Repository that all admission callers share as one lazily made instance. It hands each call to
 * an AdmissionDataSource unchanged, so the observables it returns are exactly those of the data
 * source.
 */
package com.brilavia.paramedical.admission.model;

import com.brilavia.abase.mvvm.model.base.BaseRepository;
import com.brilavia.paramedical.admission.contract.AdmissionContract;
import com.brilavia.paramedical.admission.model.entity.AdmissionNoticeEntity;
import com.brilavia.paramedical.admission.model.entity.AdmissionPositionEntity;
import com.brilavia.paramedical.admission.model.entity.AdmissionQrCodeEntity;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.main.model.entity.OssSignature;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * 入院仓库
 */
public class AdmissionRepository extends BaseRepository implements AdmissionContract.Model {
    private static AdmissionRepository instance = null;

    /**
     * Fixed at construction and the only place requests come from, so using a different source
     * means changing the constructor.
     */
    private AdmissionContract.DataSource dataSource;

    private AdmissionRepository() {
        dataSource = new AdmissionDataSource();
    }

    public static AdmissionRepository getInstance() {
        // Checked twice: the first check skips the lock once the instance exists, and the second
        // stops two threads that both saw null from each making one.
        if (instance == null) {
            synchronized (AdmissionRepository.class) {
                if (instance == null) {
                    instance = new AdmissionRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<OssSignature>> getSignature() {
        // Each method passes straight through and adds no caching or threading of its own.
        return dataSource.getSignature();
    }

    @Override
    public Observable<BaseResponse<AdmissionNoticeEntity>> postOcrAdmissionNotice(Params params) {
        return dataSource.postOcrAdmissionNotice(params);
    }

    @Override
    public Observable<BaseResponse<AdmissionQrCodeEntity>> postAddAdmission(Params params) {
        return dataSource.postAddAdmission(params);
    }

    @Override
    public Observable<BaseResponse<List<AdmissionPositionEntity>>> postAdmissionPositions() {
        return dataSource.postAdmissionPositions();
    }

    @Override
    public Observable<BaseResponse> postSendAdmissionTask(Long uid) {
        return dataSource.postSendAdmissionTask(uid);
    }
}
