/*
 * Tree node for selection lists: each item inherits its base fields and may hold nested child
 * items of the same type; Serializable allows it to be passed whole.
 */
package com.brilavia.paramedical.task.entity;

import com.brilavia.paramedical.common.model.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class SelectItemEntity extends BaseEntity implements Serializable {

    /**
     * A null list or an empty list both mean the item is a leaf.
     */
    private List<SelectItemEntity> children;

    public List<SelectItemEntity> getChildren() {
        return children;
    }

    public void setChildren(List<SelectItemEntity> children) {
        this.children = children;
    }

}
