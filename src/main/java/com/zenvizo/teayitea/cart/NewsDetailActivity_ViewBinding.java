/*
 * Butter Knife binding for NewsDetailActivity. The constructor looks up each view by id in the
 * given root, casts it into the activity's matching field and wires the back and cart views to
 * onViewClicked; unbind reverses all of it. The one-argument constructor uses the window's decor
 * view as the root, so it must run after setContentView.
 */
package com.zenvizo.teayitea.cart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.X5WebView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private NewsDetailActivity target;
    /**
     * The two clickable views are kept only so unbind can remove their listeners.
     */
    private View view7f09006b;
    private View view7f090098;

    public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method when the id is missing
        // from the layout, so a renamed id shows up at bind time.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f09006b = view;
        // A debouncing listener, so a quick double tap calls onViewClicked once; the clicked view
        // is passed on so the switch on its id picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without click handlers are found and cast in one step.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.connectservice = Utils.findRequiredViewAsType(source, R.id.connectservice, "field 'connectservice'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cart, "field 'cart' and method 'onViewClicked'");
        target.cart = Utils.castView(view, R.id.cart, "field 'cart'", ImageView.class);
        view7f090098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
        target.redpoint = Utils.findRequiredViewAsType(source, R.id.redpoint, "field 'redpoint'", TextView.class);
        target.rightlay = Utils.findRequiredViewAsType(source, R.id.rightlay, "field 'rightlay'", LinearLayout.class);
        target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", X5WebView.class);
        target.parentlay = Utils.findRequiredViewAsType(source, R.id.parentlay, "field 'parentlay'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        NewsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.connectservice = null;
        target.cart = null;
        target.rightText = null;
        target.redpoint = null;
        target.rightlay = null;
        target.topbarlay = null;
        target.webview = null;
        target.parentlay = null;

        view7f09006b.setOnClickListener(null);
        view7f09006b = null;
        view7f090098.setOnClickListener(null);
        view7f090098 = null;
    }
}
