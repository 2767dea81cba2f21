/*
 * Resolves the one image view of a store banner item into the holder's icon field, throwing if the
 * id is absent or is not an ImageView. unbind nulls it again.
 */
package com.zenvizo.teayitea.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterStoreImgBanner$ViewHolder_ViewBinding implements Unbinder {
  private AdapterStoreImgBanner.ViewHolder target;

  @UiThread
  public AdapterStoreImgBanner$ViewHolder_ViewBinding(AdapterStoreImgBanner.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterStoreImgBanner.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
  }
}
