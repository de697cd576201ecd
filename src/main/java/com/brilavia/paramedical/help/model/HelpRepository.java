/*
 * Provides one shared repository that forwards help requests to a HelpDataSource created along
 * with it, without caching the results.
 */
package com.brilavia.paramedical.help.model;

import com.brilavia.abase.mvvm.model.base.BaseRepository;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.help.contract.HelpContract;
import com.brilavia.paramedical.main.model.entity.BasicInfoEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class HelpRepository extends BaseRepository implements HelpContract.Model {
    private static HelpRepository instance;
    private HelpContract.DataSource dataSource;
    private HelpRepository() {
        dataSource = new HelpDataSource();
    }

    /**
     * Lazily creates the instance and checks again inside the class lock, so two threads that both
     * pass the first null check still build only one.
     */
    public static HelpRepository getInstance() {

        if (instance == null) {
            synchronized (HelpRepository.class) {
                if (instance == null) {
                    instance = new HelpRepository();
                }
            }
        }

        return instance;
    }

    @Override
    public Observable<BaseResponse<List<BasicInfoEntity>>> getHelps() {
        return dataSource.getHelps();
    }
}
