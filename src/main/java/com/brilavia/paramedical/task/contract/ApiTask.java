/*
 * Declares the worker-side HTTP endpoints for tasks, task orders, works, posts, departments and
 * inspections as a Retrofit interface. Each method returns an RxJava Observable of BaseResponse,
 * typed with the payload when a body is expected, or raw when only the status matters. Values are
 * bound into the URL with @Path, into the query string with @Query, or sent as a JSON body built
 * from Params. Every path starts with "/", so Retrofit resolves it against the host root of the
 * base URL, not against any path segment the base URL has.
 */
package com.brilavia.paramedical.task.contract;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.task.entity.SelectItemEntity;
import com.brilavia.paramedical.task.entity.TaskOrderEntity;
import com.brilavia.paramedical.task.entity.UserEntity;
import com.brilavia.paramedical.task.entity.WorkEntity;
import com.brilavia.paramedical.task.entity.WorkTypeEntity;
import com.brilavia.paramedical.task.enums.TaskOrderStatusEnum;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiTask {

    /**
     * Lists the users of one post; Retrofit omits the nickname parameter when it is null, so a
     * null filter requests the unfiltered list.
     */
    @GET("/worker/v1/posts/{postId}/users")
    Observable<BaseResponse<List<UserEntity>>> getUsers(@Path("postId") long postId, @Query("nickname") String nickname);

    /**
     * Paged list; page and pageSize are primitive ints, so they are always sent.
     */
    @GET("/worker/v1/tasks/orders/publish")
    Observable<BaseResponse<List<TaskOrderEntity>>> getTaskOrderPublish(@Query("page") int page, @Query("pageSize")
            int pageSize);

    /**
     * Raw BaseResponse: the caller learns only success or failure, not any returned entity.
     */
    @POST("/worker/v1/tasks/orders/posts/registers")
    Observable<BaseResponse> postRegister(@Body Params params);

    /**
     * Targets the v2 route, unlike the other v1 endpoints; the new status travels in the body, not
     * in the path.
     */
    @PUT("/worker/v2/tasks/orders/{uid}")
    Observable<BaseResponse> putTaskOrderStatus(@Path("uid") long uid,  @Body Params params);

    @PUT("/worker/v1/tasks/receive/{orderId}")
    Observable<BaseResponse> putTaskReceive(@Path("orderId") Long orderId);

    @GET("/worker/v1/tasks/orders/my/admitted")
    Observable<BaseResponse<List<TaskOrderEntity>>> getMyTaskAdmitted();

    /**
     * The enum status is written into the query string as its string form, and a null status
     * leaves the filter out.
     */
    @GET("/worker/v1/tasks/orders/registers")
    Observable<BaseResponse<List<TaskOrderEntity>>> getTaskOrderRegisters(@Query("page") int page, @Query("pageSize")
            int pageSize, @Query("status")TaskOrderStatusEnum status);

    @GET("/worker/v1/tasks/orders/my")
    Observable<BaseResponse<List<TaskOrderEntity>>> getMyTaskOrders(@Query("page") int page, @Query("pageSize") int pageSize, @Query("status")TaskOrderStatusEnum status);

    @GET("/worker/v1/works/types")
    Observable<BaseResponse<List<WorkTypeEntity>>> getWorkTypes();

    @GET("/worker/v1/works")
    Observable<BaseResponse<List<WorkEntity>>> getWorks(@Query("typeId")long typeId);

    @GET("/worker/v1/works/posts")
    Observable<BaseResponse<List<SelectItemEntity>>> getWorkPosts(@Query("uid") long uid);

    @GET("/worker/v1/works/to/departments")
    Observable<BaseResponse<List<SelectItemEntity>>> getWorksFromsDepartments(@Query("uid") long uid);

    /**
     * Both the department uid and the postName text filter are query parameters; a null postName
     * is dropped from the URL.
     */
    @GET("/worker/v1/works/to/posts")
    Observable<BaseResponse<List<SelectItemEntity>>> getWorksFromsPosts(@Query("uid") long uid, @Query
            ("postName") String postName);

    @GET("/worker/v1/inspections")
    Observable<BaseResponse<List<SelectItemEntity>>> getInspections(@Query("name") String name);

}
