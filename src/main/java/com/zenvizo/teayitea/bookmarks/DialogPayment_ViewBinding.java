/*
 * Connects a DialogPayment to its layout by looking up eight views by id and assigning them to the
 * dialog's fields. The close icon, the payment-method selector text and the pay-now button each
 * get a debounced click listener, and all three call the same onViewClicked method, which tells
 * them apart by view id. unbind() clears all eight fields, detaches the three listeners and throws
 * if it is called a second time.
 */
package com.zenvizo.teayitea.bookmarks;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class DialogPayment_ViewBinding implements Unbinder {
    private DialogPayment target;

    /**
     * These hold the three clickable views so that unbind() can detach their listeners. The names
     * are used as they stand.
     */
    private View view7f090290;
    private View view7f0902be;
    private View view7f09022c;

    @UiThread
    public DialogPayment_ViewBinding(DialogPayment target) {
        // The one-argument form searches the dialog window's decor view, so the dialog's content
        // view must exist when it is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogPayment_ViewBinding(final DialogPayment target, View source) {
        this.target = target;

        // Every lookup here is required: a missing id or a view of the wrong class throws at once,
        // and the message uses the quoted field description.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.righticon, "field 'righticon' and method 'onViewClicked'");
        target.righticon = Utils.castView(view, R.id.righticon, "field 'righticon'", ImageView.class);
        view7f090290 = view;
        // All three listeners pass the tapped view to target.onViewClicked, so that method must
        // branch on view.getId() to tell the close, select and pay actions apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);

        view = Utils.findRequiredView(source, R.id.selectpaymentmethod, "field 'selectpaymentmethod' and method 'onViewClicked'");
        target.selectpaymentmethod = Utils.castView(view, R.id.selectpaymentmethod, "field 'selectpaymentmethod'", TextView.class);
        view7f0902be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These three views are found and stored for the dialog's own use, but they get no click
        // handling here.
        target.paymenticon = Utils.findRequiredViewAsType(source, R.id.paymenticon, "field 'paymenticon'", ImageView.class);
        target.paymentselected = Utils.findRequiredViewAsType(source, R.id.paymentselected, "field 'paymentselected'", ImageView.class);
        target.paymentselectedlay = Utils.findRequiredViewAsType(source, R.id.paymentselectedlay, "field 'paymentselectedlay'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.paynowbtn, "field 'paynowbtn' and method 'onViewClicked'");
        target.paynowbtn = Utils.castView(view, R.id.paynowbtn, "field 'paynowbtn'", Button.class);
        view7f09022c = view;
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
        // Copying the field to a local and nulling it first turns a repeated unbind() into an
        // IllegalStateException.
        DialogPayment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.title = null;
        target.righticon = null;
        target.price = null;
        target.selectpaymentmethod = null;
        target.paymenticon = null;
        target.paymentselected = null;
        target.paymentselectedlay = null;
        target.paynowbtn = null;

        // Each clickable view has its listener cleared before its reference is dropped, so the
        // view keeps no handler that refers to the dialog.
        view7f090290.setOnClickListener(null);
        view7f090290 = null;
        view7f0902be.setOnClickListener(null);
        view7f0902be = null;
        view7f09022c.setOnClickListener(null);
        view7f09022c = null;
    }
}
