/*
 * Links ProfileActivity's view fields to the views in its layout by resource id and sets click
 * handlers. Each click handler forwards to onViewClicked on the activity. The clickable views are
 * also kept in their own fields so unbind can remove their listeners. unbind clears every field
 * and listener and may run only once.
 */
package com.zenvizo.teayitea.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private ProfileActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners even after the activity's fields
   * are nulled.
   */
  private View viewBack;

  private View viewAvatar;

  private View viewUsername;

  private View viewBirthday;

  private View viewGender;

  private View viewAccount;

  private View viewPassword;

  private View viewSetEmail;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole content of the
   * activity.
   */
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and method bound to this id and is used in the error if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap opens a single dialog or
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Title and top bar only get fields; they do not take part in click handling.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onViewClicked'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.username, "field 'username' and method 'onViewClicked'");
    target.username = Utils.castView(view, R.id.username, "field 'username'", TextView.class);
    viewUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'onViewClicked'");
    target.birthday = Utils.castView(view, R.id.birthday, "field 'birthday'", TextView.class);
    viewBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gender, "field 'gender' and method 'onViewClicked'");
    target.gender = Utils.castView(view, R.id.gender, "field 'gender'", TextView.class);
    viewGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account, "field 'account' and method 'onViewClicked'");
    target.account = Utils.castView(view, R.id.account, "field 'account'", TextView.class);
    viewAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'password' and method 'onViewClicked'");
    target.password = Utils.castView(view, R.id.password, "field 'password'", TextView.class);
    viewPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two layout rows are bound without listeners; the activity only shows or hides them.
    target.passwordLay = Utils.findRequiredViewAsType(source, R.id.passwordLay, "field 'passwordLay'", LinearLayout.class);
    target.accountLay = Utils.findRequiredViewAsType(source, R.id.accountLay, "field 'accountLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.setEmail, "field 'setEmail' and method 'onViewClicked'");
    target.setEmail = Utils.castView(view, R.id.setEmail, "field 'setEmail'", TextView.class);
    viewSetEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads into a local first so the fields can be nulled after target is cleared.
    ProfileActivity target = this.target;
    // A second unbind throws instead of running with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.topbarlay = null;
    target.avatar = null;
    target.username = null;
    target.birthday = null;
    target.gender = null;
    target.account = null;
    target.password = null;
    target.passwordLay = null;
    target.accountLay = null;
    target.setEmail = null;

    // Listeners are removed so the views no longer refer to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewUsername.setOnClickListener(null);
    viewUsername = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewGender.setOnClickListener(null);
    viewGender = null;
    viewAccount.setOnClickListener(null);
    viewAccount = null;
    viewPassword.setOnClickListener(null);
    viewPassword = null;
    viewSetEmail.setOnClickListener(null);
    viewSetEmail = null;
  }
}
