// Stand-in for WheelAdapter of com.contrarywind (Android-PickerView; no registry serves it): the
// items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
