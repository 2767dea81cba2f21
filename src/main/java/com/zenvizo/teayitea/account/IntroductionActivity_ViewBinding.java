/*
 * Binds IntroductionActivity's back button, title, text input and save button, either from a given
 * view or from the activity's window decor view. Clicks on back and save both go to onViewClicked
 * with the clicked view, so that one method tells them apart. Each clickable view is kept in a
 * field so unbind can remove its listener. unbind clears the activity's fields and both listeners,
 * and can run only once.
 */
package com.zenvizo.teayitea.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

/*
展示和修改个人介绍
*/
public class IntroductionActivity_ViewBinding implements Unbinder {
  private IntroductionActivity target;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view2131296363;

  private View view2131296921;

  /**
   * Binds against the whole window, so the activity's content view must already be set for the ids
   * to be found.
   */
  public IntroductionActivity_ViewBinding(IntroductionActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public IntroductionActivity_ViewBinding(final IntroductionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296363 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on back runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    view2131296921 = view;
    // Save shares the back button's handler; onViewClicked receives the save view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    IntroductionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.introduction = null;
    target.saveBtn = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous classes.
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
  }
}
