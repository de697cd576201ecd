/*
 * Submits user feedback and can first upload attached files to an object-storage host. The
 * constructor starts fetching an upload signature, and getSignature stores it through CacheHelper.
 * postUploadFiles reads that cached signature, uploads each local path in params.urls as a
 * multipart form, replaces the paths with the resulting remote URLs and then calls postFeedback. A
 * successful post is signalled through commitSuccess, and failures go to the inherited error
 * handling.
 */
package com.brilavia.paramedical.feedback.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.common.viewmodel.CommonViewModel;
import com.brilavia.paramedical.feedback.contract.FeedbackContract;
import com.brilavia.paramedical.feedback.model.FeedbackRepository;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackViewModel extends CommonViewModel<FeedbackContract.Model> {
    public static final String TAG = "FeedbackViewModel";
    /**
     * Carries no value: observers react to the emission itself, which is null, as the signal that
     * the feedback was accepted.
     */
    public MutableLiveData<Void> commitSuccess = new MutableLiveData<>();

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
        // Fetched at construction so that a signature is usually cached before the user uploads
        // anything.
        getSignature();
    }

    @Override
    protected FeedbackContract.Model onCreateModel() {
        return FeedbackRepository.getInstance();
    }

    /**
     * Sends params as they stand, so any file paths must already have been replaced by remote
     * URLs; postUploadFiles does that before calling here.
     */
    public void postFeedback(Params params) {
        // 版本号
        params.version = "1.3.1";
        mModel.postFeedback(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse feedbackRetrofit) {
                        commitSuccess.postValue(null);
                    }
                }, this::error);

    }

    public void getSignature() {
        addDisposable((mModel).getSignature()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((simpleBeans) -> {
                    // A response that is not successful leaves the previously cached signature, if
                    // any, in place.
                    if (simpleBeans.isSuccessful()) {
                        CacheHelper.setOssSignature(simpleBeans.getData());
                    }
                }, this::error));

    }
    public void postUploadFiles(Params params) {

        OssSignature ossSignature = CacheHelper.getOssSignature();
        // With no signature yet, this requests one and stops, so nothing is uploaded and the user
        // has to submit again once a signature is cached.
        if (ossSignature == null) {
            getSignature();
            error("获取上传权限");
            return;
        }

        // 遍历上传文件
        Observable.fromIterable(params.urls)
                .map((String url)->{
                    File file = new File(url);
                    MediaType type = MediaType.parse("multipart/form-data");

                    Map<String, RequestBody> requestBodyMap = new HashMap<>();
                    // The object key is the signature's directory plus the file name; for example,
                    // dir feedback and path /sdcard/a.jpg give feedback/a.jpg, and the same pair
                    // builds the URL returned below.
                    requestBodyMap.put("key", RequestBody.create(ossSignature.getDir() + "/" + file.getName(), type));
                    requestBodyMap.put("OSSAccessKeyId", RequestBody.create(ossSignature.getAccessid(), type));
                    requestBodyMap.put("policy", RequestBody.create(ossSignature.getPolicy(), type));
                    requestBodyMap.put("signature", RequestBody.create(ossSignature.getSignature(), type));
                    requestBodyMap.put("success_active_status", RequestBody.create("200", type));
                    // file
                    RequestBody requestBody = RequestBody.create(file, type);

                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                    // execute() blocks, which works here because subscribeOn(Schedulers.io()) runs
                    // this map on an I/O thread, one file after another.
                    boolean success = HttpHelper.getService(ApiMain.class).uploadFiles(ossSignature.getHost(), requestBodyMap, part).execute().isSuccessful();
                    if (success) {
                        // With host H this yields H/feedback/a.jpg for the example above.
                        String imgUrl = ossSignature.getHost() + "/" + ossSignature.getDir() + "/" + file.getName();
                        Logger.e("url==>" + imgUrl);
                        return imgUrl;
                    } else {
                        return null;
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<String>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        loading();
                    }

                    @Override
                    public void onSuccess(List<String> strings) {
                        // toList keeps source order, so each URL sits at the index of its local
                        // path; an empty urls list arrives here as an empty list, and feedback is
                        // posted without attachments.
                        params.urls = strings;
                        postFeedback(params);
                        complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        error(e);
                    }
                });
    }
}
