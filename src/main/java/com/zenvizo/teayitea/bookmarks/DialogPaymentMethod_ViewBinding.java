/*
 * Connects a DialogPaymentMethod to its layout by finding each view by id under a source view and
 * storing it in the dialog's fields. The close icon and the add-card row both get click listeners
 * that forward to the dialog's onViewClicked. unbind() reverses this by clearing the fields and
 * detaching the listeners, and it can run only once.
 */
package com.zenvizo.teayitea.bookmarks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class DialogPaymentMethod_ViewBinding implements Unbinder {
    private DialogPaymentMethod target;

    /**
     * The two clickable views are kept here only so that unbind() can remove their click listeners
     * later.
     */
    private View view7f090290;
    private View view7f090052;

    @UiThread
    public DialogPaymentMethod_ViewBinding(DialogPaymentMethod target) {
        // Searches the dialog window's decor view, so the dialog's content must already be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogPaymentMethod_ViewBinding(final DialogPaymentMethod target, View source) {
        this.target = target;

        // Throws when the id is missing under source or the view has the wrong type. The quoted
        // description string names the field in that error message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.righticon, "field 'righticon' and method 'onViewClicked'");
        target.righticon = Utils.castView(view, R.id.righticon, "field 'righticon'", ImageView.class);
        view7f090290 = view;
        // DebouncingOnClickListener drops a repeated tap that arrives before the previous one has
        // been handled, so one quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.righttext = Utils.findRequiredViewAsType(source, R.id.righttext, "field 'righttext'", TextView.class);
        target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.addcardlay, "field 'addcardlay' and method 'onViewClicked'");
        target.addcardlay = Utils.castView(view, R.id.addcardlay, "field 'addcardlay'", FrameLayout.class);
        view7f090052 = view;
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
        // this.target is read into a local and then set to null before anything else runs, so a
        // second unbind() call finds null and throws instead of clearing the fields twice.
        DialogPaymentMethod target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.title = null;
        target.righticon = null;
        target.righttext = null;
        target.topbarlay = null;
        target.recycleview = null;
        target.addcardlay = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // hold the click callbacks that refer back to the dialog.
        view7f090290.setOnClickListener(null);
        view7f090290 = null;
        view7f090052.setOnClickListener(null);
        view7f090052 = null;
    }
}
