/*
 * Binds the UploadViewHolder of AdapterUploadTransferVoucher to its row view. The constructor
 * finds the picture ImageView, the addIconLay LinearLayout and the delete ImageView by id; each
 * lookup throws if the id is missing or the view class differs. unbind nulls all three fields and
 * may run only once, because target is cleared first and a repeated call throws.
 */
package com.zenvizo.teayitea.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterUploadTransferVoucher$UploadViewHolder_ViewBinding implements Unbinder {
  private AdapterUploadTransferVoucher.UploadViewHolder target;

  public AdapterUploadTransferVoucher$UploadViewHolder_ViewBinding(
      AdapterUploadTransferVoucher.UploadViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.addIconLay = Utils.findRequiredViewAsType(source, R.id.addIconLay, "field 'addIconLay'", LinearLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterUploadTransferVoucher.UploadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.addIconLay = null;
    target.delete = null;
  }
}
