/*
 * Connects a DialogLanguageChoose to its layout. title is only found and stored.
 * chineseSimplified, chineseTraditional and english are also given debouncing listeners that call
 * the dialog's onViewClicked, which sorts them by id. Those three views are kept here so unbind
 * can detach the listeners. unbind then nulls all four dialog fields and may run only once.
 */
package com.zenvizo.teayitea.bookmarks;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class DialogLanguageChoose_ViewBinding implements Unbinder {
    private DialogLanguageChoose target;

    /**
     * These are held only so unbind can clear the click listeners on the three choice views.
     */
    private View chineseSimplifiedClickView;
    private View chineseTraditionalClickView;
    private View englishClickView;

    public DialogLanguageChoose_ViewBinding(DialogLanguageChoose target) {
        // This uses the dialog window's decor view as the search root, so the content must already
        // be set on that window.
        this(target, target.getWindow().getDecorView());
    }

    public DialogLanguageChoose_ViewBinding(final DialogLanguageChoose target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

        // findRequiredView throws with the quoted field and method description if the id is
        // absent, so binding fails at once on an incomplete layout.
        view = Utils.findRequiredView(source, R.id.chineseSimplified, "field 'chineseSimplified' and method 'onViewClicked'");
        target.chineseSimplified = Utils.castView(view, R.id.chineseSimplified, "field 'chineseSimplified'", TextView.class);
        chineseSimplifiedClickView = view;
        // DebouncingOnClickListener drops taps that follow each other too closely. This keeps a
        // double tap from reporting a language twice before the dialog closes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chineseTraditional, "field 'chineseTraditional' and method 'onViewClicked'");
        target.chineseTraditional = Utils.castView(view, R.id.chineseTraditional, "field 'chineseTraditional'", TextView.class);
        chineseTraditionalClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.english, "field 'english' and method 'onViewClicked'");
        target.english = Utils.castView(view, R.id.english, "field 'english'", TextView.class);
        englishClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DialogLanguageChoose target = this.target;
        // target is cleared first, so a second call throws here instead of running on nulled
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.chineseSimplified = null;
        target.chineseTraditional = null;
        target.english = null;

        // Detaching the listeners stops the views from calling into a dialog whose fields are now
        // null.
        chineseSimplifiedClickView.setOnClickListener(null);
        chineseSimplifiedClickView = null;
        chineseTraditionalClickView.setOnClickListener(null);
        chineseTraditionalClickView = null;
        englishClickView.setOnClickListener(null);
        englishClickView = null;
    }
}
