/*
 * Looks up DialogLoading's icon by id in the window's decor view or a given source and assigns it,
 * failing if it is absent. unbind clears the icon and throws if called a second time.
 */
package com.zenvizo.teayitea.bookmarks;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class DialogLoading_ViewBinding implements Unbinder {
  private DialogLoading target;

  public DialogLoading_ViewBinding(DialogLoading target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogLoading_ViewBinding(DialogLoading target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    DialogLoading target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
  }
}
