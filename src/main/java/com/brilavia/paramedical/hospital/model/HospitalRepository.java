/*
 * Provides a single, lazily created repository that forwards every hospital request to a
 * HospitalDataSource. It adds no caching or transformation, so each Observable it returns is
 * exactly the one the data source built. View models get it through getInstance and never
 * construct it directly.
 */
package com.brilavia.paramedical.hospital.model;

import com.brilavia.abase.mvvm.model.base.BaseRepository;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.hospital.contract.HospitalContract;
import com.brilavia.paramedical.hospital.model.entity.OrganizationEntity;
import com.brilavia.paramedical.worker.model.entity.PostEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class HospitalRepository extends BaseRepository implements HospitalContract.Model {
    /**
     * Created once in the private constructor; every forwarding method delegates to it.
     */
    private HospitalContract.DataSource dataSource;
    private static HospitalRepository instance;

    private HospitalRepository() {
        dataSource = new HospitalDataSource();
    }

    /**
     * On the first call the instance is still null, so the thread takes the class lock and checks
     * again before constructing. Two threads that both saw null therefore still create only one
     * repository; after that, calls return the instance without locking.
     */
    public static HospitalRepository getInstance() {
        if (instance == null) {
            synchronized (HospitalRepository.class) {
                if (instance == null) {
                    instance = new HospitalRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Pure pass-through; the Observable from the data source already subscribes on the io
     * scheduler.
     */
    @Override
    public Observable<BaseResponse<List<HospitalEntity>>> getHospitals(Params params) {
        return dataSource.getHospitals(params);
    }

    @Override
    public Observable<BaseResponse<HospitalEntity>> getHospital(Params params) {
        return dataSource.getHospital(params);
    }

    @Override
    public Observable<BaseResponse<List<OrganizationEntity>>> getOrganizations(Params params) {
        return dataSource.getOrganizations(params);
    }

    @Override
    public Observable<BaseResponse<List<PostEntity>>> getPosts(Params params) {
        return dataSource.getPosts(params);
    }

    @Override
    public Observable<BaseResponse> postApply(Params params) {
        return dataSource.postApply(params);
    }
}
