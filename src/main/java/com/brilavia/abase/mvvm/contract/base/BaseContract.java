/*
 * Defines view model, model and view callbacks for the MVVM layer with empty defaults; the view
 * model also extends DefaultLifecycleObserver, so it can be added to a Lifecycle to receive its
 * events.
 */
package com.brilavia.abase.mvvm.contract.base;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface BaseContract {

    interface ViewModel extends DefaultLifecycleObserver {

        default void onInitialize(Object... request) {}

        default void onVisible(Object... request) {}

        default void onInvisible(Object... request) {}

    }

    interface Model {

        default void onInitialize(Object... request) {}

        default void onClear() {}

    }

    interface View {

        default void onLoading(Object... response) {}

        default void onComplete(Object... response) {}

        default void onError(Object... error) {}

    }

}
