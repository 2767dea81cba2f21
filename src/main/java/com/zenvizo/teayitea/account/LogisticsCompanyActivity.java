/*
 * Lists delivery methods loaded from the server and broadcasts the one the user taps. onCreate
 * binds the views and then calls init, which creates both presenters and needs an "id" extra;
 * without it the activity finishes at once. The request through presenter2 returns under task id
 * 1044, and its handler replaces list and refreshes the adapter. Tapping a row puts that item
 * under "data" in an Intent, sends it as a broadcast with a fixed action, and closes the activity.
 */
package com.zenvizo.teayitea.account;

import android.content.Intent;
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
import com.zenvizo.basefile.BaseRecyclerViewItemClickEvent;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.cart.BeanResponseDeliveryMethod2;
import com.zenvizo.http.cart.CartPresenter;
import com.zenvizo.http.cart.CartPresenter2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.account.adapter.AdapterLogisticsCompany;
import com.zenvizo.teayitea.bookmarks.DecorationLinearLine;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 快递公司
 */
public class LogisticsCompanyActivity extends BaseActivity implements BaseRecyclerViewItemClickEvent {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    private CartPresenter presenter;

    private CartPresenter2 presenter2; //在init里初始化
    /**
     * The adapter shares this list, so row positions in onItemClickEvent index straight into it.
     */
    private List<BeanResponseDeliveryMethod2.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_company);
        // Binding must come before init, because init uses the bound views.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters exist even when the extra was missing, because init creates them before
        // checking for it.
        presenter.detachView();
        presenter2.detachView();
    }

    private void init() {
        title.setText(getString(R.string.logisticsCompanyTitle));
        topbarlay.setBackgroundResource(R.color.white);
        presenter = new CartPresenter();
        presenter.attachView(this);

        presenter2=new CartPresenter2();//在无参构造器里面先初始化
        presenter2.attachView(this);//附加到view

        // Without the "id" extra the screen closes at once and no request is made.
        if (getIntent().hasExtra("id")) {
            String orderId = getIntent().getStringExtra("id");
            recycleview.setLayoutManager(new LinearLayoutManager(this));
            AdapterLogisticsCompany adapter = new AdapterLogisticsCompany(list, this);
            adapter.setItemClickListener(this);
            recycleview.setAdapter(adapter);
            // Divider is 0.5dp thick and gray, with no inset.
            int wh = (int) getResources().getDimension(R.dimen.dp_0_5);
            int color = getResources().getColor(R.color.gray_C3C3C3);
            recycleview.addItemDecoration(new DecorationLinearLine(wh, 0, color));
            reloadDeliveryCompany(orderId);
        } else {
            finish();
        }
    }

    private void reloadDeliveryCompany(String orderId) {
        presenter2.setDialogEnable(true, true, this);
        // Sends 2 and the stored "language_id" preference; the reply comes back through onSuccess
        // or onFailed as task 1044.
        presenter2.getDeliveryMethod(2, SpfManager2.getInstance().getStringValue("language_id"), 1044);
    }

    @Override
    public void onSuccess(Response response, int task) {
        super.onSuccess(response, task);
        if (task == 114) {
            ResponseReloadCompany(response);
        }
        // 1044 is the task id passed in reloadDeliveryCompany.
        if (task == 1044) {
            NewRseponseDeliveryMethod(response);
        }
    }

    /*-----------------------------------------------------------------
    * 快递公司
    *---------------------------------------------------------------*/
    private void NewRseponseDeliveryMethod(Response response) {
        BeanResponseDeliveryMethod2 bean = (BeanResponseDeliveryMethod2) response.body();
        // Each response replaces the list instead of appending, and a null data field leaves it
        // empty.
        list.clear();
        if (bean.getData() != null) {
            list.addAll(bean.getData());
        }
        recycleview.getAdapter().notifyDataSetChanged();
    }

    private void ResponseReloadCompany(Response response) {
    }

    @Override
    public void onFailed(Call call, String error, Throwable t, int task) {
        super.onFailed(call, error, t, task);
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClickEvent(View v, int position) {
        Intent intent = new Intent();
        // Putting DataBean into the Intent only compiles because it is Serializable or Parcelable.
        intent.putExtra("data", list.get(position));
        intent.setAction("com.zenvizo.net.shipping.company");
        // The pick reaches whatever receiver listens for this action; the activity then closes
        // without setting a result.
        sendBroadcast(intent);
        finish();
    }
}
