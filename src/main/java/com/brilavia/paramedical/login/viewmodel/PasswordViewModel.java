/*
 * Backs the password reset flow: getPasswordPhoneCode asks the login repository for a phone code
 * and putPassword submits the new password, each posting to its own LiveData on success.
 */
package com.brilavia.paramedical.login.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.viewmodel.CommonViewModel;
import com.brilavia.paramedical.login.contract.PasswordContract;
import com.brilavia.paramedical.login.model.LoginRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Map;

public class PasswordViewModel extends CommonViewModel<PasswordContract.Model> {

    public static final String TAG = "PasswordViewModel";

    /**
     * Void LiveData used only as a signal: putPassword posts null, so observers react to the
     * change itself rather than to a value.
     */
    private MutableLiveData<Void> password = new MutableLiveData<>();
    private MutableLiveData<String> code = new MutableLiveData<>();

    public PasswordViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> code() {
        return code;
    }

    public MutableLiveData<Void> password() {
        return password;
    }

    @Override
    protected PasswordContract.Model onCreateModel() {
        // The same LoginRepository class backs LoginViewModel, here seen through the
        // PasswordContract.Model interface.
        return LoginRepository.getInstance();
    }

    public void getPasswordPhoneCode(Params params) {
        mModel.getPasswordPhoneCode(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<Map<String, Object>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, Object>> mapBaseResponse) {
                        // The server's message text is posted, not the map in the response data.
                        code().postValue(mapBaseResponse.getMessage());
                    }
                });
    }

    public void putPassword(Params params) {
        mModel.putPassword(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<Map<String, Object>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, Object>> mapBaseResponse) {
                        password().postValue(null);
                    }
                });
    }
}
