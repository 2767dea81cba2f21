/*
 * Binds DialogAddressOperation's three views and their clicks. Each view is looked up by id in a
 * root view and cast onto the dialog's matching field. It gets a debounced click listener that
 * passes the clicked view to onViewClicked. The binding keeps its own reference to each view so
 * unbind can clear the listeners and fields. unbind works once and fails on any later call.
 */
package com.zenvizo.teayitea.bookmarks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class DialogAddressOperation_ViewBinding implements Unbinder {
    private DialogAddressOperation target;

    /**
     * view7f0900b2, view7f09011b and view7f0900fb hold the close, edit and delete views, kept only
     * so unbind can detach their listeners.
     */
    private View view7f0900b2;

    private View view7f09011b;

    private View view7f0900fb;

    /**
     * Uses the dialog window's decor view as the root, so the dialog's content must already be set
     * before this runs.
     */
    @UiThread
    public DialogAddressOperation_ViewBinding(DialogAddressOperation target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogAddressOperation_ViewBinding(final DialogAddressOperation target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error that ButterKnife raises when the id is
        // missing from the root view.
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        view7f0900b2 = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three buttons forward the clicked view, so the dialog's switch on getId can
                // pick the action.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.editbtn, "field 'editbtn' and method 'onViewClicked'");
        target.editbtn = Utils.castView(view, R.id.editbtn, "field 'editbtn'", TextView.class);
        view7f09011b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.deletebtn, "field 'deletebtn' and method 'onViewClicked'");
        target.deletebtn = Utils.castView(view, R.id.deletebtn, "field 'deletebtn'", TextView.class);
        view7f0900fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied and cleared first, so a second unbind sees null and throws instead of
        // clearing twice.
        DialogAddressOperation target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.editbtn = null;
        target.deletebtn = null;

        // Removing the listeners stops the views from keeping a reference to the dialog after it
        // is unbound.
        view7f0900b2.setOnClickListener(null);
        view7f0900b2 = null;
        view7f09011b.setOnClickListener(null);
        view7f09011b = null;
        view7f0900fb.setOnClickListener(null);
        view7f0900fb = null;
    }
}
