/*
 * Base activity for screens built on BaseActivity. onCreate runs in a fixed order: status bar
 * setup, then the registerReceiver() hook that subclasses override to call
 * registerReceiver(runnable, actions), then the view model's onInitialize. Every receiver made
 * that way goes into receivers and is unregistered from the application-wide LocalBroadcastManager
 * in onDestroy. onError turns each argument it gets into a BaseResponse and passes it to error(),
 * which subclasses override; the base version only dismisses the loading view.
 */
package com.brilavia.paramedical.common.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilavia.abase.BaseApplication;
import com.brilavia.abase.mvvm.view.base.BaseActivity;
import com.brilavia.abase.mvvm.viewmodel.base.BaseViewModel;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.utils.StatusBarUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class CommonActivity<VM extends BaseViewModel>  extends BaseActivity<VM> {

    /**
     * Evaluated per instance, so the tag is the concrete subclass's name.
     */
    public final String TAG = this.getClass().getSimpleName();

    /**
     * Owned by this activity; everything added here is unregistered in onDestroy.
     */
    protected final List<BroadcastReceiver> receivers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStateBar();
        registerReceiver();
        // The view model may be absent, and then no initialization runs.
        if(Objects.nonNull(mViewModel)){
            mViewModel.onInitialize();
        }
    }

    @Override
    protected void initStateBar() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.hideNavKey(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same application-context manager as registration, so the same instance removes
        // each receiver.
        receivers.forEach(receiver -> LocalBroadcastManager.getInstance(BaseApplication.mContext).unregisterReceiver(receiver));
    }

    /**
     * The runnable gets no intent, so extras sent with the broadcast are not passed to it.
     */
    public void registerReceiver(Runnable runnable, String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null || TextUtils.isEmpty(intent.getAction())) return;
                // The action is checked again against the list even though the filter already
                // limits it.
                if (Arrays.stream(actions).noneMatch(other -> Objects.equals(intent.getAction(), other)))
                    return;
                runnable.run();
            }
        };
        receivers.add(receiver);
        LocalBroadcastManager.getInstance(BaseApplication.mContext).registerReceiver(receiver, filter);
    }

    @Override
    public void onError(Object... args) {
        super.onError(args);
        // A null array, e.g. onError((Object[]) null), gives the data_exception message.
        if(args == null) {
            error(new BaseResponse<>(getString(R.string.data_exception)));
            return;
        }
        // Each argument produces its own error() call: onError("a", new SocketTimeoutException())
        // calls error twice, first with "a", then with the timeout_exception message.
        for (Object arg : args) {
            dismissLoading();
            if (arg instanceof String) {
                error(new BaseResponse<>(arg.toString()));
            } else if (arg instanceof Response) {
                Response<?> error = (Response<?>) arg;
                error(new BaseResponse<>(error.code(),error.message()));
            } else if (arg instanceof BaseResponse) {
                CommonActivity.this.error((BaseResponse<?>) arg);
            } else if (arg instanceof Throwable) {
                Throwable error = (Throwable) arg;
                if (error instanceof ConnectException || error instanceof UnknownHostException){
                    error(new BaseResponse<>(getString(R.string.connect_exception)));
                }else if(error instanceof HttpException){
                    error(new BaseResponse<>(getString(R.string.service_exception)));
                }else if(error instanceof SocketTimeoutException){
                    error(new BaseResponse<>(getString(R.string.timeout_exception)));
                }else if(error instanceof JSONException || error instanceof ParseException){
                   error(new BaseResponse<>(getString(R.string.parse_exception)));
                }else{
                    error(new BaseResponse<>(getString(R.string.unknown_exception)));
                }
                // The stack trace is printed after the message is chosen, for every Throwable
                // branch.
                error.printStackTrace();
            } else {
                error(new BaseResponse<>(getString(R.string.unknown_exception)));
            }
        }
    }

    protected void sendBroadcast(String action) {
        sendBroadcast(action, null);
    }

    public void sendBroadcast(String action, Bundle bundle) {
        Intent intent = new Intent(action);
        // The bundle is always stored under "key", as null when none is given.
        intent.putExtra("key", bundle);
        LocalBroadcastManager.getInstance(BaseApplication.mContext).sendBroadcast(intent);
    }

    /**
     * Hook for subclasses to show the failure; call this version to keep dismissLoading.
     */
    public void error(BaseResponse<?> response){
        dismissLoading();
    }

    /**
     * Empty by default; override to register receivers during onCreate.
     */
    public void registerReceiver() {

    }

}
