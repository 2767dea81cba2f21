/*
 * Butter Knife binding for SelfFetchingAddressActivity. The constructor finds and casts the back,
 * title, empty-state, list and refresh views into the activity's fields and sends back taps to
 * onViewClicked; unbind clears them. The one-argument form binds against the window's decor view.
 */
package com.zenvizo.teayitea.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelfFetchingAddressActivity_ViewBinding implements Unbinder {
    private SelfFetchingAddressActivity target;
    /**
     * Kept only so unbind can remove the back listener.
     */
    private View view7f09006b;

    public SelfFetchingAddressActivity_ViewBinding(SelfFetchingAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelfFetchingAddressActivity_ViewBinding(final SelfFetchingAddressActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f09006b = view;
        // A debounced listener, so a double tap calls the no-argument onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", TextView.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.smarchrefresh = Utils.findRequiredViewAsType(source, R.id.smarchrefresh, "field 'smarchrefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SelfFetchingAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.nodataview = null;
        target.recycleview = null;
        target.smarchrefresh = null;

        view7f09006b.setOnClickListener(null);
        view7f09006b = null;
    }
}
