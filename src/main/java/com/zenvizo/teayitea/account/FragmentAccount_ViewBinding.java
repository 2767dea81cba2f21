/*
 * Binds a FragmentAccount's view fields to views found under a root view, and clears those
 * bindings later. The constructor looks up each view by resource id and stores it into the
 * matching target field. For each tappable view it keeps a private reference and attaches a
 * debounced click listener, and every one of those listeners forwards to the same
 * target.onViewClicked. unbind is meant to be called once, after the constructor, when the
 * fragment's view goes away: it nulls the target's fields and removes the listeners through the
 * kept references.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentAccount_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs. unbind sets it to null, and a second unbind call uses
   * that null to detect that the bindings are already cleared.
   */
  private FragmentAccount target;

  /**
   * These click fields keep each tappable view so unbind can detach its listener after the
   * target's own fields have already been nulled. There is one for each view given a listener in
   * the constructor.
   */
  private View righticonClick;
  private View avatarClick;
  private View signinlayClick;
  private View punchClick;
  private View goldmemberlayClick;
  private View likelayClick;
  private View couponslayClick;
  private View footprintlayClick;
  private View viewallClick;
  private View unpaidClick;
  private View unshippedClick;
  private View unreceivedClick;
  private View unevaluatedClick;
  private View refundClick;
  private View pointmallClick;
  private View addressClick;
  private View couponcenterClick;
  private View settingsClick;

  /**
   * source is the root of the inflated layout. Every lookup is required: a missing id, or a view
   * of the wrong type, throws and stops binding partway, leaving the fields assigned before it set
   * on the target.
   */
  public FragmentAccount_ViewBinding(final FragmentAccount target, View source) {
    this.target = target;

    // This one local is reused for each tappable view. It is found first as a plain View, then
    // cast into the typed target field and stored in its click field.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The description names both the field and the handler method, so a missing-view error
    // identifies both uses of this id.
    view = Utils.findRequiredView(source, R.id.righticon, "field 'righticon' and method 'onViewClicked'");
    target.righticon = Utils.castView(view, R.id.righticon, "field 'righticon'", ImageView.class);
    righticonClick = view;
    // DebouncingOnClickListener lets a click reach doClick only when no other click from these
    // listeners was just handled, so rapid double taps produce a single call. Every tappable view
    // here routes to the same onViewClicked, so the fragment must tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views bound with findRequiredViewAsType get no listener. They are only stored for the
    // fragment to update.
    target.righttext = Utils.findRequiredViewAsType(source, R.id.righttext, "field 'righttext'", TextView.class);
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onViewClicked'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    avatarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.signinlay, "field 'signinlay' and method 'onViewClicked'");
    target.signinlay = Utils.castView(view, R.id.signinlay, "field 'signinlay'", LinearLayout.class);
    signinlayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.punch, "field 'punch' and method 'onViewClicked'");
    target.punch = Utils.castView(view, R.id.punch, "field 'punch'", TextView.class);
    punchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.personalsign = Utils.findRequiredViewAsType(source, R.id.personalsign, "field 'personalsign'", TextView.class);
    target.goldmembericon = Utils.findRequiredViewAsType(source, R.id.goldmembericon, "field 'goldmembericon'", ImageView.class);
    target.goldmembertext = Utils.findRequiredViewAsType(source, R.id.goldmembertext, "field 'goldmembertext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goldmemberlay, "field 'goldmemberlay' and method 'onViewClicked'");
    target.goldmemberlay = Utils.castView(view, R.id.goldmemberlay, "field 'goldmemberlay'", LinearLayout.class);
    goldmemberlayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nextdistance = Utils.findRequiredViewAsType(source, R.id.nextdistance, "field 'nextdistance'", TextView.class);
    target.likenum = Utils.findRequiredViewAsType(source, R.id.likenum, "field 'likenum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.likelay, "field 'likelay' and method 'onViewClicked'");
    target.likelay = Utils.castView(view, R.id.likelay, "field 'likelay'", LinearLayout.class);
    likelayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.couponsnum = Utils.findRequiredViewAsType(source, R.id.couponsnum, "field 'couponsnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.couponslay, "field 'couponslay' and method 'onViewClicked'");
    target.couponslay = Utils.castView(view, R.id.couponslay, "field 'couponslay'", LinearLayout.class);
    couponslayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.footprintnum = Utils.findRequiredViewAsType(source, R.id.footprintnum, "field 'footprintnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.footprintlay, "field 'footprintlay' and method 'onViewClicked'");
    target.footprintlay = Utils.castView(view, R.id.footprintlay, "field 'footprintlay'", LinearLayout.class);
    footprintlayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewall, "field 'viewall' and method 'onViewClicked'");
    target.viewall = Utils.castView(view, R.id.viewall, "field 'viewall'", TextView.class);
    viewallClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.unpaid, "field 'unpaid' and method 'onViewClicked'");
    target.unpaid = Utils.castView(view, R.id.unpaid, "field 'unpaid'", TextView.class);
    unpaidClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.unshipped, "field 'unshipped' and method 'onViewClicked'");
    target.unshipped = Utils.castView(view, R.id.unshipped, "field 'unshipped'", TextView.class);
    unshippedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.unreceived, "field 'unreceived' and method 'onViewClicked'");
    target.unreceived = Utils.castView(view, R.id.unreceived, "field 'unreceived'", TextView.class);
    unreceivedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.unevaluated, "field 'unevaluated' and method 'onViewClicked'");
    target.unevaluated = Utils.castView(view, R.id.unevaluated, "field 'unevaluated'", TextView.class);
    unevaluatedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund, "field 'refund' and method 'onViewClicked'");
    target.refund = Utils.castView(view, R.id.refund, "field 'refund'", TextView.class);
    refundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pointmall, "field 'pointmall' and method 'onViewClicked'");
    target.pointmall = Utils.castView(view, R.id.pointmall, "field 'pointmall'", TextView.class);
    pointmallClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    addressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.couponcenter, "field 'couponcenter' and method 'onViewClicked'");
    target.couponcenter = Utils.castView(view, R.id.couponcenter, "field 'couponcenter'", TextView.class);
    couponcenterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings, "field 'settings' and method 'onViewClicked'");
    target.settings = Utils.castView(view, R.id.settings, "field 'settings'", TextView.class);
    settingsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The refresh layout is bound last and gets no listener here. Its refresh callbacks have to be
    // wired by the fragment itself.
    target.smarchrefresh = Utils.findRequiredViewAsType(source, R.id.smarchrefresh, "field 'smarchrefresh'", SmartRefreshLayout.class);
  }

  /**
   * Reverses the constructor. It must not run before the constructor has finished, because it
   * dereferences every click field.
   */
  @Override
  public void unbind() {
    FragmentAccount target = this.target;
    // Calling unbind twice throws here rather than dereferencing the click fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared first, so the binding marks itself as unbound before any
    // target field is touched.
    this.target = null;

    // After this point the fragment's view fields are null, so fragment code that touches them
    // after unbind must check for null. Releasing them lets the old view hierarchy be collected
    // while the fragment object lives on.
    target.title = null;
    target.righticon = null;
    target.righttext = null;
    target.topbarlay = null;
    target.avatar = null;
    target.signinlay = null;
    target.punch = null;
    target.nickname = null;
    target.personalsign = null;
    target.goldmembericon = null;
    target.goldmembertext = null;
    target.goldmemberlay = null;
    target.nextdistance = null;
    target.likenum = null;
    target.likelay = null;
    target.couponsnum = null;
    target.couponslay = null;
    target.footprintnum = null;
    target.footprintlay = null;
    target.viewall = null;
    target.unpaid = null;
    target.unshipped = null;
    target.unreceived = null;
    target.unevaluated = null;
    target.refund = null;
    target.pointmall = null;
    target.address = null;
    target.couponcenter = null;
    target.settings = null;
    target.smarchrefresh = null;

    // Each listener holds the fragment through its captured target. Removing it stops a surviving
    // view from keeping the fragment reachable, or from delivering clicks to it after unbind. The
    // click field is nulled right after for the same reason.
    righticonClick.setOnClickListener(null);
    righticonClick = null;
    avatarClick.setOnClickListener(null);
    avatarClick = null;
    signinlayClick.setOnClickListener(null);
    signinlayClick = null;
    punchClick.setOnClickListener(null);
    punchClick = null;
    goldmemberlayClick.setOnClickListener(null);
    goldmemberlayClick = null;
    likelayClick.setOnClickListener(null);
    likelayClick = null;
    couponslayClick.setOnClickListener(null);
    couponslayClick = null;
    footprintlayClick.setOnClickListener(null);
    footprintlayClick = null;
    viewallClick.setOnClickListener(null);
    viewallClick = null;
    unpaidClick.setOnClickListener(null);
    unpaidClick = null;
    unshippedClick.setOnClickListener(null);
    unshippedClick = null;
    unreceivedClick.setOnClickListener(null);
    unreceivedClick = null;
    unevaluatedClick.setOnClickListener(null);
    unevaluatedClick = null;
    refundClick.setOnClickListener(null);
    refundClick = null;
    pointmallClick.setOnClickListener(null);
    pointmallClick = null;
    addressClick.setOnClickListener(null);
    addressClick = null;
    couponcenterClick.setOnClickListener(null);
    couponcenterClick = null;
    settingsClick.setOnClickListener(null);
    settingsClick = null;
  }
}
