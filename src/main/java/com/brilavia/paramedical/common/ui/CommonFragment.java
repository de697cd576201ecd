/*
 * Base fragment for screens built on BaseFragment, with the same broadcast and error handling as
 * CommonActivity but tied to the fragment's view. The view model is initialized in onCreate, while
 * receivers are registered in onViewCreated and unregistered in onDestroyView, so they exist only
 * while the view exists. onError also accepts Integer arguments and Gson parse errors, and adds
 * details to the unknown-error message. Static get overloads build the bundles used with
 * sendBroadcast, and DefaultConsumer sends failed responses back into onError.
 */
package com.brilavia.paramedical.common.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilavia.abase.BaseApplication;
import com.brilavia.abase.mvvm.view.base.BaseFragment;
import com.brilavia.abase.mvvm.viewmodel.base.BaseViewModel;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.google.gson.JsonParseException;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.Serializable;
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

public abstract class CommonFragment<VM extends BaseViewModel> extends BaseFragment<VM> {

    /**
     * Evaluated per instance, so the tag is the concrete subclass's name.
     */
    public final String TAG = this.getClass().getSimpleName();

    /**
     * Owned by this fragment; everything added here is unregistered in onDestroyView.
     */
    protected final List<BroadcastReceiver> receivers = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment instance, not once per view, unlike the receiver hook.
        if(Objects.nonNull(mViewModel)) {
            mViewModel.onInitialize();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called on each new view, so receivers are registered again whenever the view is
        // recreated.
        registerReceiver();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so no receiver runs while the fragment has
        // no view.
        receivers.forEach(receiver -> LocalBroadcastManager.getInstance(BaseApplication.mContext).unregisterReceiver(receiver));
    }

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
        // A null array gives the data_exception message.
        if(args == null) {
            error(new BaseResponse<>(getString(R.string.data_exception)));
            return;
        }
        // Each argument produces its own error() call, and the loading view is dismissed once per
        // argument.
        for (Object arg : args) {
            dismissLoading();
            // An Integer goes to BaseResponse's int constructor unchanged.
            if (arg instanceof Integer) {
                error(new BaseResponse<>(((Integer) arg).intValue()));
            } else if (arg instanceof String) {
                error(new BaseResponse<>(arg.toString()));
            } else if (arg instanceof Response) {
                Response<?> error = (Response<?>) arg;
                error(new BaseResponse<>(error.code(),error.message()));
            } else if (arg instanceof BaseResponse) {
                CommonFragment.this.error((BaseResponse<?>) arg);
            } else if (arg instanceof Throwable) {
                Throwable error = (Throwable) arg;
                if (error instanceof ConnectException || error instanceof UnknownHostException){
                    error(new BaseResponse<>(getString(R.string.connect_exception)));
                }else if(error instanceof HttpException){
                    error(new BaseResponse<>(getString(R.string.service_exception)));
                }else if(error instanceof SocketTimeoutException){
                    error(new BaseResponse<>(getString(R.string.timeout_exception)));
                }else if(error instanceof JSONException || error instanceof JsonParseException || error instanceof ParseException){
                    error(new BaseResponse<>(getString(R.string.parse_exception)));
                }else{
                    // The message is the unknown_exception text followed by the throwable's
                    // toString(), e.g. the text plus "java.lang.IllegalStateException: x".
                    error(new BaseResponse<>(getString(R.string.unknown_exception)+error.toString()));
                }
                error.printStackTrace();
            } else {
                // A null argument matches no instanceof test and ends here, giving the
                // unknown_exception text followed by "null".
                error(new BaseResponse<>(getString(R.string.unknown_exception)+arg));
            }
        }
    }

    protected void sendBroadcast(String action) {
        sendBroadcast(action, null);
    }

    protected void sendBroadcast(String action, Bundle bundle) {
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
     * Stores the string under "key"; passed to sendBroadcast, the intent's "key" extra then holds
     * a bundle whose own "key" is this string.
     */
    public static Bundle get(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        return bundle;
    }

    /**
     * Stores the parcelable under "object", the same key the Serializable overload uses.
     */
    public static Bundle get(Parcelable parcelable) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("object", parcelable);
        return bundle;
    }

    public static Bundle get(Serializable serializable) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", serializable);
        return bundle;
    }

    /**
     * Empty by default; override to register receivers each time the view is created.
     */
    public void registerReceiver() {

    }

    /**
     * An inner class, so failed responses go to the enclosing fragment's onError; they match the
     * BaseResponse branch there and reach error().
     */
    public abstract class DefaultConsumer<T extends BaseResponse> implements Consumer<T> {

        @Override
        public void accept(T response) {
            // Successful responses go to onSuccess; all others go through onError.
            if (response.isSuccessful()) {
                onSuccess(response);
            } else {
                CommonFragment.this.onError(response);
            }
        }

        public abstract void onSuccess(T response);

    }

}
