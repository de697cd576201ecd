/*
 * Abstract base for repositories, tying each one to the shared MVVM contract's Model role.
 */
package com.brilavia.abase.mvvm.model.base;

import com.brilavia.abase.mvvm.contract.base.BaseContract;

/**
 * @description：Model抽取
 */
abstract public class BaseRepository implements BaseContract.Model {

    public final String TAG = "BaseRepository";
}
