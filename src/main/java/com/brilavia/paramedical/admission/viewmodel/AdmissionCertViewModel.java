/*
 * Drives the admission-notice flow. It caches an object-storage upload signature when constructed,
 * then uploads picked images straight to the storage host with that signature. It sends the first
 * uploaded image URL for recognition and publishes the result through ocrAdmissionInfo. It also
 * creates admission records, publishing the returned QR-code info and then sending an admission
 * task for its uid, and it loads admission positions. Results reach the UI only through the three
 * MutableLiveData fields, and failures go to the inherited error handler.
 */
package com.brilavia.paramedical.admission.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.brilavia.paramedical.admission.contract.AdmissionContract;
import com.brilavia.paramedical.admission.model.AdmissionRepository;
import com.brilavia.paramedical.admission.model.entity.AdmissionNoticeEntity;
import com.brilavia.paramedical.admission.model.entity.AdmissionPositionEntity;
import com.brilavia.paramedical.admission.model.entity.AdmissionQrCodeEntity;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AdmissionCertViewModel extends CommonViewModel<AdmissionContract.Model> {
    public static final String TAG = "AdmissionCertViewModel";

    /**
     * Request object reused across calls; postOcrAdmissionNotice writes ocrUrl into it before each
     * recognition request.
     */
    private Params params = Params.getInstance();

    public MutableLiveData<AdmissionQrCodeEntity> qrCodeUrlInfo = new MutableLiveData<>();
    public MutableLiveData<AdmissionNoticeEntity> ocrAdmissionInfo = new MutableLiveData<>();
    public MutableLiveData<List<AdmissionPositionEntity>> admissionPositionList = new MutableLiveData<>();

    public AdmissionCertViewModel(Application application) {
        super(application);
        // Starts the signature fetch as soon as the view model exists, so postUploadFile can
        // usually find it cached.
        getSignature();
    }

    @Override
    protected AdmissionContract.Model onCreateModel() {
        return AdmissionRepository.getInstance();
    }

    /**
     * 获取Oss上传Signature（凭证）
     */
    public void getSignature() {
        // Only a successful response replaces the cached signature; a failed one leaves the cache
        // as it was.
        addDisposable(mModel.getSignature().observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.isSuccessful()) {
                CacheHelper.setOssSignature(response.getData());
            }
        }, this::error));
    }

    /**
     * 在oss上面上传图片
     *
     * @param paths 文件地址
     */
    public void postUploadFile(List<String> paths) {
        Logger.e("upload==>" + paths);
        OssSignature ossSignature = CacheHelper.getOssSignature();
        // Without a cached signature nothing is uploaded: a new fetch starts and the caller gets
        // an error, so the upload must be retried once the signature has arrived.
        if (ossSignature == null) {
            getSignature();
            error("获取上传权限");
            return;
        }

        // 使用 RxJava 来管理任务
        Observable.fromIterable(paths).map((path) -> {
            File file = new File(path);

            MediaType MEDIA_TYPE = MediaType.parse("multipart/form-data");

            Map<String, RequestBody> requestBodyHashMap = new HashMap<>();
            // The object key is dir/fileName, so dir D and file /x/a.jpg give the key D/a.jpg; the
            // other form fields carry the cached credentials and policy.
            requestBodyHashMap.put("key", RequestBody.create(ossSignature.getDir() + "/" + file.getName(), MEDIA_TYPE));
            requestBodyHashMap.put("OSSAccessKeyId", RequestBody.create(ossSignature.getAccessid(), MEDIA_TYPE));
            requestBodyHashMap.put("policy", RequestBody.create(ossSignature.getPolicy(), MEDIA_TYPE));
            requestBodyHashMap.put("signature", RequestBody.create(ossSignature.getSignature(), MEDIA_TYPE));
            requestBodyHashMap.put("success_active_status", RequestBody.create("200", MEDIA_TYPE));

            RequestBody requestBody = RequestBody.create(file, MEDIA_TYPE);
            MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

            // execute() is a blocking call; subscribeOn(Schedulers.io()) puts the whole map, one
            // file after another, on an I/O thread.
            if (HttpHelper.getService(ApiMain.class).uploadFiles(ossSignature.getHost(), requestBodyHashMap, multipartBody).execute().isSuccessful()) {
                // The URL repeats the key under the host: host H, dir D and file a.jpg give
                // H/D/a.jpg.
                String url = ossSignature.getHost() + "/" + ossSignature.getDir() + "/" + file.getName();
                Logger.e("url==>" + url);
                return url;
            }

            return null;
        }).toList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                loading();
            }

            @Override
            public void onSuccess(List<String> urls) {
                // Recognition is only started here; complete() is called without waiting for its
                // result.
                postOcrAdmissionNotice(urls);
                AdmissionCertViewModel.this.complete();
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                AdmissionCertViewModel.this.error(throwable);
            }
        });
    }

    /**
     * 请求识别入院通知书图片
     */
    private void postOcrAdmissionNotice(List<String> imageUrls) {
        // Expects at least one URL; only the first image is sent for recognition.
        params.ocrUrl = imageUrls.get(0);
        mModel.postOcrAdmissionNotice(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<AdmissionNoticeEntity>>() {

                    @Override
                    public void onSuccess(BaseResponse<AdmissionNoticeEntity> response) {
                        AdmissionNoticeEntity data = response.getData();
                        // Copies the image URL into the result, so observers of ocrAdmissionInfo
                        // get the recognized fields together with the image they came from.
                        data.setOcrUrl(imageUrls.get(0));

                        ocrAdmissionInfo.postValue(data);
                    }
                });
    }

    /**
     * 新增入院记录
     */
    public void postAddAdmission(Params params) {
        mModel.postAddAdmission(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<AdmissionQrCodeEntity>>() {

                    @Override
                    public void onSuccess(BaseResponse<AdmissionQrCodeEntity> response) {
                        // The QR info is posted first, and the admission task is then sent with
                        // the uid from the same response.
                        qrCodeUrlInfo.postValue(response.getData());

                        // 发送入院任务
                        postSendAdmissionTask(response.getData().getUid());
                    }
                });
    }

    /**
     * 获取入院地点
     */
    public void postAdmissionPositions() {
        mModel.postAdmissionPositions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<List<AdmissionPositionEntity>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<AdmissionPositionEntity>> response) {
                        admissionPositionList.postValue(response.getData());
                    }
                }, this::error);
    }

    /**
     * Sends the admission task for a record uid; the response is only printed, and failures go to
     * error.
     */
    public void postSendAdmissionTask(Long uid) {
        mModel.postSendAdmissionTask(uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        System.out.println(response);
                    }
                }, this::error);
    }
}
