/*
 * Binds BankCardListActivity's view fields by resource id and routes clicks on back and addcardlay
 * to onViewClicked through debouncing listeners. The one-argument constructor searches the
 * activity window's decor view, while the two-argument one accepts any root view. unbind clears
 * every bound field, removes both click listeners, and throws if the bindings were already
 * cleared.
 */
package com.zenvizo.teayitea.cart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BankCardListActivity_ViewBinding implements Unbinder {
    private BankCardListActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View view7f09006b;
    private View view7f090052;

    @UiThread
    public BankCardListActivity_ViewBinding(BankCardListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankCardListActivity_ViewBinding(final BankCardListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if back is not in the layout, so binding
        // fails at once instead of leaving the field null.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f09006b = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap on back or add
        // card is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.addcardlay, "field 'addcardlay' and method 'onViewClicked'");
        target.addcardlay = Utils.castView(view, R.id.addcardlay, "field 'addcardlay'", FrameLayout.class);
        view7f090052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.smarchrefresh = Utils.findRequiredViewAsType(source, R.id.smarchrefresh, "field 'smarchrefresh'", SmartRefreshLayout.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BankCardListActivity target = this.target;
        // Clearing target before the fields makes a second unbind call reach this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.addcardlay = null;
        target.smarchrefresh = null;
        target.recycleview = null;

        view7f09006b.setOnClickListener(null);
        view7f09006b = null;
        view7f090052.setOnClickListener(null);
        view7f090052 = null;
    }
}
