/*
 * Backs the OA apply form: it loads modules, instances, the user's recruit date and a module's
 * approval flow, and it submits or updates applications. Each request goes through the repository
 * singleton, is observed on the main thread and is sent to error on failure. Results go to
 * separate LiveData fields, so the screen can react to each request on its own. Submits and
 * updates carry no data back; they only fire commitStatus.
 */
package com.brilavia.paramedical.oa.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.model.entity.BaseEntity;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.viewmodel.CommonViewModel;
import com.brilavia.paramedical.oa.contract.OaContract;
import com.brilavia.paramedical.oa.entity.OaApplyLogEntity;
import com.brilavia.paramedical.oa.entity.OaApplyProcessEntity;
import com.brilavia.paramedical.oa.entity.OaAuditModuleEntity;
import com.brilavia.paramedical.oa.entity.OaInstanceEntity;
import com.brilavia.paramedical.oa.model.OaRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class OaApplyViewModel extends CommonViewModel<OaContract.Model> {
    /**
     * Void carries no value: observers treat any emission as the signal that a submit or update
     * finished.
     */
    public MutableLiveData<Void> commitStatus = new MutableLiveData<>();
    public MutableLiveData<OaApplyLogEntity> applyLog = new MutableLiveData<>();
    public MutableLiveData<List<BaseEntity>> moduleList = new MutableLiveData<>();
    public MutableLiveData<List<OaInstanceEntity>> instanceList = new MutableLiveData<>();
    public MutableLiveData<List<OaApplyProcessEntity>> applyProcessList = new MutableLiveData<>();
    /**
     * Holds only the recruit date string taken from the user info response, not the whole record.
     */
    public MutableLiveData<String> userRecruitDate = new MutableLiveData<>();

    public OaApplyViewModel(Application application) {
        super(application);
    }

    @Override
    protected OaContract.Model onCreateModel() {
        return OaRepository.getInstance();
    }

    public void postUserApply(final Params params) {
        mModel.postUserApply(params).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // null is the only value a Void LiveData can hold; the emission itself is
                        // what matters.
                        commitStatus.postValue(null);
                    }
                }, this::error);
    }

    public void getModules() {
        mModel.getModules().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<List<BaseEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<BaseEntity>> response) {
                        moduleList.postValue(response.getData());
                    }
                }, this::error);
    }

    public void getInstances() {
        mModel.getInstances().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<List<OaInstanceEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<OaInstanceEntity>> response) {
                        instanceList.postValue(response.getData());
                    }
                }, this::error);
    }

    public void getUserInfo(final String userId) {
        mModel.getUserInfo(userId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<OaApplyLogEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<OaApplyLogEntity> response) {
                        // Only the recruit date is kept; other fields of the returned record are
                        // dropped.
                        userRecruitDate.postValue(response.getData().getRecruitDate());
                    }
                }, this::error);
    }

    /**
     * Turns a module's flow detail into one flat list for display, with promoters first, then
     * approvers, then cc recipients.
     */
    public void getModuleFlowDetail(final String moduleId) {
        mModel.getModuleFlowDetail(moduleId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<OaAuditModuleEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<OaAuditModuleEntity> response) {
                        // The order of the three blocks below sets the display order of the
                        // entries in the list.
                        List<OaApplyProcessEntity> processEntityList = new ArrayList<>();
                        // A null list is skipped, so its role just adds no rows. For example, one
                        // promoter, two approvers and a null cc list give three entries.
                        if (Objects.nonNull(response.getData().getPromoterList())) {
                            processEntityList.addAll(response.getData().getPromoterList().stream()
                                    .map(promotersEntity -> {
                                        OaApplyProcessEntity entity = new OaApplyProcessEntity();
                                        // Each entry's title is the localized role label from
                                        // resources, and its name is the user's name.
                                        entity.setApplyProcessTitle(getApplication().getString(R.string.start_person));
                                        entity.setApplyProcessName(promotersEntity.getUserName());
                                        return entity;
                                    }).collect(Collectors.toList()));
                        }
                        if (Objects.nonNull(response.getData().getApproverList())) {
                            processEntityList.addAll(response.getData().getApproverList().stream()
                                    .map(approversEntity -> {
                                        OaApplyProcessEntity entity = new OaApplyProcessEntity();
                                        entity.setApplyProcessTitle(getApplication().getString(R.string.approver_person));
                                        entity.setApplyProcessName(approversEntity.getUserName());
                                        return entity;
                                    }).collect(Collectors.toList()));
                        }
                        if (Objects.nonNull(response.getData().getCcList())) {
                            processEntityList.addAll(response.getData().getCcList().stream()
                                    .map(ccEntity -> {
                                        OaApplyProcessEntity entity = new OaApplyProcessEntity();
                                        entity.setApplyProcessTitle(getApplication().getString(R.string.cc_person));
                                        entity.setApplyProcessName(ccEntity.getUserName());
                                        return entity;
                                    }).collect(Collectors.toList()));
                        }

                        // The list is posted even when all three sources are null, so observers
                        // then get an empty list.
                        applyProcessList.postValue(processEntityList);
                    }
                }, this::error);
    }

    /**
     * The result is posted to applyLog, so observers get the single record returned by the examine
     * call.
     */
    public void putExamine(final Params params) {
        mModel.putExamine(params).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<OaApplyLogEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<OaApplyLogEntity> response) {
                        applyLog.postValue(response.getData());
                    }
                }, this::error);
    }

    public void putApplys(final Params params) {
        // This shares commitStatus with postUserApply, so an observer can't tell whether a new
        // submit or an update has finished.
        mModel.putApplys(params).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        commitStatus.postValue(null);
                    }
                }, this::error);
    }
}
