/*
 * Shows the screen that follows a finished checkout and offers to go home or open the order's
 * details. onCreate sets the layout, binds views, then init reads the launching intent. Without
 * "isFromPayme", an "id" extra is required and stored, or the screen closes; with it, the track
 * button is hidden. onViewClicked later passes the stored id to OrderDetailActivity.
 */
package com.zenvizo.teayitea.cart;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.teayitea.MainActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.account.OrderDetailActivity;
import com.zenvizo.utils.IntentHelp;

public class CheckoutSuccessfulActivity extends BaseActivity{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.backhome)
    Button backhome;
    @BindView(R.id.trackorder)
    Button trackorder;

    /**
     * Stays null when launched with "isFromPayme", the case in which trackorder is hidden and
     * cannot send it.
     */
    private String order_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout_successful);
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        title.setText(getString(R.string.checkout));
        if (!getIntent().hasExtra("isFromPayme")) {
            if(getIntent().hasExtra("id")){
                order_id = getIntent().getStringExtra("id");
            }else{
                // finish only asks for the activity to close; init still returns normally and the
                // layout is already set.
                finish();
            }
        }else{
            trackorder.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back, R.id.trackorder, R.id.backhome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.trackorder:
                IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
                intentBuild.getIntent().putExtra("id",order_id);
                intentBuild.toOtherPage(this,OrderDetailActivity.class);
                // Every navigation branch finishes this screen, so pressing back from the next
                // page skips it.
                finish();
                break;
            case R.id.backhome:
                IntentHelp.getInstance().getIntentBuild().toOtherPage(this,MainActivity.class);
                finish();
                break;
        }
    }
}
