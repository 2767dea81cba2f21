/*
 * Shows the discount layout with a title bar and closes when the back icon is tapped.
 */
package com.zenvizo.teayitea.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.teayitea.R;

/**
 * Discount text page. Nothing in the app opens it; it shows its layout and closes from the back
 * icon.
 */
public class DiscountActionActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.connectservice)
    ImageView connectservice;
    @BindView(R.id.cart)
    ImageView cart;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.redpoint)
    TextView redpoint;
    @BindView(R.id.rightlay)
    LinearLayout rightlay;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.text)
    TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_action);
        // Must follow setContentView; ButterKnife throws if the layout lacks any of the nine bound
        // ids or gives one of them a different view type.
        ButterKnife.bind(this);
    }

    /**
     * The handler takes no View because back is the only id routed here, and finishing without
     * setResult leaves the default canceled result.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
