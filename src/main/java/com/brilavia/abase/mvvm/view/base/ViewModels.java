/*
 * Resolves a screen's view model class by walking up its superclasses and reading the type
 * arguments of each generic superclass.
 */
package com.brilavia.abase.mvvm.view.base;

import com.brilavia.abase.mvvm.viewmodel.base.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the view model class that a screen names as the type argument of its base class.
 */
final class ViewModels {

    private ViewModels() {
    }

    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> Class<VM> fromTypeArgument(Class<?> screen) {
        for (Class<?> type = screen; type != null && type != Object.class; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) continue;
            for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                // The first concrete class argument that extends BaseViewModel wins: for X extends
                // BaseActivity<XViewModel> that is XViewModel. A type variable such as VM is not a
                // Class, so it is skipped and the walk goes on up.
                if (argument instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) argument)) {
                    return (Class<VM>) argument;
                }
            }
        }
        return null;
    }
}
