/*
 * Shows the user's coupons in three tabs: usable, used and expired. onCreate binds the views, then
 * creates the three fragments or takes them back from saved state, adds any that are not yet
 * attached, shows the first tab and colors its bar. onSaveInstanceState stores all three, so after
 * a restart initFragment reuses the same fragments instead of stacking new ones. Tab clicks go
 * through switchFragment, which shows one fragment and hides the other two, and changeBarColor,
 * which highlights the matching bar.
 */
package com.zenvizo.teayitea.account;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.teayitea.R;

/**
 * Three FragmentCoupon tabs (usable, used, expired) share one container. Switching tabs shows and
 * hides them, so each tab keeps its own list.
 */
public class CouponActivity extends BaseActivity {

    /**
     * Package-private so CouponActivity_ViewBinding can assign it; it is null until
     * ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.useBar)
    TextView useBar;
    @BindView(R.id.usedBar)
    TextView usedBar;
    @BindView(R.id.expiredBar)
    TextView expiredBar;

    /**
     * Set in initFragment on both the fresh and the restored path; switchFragment and
     * onSaveInstanceState expect all three to be non-null.
     */
    private FragmentCoupon fragUse;
    private FragmentCoupon fragUsed;
    private FragmentCoupon fragExpired;
    /**
     * Fragment tags and saved-state keys. Their indices match the switchFragment positions 0 to 2.
     */
    private String[] fragTag = {"use","used","expired"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        // Must run after setContentView, since the binding looks views up in the content, and
        // before init, which uses topbarlay and title.
        ButterKnife.bind(this);
        init(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putFragment needs each fragment to be attached to this FragmentManager; initFragment
        // adds all three, so this holds once onCreate has run.
        getSupportFragmentManager().putFragment(outState,fragTag[0],fragUse);
        getSupportFragmentManager().putFragment(outState,fragTag[1],fragUsed);
        getSupportFragmentManager().putFragment(outState,fragTag[2],fragExpired);
    }

    private void init(Bundle savedInstanceState) {
        topbarlay.setBackgroundResource(R.color.white);
        title.setText(getString(R.string.myCoupons));
        initFragment(savedInstanceState);
    }

    private void initFragment(Bundle savedInstanceState) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // On recreation the FragmentManager has already brought the fragments back, so they are
        // taken from the bundle; creating new ones here would add a second copy of each tab to the
        // container.
        if(savedInstanceState != null)
        {
            fragUse = (FragmentCoupon) getSupportFragmentManager().getFragment(savedInstanceState,fragTag[0]);
            fragUsed = (FragmentCoupon) getSupportFragmentManager().getFragment(savedInstanceState,fragTag[1]);
            fragExpired = (FragmentCoupon) getSupportFragmentManager().getFragment(savedInstanceState,fragTag[2]);
        }else{
            // setStatus must run before the fragment's view is created: init() hands it to the
            // adapter.
            fragUse = (FragmentCoupon) new FragmentCoupon().setStatus(FragmentCoupon.STATUS_USE);
            fragUsed = (FragmentCoupon) new FragmentCoupon().setStatus(FragmentCoupon.STATUS_USED);
            fragExpired = (FragmentCoupon) new FragmentCoupon().setStatus(FragmentCoupon.STATUS_EXPIRED);
        }

        // Restored fragments are already attached and are skipped; new ones are added under their
        // tag.
        if(!fragUse.isAdded())
        {
            fragmentTransaction.add(R.id.fragLay,fragUse,fragTag[0]);
        }

        if(!fragUsed.isAdded())
        {
            fragmentTransaction.add(R.id.fragLay,fragUsed,fragTag[1]);
        }

        if(!fragExpired.isAdded())
        {
            fragmentTransaction.add(R.id.fragLay,fragExpired,fragTag[2]);
        }

        // Always starts on the usable tab, so after a restart the page is back on the first tab
        // whichever one was showing before.
        fragmentTransaction.show(fragUse).hide(fragUsed).hide(fragExpired);
        // commit() schedules the transaction instead of running it at once; the fragments' views
        // appear after onCreate returns.
        fragmentTransaction.commit();
        // Keeps the bar color in step with the tab shown by the line above.
        changeBarColor(0);
    }

    /**
     * One handler for all four clicks; CouponActivity_ViewBinding attaches it to each view.
     */
    @OnClick({R.id.back, R.id.useBar, R.id.usedBar, R.id.expiredBar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.useBar:
                switchFragment(0);
                break;
            case R.id.usedBar:
                switchFragment(1);
                break;
            case R.id.expiredBar:
                switchFragment(2);
                break;
        }
    }

    /**
     * Any position other than 0 or 1 shows the expired tab. Hiding keeps the other fragments
     * alive, so their lists and scroll positions survive a switch.
     */
    private void switchFragment(int position) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if(position == 0)
        {
            fragmentTransaction.show(fragUse).hide(fragUsed).hide(fragExpired);
        }else if(position == 1)
        {
            fragmentTransaction.show(fragUsed).hide(fragUse).hide(fragExpired);
        }else{
            fragmentTransaction.show(fragExpired).hide(fragUsed).hide(fragUse);
        }
        fragmentTransaction.commit();
        changeBarColor(position);
    }

    /**
     * Every bar is first reset to gray and then one is turned yellow, so only one bar is ever
     * highlighted; as in switchFragment, positions other than 0 and 1 pick the expired bar.
     */
    private void changeBarColor(int position) {
        int grayColor = getResources().getColor(R.color.gray_878787);
        int yellowColor = getResources().getColor(R.color.yellow_E7B961);
        useBar.setTextColor(grayColor);
        usedBar.setTextColor(grayColor);
        expiredBar.setTextColor(grayColor);
        if (position == 0) {
            useBar.setTextColor(yellowColor);
        } else if (position == 1) {
            usedBar.setTextColor(yellowColor);
        } else {
            expiredBar.setTextColor(yellowColor);
        }
    }
}
