/*
 * Shows a screen for entering return-shipment details of a refund, fills a block of refund labels,
 * and hosts a FragmentRefundInformation inside refundInformationLay. onCreate sets the layout,
 * binds the views and then calls init. init styles the top bar, fills the labels, and attaches or
 * recovers the fragment. onSaveInstanceState stores that fragment under the "info" key that init
 * later reads back. Taps on back, the logistics-company row and the submit button all go to
 * onViewClicked.
 */
package com.zenvizo.teayitea.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.zenvizo.utils.IntentHelp;

public class SubmitLogisticsActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.logisticsCompany)
    TextView logisticsCompany;
    @BindView(R.id.logisticsCompanyLay)
    LinearLayout logisticsCompanyLay;
    @BindView(R.id.logisticsNumber)
    EditText logisticsNumber;
    @BindView(R.id.phone)
    EditText phone;

    @BindView(R.id.refundInformationLay)
    LinearLayout refundInformationLay;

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

    @BindView(R.id.submitBtn)
    Button submitBtn;
    /**
     * Holds the same fragment across recreation: it is created on first launch and recovered from
     * saved state afterwards.
     */
    private  FragmentRefundInformation fragInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_logistics);
        // Binding must follow setContentView, because the lookups search the window's content.
        ButterKnife.bind(this);
        init(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one init passes to getFragment.
        getSupportFragmentManager().putFragment(outState,"info",fragInfo);
    }

    private void init(Bundle savedInstanceState) {
        //顶部
        topbarlay.setBackgroundResource(R.color.white);
        title.setText(getString(R.string.submitLogisticsTitle));
        //测试数据
        initTestData();
        //判断
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After recreation the fragment manager has already restored the fragment, so adding a
        // fresh one would put a second copy in the container. The saved reference is fetched
        // instead.
        if(savedInstanceState != null){
            fragInfo = (FragmentRefundInformation) getSupportFragmentManager().getFragment(savedInstanceState,"info");
        }else{
            fragInfo = new FragmentRefundInformation();
            transaction.add(R.id.refundInformationLay, fragInfo, "info");
        }
        // show is applied in both branches, so the fragment is made visible whether it was just
        // added or restored.
        transaction.show(fragInfo);
        transaction.commit();
    }

    private void initTestData() {
        // Each label is a resource prefix followed by a value. refundNumber gets only its prefix.
        reasonForRefund.setText(getString(R.string.reasonForRefund) +  "others");
        refundAmount.setText(getString(R.string.refundAmount) +  getString(R.string.test_money));
        appnumber.setText(getString(R.string.appnumber) +  getString(R.string.zero));
        remarkWithTag.setText(getString(R.string.remarkWithTag) +  "none");
        applicationTime.setText(getString(R.string.applicationTime) +  getString(R.string.test_date));
        refundTime.setText(getString(R.string.refundTime) +  getString(R.string.test_date));
        refundNumber.setText(getString(R.string.refundNumber));
    }

    @OnClick({R.id.back, R.id.logisticsCompanyLay, R.id.submitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.logisticsCompanyLay:
                // Navigates to LogisticsCompanyActivity through the IntentHelp helper; nothing
                // here reads a result back.
                IntentHelp.getInstance().getIntentBuild().toOtherPage(this,LogisticsCompanyActivity.class);
                break;
            case R.id.submitBtn:
                break;
        }
    }
}
