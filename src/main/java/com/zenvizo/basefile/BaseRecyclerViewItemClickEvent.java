/*
 * Callback for a click on a list item, given the view and an item number.
 */
package com.zenvizo.basefile;

import android.view.View;

public interface BaseRecyclerViewItemClickEvent {
    void onItemClickEvent(View view,int itemNum);
}
