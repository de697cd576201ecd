/*
 * Drives the login, registration, identity and agreement screens: request methods call the login
 * repository, switch to the main thread and, on success, post the result to a LiveData the screen
 * observes. The three login methods and registration also cache the returned account through
 * CacheHelper. Identity submission is a chain: getSignature caches an upload signature,
 * postUploadFiles uses it to upload local files and swaps their paths for remote URLs, and only
 * then does it call postIdentity.
 */
package com.brilavia.paramedical.login.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.helper.BroadcastHelper;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.common.viewmodel.CommonViewModel;
import com.brilavia.paramedical.login.contract.LoginContract;
import com.brilavia.paramedical.login.model.AccountEntity;
import com.brilavia.paramedical.login.model.IdentityEntity;
import com.brilavia.paramedical.login.model.LoginRepository;
import com.brilavia.paramedical.main.contract.ApiMain;
import com.brilavia.paramedical.main.model.entity.BasicInfoEntity;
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

public class LoginViewModel extends CommonViewModel<LoginContract.Model> {

    private static final String TAG = "LoginViewModel";

    /**
     * Shared by postLogin, postPhoneLogin and postPhoneCodeLogin, so an observer of login() gets
     * the account whichever of the three routes produced it.
     */
    private MutableLiveData<AccountEntity> login = new MutableLiveData<>();
    private MutableLiveData<AccountEntity> register = new MutableLiveData<>();
    private MutableLiveData<IdentityEntity> identity = new MutableLiveData<>();
    /**
     * Carries the server's message text from getPhoneLoginCode, not a value taken from the
     * response data.
     */
    private MutableLiveData<String> code = new MutableLiveData<>();
    public MutableLiveData<List<String>> urls = new MutableLiveData<>();
    public MutableLiveData<List<BasicInfoEntity>> userAgreementList = new MutableLiveData<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<AccountEntity> login() {
        return login;
    }

    public MutableLiveData<AccountEntity> register() {
        return register;
    }

    public MutableLiveData<IdentityEntity> identity() {
        return identity;
    }

    public MutableLiveData<String> code() {
        return code;
    }

    @Override
    protected LoginContract.Model onCreateModel() {
        return LoginRepository.getInstance();
    }

