/*
 * Single process-wide instance that backs the navigation model. It forwards every call unchanged
 * to a NavigationDataSource created along with it.
 */
package com.brilavia.paramedical.navigation.model;

import com.brilavia.abase.mvvm.model.base.BaseRepository;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.hospital.model.entity.ApplysHospitalEntity;
import com.brilavia.paramedical.navigation.contract.NavigationContract;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class NavigationRepository extends BaseRepository implements NavigationContract.Model {

    /**
     * Created in the private constructor and owned by this repository for its whole life.
     */
    private NavigationContract.DataSource dataSource;

    private static NavigationRepository instance;

    private NavigationRepository() {
        dataSource = new NavigationDataSource();
    }

    /**
     * Lazily created with double-checked locking. The outer check skips the lock once the instance
     * exists, and the inner check stops two threads that both saw null from each building an
     * instance.
     */
    public static NavigationRepository getInstance() {
        if (null == instance) {
            synchronized (NavigationRepository.class) {
                if (null == instance) {
                    instance = new NavigationRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<List<HospitalEntity>>> getHospitals(Params params) {
        return dataSource.getHospitals(params);
    }

    @Override
    public Observable<BaseResponse<List<ApplysHospitalEntity>>> getApplysHospitals(Params params) {
        return dataSource.getApplysHospitals(params);
    }

}
