package com.zenvizo.teayitea.home;

import android.os.Bundle;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.teayitea.R;

/**
 * Limited-time offers page. Only the unused FragmentHome opens it; it shows its title and nothing
 * else.
 */
public class GoodsLimitTimeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_limit_time);
    }
}
