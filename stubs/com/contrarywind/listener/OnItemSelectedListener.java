// Stand-in for OnItemSelectedListener of com.contrarywind (Android-PickerView; no registry serves
// it): told the index a WheelView has come to rest on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
