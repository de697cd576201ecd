/*
 * Subclasses subscribe to their model's streams and hand each response to one of two inner
 * handlers. The handler sends it to onSuccess or to the inherited error. DefaultObserver registers
 * its own subscription, while with DefaultConsumer the caller must pass the Disposable from
 * subscribe to addDisposable. onCleared then disposes whatever was registered, so no registered
 * callback reaches a cleared view model.
 */
package com.brilavia.paramedical.common.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.brilavia.abase.mvvm.contract.base.BaseContract;
import com.brilavia.abase.mvvm.viewmodel.base.BaseViewModel;
import com.brilavia.paramedical.common.network.http.BaseResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * View model base of the app's screens: keeps the subscriptions until the view model is cleared
 * and sends a response that is not successful to error().
 */
public abstract class CommonViewModel<M extends BaseContract.Model> extends BaseViewModel<M> {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public CommonViewModel(@NonNull Application application) {
        super(application);
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Using clear rather than dispose leaves the container usable, so a disposable added
        // afterwards is kept instead of being disposed at once.
        disposables.clear();
    }

    /**
     * Inner, not static, so it can call the enclosing view model's error. It handles only items,
     * so stream errors need a separate error consumer.
     */
    public abstract class DefaultConsumer<T extends BaseResponse> implements Consumer<T> {

        @Override
        public void accept(T response) {
            if (response.isSuccessful()) {
                onSuccess(response);
            } else {
                error(response);
            }
        }

        public abstract void onSuccess(T response);
    }

    public abstract class DefaultObserver<T extends BaseResponse> implements Observer<T> {

        @Override
        public void onSubscribe(@NonNull Disposable d) {
            // Registering here ties the subscription to onCleared without any work by the caller.
            addDisposable(d);
        }

        @Override
        public void onNext(@NonNull T response) {
            if (response.isSuccessful()) {
                onSuccess(response);
            } else {
                error(response);
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            // A transport or parsing failure goes to the Throwable overload of error, unlike the
            // response overload used for a failure code.
            error(e);
        }

        @Override
        public void onComplete() {
        }

        public abstract void onSuccess(T response);
    }
}
