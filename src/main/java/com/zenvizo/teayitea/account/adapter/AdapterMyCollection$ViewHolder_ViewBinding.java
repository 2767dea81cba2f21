/*
 * Links the nine views of a saved-goods row to the holder's fields, including the select marker,
 * delete button, sliding container and content area, then nulls them on unbind. The adapter relies
 * on every one being present, since it sets listeners and text on each without null checks.
 */
package com.zenvizo.teayitea.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.d.lib.slidelayout.SlideLayout;

public class AdapterMyCollection$ViewHolder_ViewBinding implements Unbinder {
  private AdapterMyCollection.ViewHolder target;

  public AdapterMyCollection$ViewHolder_ViewBinding(AdapterMyCollection.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class raises an error naming the field in quotes, so the
    // row layout must define all nine ids.
    target.selectIcon = Utils.findRequiredViewAsType(source, R.id.selectIcon, "field 'selectIcon'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.currentPrice = Utils.findRequiredViewAsType(source, R.id.currentPrice, "field 'currentPrice'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.originalPrice, "field 'originalPrice'", TextView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.deleteBtn, "field 'deleteBtn'", ImageView.class);
    // slideLay must be a SlideLayout, since the adapter sets its open state and state listener.
    target.slideLay = Utils.findRequiredViewAsType(source, R.id.slideLay, "field 'slideLay'", SlideLayout.class);
    target.contentLay = Utils.findRequiredViewAsType(source, R.id.contentLay, "field 'contentLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the method null the field and still clear the views
    // through the local copy.
    AdapterMyCollection.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectIcon = null;
    target.icon = null;
    target.goodsName = null;
    target.description = null;
    target.currentPrice = null;
    target.originalPrice = null;
    target.deleteBtn = null;
    target.slideLay = null;
    target.contentLay = null;
  }
}
