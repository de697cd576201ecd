/*
 * Stand-in for Android-PickerView's wheel, which no registry here serves: a vertical wheel of
 * items; dragging it moves the item in the middle, which is the current one.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
