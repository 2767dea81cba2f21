/*
 * Binds AddressManagementActivity's view fields by resource id and routes clicks on back and
 * addnewaddr to onViewClicked through debouncing listeners. The one-argument constructor searches
 * the activity window's decor view, while the two-argument one accepts any root view. unbind
 * reverses this: it clears the fields, removes both click listeners, and throws if called again
 * after the bindings are cleared.
 */
package com.zenvizo.teayitea.cart;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddressManagementActivity_ViewBinding implements Unbinder {
    private AddressManagementActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners after the activity's
     * fields are nulled.
     */
    private View view7f09006b;
    private View view7f090053;

    @UiThread
    public AddressManagementActivity_ViewBinding(AddressManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressManagementActivity_ViewBinding(final AddressManagementActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is missing from the layout, so
        // binding fails at once rather than leaving back null.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f09006b = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on back
        // or add is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.smarchrefresh = Utils.findRequiredViewAsType(source, R.id.smarchrefresh, "field 'smarchrefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.addnewaddr, "field 'addnewaddr' and method 'onViewClicked'");
        target.addnewaddr = Utils.castView(view, R.id.addnewaddr, "field 'addnewaddr'", Button.class);
        view7f090053 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
        target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", TextView.class);
    }

    @Override
    public void unbind() {
        AddressManagementActivity target = this.target;
        // target doubles as the bound flag: it is cleared first, so any second unbind call reaches
        // this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.recycleview = null;
        target.smarchrefresh = null;
        target.addnewaddr = null;
        target.topbarlay = null;
        target.nodataview = null;

        // Removing the listeners drops their references to the activity held by the anonymous
        // click handlers.
        view7f09006b.setOnClickListener(null);
        view7f09006b = null;
        view7f090053.setOnClickListener(null);
        view7f090053 = null;
    }
}
