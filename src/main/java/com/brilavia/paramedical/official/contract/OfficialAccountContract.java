package com.brilavia.paramedical.official.contract;

import com.brilavia.abase.mvvm.contract.base.BaseContract;

/**
 * Groups the official account feature's contract interfaces; Model extends DataSource, and none
 * adds methods beyond the base contract.
 */
public interface OfficialAccountContract {
    interface ViewModel extends BaseContract.ViewModel {
    }

    interface Model extends DataSource {
    }

    interface DataSource extends BaseContract.Model {
    }
}
