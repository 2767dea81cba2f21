/*
 * Adapter base that keeps a list and a context and delegates to BaseAdapterInit. Holders come from
 * getViewHolder on a view inflated from getLayoutId(viewType), and binding goes to refreshView.
 */
package com.zenvizo.basefile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter implements BaseAdapterInit {
    /**
     * Held by reference, so the count follows later changes to the same list. It must not be null,
     * since getItemCount calls size().
     */
    private List<?> list;
    private Context context;
    /**
     * Nothing in this class calls it; a subclass can read it in refreshView to wire item clicks.
     */
    public BaseRecyclerViewItemClickEvent clickEvent;

    public BaseRecyclerViewAdapter(List<?> list, Context ctx) {
        this.list = list;
        this.context = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(LayoutInflater.from(context).inflate(getLayoutId(viewType), parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        refreshView(holder, position);
    }

    public void setItemClickListener(BaseRecyclerViewItemClickEvent clickEvent){
        this.clickEvent = clickEvent;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<?> getList() {
        return list;
    }

    public Context getContext() {
        return context;
    }
}
