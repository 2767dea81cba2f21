/*
 * Connects a DialogPoints to its layout by finding nine views by id and storing them in the
 * dialog's fields. Three of them, the close icon, the redeem-all text and the confirm button, get
 * debounced click listeners that forward to onViewClicked. unbind() clears every field, removes
 * the three listeners and throws if it is called a second time.
 */
package com.zenvizo.teayitea.bookmarks;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class DialogPoints_ViewBinding implements Unbinder {
    private DialogPoints target;

    /**
     * These hold the three clickable views so that unbind() can detach their listeners. The names
     * are used as they stand.
     */
    private View view7f090290;
    private View view7f090271;
    private View view7f0900bd;

    @UiThread
    public DialogPoints_ViewBinding(DialogPoints target) {
        // The one-argument constructor searches the dialog window's decor view, so the dialog's
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogPoints_ViewBinding(final DialogPoints target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws here, with the quoted field description
        // in the message, so the layout must contain every id bound below.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.righticon, "field 'righticon' and method 'onViewClicked'");
        target.righticon = Utils.castView(view, R.id.righticon, "field 'righticon'", ImageView.class);
        view7f090290 = view;
        // DebouncingOnClickListener drops a repeated tap that arrives before the previous one has
        // been handled, so a fast double tap on confirm runs the check and the listener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.nodataView = Utils.findRequiredViewAsType(source, R.id.nodataView, "field 'nodataView'", TextView.class);
        // pointEdit and pointNum must be bound before any click can reach onViewClicked, because
        // the redeem-all and confirm paths read both of them.
        target.pointNum = Utils.findRequiredViewAsType(source, R.id.pointNum, "field 'pointNum'", TextView.class);
        target.pointEdit = Utils.findRequiredViewAsType(source, R.id.pointEdit, "field 'pointEdit'", EditText.class);
        target.pointRules = Utils.findRequiredViewAsType(source, R.id.pointRules, "field 'pointRules'", TextView.class);

        view = Utils.findRequiredView(source, R.id.redeemAll, "field 'redeemAll' and method 'onViewClicked'");
        target.redeemAll = Utils.castView(view, R.id.redeemAll, "field 'redeemAll'", TextView.class);
        view7f090271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // contentLay and nodataView are stored but get no listener here, so they are changed only
        // by code outside this binding.
        target.contentLay = Utils.findRequiredViewAsType(source, R.id.contentLay, "field 'contentLay'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
        view7f0900bd = view;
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
        // Reading the target into a local and nulling the field before clearing makes a second
        // unbind() throw IllegalStateException instead of repeating the work.
        DialogPoints target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.title = null;
        target.righticon = null;
        target.nodataView = null;
        target.pointNum = null;
        target.pointEdit = null;
        target.pointRules = null;
        target.redeemAll = null;
        target.contentLay = null;
        target.confirm = null;

        // Each clickable view's listener is removed before its reference is dropped, so no view
        // keeps a callback into the dialog after unbinding.
        view7f090290.setOnClickListener(null);
        view7f090290 = null;
        view7f090271.setOnClickListener(null);
        view7f090271 = null;
        view7f0900bd.setOnClickListener(null);
        view7f0900bd = null;
    }
}
