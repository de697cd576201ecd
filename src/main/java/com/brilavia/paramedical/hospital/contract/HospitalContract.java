/*
 * Groups the contracts of the hospital feature: Model extends DataSource, so a repository and a
 * network data source share one method set. Each method takes a single Params bundle, and the
 * implementation reads only the fields that its request needs.
 */
package com.brilavia.paramedical.hospital.contract;

import com.brilavia.abase.mvvm.contract.base.BaseContract;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.hospital.model.entity.OrganizationEntity;
import com.brilavia.paramedical.worker.model.entity.PostEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface HospitalContract {

    interface Model extends DataSource {

    }

    interface ViewModel extends BaseContract.ViewModel {

    }

    /**
     * Every method returns an Observable that has not yet been subscribed, so the caller chooses
     * when the request runs and where results are observed.
     */
    interface DataSource extends BaseContract.Model {
        Observable<BaseResponse<List<HospitalEntity>>> getHospitals(Params params);

        Observable<BaseResponse<HospitalEntity>> getHospital(Params params);

        Observable<BaseResponse<List<OrganizationEntity>>> getOrganizations(Params params);

        Observable<BaseResponse<List<PostEntity>>> getPosts(Params params);
        Observable<BaseResponse> postApply(Params params);
    }
}
