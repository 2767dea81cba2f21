/*
 * Binds the username screen's views into the activity's fields and sends clicks on back and
 * confirm to onViewClicked. Each view is looked up under the root by id and type-checked. unbind
 * nulls the fields and detaches both listeners, and throws if called a second time.
 */
package com.zenvizo.teayitea.account;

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

public class ModifyUsernameActivity_ViewBinding implements Unbinder {
  private ModifyUsernameActivity target;

  private View backView;

  private View confirmBtnView;

  public ModifyUsernameActivity_ViewBinding(ModifyUsernameActivity target) {
    // Binding from the decor view needs the content view to be set first, as onCreate does before
    // calling bind.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyUsernameActivity_ViewBinding(final ModifyUsernameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Each click is filtered for rapid repeats and forwarded with the clicked view, whose id
    // selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", ClearEdittext.class);
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyUsernameActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.topbarlay = null;
    target.edit = null;
    target.confirmBtn = null;

    // Listeners are removed through the kept view references, since the activity's fields are
    // already null.
    backView.setOnClickListener(null);
    backView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
