/*
 * Shows the details of one refund. After binding its views, it fills the status, reason, amount,
 * time and number labels from string resources and fixed text. It sets which action buttons are
 * visible and hosts a FragmentRefundInformation inside refundInformationLay. The fragment is kept
 * in fragInfo, saved under the key "info" in onSaveInstanceState and looked up under that same key
 * in init when the activity is recreated, so the restored fragment is shown instead of a second
 * one being added. Taps on the back arrow, the address area and the logistics button go through
 * onViewClicked, which closes this screen or opens another page.
 */
package com.zenvizo.teayitea.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.cart.AddressManagementActivity;
import com.zenvizo.utils.IntentHelp;

public class RefundDetailActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.refundStatus)
    TextView refundStatus;
    @BindView(R.id.refundStatusDetail)
    TextView refundStatusDetail;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.addressDetail)
    TextView addressDetail;
    @BindView(R.id.addressLay)
    LinearLayout addressLay;
    @BindView(R.id.deliveryIcon)
    ImageView deliveryIcon;
    @BindView(R.id.deliveryName)
    TextView deliveryName;
    @BindView(R.id.deliveryNumber)
    TextView deliveryNumber;
    @BindView(R.id.deliveryDetailBtn)
    Button deliveryDetailBtn;
    @BindView(R.id.deliveryLay)
    LinearLayout deliveryLay;
    @BindView(R.id.reasonForRefund)
    TextView reasonForRefund;
    @BindView(R.id.refundAmount)
    TextView refundAmount;
    @BindView(R.id.appnumber)
    TextView appnumber;
    @BindView(R.id.remarkWithTag)
    TextView remarkWithTag;
    @BindView(R.id.applicationTime)
    TextView applicationTime;
    @BindView(R.id.refundTime)
    TextView refundTime;
    @BindView(R.id.refundNumber)
    TextView refundNumber;
    @BindView(R.id.cancelRefundBtn)
    Button cancelRefundBtn;
    @BindView(R.id.modifyRefundBtn)
    Button modifyRefundBtn;
    @BindView(R.id.logisticsNumberBtn)
    Button logisticsNumberBtn;

    /**
     * Fragment hosted in refundInformationLay. It is set in init on every create, and
     * onSaveInstanceState reads it, so it relies on init having run first.
     */
    private FragmentRefundInformation fragInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_detail);
        // Binding must come before init, because init and initTestData write to the bound view
        // fields, which stay null until this call fills them.
        ButterKnife.bind(this);

        init(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores a reference to the fragment under "info". init reads it back with the same key,
        // so both strings must change together.
        getSupportFragmentManager().putFragment(outState,"info",fragInfo);
    }

    /**
     * Styles the top bar and title, fills the labels, then attaches the info fragment. On a fresh
     * start a new fragment is created and added with tag "info". On recreation the fragment
     * manager has already restored the fragment, so the saved reference is fetched, isAdded
     * returns true, and add is skipped, which keeps a second copy out of the container.
     */
    private void init(Bundle savedInstanceState)
    {
        topbarlay.setBackgroundResource(R.color.white);
        title.setText(getString(R.string.refundDetailTitle));
        initTestData();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // savedInstanceState is non-null only when the activity is being recreated after
        // onSaveInstanceState has run.
        if(savedInstanceState != null){
            fragInfo = (FragmentRefundInformation) getSupportFragmentManager().getFragment(savedInstanceState,"info");
        }else {
            fragInfo = new FragmentRefundInformation();
        }
        if(!fragInfo.isAdded()){
            ft.add(R.id.refundInformationLay,fragInfo,"info");
        }
        // show makes the fragment visible even if it was restored hidden. commit queues the
        // transaction rather than running it at once.
        ft.show(fragInfo);
        ft.commit();
    }

    /**
     * Each label gets a string-resource prefix followed by a value; for example, the refundAmount
     * prefix is joined to the test_money string, while refundNumber gets only its prefix. After
     * that the cancel and logistics buttons are shown, and modifyRefundBtn is set to GONE so it
     * takes no space in the layout.
     */
    private void initTestData()
    {
        icon.setImageResource(R.mipmap.ic_launcher);
        refundStatus.setText(getString(R.string.refundWaitForAgree));
        refundStatusDetail.setText(getString(R.string.limitTime));

        reasonForRefund.setText(getString(R.string.reasonForRefund) + "others");
        refundAmount.setText(getString(R.string.refundAmount) + getString(R.string.test_money));
        appnumber.setText(getString(R.string.appnumber) + getString(R.string.zero));
        remarkWithTag.setText(getString(R.string.remarkWithTag) + "none");
        applicationTime.setText(getString(R.string.applicationTime) + getString(R.string.test_date));
        refundTime.setText(getString(R.string.refundTime) + getString(R.string.test_date));
        refundNumber.setText(getString(R.string.refundNumber));

        cancelRefundBtn.setVisibility(View.VISIBLE);
        modifyRefundBtn.setVisibility(View.GONE);
        logisticsNumberBtn.setVisibility(View.VISIBLE);

    }

    /**
     * Routes the six views named in the annotation by id. back closes this screen, addressLay
     * opens AddressManagementActivity, and logisticsNumberBtn opens SubmitLogisticsActivity, both
     * through IntentHelp.
     */
    @OnClick({R.id.back, R.id.addressLay, R.id.deliveryDetailBtn, R.id.cancelRefundBtn, R.id.modifyRefundBtn,R.id.logisticsNumberBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.addressLay:
                IntentHelp.getInstance().getIntentBuild().toOtherPage(this, AddressManagementActivity.class);
                break;
            case R.id.deliveryDetailBtn:
                break;
            case R.id.cancelRefundBtn:
                break;
            case R.id.modifyRefundBtn:
                break;
            case R.id.logisticsNumberBtn:
                IntentHelp.getInstance().getIntentBuild().toOtherPage(this,SubmitLogisticsActivity.class);
                break;
        }
    }
}
