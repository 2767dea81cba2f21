/*
 * Connects an AdapterHomeImgShow.ViewHolder to its single icon view by id, and unbind nulls it
 * again.
 */
package com.zenvizo.teayitea.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterHomeImgShow$ViewHolder_ViewBinding implements Unbinder {
    private AdapterHomeImgShow.ViewHolder target;

    public AdapterHomeImgShow$ViewHolder_ViewBinding(AdapterHomeImgShow.ViewHolder target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        AdapterHomeImgShow.ViewHolder target = this.target;
        // Throws if the holder was already unbound, so unbind may run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
    }
}
