/*
 * Abstract base for MVP models; it adds only a TAG.
 */
package com.brilavia.abase.mvp.model.base;

import com.brilavia.abase.mvp.contract.base.BaseContract;

public abstract class BaseModel implements BaseContract.Model {

    /**
     * Built from BaseModel.class, so every subclass shares the tag "BaseModel".
     */
    public final String TAG = BaseModel.class.getSimpleName();

}
