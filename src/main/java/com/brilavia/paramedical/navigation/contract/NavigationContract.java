/*
 * Groups the navigation feature's interfaces. The view-model interface is an empty marker, and the
 * data source fetches paged hospital lists and hospital join applications as RxJava streams. The
 * model adds nothing and inherits those calls, so a repository can forward them straight to a data
 * source.
 */
package com.brilavia.paramedical.navigation.contract;

import com.brilavia.abase.mvvm.contract.base.BaseContract;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.hospital.model.entity.ApplysHospitalEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface NavigationContract {

    interface ViewModel extends BaseContract.View {

    }

    interface DataSource extends BaseContract.Model {

        Observable<BaseResponse<List<HospitalEntity>>> getHospitals(Params params);

        Observable<BaseResponse<List<ApplysHospitalEntity>>> getApplysHospitals(Params params);

    }

    interface Model extends DataSource {

    }

}
