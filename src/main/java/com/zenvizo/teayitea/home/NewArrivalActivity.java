package com.zenvizo.teayitea.home;

import android.os.Bundle;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.teayitea.R;

/**
 * New arrivals page. Only the unused FragmentHome and StoreActivity open it; it shows its title
 * and nothing else.
 */
public class NewArrivalActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_arrival);
    }
}
