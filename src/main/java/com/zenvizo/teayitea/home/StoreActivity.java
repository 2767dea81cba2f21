/*
 * Builds a store page from lists filled in code with fixed content: a horizontal strip of banner
 * images above a vertical list of product sections. init fills each list before the adapter that
 * shows it is attached, so every adapter starts with its full data. The store header is set from
 * app resources. The load-more handler only ends the spinner, so no further data is ever loaded.
 */
package com.zenvizo.teayitea.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.data.home.BeanHomeHotSale;
import com.zenvizo.data.home.BeanStoreImgBanner;
import com.zenvizo.data.home.BeanStoreItems;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.DecorationLinearHorizontal;
import com.zenvizo.teayitea.home.adapter.AdapterStoreImgBanner;
import com.zenvizo.teayitea.home.adapter.AdapterStoreItems;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class StoreActivity extends BaseActivity implements OnLoadMoreListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.connectservice)
    ImageView connectservice;
    @BindView(R.id.cart)
    ImageView cart;
    @BindView(R.id.redpoint)
    TextView redpoint;
    @BindView(R.id.rightlay)
    LinearLayout rightlay;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.recycleviewimg)
    RecyclerView recycleviewimg;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.storename)
    TextView storename;
    @BindView(R.id.storeattr)
    TextView storeattr;
    @BindView(R.id.recycleviewitems)
    RecyclerView recycleviewitems;
    @BindView(R.id.smarchrefresh)
    SmartRefreshLayout smarchrefresh;
    /**
     * Both lists are filled once during init and handed to their adapters, which keep the same
     * instances.
     */
    private List<BeanStoreImgBanner> listimg = new ArrayList<>();
    private List<BeanStoreItems> listItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The service, cart and badge views are made visible in code, and nothing here hides them
        // again.
        connectservice.setVisibility(View.VISIBLE);
        cart.setVisibility(View.VISIBLE);
        redpoint.setVisibility(View.VISIBLE);
        initListImg();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The banner strip scrolls sideways; the section list below uses the default vertical
        // orientation.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleviewimg.setLayoutManager(layoutManager);
        recycleviewimg.setHasFixedSize(true);
        AdapterStoreImgBanner adapter = new AdapterStoreImgBanner(listimg, this);
        recycleviewimg.setAdapter(adapter);
        recycleviewimg.addItemDecoration(new DecorationLinearHorizontal((int) getResources().getDimension(R.dimen.dp_15), (int) getResources().getDimension(R.dimen.dp_10)));
        initListItems();
        recycleviewitems.setHasFixedSize(true);
        recycleviewitems.setLayoutManager(new LinearLayoutManager(this));
        recycleviewitems.setAdapter(new AdapterStoreItems(listItems, this));
        smarchrefresh.setOnLoadMoreListener(this);
        // The store name, both parts of the attribute line and the icon all come from the app name
        // and launcher icon resources.
        initTestInfo();
    }

    private void initTestInfo() {
        storename.setText(getString(R.string.app_name));
        storeattr.setText(getString(R.string.app_name) + "|" + getString(R.string.app_name));
        icon.setImageResource(R.mipmap.ic_launcher);
    }

    private void initListImg() {
        // Five banner entries are added, each using the launcher icon image.
        for (int i = 0; i < 5; i++) {
            BeanStoreImgBanner bean = new BeanStoreImgBanner();
            bean.setResource(R.mipmap.ic_launcher);
            listimg.add(bean);
        }
    }

    private void initListItems() {
        for (int i = 0; i < 3; i++) {
            BeanStoreItems beanStoreItems = new BeanStoreItems();
            // Section 0 gets type 1 and section 1 gets type 2. The third section sets no type, so
            // it keeps the bean's default value.
            if (i == 0) {
                beanStoreItems.setType(1);
                beanStoreItems.setTitle(getString(R.string.newarrival));
            } else if (i == 1) {
                beanStoreItems.setType(2);
                beanStoreItems.setTitle(getString(R.string.hotsaleitem));
            } else {
                beanStoreItems.setTitle(getString(R.string.app_name));
            }
            List<BeanHomeHotSale> list = new ArrayList<>();
            for (int j = 0; j < 6; j++) {
                BeanHomeHotSale beanHomeHotSale = new BeanHomeHotSale();
                // Prices are stored as strings that rise with the index j. For j = 0 the current
                // price is "100" and the original is "200"; for j = 5 they are "110" and "225".
                beanHomeHotSale.setCurrentPrice((j * 2 + 100) + "");
                beanHomeHotSale.setOriginalPrice((j * 5 + 200) + "");
                beanHomeHotSale.setResource(R.mipmap.ic_launcher);
                beanHomeHotSale.setTitle(getString(R.string.app_name));
                list.add(beanHomeHotSale);
            }
            beanStoreItems.setData(list);
            listItems.add(beanStoreItems);
        }
    }

    @OnClick({R.id.back, R.id.connectservice, R.id.cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more is acknowledged at once with no request, so the spinner stops and the lists
        // stay unchanged.
        smarchrefresh.finishLoadMore();
    }
}
