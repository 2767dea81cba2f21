/*
 * Hosts two tabs, order messages and notifications, as fragments added once to the same container
 * and switched with show and hide, so each keeps its list and page while hidden. The fragments are
 * either created fresh or fetched back from saved state, then collected in listFrag in the same
 * order as fragTag. That shared index is what switchFragment and changeUnderLine use. Clicking a
 * tab header switches to it, and changeUnderLine marks the chosen one.
 */
package com.zenvizo.teayitea.cart;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.teayitea.R;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.order)
    TextView order;
    @BindView(R.id.ordermsgnum)
    TextView ordermsgnum;
    @BindView(R.id.orderlay)
    FrameLayout orderlay;
    @BindView(R.id.notification)
    TextView notification;
    @BindView(R.id.notificationmsgnum)
    TextView notificationmsgnum;
    @BindView(R.id.notificationlay)
    FrameLayout notificationlay;
    @BindView(R.id.replacelay)
    LinearLayout replacelay;
    private FragmentNewsOrder fragmentNewsOrder;
    private FragmentNewsNotification fragmentNewsNotification;
    /**
     * These strings serve as both the fragment tags and the saved-state keys. Index 0 is the order
     * tab and index 1 the notifications tab, matching listFrag.
     */
    private String[] fragTag = {"FragmentNewsOrder", "FragmentNewsNotification"};
    private List<Fragment> listFrag = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // Binding has to come before init, which writes to the title view.
        ButterKnife.bind(this);
        init(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {
        title.setText(getString(R.string.notification));

        if (savedInstanceState != null) {
            // After recreation the manager already holds both fragments. getFragment returns those
            // instances using the keys written in onSaveInstanceState, instead of building new
            // ones.
            fragmentNewsOrder = (FragmentNewsOrder) getSupportFragmentManager().getFragment(savedInstanceState, fragTag[0]);
            fragmentNewsNotification = (FragmentNewsNotification) getSupportFragmentManager().getFragment(savedInstanceState, fragTag[1]);
        } else {
            // On a first start this activity's fields are still null, so both checks create new
            // fragments here.
            if (fragmentNewsOrder == null) {
                fragmentNewsOrder = new FragmentNewsOrder();
            }
            if (fragmentNewsNotification == null) {
                fragmentNewsNotification = new FragmentNewsNotification();
            }
        }
        listFrag.clear();
        listFrag.add(fragmentNewsOrder);
        listFrag.add(fragmentNewsNotification);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The isAdded guards keep restored fragments from being added to replacelay a second time.
        if (!fragmentNewsOrder.isAdded()) {
            fragmentTransaction.add(R.id.replacelay, fragmentNewsOrder, fragTag[0]);
        }
        if (!fragmentNewsNotification.isAdded()) {
            fragmentTransaction.add(R.id.replacelay, fragmentNewsNotification, fragTag[1]);
        }
        // The order tab is shown after every create, including a restore where the notifications
        // tab had been visible.
        fragmentTransaction.show(fragmentNewsOrder).hide(fragmentNewsNotification);
        fragmentTransaction.commit();
        changeUnderLine(0);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (int i = 0; i < listFrag.size(); i++) {
            // putFragment stores a reference under fragTag[i] that getFragment reads back in init;
            // it needs the fragment to be added to this manager, which init's commit ensures.
            getSupportFragmentManager().putFragment(outState, fragTag[i], listFrag.get(i));
        }
    }

    private void switchFragment(int index) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < listFrag.size(); i++) {
            // Exactly one fragment is shown; every other index is hidden in the same transaction.
            if (index == i) {
                fragmentTransaction.show(listFrag.get(i));
            } else {
                fragmentTransaction.hide(listFrag.get(i));
            }
        }
        fragmentTransaction.commit();
        changeUnderLine(index);
    }

    private void changeUnderLine(int index) {
        // Resets both tabs before highlighting one; only the underline is cleared.
        order.getPaint().setUnderlineText(false);
        // invalidate requests a redraw so the changed paint flag takes effect on screen.
        order.invalidate();
        order.setTextColor(getResources().getColor(R.color.black));
        notification.getPaint().setUnderlineText(false);
        notification.invalidate();
        notification.setTextColor(getResources().getColor(R.color.black));

        // Any index other than 0 highlights the notifications tab.
        if (index == 0) {
            order.getPaint().setUnderlineText(true);
            order.setTextColor(getResources().getColor(R.color.yellow_E7B961));
        } else {
            notification.getPaint().setUnderlineText(true);
            notification.setTextColor(getResources().getColor(R.color.yellow_E7B961));
        }
    }

    @OnClick({R.id.back, R.id.notificationlay, R.id.orderlay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.notificationlay:
                switchFragment(1);
                break;
            case R.id.orderlay:
                switchFragment(0);
                break;
        }
    }
}
