/*
 * Declares a dialog subclass that returns 0 as its layout id and adds nothing else to BaseDialog.
 */
package com.zenvizo.teayitea.bookmarks;

import android.content.Context;

import com.zenvizo.basefile.BaseDialog;

public class DialogMyOrderFilter extends BaseDialog{
    public DialogMyOrderFilter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
