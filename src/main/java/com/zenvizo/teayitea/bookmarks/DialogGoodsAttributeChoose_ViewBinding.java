/*
 * Connects a DialogGoodsAttributeChoose to its layout. Nine views are found under a root view and
 * assigned to the dialog's fields. The subtract, add, confirmed and right-icon views also get
 * debouncing listeners that call the dialog's onViewClicked, and they are kept here so unbind can
 * detach those listeners. unbind nulls every bound field and may be called only once.
 */
package com.zenvizo.teayitea.bookmarks;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class DialogGoodsAttributeChoose_ViewBinding implements Unbinder {

    private DialogGoodsAttributeChoose target;


    /**
     * These are the four clickable views, held only so unbind can clear their listeners.
     */
    private View subtractbtnClickView;
    private View addbtnClickView;
    private View confirmedClickView;
    private View righticonClickView;

    public DialogGoodsAttributeChoose_ViewBinding(DialogGoodsAttributeChoose target) {
        // This uses the dialog window's decor view as the root, so the layout must already be
        // installed in that window.
        this(target, target.getWindow().getDecorView());
    }

    public DialogGoodsAttributeChoose_ViewBinding(final DialogGoodsAttributeChoose target, View source) {
        this.target = target;

        View child;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
        // mismatched layout fails at bind time.
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        child = Utils.findRequiredView(source, R.id.subtractbtn, "field 'subtractbtn' and method 'onViewClicked'");
        target.subtractbtn = Utils.castView(child, R.id.subtractbtn, "field 'subtractbtn'", ImageView.class);
        subtractbtnClickView = child;
        // The debouncing listener ignores rapid repeat taps, so one quick double tap on add raises
        // the count once.
        child.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
        child = Utils.findRequiredView(source, R.id.addbtn, "field 'addbtn' and method 'onViewClicked'");
        target.addbtn = Utils.castView(child, R.id.addbtn, "field 'addbtn'", ImageView.class);
        addbtnClickView = child;
        child.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        child = Utils.findRequiredView(source, R.id.confirmed, "field 'confirmed' and method 'onViewClicked'");
        target.confirmed = Utils.castView(child, R.id.confirmed, "field 'confirmed'", Button.class);
        confirmedClickView = child;
        child.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        child = Utils.findRequiredView(source, R.id.righticon, "field 'righticon' and method 'onViewClicked'");
        target.righticon = Utils.castView(child, R.id.righticon, "field 'righticon'", ImageView.class);
        righticonClickView = child;
        child.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // righttext, topbarlay and title are looked up only and get no click handling.
        target.righttext = Utils.findRequiredViewAsType(source, R.id.righttext, "field 'righttext'", TextView.class);
        target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        DialogGoodsAttributeChoose target = this.target;
        // This makes a second unbind throw, because target was nulled on the first call before any
        // view was touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleview = null;
        target.subtractbtn = null;
        target.edit = null;
        target.addbtn = null;
        target.confirmed = null;
        target.righticon = null;
        target.righttext = null;
        target.topbarlay = null;
        target.title = null;

        // Listeners are removed so that the views no longer hold callbacks into the dialog.
        subtractbtnClickView.setOnClickListener(null);
        subtractbtnClickView = null;
        addbtnClickView.setOnClickListener(null);
        addbtnClickView = null;
        confirmedClickView.setOnClickListener(null);
        confirmedClickView = null;
        righticonClickView.setOnClickListener(null);
        righticonClickView = null;
    }
}
