/*
 * Binds DialogAdvertising's close button and banner from a root view. The close button gets a
 * debounced click listener that calls the dialog's no-argument onViewClicked. The banner is only
 * assigned to its field, and unbind clears both fields and the listener once.
 */
package com.zenvizo.teayitea.bookmarks;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.youth.banner.Banner;

public class DialogAdvertising_ViewBinding implements Unbinder {
    private DialogAdvertising target;

    /**
     * Holds the close view so unbind can remove its click listener.
     */
    private View view7f0900b2;

    /**
     * Uses the dialog window's decor view as the root for the lookups.
     */
    @UiThread
    public DialogAdvertising_ViewBinding(DialogAdvertising target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogAdvertising_ViewBinding(final DialogAdvertising target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        view7f0900b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no view, so the clicked view p0 is not passed on.
                target.onViewClicked();
            }
        });
        // The banner has no click binding, so it is looked up and cast in one step.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogAdvertising target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.banner = null;

        view7f0900b2.setOnClickListener(null);
        view7f0900b2 = null;
    }
}