    /**
     * Stores the upload signature in CacheHelper, where postUploadFiles reads it; a response that
     * is not successful is dropped without notice, so the cache keeps its previous value.
     */
    public void getSignature() {
        addDisposable(mModel.getSignature()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        CacheHelper.setOssSignature(response.getData());
                    }
                }, this::error));
    }

    /**
     * Uploads every local path in params.paperUrls to the host named by the cached signature, then
     * submits the identity with the resulting URLs.
     */
    public void postUploadFiles(Params params) {
        OssSignature signature = CacheHelper.getOssSignature();
        // Without a cached signature nothing is uploaded: a signature request starts in the
        // background and an error is reported at once, so the caller has to try again once the
        // signature has arrived.
        if (signature == null) {
            getSignature();
            error("获取上传权限");
            return;
        }
        Observable<File> files = Observable.fromIterable(params.paperUrls)
                .map(File::new);
        // Each file becomes one multipart POST with the form fields key, OSSAccessKeyId, policy,
        // signature and success_active_status plus the file part; for dir "docs" and path
        // "/sdcard/a.jpg" the key is "docs/a.jpg".
        files.map(file -> {
            MediaType multipart = MediaType.parse("multipart/form-data");
            Map<String, RequestBody> map = new HashMap<>();

            map.put("key", RequestBody.create(
                    signature.getDir() + "/" + file.getName(), multipart));
            map.put("OSSAccessKeyId", RequestBody.create(
                    signature.getAccessid(), multipart));
            map.put("policy", RequestBody.create(
                    signature.getPolicy(), multipart));
            map.put("signature", RequestBody.create(
                    signature.getSignature(), multipart));
            map.put("success_active_status", RequestBody.create(
                    "200", multipart));
            RequestBody requestBody = RequestBody.create(file, multipart);
            MultipartBody.Part body = MultipartBody.Part
                    .createFormData("file", file.getName(), requestBody);

            // execute() blocks until the upload finishes, which is why the chain is subscribed on
            // the io scheduler; files therefore go up one after another, in list order.
            Response<?> response = HttpHelper.getService(ApiMain.class)
                    .uploadFiles(signature.getHost(), map, body).execute();
            if (response.isSuccessful()) {
                String url = signature.getHost() + "/" + signature.getDir()
                        + "/" + file.getName();
                Logger.e("url==>" + url);
                return url;
            }
            return null;
        }).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<String>>() {
                    // The loading state starts as soon as the chain is subscribed, before any file
                    // is sent.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        loading();
                    }

                    @Override
                    public void onSuccess(@NonNull List<String> strings) {
                        // The local paths are overwritten with the uploaded URLs in the same
                        // order, so postIdentity sends remote URLs; the caller's Params object is
                        // changed as well.
                        params.paperUrls = strings;
                        postIdentity(params);
                        // complete() runs once postIdentity has subscribed, not when the identity
                        // response arrives, because postIdentity returns right after subscribing.
                        complete();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        error(e);
                    }
                });
    }

    /**
     * Unlike the login methods, registration caches only the account, not the identity, and sends
     * no login broadcast; a response without data posts nothing.
     */
    public void postRegister(Params params) {
        mModel.postRegister(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<AccountEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<AccountEntity> accountEntity) {
                        AccountEntity data = accountEntity.getData();
                        if (data != null) {
                            CacheHelper.setAccount(data);
                            register().postValue(data);
                        }
                    }
                });
    }

    public void postLogin(Params params) {
        mModel.postLogin(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<AccountEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<AccountEntity> accountEntity) {
                        AccountEntity data = accountEntity.getData();
                        if (data != null) {
                            CacheHelper.setAccount(data);
                            // setIdentity is called even when the account has no identity; in that
                            // case the broadcast below is skipped, but the account is still posted
                            // to login().
                            CacheHelper.setIdentity(data.getIdentity());
                            if (Objects.nonNull(data.getIdentity())) {
                                BroadcastHelper.broadcastLogin();
                            }
                            // postValue delivers later on the main thread; if two values are
                            // posted before delivery, only the last reaches observers.
                            login().postValue(data);
                        }
                    }
                });
    }

    /**
     * Caches the returned IdentityEntity before posting it; postUploadFiles calls this once all
     * uploads have finished.
     */
    public void postIdentity(Params params) {
        mModel.postIdentity(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<IdentityEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<IdentityEntity> response) {
                        IdentityEntity data = response.getData();
                        if (data != null) {
                            CacheHelper.setIdentity(data);
                            identity().postValue(data);
                        }
                    }
                });
    }

    public void postPhoneLogin(Params params) {
        // The device id is written into params before the request, so the caller's object keeps it
        // afterwards.
        params.deviceId = Utils.getIMEIDeviceId(getApplication());
        mModel.postPhoneLogin(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<AccountEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<AccountEntity> accountEntity) {
                        AccountEntity data = accountEntity.getData();
                        if (data != null) {
                            CacheHelper.setAccount(data);
                            CacheHelper.setIdentity(data.getIdentity());
                            if (Objects.nonNull(data.getIdentity())) {
                                BroadcastHelper.broadcastLogin();
                            }
                            login().postValue(data);
                        }
                    }
                }, this::error);
    }

    public void getPhoneLoginCode(Params params) {
        mModel.getPhoneLoginCode(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<Map<String, Object>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, Object>> response) {
                        // The message text of the response is posted, not its map data.
                        code().postValue(response.getMessage());
                    }
                }, this::error);
    }

    public void postPhoneCodeLogin(Params params) {
        // Same caching, broadcast and posting as postPhoneLogin, but params are sent as given,
        // with no device id added.
        mModel.postPhoneCodeLogin(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<AccountEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<AccountEntity> accountEntity) {
                        AccountEntity data = accountEntity.getData();
                        if (data != null) {
                            CacheHelper.setAccount(data);
                            CacheHelper.setIdentity(data.getIdentity());
                            if (Objects.nonNull(data.getIdentity())) {
                                BroadcastHelper.broadcastLogin();
                            }
                            login().postValue(data);
                        }
                    }
                }, this::error);
    }

    public void getUserAgreement(String type) {
        mModel.getUserAgreement(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<List<BasicInfoEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<BasicInfoEntity>> basicInfoList) {
                        // The data list is posted as it is, so observers may receive null when the
                        // response carries no data.
                        userAgreementList.postValue(basicInfoList.getData());
                    }
                }, this::error);
    }
}
