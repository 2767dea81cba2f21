/*
 * Shows a brand list in a pull-to-refresh RecyclerView and opens StoreActivity when any row is
 * tapped. ButterKnife binds the views in onCreate, then init wires the adapter, row spacing and
 * refresh listener around the shared list field. Each refresh or load-more callback closes its
 * spinner and calls initList, which rebuilds or appends seven placeholder rows built from app
 * resources and toggles the empty-state text. The adapter holds the same list instance, so
 * initList only has to change it in place and notify.
 */
package com.zenvizo.teayitea.home;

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
import com.zenvizo.data.home.BeanBrandSelection;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.DecorationLinearVertical;
import com.zenvizo.teayitea.home.adapter.AdapterBrandSelection;
import com.zenvizo.utils.IntentHelp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BrandSelectionActivity extends BaseActivity implements OnRefreshLoadMoreListener, AdapterBrandSelection.OnItemClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cart)
    ImageView cart;
    @BindView(R.id.redpoint)
    TextView redpoint;
    @BindView(R.id.nodataview)
    TextView nodataview;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smarchrefresh)
    SmartRefreshLayout smarchrefresh;

    /**
     * Shared with AdapterBrandSelection by reference; the shown code only clears and appends to
     * it, never reassigns it, so the adapter sees every change.
     */
    private List<BeanBrandSelection> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_selection);
        // Must run before init, which reads the bound views; called any earlier, those fields
        // would still be null.
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        title.setText(getString(R.string.brandselection));
        cart.setVisibility(View.VISIBLE);
        redpoint.setVisibility(View.VISIBLE);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        AdapterBrandSelection adapter = new AdapterBrandSelection(list, this);
        adapter.setOnItemClickListener(this);
        recycleview.setAdapter(adapter);
        // getDimension returns pixels as a float and the cast truncates, so a value such as 27.5
        // becomes 27.
        int padding = (int) getResources().getDimension(R.dimen.dp_10);
        recycleview.addItemDecoration(new DecorationLinearVertical(0,padding,padding));

        smarchrefresh.setOnRefreshLoadMoreListener(this);
    }

    @OnClick({R.id.back, R.id.cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cart:
                break;
        }
    }

    /**
     * When isRefresh is true the list is cleared first, so a refresh leaves exactly seven rows;
     * when it is false rows are appended, so successive load-mores give 14, 21 and so on.
     */
    private void initList(boolean isRefresh) {
        if (isRefresh) {
            list.clear();
        }
        for (int i = 0; i < 7; i++) {
            BeanBrandSelection bean = new BeanBrandSelection();
            bean.setAttr(getString(R.string.app_name)+getString(R.string.app_name));
            bean.setName(getString(R.string.app_name));
            bean.setResource(R.mipmap.ic_launcher);
            list.add(bean);
        }
        // The adapter is read back from the RecyclerView, which relies on init having set it.
        recycleview.getAdapter().notifyDataSetChanged();
        if (list.size() > 0) {
            nodataview.setVisibility(View.GONE);
        } else {
            nodataview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        smarchrefresh.finishLoadMore();
        initList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        smarchrefresh.finishRefresh();
        initList(true);
    }

    @Override
    public void OnItemClick(int position) {
        // position is ignored, so every row opens the same StoreActivity page.
        IntentHelp.getInstance().getIntentBuild().toOtherPage(this, StoreActivity.class);
    }
}
