/*
 * Process-wide repository for the common contract's model side, created lazily; its private
 * constructor gives it one CommonDataSource, and callers reach it only through getInstance.
 */
package com.brilavia.paramedical.common.model;

import com.brilavia.abase.mvvm.model.base.BaseRepository;
import com.brilavia.paramedical.common.contract.CommonContract;

public class CommonRepository extends BaseRepository implements CommonContract.Model {

    private static CommonRepository instance;
    private CommonContract.DataSource dataSource;

    private CommonRepository() {
        dataSource = new CommonDataSource();
    }

    public static CommonRepository getInstance() {
        // The inner check stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (CommonRepository.class) {
                if (instance == null) {
                    instance = new CommonRepository();
                }
            }
        }
        return instance;
    }
}
