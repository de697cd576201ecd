/*
 * Model extends DataSource, which extends BaseContract.Model, so a Model implementation is
 * accepted wherever either type is expected.
 */
package com.brilavia.paramedical.common.contract;

import com.brilavia.abase.mvvm.contract.base.BaseContract;

/**
 * Groups the data source and model types of the common module; neither declares calls yet.
 */
public interface CommonContract {

    interface DataSource extends BaseContract.Model {
    }

    interface Model extends DataSource {
    }
}
