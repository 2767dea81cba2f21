/*
 * Runs a paged product search and shows the results in a two-column grid. A search-button press
 * copies the box text into searchText, resets page to 1 and calls presenter2.searchProduct. Each
 * load-more gesture raises page and repeats the query. onSuccess and onFailed receive the replies
 * by flag, and only flag 1028 updates the list. A broadcast receiver and SharedPreferences keep
 * the cart badge count current. That receiver is registered in init and unregistered in onDestroy.
 */
package com.zenvizo.teayitea.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.basefile.BaseRecyclerViewItemClickEvent;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.home.BeanResponseCategoryProduct2;
import com.zenvizo.http.home.HomePresenter;
import com.zenvizo.http.home.HomePresenter2;
import com.zenvizo.teayitea.MainActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.ClearEdittext;
import com.zenvizo.teayitea.bookmarks.DecorationHomeHotSale;
import com.zenvizo.teayitea.home.adapter.AdapterSearch;
import com.zenvizo.utils.IntentHelp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SearchActivity extends BaseActivity implements BaseRecyclerViewItemClickEvent,OnLoadMoreListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cart)
    ImageView cart;
    @BindView(R.id.redpoint)
    TextView redpoint;
    @BindView(R.id.searchedit)
    ClearEdittext searchedit;
    @BindView(R.id.searchbtn)
    ImageView searchbtn;
    @BindView(R.id.nodataview)
    TextView nodataview;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smarchrefresh)
    SmartRefreshLayout smarchrefresh;
    private HomePresenter presenter;
    /**
     * presenter2 sends the search requests. Both presenters are created and attached in init and
     * detached in onDestroy, so neither exists before init runs.
     */
    private HomePresenter2 presenter2;
    /**
     * The adapter holds this same list instance, so it is changed in place and never replaced; the
     * grid shows each change after notifyDataSetChanged.
     */
    private List<BeanResponseCategoryProduct2.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * One-based page number. onRefresh resets it to 1, onLoadMore increments it before the
     * request, and a failed flag 1028 reply decrements it again.
     */
    private int page = 1;
    /**
     * The query from the last accepted search press. Load-more reuses it, so text typed into the
     * box without pressing search does not change the query being paged.
     */
    private String searchText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding must come before init, because init calls methods on the bound views right away.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter2.detachView();
        // This pairs with registerReceiver in init; the receiver is unregistered once per activity
        // instance.
        unregisterReceiver(receiver);
    }

    private void init() {
        title.setText(getString(R.string.search));
        cart.setVisibility(View.VISIBLE);
        // The badge is made visible here, but refreshCartPointView at the end of init hides it
        // again when the stored count is not positive.
        redpoint.setVisibility(View.VISIBLE);
        presenter = new HomePresenter();
        presenter.attachView(this);
        presenter2 = new HomePresenter2();
        presenter2.attachView(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zenvizo.net.cartPointChange");
        // The receiver field is initialised when the object is built, so it is non-null here even
        // though it is declared further down.
        registerReceiver(receiver, filter);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recycleview.setLayoutManager(layoutManager);
        recycleview.setHasFixedSize(true);

        // The adapter gets the shared list and this activity as the item-click listener, so grid
        // taps reach onItemClickEvent with an index into list.
        AdapterSearch adapter = new AdapterSearch(list, this);
        adapter.setItemClickListener(this);
        recycleview.setAdapter(adapter);
        recycleview.addItemDecoration(new DecorationHomeHotSale((int) this.getResources().getDimension(R.dimen.dp_12), (int) getResources().getDimension(R.dimen.dp_26)));
        smarchrefresh.setOnLoadMoreListener(this);
        refreshCartPointView();
    }

    @OnClick({R.id.back, R.id.cart, R.id.searchbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cart:
                IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
                intentBuild.getIntent().putExtra("toCart", true);
                intentBuild.toOtherPage(this, MainActivity.class);
                finish();
                break;
            case R.id.searchbtn:
                // A press with an empty box does nothing, which leaves the previous results and
                // searchText as they were.
                if (!TextUtils.isEmpty(searchedit.getText())) {
                    onRefresh();
                }
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request so that the reply handler knows it is appending;
        // onFailed rolls it back if the request fails.
        page++;
        searchGoods(false);
    }

    public void onRefresh() {
        // The box text is checked again here because onRefresh is public and may be reached
        // without the button guard.
        if (TextUtils.isEmpty(searchedit.getText())){
            smarchrefresh.finishRefresh();
            return;
        }
        searchText = searchedit.getText().toString();
        page = 1;
        searchGoods(true);
    }

    @Override
    public void onSuccess(Response response, int flag) {
        super.onSuccess(response, flag);
        if (flag == 3) {
            ResponseSearch(response);
        }
        if (flag == 1028){
            ResponseSearchNew(response);
        }
    }

    private void ResponseSearchNew(Response response) {
        smarchrefresh.finishRefresh();
        smarchrefresh.finishLoadMore();
        BeanResponseCategoryProduct2 bean = (BeanResponseCategoryProduct2) response.body();
        // Page 1 means a new query, so the old results are cleared; any later page is appended to
        // them.
        if (page == 1) {
            list.clear();
        }
        if (bean.getData() != null && bean.getData().getData() != null && bean.getData().getData().size() > 0) {
            list.addAll(bean.getData().getData());
        }
        // Load-more turns off only after a non-empty page brings the list up to the server total.
        // For example, with a total of 25 and pages of 10, it turns off after the third page (25
        // >= 25). An empty page leaves load-more enabled.
        if (bean.getData() != null && bean.getData().getData() != null && bean.getData().getData().size() > 0 && list.size() >= bean.getData().getTotal()) {
            smarchrefresh.setEnableLoadMore(false);
        } else {
            smarchrefresh.setEnableLoadMore(true);
        }
        recycleview.getAdapter().notifyDataSetChanged();
        // The empty-state label shows only when the list ends up with no items, such as a first
        // page with no matches.
        if (list.size() > 0) {
            nodataview.setVisibility(View.GONE);
        } else {
            nodataview.setVisibility(View.VISIBLE);
        }
    }

    private void ResponseSearch(Response response) {
    }

    private void searchGoods(boolean ispost) {
        // This catches a load-more gesture made before any search has run, when searchText is
        // still empty; both spinners are stopped so the layout does not stay stuck.
        if (TextUtils.isEmpty(searchText)) {
            smarchrefresh.finishRefresh();
            smarchrefresh.finishLoadMore();
            return;
        }
        // The first argument is true for a new search (from onRefresh) and false for load-more.
        presenter2.setDialogEnable(ispost, true, this);
        presenter2.searchProduct(searchText,page);
    }

    @Override
    public void onFailed(Call call, String s, Throwable e, int flag) {
        super.onFailed(call, s, e, flag);
        if (flag == 3) {
            smarchrefresh.finishRefresh();
            smarchrefresh.finishLoadMore();
        }
        if (flag == 1028){
            smarchrefresh.finishRefresh();
            smarchrefresh.finishLoadMore();
            // The rollback keeps paging in step with what was loaded. If page 3 fails, page goes
            // back to 2 and the next load-more asks for page 3 again; page never drops below 1.
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void onItemClickEvent(View view, int position) {
        IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
        // The product id is sent as a string built by concatenation, under the "id" extra.
        intentBuild.getIntent().putExtra("id", "" + list.get(position).getId());
        intentBuild.toOtherPage(this, GoodsDetailActivity.class);
    }

    private void refreshCartPointView() {
        // The badge number comes from the integer stored under "cartPoint". A count of 3 shows
        // "3"; zero or a negative value clears the text and hides the badge.
        int counts = SpfManager2.getInstance().getIntegerValue("cartPoint");
        if (counts > 0) {
            redpoint.setText(counts + "");
            redpoint.setVisibility(View.VISIBLE);
        } else {
            redpoint.setText("");
            redpoint.setVisibility(View.GONE);
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the cart-count action is registered in init, and for it the badge is read again
            // from preferences.
            if (intent.getAction().equals("com.zenvizo.net.cartPointChange")) {
                refreshCartPointView();
            }
        }
    };

}
