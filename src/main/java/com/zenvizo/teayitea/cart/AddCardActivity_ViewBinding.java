/*
 * Assigns the add-card screen's eight view fields from the window's views and routes back and
 * confirm taps into onViewClicked, where confirm runs the form check before requesting a client
 * secret. Binding is marked for the UI thread and must run after setContentView; unbind clears the
 * fields and listeners and may be called only once.
 */
package com.zenvizo.teayitea.cart;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

/**
 * Looks up the add-card screen's views and sends clicks on back and confirm to onViewClicked.
 * unbind reverses this.
 */
public class AddCardActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how unbind detects a repeat call.
     */
    private AddCardActivity target;

    /**
     * Kept so unbind can detach the listeners after the activity's back and confirm fields have
     * been nulled.
     */
    private View backClickView;
    private View confirmClickView;

    @UiThread
    public AddCardActivity_ViewBinding(AddCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field and method when the layout lacks back, so
        // a missing id fails at bind time rather than at the first tap.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each EditText lookup throws if its id names a view of another type; onViewClicked's
        // check later reads all five of these fields.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.cardNumber = Utils.findRequiredViewAsType(source, R.id.cardNumber, "field 'cardNumber'", EditText.class);
        target.expirationDateMonth = Utils.findRequiredViewAsType(source, R.id.expirationDateMonth, "field 'expirationDateMonth'", EditText.class);
        target.expirationDateYear = Utils.findRequiredViewAsType(source, R.id.expirationDateYear, "field 'expirationDateYear'", EditText.class);
        target.cvc = Utils.findRequiredViewAsType(source, R.id.cvc, "field 'cvc'", EditText.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
        confirmClickView = view;
        // Debouncing means a fast double tap on confirm reaches onViewClicked once, so one tap
        // starts at most one secret request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddCardActivity target = this.target;
        // Guards against a second call, which would otherwise fail on the listener views already
        // set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.cardNumber = null;
        target.expirationDateMonth = null;
        target.expirationDateYear = null;
        target.cvc = null;
        target.userName = null;
        target.confirm = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views
        // stop referencing the activity.
        backClickView.setOnClickListener(null);
        backClickView = null;
        confirmClickView.setOnClickListener(null);
        confirmClickView = null;
    }
}
