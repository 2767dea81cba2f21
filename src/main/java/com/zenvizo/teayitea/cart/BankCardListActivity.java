/*
 * Shows the saved Stripe cards for the order id it was opened with and turns a card tap into a
 * request for a payment secret. It needs both the stripeAppKey and id extras, and finishes without
 * them. Replies arrive in onSuccess keyed by method code: card-list replies refill the list, while
 * secret replies store stripeSecret and open StripePayActivity with request 105. A RESULT_OK from
 * that page, or from AddCardActivity under 106, is forwarded unchanged to this page's caller
 * before it closes, so the result travels back through each screen.
 */
package com.zenvizo.teayitea.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.basefile.BaseRecyclerViewItemClickEvent;
import com.zenvizo.data.cart.BeanResponseStripeClientSecret;
import com.zenvizo.data2.HttpParams2;
import com.zenvizo.data2.cart.BeanResponseStripeCardList2;
import com.zenvizo.data2.cart.BeanResponseStripeSecret2;
import com.zenvizo.http.cart.CartPresenter;
import com.zenvizo.http.cart.CartPresenter2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.StripePayActivity;
import com.zenvizo.teayitea.cart.adapter.AdapterBankCardList;
import com.zenvizo.utils.IntentHelp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BankCardListActivity extends BaseActivity implements OnRefreshListener, BaseRecyclerViewItemClickEvent {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addcardlay)
    FrameLayout addcardlay;
    @BindView(R.id.smarchrefresh)
    SmartRefreshLayout smarchrefresh;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    /**
     * stripeKey and order_id come from the launching intent; stripeSecret is filled by whichever
     * secret reply arrives and then passed on to the payment page.
     */
    private String stripeKey, order_id, stripeSecret;
    private CartPresenter presenter;
    private CartPresenter2 presenter2;
    private List<BeanResponseStripeCardList2.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_list);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter2.detachView();
    }

    private void init() {
        title.setText(getString(R.string.chooseCard));

        presenter = new CartPresenter();
        presenter.attachView(this);

        presenter2 = new CartPresenter2();
        presenter2.attachView(this);

        // finish only schedules the close, so init keeps running after initData even when the
        // extras are missing: the adapter is set and autoRefresh still starts.
        initData();

        recycleview.setLayoutManager(new LinearLayoutManager(this));
        AdapterBankCardList adapter = new AdapterBankCardList(list, this);
        adapter.setItemClickListener(this);
        recycleview.setAdapter(adapter);

        smarchrefresh.setOnRefreshListener(this);
        smarchrefresh.autoRefresh();
    }

    private void initData() {
        // Both extras are required; if either is missing the page finishes and the fields stay
        // null.
        if (getIntent().hasExtra("stripeAppKey") && getIntent().hasExtra("id")) {
            stripeKey = getIntent().getStringExtra("stripeAppKey");
            order_id = getIntent().getStringExtra("id");
        } else {
            finish();
        }
    }

    private void getBankCardList() {
        // List loads pass false as the first flag, while the secret request passes true.
        presenter2.setDialogEnable(false, true, this);
        presenter2.getStripeCardList();
    }

    private void getStripeClientSecret(String card_id) {
        presenter2.setDialogEnable(true, true, this);
        // Only the order id and chosen card id are supplied; the remaining four parameters are
        // null.
        presenter2.getStripeSecret(HttpParams2.ParamsStripeSecret(order_id, card_id, null, null, null, null));
    }

    @OnClick({R.id.back, R.id.addcardlay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.addcardlay:
                IntentHelp.IntentBuild build = IntentHelp.getInstance().getIntentBuild();
                // The add-card page receives the same key and order id, and its RESULT_OK under
                // 106 is passed straight back through onActivityResult.
                build.getIntent().putExtra("stripeAppKey", stripeKey).putExtra("id", order_id);
                build.toOtherPage(this, AddCardActivity.class, 106);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result data from either child page is forwarded unchanged, so the caller sees it as this
        // page's result.
        if (resultCode == RESULT_OK && (requestCode == 106 || requestCode == 105)) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getBankCardList();
    }

    @Override
    public void onSuccess(Response response, int method) {
        super.onSuccess(response, method);

        // Two separate checks; each of 98, 96, 1093 and 1094 matches exactly one branch, and any
        // other code runs no handler here.
        if (method == 98) {
            ResponseBankCardList(response);
        } else if (method == 96) {
            ResponseStripeClientSecret(response);
        }

        if (method == 1093) {
            NewResponseStripeSecret(response);
        } else if (method == 1094) {
            NewResponseCardList(response);
        }
    }

    private void ResponseBankCardList(Response response) {
    }

    /**
     * The local variable named list shadows the field, hence this.list. Each reply clears the rows
     * and refills them, and a null data list leaves them empty.
     */
    private void NewResponseCardList(Response response) {
        smarchrefresh.finishRefresh();
        BeanResponseStripeCardList2 list = (BeanResponseStripeCardList2) response.body();
        this.list.clear();
        if (list.getData() != null) {
            this.list.addAll(list.getData());
        }
        recycleview.getAdapter().notifyDataSetChanged();
    }

    private void ResponseStripeClientSecret(Response response) {
        BeanResponseStripeClientSecret clientSecret = (BeanResponseStripeClientSecret) response.body();
        // Takes the key from the reply's data object and, as in the other secret handler, goes
        // straight on to the payment page.
        stripeSecret = clientSecret.getData().getKey();
        toStripePayPage();
    }

    private void NewResponseStripeSecret(Response response) {
        BeanResponseStripeSecret2 secret = (BeanResponseStripeSecret2) response.body();
        stripeSecret = secret.getData();
        toStripePayPage();
    }

    @Override
    public void onFailed(Call call, String t, Throwable throwable, int method) {
        super.onFailed(call, t, throwable, method);
        // Only list failures (98, 1094) stop the refresh indicator; a failed secret request does
        // nothing here beyond the base class handling.
        if (method == 98) {
            smarchrefresh.finishRefresh();
        }

        if (method == 1094) {
            smarchrefresh.finishRefresh();
        }
    }

    @Override
    public void onItemClickEvent(View view, int position) {
        // The tapped card's id is sent with the order id; the payment page opens only when the
        // secret reply arrives.
        getStripeClientSecret(list.get(position).getId());
    }


    private void toStripePayPage() {
        IntentHelp.IntentBuild build = IntentHelp.getInstance().getIntentBuild();

        // The key and secret go to the payment page together with isFromCardList; request 105
        // brings its result back to onActivityResult.
        build.getIntent().putExtra("stripeAppKey", stripeKey).putExtra("stripeSecret", stripeSecret).putExtra("isFromCardList", true);

        build.toOtherPage(this, StripePayActivity.class, 105);
    }
}
