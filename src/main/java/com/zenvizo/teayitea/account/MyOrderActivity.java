package com.zenvizo.teayitea.account;

import android.os.Bundle;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.teayitea.R;

/**
 * Order page opened by "view all" in FragmentAccount. It shows its title bar and nothing more;
 * the live order list is MyOrder2Activity.
 */
public class MyOrderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
    }
}
