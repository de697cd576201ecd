/*
 * Defines the task module's MVVM contract: a ViewModel marker and a Model that is simply the
 * DataSource. The DataSource declares the network operations a task repository must offer. Most
 * mirror ApiTask, but the paged list calls take a single Params object in place of the separate
 * page, pageSize and status values.
 */
package com.brilavia.paramedical.task.contract;

import com.brilavia.abase.mvvm.contract.base.BaseContract;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.task.entity.SelectItemEntity;
import com.brilavia.paramedical.task.entity.TaskOrderEntity;
import com.brilavia.paramedical.task.entity.UserEntity;
import com.brilavia.paramedical.task.entity.WorkEntity;
import com.brilavia.paramedical.task.entity.WorkTypeEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface TaskContract {

    interface ViewModel extends BaseContract.ViewModel {
    }

    /**
     * Adds nothing to DataSource, so any DataSource implementation already satisfies the Model
     * side of the contract.
     */
    interface Model extends DataSource{
    }

    interface DataSource extends BaseContract.Model{

        Observable<BaseResponse<List<SelectItemEntity>>> getInspections(String key);
        Observable<BaseResponse<List<UserEntity>>> getUsers(long postId, String key);
        /**
         * The paging values arrive packed in Params; whoever implements this must turn them into
         * the page and pageSize query values ApiTask expects.
         */
        Observable<BaseResponse<List<TaskOrderEntity>>> getTaskOrderPublish(Params params);
        Observable<BaseResponse> postRegister(Params params);
        Observable<BaseResponse<List<TaskOrderEntity>>> getMyTaskOrders(Params params);
        Observable<BaseResponse<List<TaskOrderEntity>>> getTaskOrderRegisters(Params params);
        Observable<BaseResponse<List<WorkTypeEntity>>> getWorkTypes();
        Observable<BaseResponse<List<WorkEntity>>> getWorks(long typeId);
        /**
         * The parameter is named taskOrderId here, while the matching ApiTask method sends it as
         * the uid query value.
         */
        Observable<BaseResponse<List<SelectItemEntity>>> getWorkPosts(long taskOrderId);
        Observable<BaseResponse<List<SelectItemEntity>>> getWorksFromsDepartments(long uid);
        Observable<BaseResponse<List<SelectItemEntity>>> getWorksFromsPosts(long departmentId, String key);

    }
}
