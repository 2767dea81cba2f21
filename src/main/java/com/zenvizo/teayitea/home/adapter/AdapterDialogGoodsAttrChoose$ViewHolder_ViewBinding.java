/*
 * Finds the title text and tag flow layout of one option row inside its item view and stores them
 * on the ViewHolder. unbind nulls both. A missing id or a mismatched view type makes the lookup
 * fail.
 */
package com.zenvizo.teayitea.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AdapterDialogGoodsAttrChoose$ViewHolder_ViewBinding implements Unbinder {
  private AdapterDialogGoodsAttrChoose.ViewHolder target;

  public AdapterDialogGoodsAttrChoose$ViewHolder_ViewBinding(
      AdapterDialogGoodsAttrChoose.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tagflow = Utils.findRequiredViewAsType(source, R.id.tagflow, "field 'tagflow'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    AdapterDialogGoodsAttrChoose.ViewHolder target = this.target;
    // Target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tagflow = null;
  }
}
