/*
 * Binds the NodataViewHolder of AdapterUploadTransferVoucher, the add-picture row, by finding its
 * clicktoUploadLay LinearLayout by id in the source view. The lookup throws if the id is absent or
 * is not a LinearLayout. unbind clears the field and throws on any second call.
 */
package com.zenvizo.teayitea.account.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterUploadTransferVoucher$NodataViewHolder_ViewBinding implements Unbinder {
  private AdapterUploadTransferVoucher.NodataViewHolder target;

  public AdapterUploadTransferVoucher$NodataViewHolder_ViewBinding(
      AdapterUploadTransferVoucher.NodataViewHolder target, View source) {
    this.target = target;

    target.clicktoUploadLay = Utils.findRequiredViewAsType(source, R.id.clicktoUploadLay, "field 'clicktoUploadLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterUploadTransferVoucher.NodataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clicktoUploadLay = null;
  }
}
