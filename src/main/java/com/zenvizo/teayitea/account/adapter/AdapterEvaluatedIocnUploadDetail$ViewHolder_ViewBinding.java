/*
 * Binds the icon, the add-icon layout and the delete button of one read-only evaluation image row
 * to AdapterEvaluatedIocnUploadDetail.ViewHolder. Each view is looked up by id under source and
 * cast, and a missing view fails with the field's name. unbind clears the target before nulling
 * the fields, so a second call throws IllegalStateException.
 */
package com.zenvizo.teayitea.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterEvaluatedIocnUploadDetail$ViewHolder_ViewBinding implements Unbinder {
  private AdapterEvaluatedIocnUploadDetail.ViewHolder target;

  public AdapterEvaluatedIocnUploadDetail$ViewHolder_ViewBinding(
      AdapterEvaluatedIocnUploadDetail.ViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.addIconLay = Utils.findRequiredViewAsType(source, R.id.addIconLay, "field 'addIconLay'", LinearLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterEvaluatedIocnUploadDetail.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.addIconLay = null;
    target.delete = null;
  }
}
