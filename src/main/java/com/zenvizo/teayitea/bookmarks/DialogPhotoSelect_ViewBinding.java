/*
 * Connects a DialogPhotoSelect to its layout by finding its three text entries by id, storing them
 * in the dialog's fields and giving each one a debounced click listener. Every listener forwards
 * to onViewClicked, which picks the action by view id. unbind() nulls the fields, removes the
 * listeners and fails if it is called again.
 */
package com.zenvizo.teayitea.bookmarks;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class DialogPhotoSelect_ViewBinding implements Unbinder {
    private DialogPhotoSelect target;

    /**
     * These references exist only so that unbind() can remove each entry's click listener.
     */
    private View view7f0900a8;
    private View view7f09031f;
    private View view7f09008d;

    @UiThread
    public DialogPhotoSelect_ViewBinding(DialogPhotoSelect target) {
        // Uses the dialog window's decor view as the search root, which requires the layout to be
        // installed already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogPhotoSelect_ViewBinding(final DialogPhotoSelect target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not under source. castView then checks that the
        // view is a TextView and uses the quoted description in its error message.
        view = Utils.findRequiredView(source, R.id.chooseFormAlbum, "field 'chooseFormAlbum' and method 'onViewClicked'");
        target.chooseFormAlbum = Utils.castView(view, R.id.chooseFormAlbum, "field 'chooseFormAlbum'", TextView.class);
        view7f0900a8 = view;
        // The debouncing wrapper ignores a second tap that arrives before the first has been
        // handled, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.takeAPicture, "field 'takeAPicture' and method 'onViewClicked'");
        target.takeAPicture = Utils.castView(view, R.id.takeAPicture, "field 'takeAPicture'", TextView.class);
        view7f09031f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        view7f09008d = view;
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
        // Reading the field into a local and nulling it before clearing anything makes a second
        // unbind() throw IllegalStateException.
        DialogPhotoSelect target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.chooseFormAlbum = null;
        target.takeAPicture = null;
        target.cancel = null;

        // Each listener is cleared before its view reference is dropped, so no entry is left
        // holding a callback into the dialog.
        view7f0900a8.setOnClickListener(null);
        view7f0900a8 = null;
        view7f09031f.setOnClickListener(null);
        view7f09031f = null;
        view7f09008d.setOnClickListener(null);
        view7f09008d = null;
    }
}
