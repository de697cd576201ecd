/*
 * Utils.toggle calls toggle on the top screen only when that screen implements this.
 */
package com.brilavia.paramedical.common.contract;

/**
 * A screen that holds a drawer, which the screens inside it open, close and lock.
 */
public interface IDrawable {

    void toggle();

    void disableDrawer();

    void enableDrawer();
}
