/*
 * Groups the launcher's model, view-model and data-source contracts, none of which adds anything
 * to the BaseContract types it extends.
 */
package com.brilavia.paramedical.launcher.contract;

import com.brilavia.abase.mvvm.contract.base.BaseContract;

public interface LauncherContract {

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends DataSource {

    }

    interface ViewModel extends BaseContract.ViewModel {
    }

    interface DataSource extends BaseContract.Model{
    }
}
