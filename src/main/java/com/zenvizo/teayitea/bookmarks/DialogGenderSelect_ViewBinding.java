/*
 * Connects a DialogGenderSelect to its layout. The female, male, confidential and cancel views are
 * found under a root view, cast to TextView and stored in the dialog's fields. Each one gets a
 * debouncing click listener that passes the clicked view to the dialog's onViewClicked. The views
 * are also kept here so that unbind can detach those listeners, and unbind may run only once.
 */
package com.zenvizo.teayitea.bookmarks;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class DialogGenderSelect_ViewBinding implements Unbinder {
    private DialogGenderSelect target;

    /**
     * These references exist only so unbind can remove the listeners: view7f0b0067 holds female,
     * view7f0b00cf male, view7f0b009d confidential and view7f0b0118 cancel.
     */
    private View view7f0b00cf;
    private View view7f0b0118;
    private View view7f0b0067;
    private View view7f0b009d;

    public DialogGenderSelect_ViewBinding(DialogGenderSelect target) {
        // The search root is the dialog window's decor view, so the dialog's content must already
        // be in its window when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public DialogGenderSelect_ViewBinding(final DialogGenderSelect target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method if the id is absent, so
        // a layout without one of these views fails here rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.female, "field 'female' and method 'onViewClicked'");
        target.female = Utils.castView(view, R.id.female, "field 'female'", TextView.class);
        view7f0b0067 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.male, "field 'male' and method 'onViewClicked'");
        target.male = Utils.castView(view, R.id.male, "field 'male'", TextView.class);
        view7f0b00cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.confidential, "field 'confidential' and method 'onViewClicked'");
        target.confidential = Utils.castView(view, R.id.confidential, "field 'confidential'", TextView.class);
        view7f0b009d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        view7f0b0118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DialogGenderSelect target = this.target;
        // target is cleared before anything else, so a second call hits this guard and throws
        // instead of touching references that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.female = null;
        target.male = null;
        target.confidential = null;
        target.cancel = null;

        view7f0b0067.setOnClickListener(null);
        view7f0b0067 = null;
        view7f0b00cf.setOnClickListener(null);
        view7f0b00cf = null;
        view7f0b009d.setOnClickListener(null);
        view7f0b009d = null;
        view7f0b0118.setOnClickListener(null);
        view7f0b0118 = null;
    }
}
