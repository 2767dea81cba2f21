/*
 * Links FragmentAccount2's view fields and its click handler to an inflated view tree, and later
 * undoes that link. The constructor finds each required view by id in source, checks its type and
 * stores it in the fragment. The eight clickable views are also kept here, each with a debouncing
 * listener that forwards to target.onViewClicked. unbind clears every fragment field and removes
 * each listener. It may run only once, because a second call finds target already null and throws.
 */
package com.zenvizo.teayitea.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class FragmentAccount2_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, which marks the binding as cleared.
   */
  private FragmentAccount2 target;

  /**
   * Clickable views are held here so that unbind can remove their listeners after the fragment
   * fields have been nulled.
   */
  private View righticonView;
  private View avatarView;
  private View nicknameView;
  private View myOrderView;
  private View myPointsView;
  private View collectionView;
  private View couponView;
  private View addressView;

  /**
   * source must contain every id used below. If one is missing, the Utils lookup fails with the
   * description string, which names the field and, for clickable views, the onViewClicked method
   * as well.
   */
  public FragmentAccount2_ViewBinding(final FragmentAccount2 target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Lookup and type check are split into findRequiredView and castView, so the untyped view can
    // also be stored locally and given a listener.
    view = Utils.findRequiredView(source, R.id.righticon, "field 'righticon' and method 'onViewClicked'");
    target.righticon = Utils.castView(view, R.id.righticon, "field 'righticon'", ImageView.class);
    righticonView = view;
    // DebouncingOnClickListener ignores taps that come too quickly after the previous one. doClick
    // passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are only assigned to the fragment and need no local reference.
    target.righttext = Utils.findRequiredViewAsType(source, R.id.righttext, "field 'righttext'", TextView.class);
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onViewClicked'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nickname, "field 'nickname' and method 'onViewClicked'");
    target.nickname = Utils.castView(view, R.id.nickname, "field 'nickname'", TextView.class);
    nicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.myOrder, "field 'myOrder' and method 'onViewClicked'");
    target.myOrder = Utils.castView(view, R.id.myOrder, "field 'myOrder'", TextView.class);
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.myPoints, "field 'myPoints' and method 'onViewClicked'");
    target.myPoints = Utils.castView(view, R.id.myPoints, "field 'myPoints'", TextView.class);
    myPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'onViewClicked'");
    target.collection = Utils.castView(view, R.id.collection, "field 'collection'", TextView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon, "field 'coupon' and method 'onViewClicked'");
    target.coupon = Utils.castView(view, R.id.coupon, "field 'coupon'", TextView.class);
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.rightArrow, "field 'rightArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    FragmentAccount2 target = this.target;
    // Guards against a second unbind: target is set to null on the first call, so a repeat call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so it holds no view references once unbound. Code that
    // touches these fields afterwards will see null.
    target.title = null;
    target.righticon = null;
    target.righttext = null;
    target.topbarlay = null;
    target.avatar = null;
    target.nickname = null;
    target.myOrder = null;
    target.myPoints = null;
    target.collection = null;
    target.coupon = null;
    target.address = null;
    target.rightArrow = null;

    // Removes each forwarding listener before dropping the reference, so a tap on a view that is
    // still attached no longer reaches the fragment.
    righticonView.setOnClickListener(null);
    righticonView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    myPointsView.setOnClickListener(null);
    myPointsView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    addressView.setOnClickListener(null);
    addressView = null;
  }
}
