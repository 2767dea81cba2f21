/*
 * Shows a transport screen whose header is filled from string resources and the launcher icon, and
 * a vertical list of five locally built entries that share one time label and one description,
 * drawn by AdapterViewTransport. Back closes the screen.
 */
package com.zenvizo.teayitea.account;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.data.account.BeanViewTransport;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.account.adapter.AdapterViewTransport;

import java.util.ArrayList;
import java.util.List;

public class ViewTransportActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.deliveryName)
    TextView deliveryName;
    @BindView(R.id.deliveryNumber)
    TextView deliveryNumber;
    @BindView(R.id.phoneBtn)
    ImageView phoneBtn;
    @BindView(R.id.courierName)
    TextView courierName;
    @BindView(R.id.courierTel)
    TextView courierTel;

    /**
     * Passed to the adapter; initList fills it before the adapter is created, so no change
     * notification is needed.
     */
    private List<BeanViewTransport> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_transport);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        title.setText(getString(R.string.viewtransport));


        initTestData();


        // The list must be filled before the adapter is constructed, because it is never refreshed
        // afterwards.
        initList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // A default LinearLayoutManager lays the entries out vertically.
        recycleview.setLayoutManager(linearLayoutManager);
        AdapterViewTransport adapter = new AdapterViewTransport(list, this);
        recycleview.setAdapter(adapter);
    }

    /**
     * Sets the avatar to the launcher icon, both name fields to app_name and both phone fields to
     * the test_tel string.
     */
    private void initTestData(){
        avatar.setImageResource(R.mipmap.ic_launcher);
        deliveryName.setText(this.getString(R.string.app_name));
        deliveryNumber.setText(this.getString(R.string.test_tel));
        courierName.setText(this.getString(R.string.app_name));
        courierTel.setText(this.getString(R.string.test_tel));
    }

    private void initList(){
        // Builds five identical entries; the "\n" in the time splits date and time onto two lines
        // when shown as text.
        for (int i = 0; i < 5; i++) {
            BeanViewTransport bean = new BeanViewTransport();
            bean.setTime("11-01\n10:00");
            bean.setDeliveryInfo(this.getString(R.string.test_str));
            list.add(bean);
        }
    }



    @OnClick({R.id.back, R.id.phoneBtn})
    public void onViewClicked(View view) {
        // Back finishes the activity.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.phoneBtn:
                break;
        }
    }
}
