/*
 * Connects a DialogImportantNotice to its layout. The title and content views are only found and
 * stored. viewNowBtn and closeBtn are also given debouncing listeners that call the dialog's
 * onViewClicked, and their views are kept so unbind can detach those listeners. unbind may run
 * only once.
 */
package com.zenvizo.teayitea.bookmarks;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class DialogImportantNotice_ViewBinding implements Unbinder {

    private DialogImportantNotice target;
    /**
     * These two clickable views are held only so unbind can clear their listeners.
     */
    private View viewNowClickView;
    private View closeClickView;

    public DialogImportantNotice_ViewBinding(DialogImportantNotice target) {
        // This uses the dialog window's decor view as the root, so the dialog's content must be
        // installed before binding.
        this(target, target.getWindow().getDecorView());
    }

    public DialogImportantNotice_ViewBinding(final DialogImportantNotice target, View source) {
        this.target = target;

        View child;

        // A missing id or a wrong view type makes these lookups throw, naming the field, so layout
        // mismatches show up at bind time.
        child = Utils.findRequiredView(source, R.id.viewNowBtn, "field 'viewNowBtn' and method 'onViewClicked'");
        target.viewNowBtn = Utils.castView(child, R.id.viewNowBtn, "field 'viewNowBtn'", Button.class);
        viewNowClickView = child;
        child.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        child = Utils.findRequiredView(source, R.id.closeBtn, "field 'closeBtn' and method 'onViewClicked'");
        target.closeBtn = Utils.castView(child, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
        closeClickView = child;
        child.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DialogImportantNotice target = this.target;
        // target is nulled before any other step, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewNowBtn = null;
        target.title = null;
        target.content = null;
        target.closeBtn = null;

        viewNowClickView.setOnClickListener(null);
        viewNowClickView = null;
        closeClickView.setOnClickListener(null);
        closeClickView = null;
    }
}
