/*
 * Hooks an adapter supplies: a layout per view type, a holder for the inflated view, and binding
 * per position.
 */
package com.zenvizo.basefile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface BaseAdapterInit{
    RecyclerView.ViewHolder getViewHolder(View view,int viewType);

    void refreshView(RecyclerView.ViewHolder holder, int position);

    int getLayoutId(int viewType);
}
