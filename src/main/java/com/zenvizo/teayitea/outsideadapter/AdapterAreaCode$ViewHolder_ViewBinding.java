/*
 * Wires an AdapterAreaCode.ViewHolder to its row view. The constructor looks up the name and code
 * TextViews in source and stores them on the holder, and unbind clears them again. A second unbind
 * throws IllegalStateException because target is set to null on the first.
 */
package com.zenvizo.teayitea.outsideadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterAreaCode$ViewHolder_ViewBinding implements Unbinder {
  private AdapterAreaCode.ViewHolder target;

  public AdapterAreaCode$ViewHolder_ViewBinding(AdapterAreaCode.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterAreaCode.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.code = null;
  }
}
