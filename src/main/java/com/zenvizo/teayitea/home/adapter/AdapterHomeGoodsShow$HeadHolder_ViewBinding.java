/*
 * Connects an AdapterHomeGoodsShow.HeadHolder to the views in its item layout and releases them
 * later. The constructor looks up the title, more, icon and recycleview views by id inside the
 * source view and stores each one in the holder's field. unbind sets those fields back to null.
 */
package com.zenvizo.teayitea.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterHomeGoodsShow$HeadHolder_ViewBinding implements Unbinder {
    private AdapterHomeGoodsShow.HeadHolder target;

    public AdapterHomeGoodsShow$HeadHolder_ViewBinding(AdapterHomeGoodsShow.HeadHolder target, View source) {
        this.target = target;

        // A required lookup fails if the layout has no view with this id or if the view is not of
        // the requested type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AdapterHomeGoodsShow.HeadHolder target = this.target;
        // target is null after the first unbind, so a second call throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.more = null;
        target.icon = null;
        target.recycleview = null;
    }
}
