/*
 * View model base that creates its model once at construction and clears it when the view model is
 * cleared. It exposes three LiveData of Object[] that the screen observes, and loading, complete
 * and error with arguments publish into them from any thread.
 */
package com.brilavia.abase.mvvm.viewmodel.base;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brilavia.abase.mvvm.contract.base.BaseContract;

/**
 * View model base over a model of its contract. Its loading, complete and error states are
 * observed by the screen that owns it and handed to the screen's onLoading, onComplete and onError.
 */
public abstract class BaseViewModel<M extends BaseContract.Model> extends AndroidViewModel
        implements BaseContract.ViewModel {

    public final String TAG = this.getClass().getSimpleName();

    protected M mModel;

    private final MutableLiveData<Object[]> loading = new MutableLiveData<>();
    private final MutableLiveData<Object[]> complete = new MutableLiveData<>();
    private final MutableLiveData<Object[]> error = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
        // Made here, so that a subclass constructor can already use the model.
        mModel = onCreateModel();
    }

    /**
     * The model behind this view model, none by default.
     */
    protected M onCreateModel() {
        // An override runs from the base constructor, before the subclass's own field
        // initializers, so it sees those fields still unset.
        return null;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Null when onCreateModel was not overridden; otherwise the model gets onClear once the
        // view model is cleared.
        if (mModel != null) {
            mModel.onClear();
        }
    }

    public MutableLiveData<Object[]> loading() {
        return loading;
    }

    public MutableLiveData<Object[]> complete() {
        return complete;
    }

    public MutableLiveData<Object[]> error() {
        return error;
    }

    public void loading(Object... args) {
        publish(loading, args);
    }

    public void complete(Object... args) {
        publish(complete, args);
    }

    public void error(Object... args) {
        publish(error, args);
    }

    /**
     * Set at once on the main thread, so that no state is lost to a later one; posted from others.
     */
    private static void publish(MutableLiveData<Object[]> state, Object[] args) {
        // For example, error("timeout") called from an io thread is posted and arrives later on
        // the main thread; if two posts come before it runs, only the last one reaches the
        // observers.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            state.setValue(args);
        } else {
            state.postValue(args);
        }
    }
}
