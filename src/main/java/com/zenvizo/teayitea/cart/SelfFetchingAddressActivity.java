/*
 * Lists the pickup addresses for self-fetching and returns the chosen one by broadcast. init wires
 * the list, the adapter and pull-to-refresh, then starts an automatic refresh. onRefresh calls
 * getSelfFetchingAddr, which asks presenter2 for delivery method 1 tagged with request code 1045.
 * onSuccess routes that reply to NewResponseDeliveryMethod to refill the list. Tapping an item
 * sends it in a broadcast and closes the screen.
 */
package com.zenvizo.teayitea.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.zenvizo.teayitea.bookmarks.DecorationLinearLine;
import com.zenvizo.teayitea.cart.adapter.AdapterSelfFetchingAddress;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SelfFetchingAddressActivity extends BaseActivity implements OnRefreshListener, BaseRecyclerViewItemClickEvent {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.nodataview)
    TextView nodataview;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smarchrefresh)
    SmartRefreshLayout smarchrefresh;
    private CartPresenter presenter;
    private CartPresenter2 presenter2;
    /**
     * Shared with the adapter by reference, so it is only cleared and refilled in place, never
     * replaced.
     */
    private List<BeanResponseDeliveryMethod2.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_fetching_address);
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
        title.setText(getString(R.string.selfFetchingAddress));
        // The empty-state text stays hidden until a reply shows there is nothing to list.
        nodataview.setVisibility(View.GONE);
        presenter = new CartPresenter();
        presenter.attachView(this);
        presenter2 = new CartPresenter2();
        presenter2.attachView(this);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        AdapterSelfFetchingAddress adapter = new AdapterSelfFetchingAddress(list, this);
        adapter.setItemClickListener(this);
        recycleview.setAdapter(adapter);
        int line = (int) getResources().getDimension(R.dimen.dp_0_5);
        // Rows are separated by a dp_0_5 line in the gray_E9E9E9 color.
        recycleview.addItemDecoration(new DecorationLinearLine(line, 0, getResources().getColor(R.color.gray_E9E9E9)));
        smarchrefresh.setOnRefreshListener(this);
        // autoRefresh triggers onRefresh, so the first load takes the same path as a manual pull.
        smarchrefresh.autoRefresh();
    }

    private void getSelfFetchingAddr() {
        // The language id stored in SpfManager2 is sent along; 1045 comes back as the request code
        // in onSuccess or onFailed.
        presenter2.getDeliveryMethod(1, SpfManager2.getInstance().getStringValue("language_id"), 1045);
    }

    @Override
    public void onSuccess(Response response, int requestcode) {
        super.onSuccess(response, requestcode);
        if (requestcode == 65) {
            ResponseSelfFetchingAddr(response);
        }
        if (requestcode == 1045) {
            NewResponseDeliveryMethod(response);
        }
    }

    private void NewResponseDeliveryMethod(Response response) {
        // The refresh indicator is stopped before the list is touched. A null data field leaves
        // the list empty, which shows the empty-state text; three entries instead hide it and show
        // three rows.
        BeanResponseDeliveryMethod2 responseDeliveryAddr = (BeanResponseDeliveryMethod2) response.body();
        smarchrefresh.finishRefresh();
        list.clear();
        if (responseDeliveryAddr.getData() != null) {
            list.addAll(responseDeliveryAddr.getData());
        }
        recycleview.getAdapter().notifyDataSetChanged();
        if (list.size() > 0) {
            nodataview.setVisibility(View.GONE);
        } else {
            nodataview.setVisibility(View.VISIBLE);
        }
    }

    private void ResponseSelfFetchingAddr(Response response) {
    }

    /**
     * A failure of either request code ends the refresh so the spinner does not hang; the list
     * keeps what it showed before.
     */
    @Override
    public void onFailed(Call call, String meessage, Throwable throwable, int requestcode) {
        super.onFailed(call, meessage, throwable, requestcode);
        if (requestcode == 65) {
            smarchrefresh.finishRefresh();
        }
        if (requestcode == 1045) {
            smarchrefresh.finishRefresh();
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getSelfFetchingAddr();
    }

    @Override
    public void onItemClickEvent(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("data", list.get(position));
        intent.setAction("com.zenvizo.net.selfFetchingAddress");
        sendBroadcast(intent);
        finish();
    }
}
