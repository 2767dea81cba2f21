/*
 * Connects the activity's fields to views in its layout and routes clicks on six of them to
 * onViewClicked. The constructor looks up each required view by id and assigns it to the target,
 * and it keeps the clickable views so their listeners can be removed later. unbind then clears
 * every field and listener, and it may run only once per binding.
 */
package com.zenvizo.teayitea.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class ModifyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here means the bindings are already gone.
   */
  private ModifyAccountActivity target;

  /**
   * The six click views are held here, apart from the target's fields, so unbind can still reach
   * them after those fields are cleared.
   */
  private View backClick;
  private View areacodeClick;
  private View sendCodeClick;
  private View newareacodeClick;
  private View newsendCodeClick;
  private View nextBtnClick;

  public ModifyAccountActivity_ViewBinding(ModifyAccountActivity target) {
    // Uses the window's decor view as the root, so lookups cover the content set by
    // setContentView; it must run after that call, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyAccountActivity_ViewBinding(final ModifyAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout missing
    // any of these views stops binding here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClick = view;
    // DebouncingOnClickListener drops further clicks until its reset runs on the main thread, so a
    // fast double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are found and cast in one call; a view of the wrong type fails
    // here with the field name.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.connectservice = Utils.findRequiredViewAsType(source, R.id.connectservice, "field 'connectservice'", ImageView.class);
    target.cart = Utils.findRequiredViewAsType(source, R.id.cart, "field 'cart'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    target.redpoint = Utils.findRequiredViewAsType(source, R.id.redpoint, "field 'redpoint'", TextView.class);
    target.rightlay = Utils.findRequiredViewAsType(source, R.id.rightlay, "field 'rightlay'", LinearLayout.class);
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.areacode, "field 'areacode' and method 'onViewClicked'");
    target.areacode = Utils.castView(view, R.id.areacode, "field 'areacode'", TextView.class);
    areacodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.accountLay = Utils.findRequiredViewAsType(source, R.id.accountLay, "field 'accountLay'", LinearLayout.class);
    target.verification = Utils.findRequiredViewAsType(source, R.id.verification, "field 'verification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", TextView.class);
    sendCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.verificationLay = Utils.findRequiredViewAsType(source, R.id.verificationLay, "field 'verificationLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.newareacode, "field 'newareacode' and method 'onViewClicked'");
    target.newareacode = Utils.castView(view, R.id.newareacode, "field 'newareacode'", TextView.class);
    newareacodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.newaccount = Utils.findRequiredViewAsType(source, R.id.newaccount, "field 'newaccount'", EditText.class);
    target.newaccountLay = Utils.findRequiredViewAsType(source, R.id.newaccountLay, "field 'newaccountLay'", LinearLayout.class);
    target.newverification = Utils.findRequiredViewAsType(source, R.id.newverification, "field 'newverification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.newsendCode, "field 'newsendCode' and method 'onViewClicked'");
    target.newsendCode = Utils.castView(view, R.id.newsendCode, "field 'newsendCode'", TextView.class);
    newsendCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.newverificationLay = Utils.findRequiredViewAsType(source, R.id.newverificationLay, "field 'newverificationLay'", LinearLayout.class);
    // nextBtn is cast to Button, so the layout must supply a Button under this id.
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyAccountActivity target = this.target;
    // A second unbind throws rather than touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before anything else, so the guard above trips on any later call.
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.back = null;
    target.title = null;
    target.connectservice = null;
    target.cart = null;
    target.rightText = null;
    target.redpoint = null;
    target.rightlay = null;
    target.topbarlay = null;
    target.areacode = null;
    target.account = null;
    target.accountLay = null;
    target.verification = null;
    target.sendCode = null;
    target.verificationLay = null;
    target.newareacode = null;
    target.newaccount = null;
    target.newaccountLay = null;
    target.newverification = null;
    target.newsendCode = null;
    target.newverificationLay = null;
    target.nextBtn = null;

    // Removing each listener drops the view's hold on it, and with it on the target activity that
    // the listener captures.
    backClick.setOnClickListener(null);
    backClick = null;
    areacodeClick.setOnClickListener(null);
    areacodeClick = null;
    sendCodeClick.setOnClickListener(null);
    sendCodeClick = null;
    newareacodeClick.setOnClickListener(null);
    newareacodeClick = null;
    newsendCodeClick.setOnClickListener(null);
    newsendCodeClick = null;
    nextBtnClick.setOnClickListener(null);
    nextBtnClick = null;
  }
}
