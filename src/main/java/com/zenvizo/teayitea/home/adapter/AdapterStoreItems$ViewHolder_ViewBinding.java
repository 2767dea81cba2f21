/*
 * Binds the title, the more label and the nested RecyclerView of a store section row into the
 * holder, then releases them on unbind. All three lookups are required and typed.
 */
package com.zenvizo.teayitea.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterStoreItems$ViewHolder_ViewBinding implements Unbinder {
  private AdapterStoreItems.ViewHolder target;

  @UiThread
  public AdapterStoreItems$ViewHolder_ViewBinding(AdapterStoreItems.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    // The nested list is resolved as a RecyclerView, so the layout's recycleview id must name one.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterStoreItems.ViewHolder target = this.target;
    // A second unbind throws because target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.more = null;
    target.recycleview = null;
  }
}
