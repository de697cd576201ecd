/*
 * Holds the official account data layer as a lazily created singleton that owns one data source.
 * The private constructor makes getInstance the only way to obtain it.
 */
package com.brilavia.paramedical.official.model;

import com.brilavia.abase.mvvm.model.base.BaseRepository;
import com.brilavia.paramedical.official.contract.OfficialAccountContract;

public class OfficialAccountRepository extends BaseRepository implements OfficialAccountContract.Model {
    private static OfficialAccountRepository instance;

    private OfficialAccountContract.DataSource dataSource;

    private OfficialAccountRepository() {
        dataSource = new OfficialAccountDataSource();
    }

    public static OfficialAccountRepository getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both passed the outer check from each creating one.
        if (instance == null) {
            synchronized (OfficialAccountRepository.class) {
                if (instance == null) {
                    instance = new OfficialAccountRepository();
                }
            }
        }
        return instance;
    }

}
