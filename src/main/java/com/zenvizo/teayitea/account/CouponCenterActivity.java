package com.zenvizo.teayitea.account;

import android.os.Bundle;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.teayitea.R;

/**
 * Coupon center page, opened only from FragmentAccount. It shows its title bar and nothing more.
 */
public class CouponCenterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_center);
    }
}
