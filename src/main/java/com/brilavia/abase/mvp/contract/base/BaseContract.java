/*
 * Defines presenter, model and view callbacks for the MVP layer; every method has an empty
 * default, so implementers override only the hooks they need.
 */
package com.brilavia.abase.mvp.contract.base;

public interface BaseContract {

    interface Presenter {

        default void onInitialize(Object... request) {}

        default void onVisible(Object... request) {}

        default void onInvisible(Object... request) {}

        /**
         * BaseController calls this when it is destroyed.
         */
        default void onClear() {}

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
