/*
 * Hosts three order lists in one container and shows one at a time as the user taps the tab
 * labels. Each list is built with state "0", "1" or "5". The three FragmentMyOrder2 instances are
 * created once, or recovered from the saved bundle under the fragTag keys, and after that are only
 * shown or hidden, so each keeps its own data and date range. currentPosition records the visible
 * tab, and both the calendar popup's preset range and new date selections are routed through it to
 * that fragment. Activity results carrying a paySuccess flag are re-sent as broadcasts limited to
 * this app's package.
 */
package com.zenvizo.teayitea.account;

import android.content.Intent;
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
import com.zenvizo.teayitea.bookmarks.PopUpWindowCalendar;
import com.zenvizo.utils.LogUtils;
import com.haibin.calendarview.Calendar;

public class MyOrder2Activity extends BaseActivity implements PopUpWindowCalendar.OnTimeSelectListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.unpaid)
    TextView unpaid;
    @BindView(R.id.paid)
    TextView paid;
    @BindView(R.id.refund)
    TextView refund;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;



    private FragmentMyOrder2 fragUnpaid;
    private FragmentMyOrder2 fragPaid;
    private FragmentMyOrder2 fragRefund;
    /**
     * Each entry serves as both the fragment tag and the key under which that fragment is saved in
     * the instance-state bundle.
     */
    private String[] fragTag = {"unpaid","paid","refund"};
    private PopUpWindowCalendar popUpWindowCalendar;
    /**
     * Index of the visible tab: 0 for unpaid, 1 for paid, 2 for refund. switchFragment,
     * resetPopSelect and refreshCurrentPage all use this same mapping.
     */
    private int currentPosition = 0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order2);
        ButterKnife.bind(this);
        init(savedInstanceState);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putFragment needs each fragment to be attached to the manager; initFragmnet adds all
        // three during onCreate.
        getSupportFragmentManager().putFragment(outState,fragTag[0],fragUnpaid);
        getSupportFragmentManager().putFragment(outState,fragTag[1],fragPaid);
        getSupportFragmentManager().putFragment(outState,fragTag[2],fragRefund);
    }



    private void init(Bundle savedInstanceState) {
        topbarlay.setBackgroundResource(R.color.white);
        title.setText(getResources().getString(R.string.myorder));
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(getString(R.string.filter));
        rightText.setTextColor(getResources().getColor(R.color.yellow_E7B961));
        popUpWindowCalendar = new PopUpWindowCalendar(this);
        popUpWindowCalendar.setOnTimeSelectListener(this);

        initFragmnet(savedInstanceState);



    }

    private void initFragmnet(Bundle savedInstanceState) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // After recreation the manager has already restored the fragments, so the saved references
        // are reused instead of building new instances.
        if(savedInstanceState != null)
        {
            fragUnpaid = (FragmentMyOrder2) getSupportFragmentManager().getFragment(savedInstanceState,fragTag[0]);
            fragPaid = (FragmentMyOrder2) getSupportFragmentManager().getFragment(savedInstanceState,fragTag[1]);
            fragRefund = (FragmentMyOrder2) getSupportFragmentManager().getFragment(savedInstanceState,fragTag[2]);
        }else{
            fragUnpaid = new FragmentMyOrder2().setCurrState("0");
            fragPaid = new FragmentMyOrder2().setCurrState("1");
            fragRefund = new FragmentMyOrder2().setCurrState("5");
        }

        // The isAdded checks keep restored fragments from being added to the container a second
        // time.
        if(!fragUnpaid.isAdded())
        {
            fragmentTransaction.add(R.id.fragLay,fragUnpaid,fragTag[0]);
        }

        if(!fragPaid.isAdded())
        {
            fragmentTransaction.add(R.id.fragLay,fragPaid,fragTag[1]);
        }

        if(!fragRefund.isAdded())
        {
            fragmentTransaction.add(R.id.fragLay,fragRefund,fragTag[2]);
        }

        // The activity always starts on the unpaid tab, matching the initial currentPosition of 0.
        fragmentTransaction.show(fragUnpaid).hide(fragPaid).hide(fragRefund);
        fragmentTransaction.commit();
    }

    @OnClick({R.id.back, R.id.unpaid, R.id.paid,R.id.refund,R.id.rightText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.unpaid:
                switchFragment(0);
                break;
            case R.id.paid:
                switchFragment(1);
                break;
            case R.id.refund:
                switchFragment(2);
                break;
            case R.id.rightText:
                popUpWindowCalendar.show(topbarlay);
                break;
        }
    }


    private void switchFragment(int position) {
        currentPosition = position;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Any position other than 0 or 1 falls through to the refund tab.
        if(position == 0)
        {
            fragmentTransaction.show(fragUnpaid).hide(fragPaid).hide(fragRefund);
        }else if(position == 1)
        {
            fragmentTransaction.show(fragPaid).hide(fragUnpaid).hide(fragRefund);
        }else{
            fragmentTransaction.show(fragRefund).hide(fragPaid).hide(fragUnpaid);
        }
        fragmentTransaction.commit();
        changeBarColor(position);
        // Loads the popup with the newly visible fragment's own startTime and endTime, so the
        // popup shows that tab's range rather than the previous one.
        resetPopSelect();
    }

    private void resetPopSelect() {

        switch (currentPosition)
        {
            case 0:
                popUpWindowCalendar.setSelectTime(fragUnpaid.startTime, fragUnpaid.endTime);
                break;
            case 1:
                popUpWindowCalendar.setSelectTime(fragPaid.startTime, fragPaid.endTime);
                break;
            case 2:
                popUpWindowCalendar.setSelectTime(fragRefund.startTime, fragRefund.endTime);
                break;
        }



    }


    private void changeBarColor(int position) {
        int grayColor = getResources().getColor(R.color.gray_878787);
        int yellowColor = getResources().getColor(R.color.yellow_E7B961);
        unpaid.setTextColor(grayColor);
        paid.setTextColor(grayColor);
        refund.setTextColor(grayColor);
        if (position == 0) {
            unpaid.setTextColor(yellowColor);
        } else if (position == 1) {
            paid.setTextColor(yellowColor);
        } else {
            refund.setTextColor(yellowColor);
        }
    }

    @Override
    public void TimeSelect(Calendar startTime, Calendar endTime) {

        // The year, month and day are joined with hyphens without zero-padding, so single-digit
        // months and days stay one digit.
        String startTimeStr = startTime.getYear() + "-" + startTime.getMonth() + "-" + startTime.getDay();
        String endTimeStr = endTime.getYear() + "-" + endTime.getMonth() + "-" + endTime.getDay();
        refreshCurrentPage(startTimeStr, endTimeStr);


    }

    @Override
    public void ClearTimeSelect() {

        // Passing nulls removes the date range from the current tab's list.
        refreshCurrentPage(null, null);
    }

    private void refreshCurrentPage(String startTime, String endTime) {
        switch (currentPosition) {
            case 0:
                fragUnpaid.refreshPage(startTime, endTime);
                break;
            case 1:
                fragPaid.refreshPage(startTime, endTime);
                break;
            case 2:
                fragRefund.refreshPage(startTime, endTime);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled. The incoming Intent is reused, so its extras travel
        // with the rebroadcast.
        if (resultCode == RESULT_OK) {
            // Request codes 106 and 109 are rebroadcast with the stripePaySuccess action, but only
            // when paySuccess is true.
            if (requestCode == 106 || requestCode == 109) {
                LogUtils.d("myOrderActivity   ---   onActivityResult-----------------------------");
                boolean result = data.getBooleanExtra("paySuccess", false);
                if (result) {
                    LogUtils.d("myOrderActivity   ---   onActivityResult---------paySuccess=true--------------------");
                    data.setAction("com.zenvizo.net.stripePaySuccess");
                    // setPackage limits delivery to receivers inside this app.
                    data.setPackage(getPackageName());
                    sendBroadcast(data);
                }

            } else if (requestCode == 107) {
                // Request code 107 is always rebroadcast with the othersPaySuccess action, with no
                // check of the flag.
                data.setAction("com.zenvizo.net.othersPaySuccess");
                data.setPackage(getPackageName());
                sendBroadcast(data);
            } else if (requestCode == 108 || requestCode == 122 || requestCode == 123 || requestCode == 124) {
                boolean result = data.getBooleanExtra("paySuccess", false);
                if (result) {
                    data.setAction("com.zenvizo.net.othersPaySuccess");
                    data.setPackage(getPackageName());
                    sendBroadcast(data);
                }
            }
        }

    }
}
