/*
 * Launcher repository that owns one LauncherDataSource from construction and releases it when
 * cleared.
 */
package com.brilavia.paramedical.launcher.model;

import com.brilavia.abase.mvvm.model.base.BaseRepository;
import com.brilavia.paramedical.launcher.contract.LauncherContract;

public class LauncherRepository extends BaseRepository implements LauncherContract.Model {

    private LauncherContract.DataSource dataSource = new LauncherDataSource();

    @Override
    public void onClear() {
        // The null check makes a repeated onClear a no-op, because the first call drops the
        // reference.
        if(dataSource != null){
            dataSource.onClear();
            dataSource = null;
        }
    }
}
