/*
 * Binds the title, title layout and expandable option grid of a filter menu row, and nulls all
 * three on unbind.
 */
package com.zenvizo.teayitea.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.WrapHeightGridView;

public class AdapterGoodsTypeMenu$ViewHolder_ViewBinding implements Unbinder {
  private AdapterGoodsTypeMenu.ViewHolder target;

  public AdapterGoodsTypeMenu$ViewHolder_ViewBinding(AdapterGoodsTypeMenu.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.menutitlelay = Utils.findRequiredViewAsType(source, R.id.menutitlelay, "field 'menutitlelay'", LinearLayout.class);
    // The grid must be a WrapHeightGridView, or the lookup throws.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", WrapHeightGridView.class);
  }

  @Override
  public void unbind() {
    AdapterGoodsTypeMenu.ViewHolder target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.menutitlelay = null;
    target.gridview = null;
  }
}
