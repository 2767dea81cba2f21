/*
 * Shows a footprint list of two item kinds, typed 0 and 1, in a refreshable vertical list. The
 * items are built locally when the screen opens; refresh and load-more only stop the layout's
 * indicator.
 */
package com.zenvizo.teayitea.account;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.data.account.BeanFootprint;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.account.adapter.AdapterFootprint;
import com.zenvizo.teayitea.bookmarks.DecorationLinearVertical;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

//足迹
public class FootprintActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.nodataview)
    TextView nodataview;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smarchrefresh)
    SmartRefreshLayout smarchrefresh;

    /**
     * Filled once in init and handed to the adapter, which reads this same instance.
     */
    private List<BeanFootprint> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_footprint);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        title.setText(getString(R.string.footprint));
        topbarlay.setBackgroundResource(R.color.white);

        // The list is filled before the adapter is created, so the first layout already shows all
        // ten items.
        initListData();
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(new AdapterFootprint(list, this));
        int top = (int) getResources().getDimension(R.dimen.dp_15);
        int other = (int) getResources().getDimension(R.dimen.dp_10);
        recycleview.addItemDecoration(new DecorationLinearVertical(top, other, other));
        // Hidden because the list is never empty here.
        nodataview.setVisibility(View.GONE);

        smarchrefresh.setOnRefreshLoadMoreListener(this);

    }

    private void initListData() {
        // Indices 1, 3 and 6 become type-0 items with prices; every other index becomes a type-1
        // item with a title and time.
        for (int i = 0; i < 10; i++) {
            BeanFootprint bean = new BeanFootprint();
            bean.setResource(R.mipmap.ic_launcher);
            if (i == 1 || i == 3 || i == 6) {
                bean.setType(0);
                bean.setGoodsName(getString(R.string.test_str));
                bean.setDescription(getString(R.string.app_name));
                // For i = 3 the current price is "308" and the original price is "615".
                bean.setCurrentPrice((i * 100 + 8) + "");
                bean.setOrignalPrice((i * 200 + 15) + "");
            } else {
                bean.setType(1);
                bean.setTitle(getString(R.string.test_str));
                bean.setTime(getString(R.string.test_time));
            }
            list.add(bean);
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ends the load-more state at once; no items are added.
        smarchrefresh.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Ends the refresh state at once; the list is not reloaded.
        smarchrefresh.finishRefresh();
    }
}
