/*
 * Finds SetEmailActivity's views by id and assigns them to its fields. It routes the back and
 * confirm clicks to onViewClicked. The two clickable views are kept so that unbind can remove
 * their listeners after clearing every field. A second unbind on the same instance throws.
 */
package com.zenvizo.teayitea.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.ClearEdittext;

public class SetEmailActivity_ViewBinding implements Unbinder {
  private SetEmailActivity target;

  private View view7f09006b;

  private View view7f0900be;

  public SetEmailActivity_ViewBinding(SetEmailActivity target) {
    // Given only the activity, lookups start from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetEmailActivity_ViewBinding(final SetEmailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f09006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", ClearEdittext.class);
    // The confirm button is found and then cast to Button. A missing id or a view of another type
    // fails here with the field named in the message.
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetEmailActivity target = this.target;
    // A second call throws here, because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.topbarlay = null;
    target.edit = null;
    target.confirmBtn = null;

    // view7f09006b and view7f0900be hold the back and confirm views. Clearing their listeners
    // stops clicks from reaching the activity after unbinding.
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
  }
}
