/*
 * Keeps an upload signature cached, uploads local files straight to object storage with that
 * signature, then submits the resulting URLs as an attendance record, and separately loads
 * attendance lists and behaviour data. Each request is observed on the main thread and its payload
 * is posted to a LiveData. The upload path needs the signature that the constructor requests to be
 * cached first, and postAttendances reuses one Params object across calls.
 */
package com.brilavia.paramedical.attendance.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.brilavia.paramedical.attendance.contract.AttendanceContract;
import com.brilavia.paramedical.attendance.model.AttendanceRepository;
import com.brilavia.paramedical.attendance.model.entity.AttendanceBehaviorEntity;
import com.brilavia.paramedical.attendance.model.entity.AttendanceEntity;
import com.brilavia.paramedical.common.Constants;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.common.viewmodel.CommonViewModel;
import com.brilavia.paramedical.main.contract.ApiMain;
import com.brilavia.paramedical.main.model.entity.OssSignature;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

@SuppressLint("CheckResult")
public class AttendanceViewModel extends CommonViewModel<AttendanceContract.Model> {

    public static final String TAG = "AttendanceViewModel";
    /**
     * One Params object lives as long as the view model, so fields set by an earlier
     * postAttendances call stay set for later ones.
     */
    private Params params = Params.getInstance();
    private MutableLiveData<List<AttendanceEntity>> attendances = new MutableLiveData<>();
    private MutableLiveData<AttendanceEntity> attendanceLog = new MutableLiveData<>();
    public MutableLiveData<AttendanceBehaviorEntity> attendanceBehaviors = new MutableLiveData<>();


    public MutableLiveData<List<AttendanceEntity>> attendances() {
        return attendances;
    }

    public MutableLiveData<AttendanceEntity> attendanceLog() {
        return attendanceLog;
    }

    @Override
    protected AttendanceContract.Model onCreateModel() {
        return AttendanceRepository.getInstance();
    }

    public AttendanceViewModel(Application application) {
        super(application);
        // Requested up front so that a signature is usually cached before postUploadFiles needs
        // it.
        this.getSignature();
    }

    public void getSignature() {
        // Registered with addDisposable, unlike the other requests here, and only a successful
        // response overwrites the cached signature.
        addDisposable(mModel.getSignature().observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.isSuccessful()) {
                CacheHelper.setOssSignature(response.getData());
            }
        }, throwable -> error(throwable)));
    }

    public void getAttendances() {
        mModel.getAttendances().observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<BaseResponse<List<AttendanceEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<List<AttendanceEntity>> response) {
                attendances().postValue(response.getData());
            }
        });
    }

    public void postUploadFiles(List<String> paths) {
        Logger.e("upload==>" + paths);
        OssSignature signature = CacheHelper.getOssSignature();
        // Without a cached signature nothing is uploaded: a new signature is requested and an
        // error is reported, so the caller has to start the upload again once the signature has
        // arrived.
        if (signature == null) {
            getSignature();
            error("获取上传权限");
            return;
        }

        // Upload each file to OSS with the cached signature and collect the resulting URLs
        Observable.fromIterable(paths).map(path -> {

            File file = new File(path);
            MediaType mediaType = MediaType.parse("multipart/form-data");
            Map<String, RequestBody> paramMap = new HashMap<>();
            // The object key is the signature's directory plus the file name, so a file
            // /sdcard/a.jpg with directory att is stored under att/a.jpg.
            paramMap.put(Constants.KEY, (RequestBody.create(signature.getDir() + "/" + file.getName(), mediaType)));
            paramMap.put("OSSAccessKeyId", (RequestBody.create(signature.getAccessid(), mediaType)));
            paramMap.put("policy", (RequestBody.create(signature.getPolicy(), mediaType)));
            paramMap.put("signature", RequestBody.create(signature.getSignature(), mediaType));
            paramMap.put("success_active_status", RequestBody.create("200", mediaType));
            RequestBody requestBody = RequestBody.create(file, mediaType);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            // execute() blocks until the upload finishes; it runs on the io scheduler set by
            // subscribeOn below, one file after another.
            Response<?> response = HttpHelper.getService(ApiMain.class).uploadFiles(signature.getHost(), paramMap, filePart).execute();
            if (response.isSuccessful()) {
                String url = signature.getHost() + "/" + signature.getDir() + "/" + file.getName();
                Logger.e("url==>" + url);
                return url;
            }
            return null;
        }).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is signalled as soon as the chain is subscribed, before any file
                        // is sent.
                        loading();
                    }

                    @Override
                    public void onSuccess(List<String> urls) {
                        // The URL list arrives only after every path has been mapped, in the same
                        // order as the input paths, and is submitted as the record's scene URLs.
                        postAttendances(urls);
                        complete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An exception thrown by any upload ends the whole batch here, so no
                        // attendance record is submitted.
                        throwable.printStackTrace();
                        error(throwable);
                    }
                });
    }

    public void postAttendances(List<String> urls) {
        // The new URLs replace any list set by an earlier call.
        params.sceneUrls = urls;
        // When no post is cached, postId keeps whatever value the shared Params already held.
        if (Objects.nonNull(CacheHelper.getPost())) {
            params.postId = CacheHelper.getPost().getUid();
        }
        mModel.postAttendances(params).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<BaseResponse<AttendanceEntity>>() {
            @Override
            public void onSuccess(BaseResponse<AttendanceEntity> response) {
                attendanceLog().postValue(response.getData());
            }
        });

    }


    public void getAttendanceBehaviors() {
        mModel.getAttendanceBehaviors().observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<BaseResponse<AttendanceBehaviorEntity>>() {
            @Override
            public void onSuccess(BaseResponse<AttendanceBehaviorEntity> response) {
                attendanceBehaviors.postValue(response.getData());
            }
        });
    }
}
