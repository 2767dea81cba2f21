/*
 * Builds the home screen: a banner carousel, a three-column category grid and a vertical list of
 * product sections, each filled from responses delivered to onSuccess. init connects the adapters
 * to three backing lists, registers a broadcast receiver for the cart badge and starts a first
 * refresh. onRefresh clears the product sections and fires seven requests through presenter2. Each
 * response is routed by its integer request code to a handler that refills the matching list and
 * notifies its adapter, while product-section responses are tagged with a type, appended and
 * re-sorted. Both presenters and the receiver are set up in init and released in onDestroyView, so
 * those two methods must stay paired.
 */
package com.zenvizo.teayitea.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseFragment;
import com.zenvizo.data.home.BeanResponseBanner;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.home.BeanResponseDiscountActionDetail2;
import com.zenvizo.data2.home.BeanResponseHomeBanner2;
import com.zenvizo.data2.home.BeanResponseHomeCategory2;
import com.zenvizo.data2.home.BeanResponseHomeList2;
import com.zenvizo.http.home.HomePresenter;
import com.zenvizo.http.home.HomePresenter2;
import com.zenvizo.teayitea.LoginActivity;
import com.zenvizo.teayitea.MainActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.WebViewActivity;
import com.zenvizo.teayitea.bookmarks.DecorationHomeGridGoodsShow;
import com.zenvizo.teayitea.bookmarks.DecorationLinearVertical;
import com.zenvizo.teayitea.cart.NewsActivity;
import com.zenvizo.teayitea.home.adapter.AdapterHomeBanner;
import com.zenvizo.teayitea.home.adapter.AdapterHomeGoodsShow;
import com.zenvizo.teayitea.home.adapter.AdapterHomeGoodsType;
import com.zenvizo.utils.ImgLoadHelp;
import com.zenvizo.utils.IntentHelp;
import com.zenvizo.utils.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 首页
 **/
public class FragmentHome2 extends BaseFragment implements AdapterHomeGoodsType.OnItemClickListener, OnRefreshListener, OnBannerListener {
    /**
     * Its getBanner calls pass a numeric code (70 or 112) that matches codes tested in onSuccess.
     */
    private HomePresenter presenter;
    /**
     * Handles every request fired by onRefresh and by banner clicks; attached in init and detached
     * in onDestroyView.
     */
    private HomePresenter2 presenter2;
    @BindView(R.id.connectservice)
    ImageView connectservice;
    @BindView(R.id.cart)
    ImageView cart;
    @BindView(R.id.redpoint)
    TextView redpoint;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recycleviewgoodstype)
    RecyclerView recycleviewgoodstype;
    @BindView(R.id.summerCollection)
    ImageView summerCollection;
    @BindView(R.id.recycleviewGoodsShow)
    RecyclerView recycleviewGoodsShow;
    @BindView(R.id.viewMore)
    TextView viewMore;
    @BindView(R.id.smarchrefresh)
    SmartRefreshLayout smarchrefresh;
    /**
     * Backing list held by AdapterHomeGoodsType. Each category response replaces its contents, and
     * GoodsTypeItemClickListener indexes it by adapter position.
     */
    private List<BeanResponseHomeCategory2.DataBean> listGoodsType = new ArrayList<>();
    /**
     * Holds one entry per non-empty product section. It is cleared at the start of each refresh
     * and appended to as section responses arrive, so its order comes from sorting rather than
     * from arrival order.
     */
    private List<BeanResponseHomeList2> listGoodsShow = new ArrayList<>();
    /**
     * Backing list of the banner adapter. OnBannerClick indexes it by the clicked position, so it
     * must match what the banner is showing.
     */
    private List<BeanResponseHomeBanner2.DataBean> listBanner = new ArrayList<>();
    /**
     * Filters on three actions, but only the cart action changes anything: it re-reads the stored
     * cart count into the badge. Registered in init and unregistered in onDestroyView.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.zenvizo.net.msgOrderPointChange")) {

            } else if (intent.getAction().equals("com.zenvizo.net.msgNewsPointChange")) {

            } else if (intent.getAction().equals("com.zenvizo.net.cartPointChange")) {
                refreshCartPointView();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.frag_home2;
    }

    /**
     * Attaches the presenters, registers the receiver, gives each RecyclerView and the banner an
     * adapter over its field list, then starts a refresh. Because the adapters hold these lists,
     * later handlers only change the lists and call notifyDataSetChanged.
     */
    @Override
    public void init() {
        presenter = new HomePresenter();
        presenter.attachView(this);
        presenter2 = new HomePresenter2();
        presenter2.attachView(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zenvizo.net.msgOrderPointChange");
        intentFilter.addAction("com.zenvizo.net.msgNewsPointChange");
        intentFilter.addAction("com.zenvizo.net.cartPointChange");
        // Registered on the hosting activity, so the unregisterReceiver call in onDestroyView must
        // reach that same activity.
        getActivity().registerReceiver(receiver, intentFilter);

        //轮播图
        banner.setAdapter(new AdapterHomeBanner(listBanner, getActivity()));
        banner.setIndicator(new CircleIndicator(getActivity()));
        banner.setOnBannerListener(this);
        banner.start();
        // listBanner is still empty at this point; the carousel fills when NewResponseBanner
        // refills the list and notifies again.
        banner.getAdapter().notifyDataSetChanged();
        //分类：
        int blank_margin_15 = (int) getResources().getDimension(R.dimen.dp_15);
        // With 7 categories, the three columns give rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);//每行3个
        recycleviewgoodstype.setLayoutManager(gridLayoutManager);
        recycleviewgoodstype.setHasFixedSize(true);
        AdapterHomeGoodsType goodsTypeAdapter = new AdapterHomeGoodsType(listGoodsType, getActivity());
        goodsTypeAdapter.setOnGoodsTypeItemClickListener(this);
        recycleviewgoodstype.setAdapter(goodsTypeAdapter);
        int blank_margin_26 = (int) getResources().getDimension(R.dimen.dp_26);
        int blank_margin_30 = (int) getResources().getDimension(R.dimen.dp_30);
        // Spacings are pixel values taken from the dp_15, dp_26 and dp_30 dimension resources; the
        // int cast drops fractional pixels.
        recycleviewgoodstype.addItemDecoration(new DecorationHomeGridGoodsShow(blank_margin_15, blank_margin_15, blank_margin_26, blank_margin_30));


        //商品展示：
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycleviewGoodsShow.setLayoutManager(linearLayoutManager);
        recycleviewGoodsShow.setHasFixedSize(true);
        // With nested scrolling off, this list does not consume scroll gestures itself and leaves
        // scrolling to the enclosing layout.
        recycleviewGoodsShow.setNestedScrollingEnabled(false);
        AdapterHomeGoodsShow goodsShowAdapter = new AdapterHomeGoodsShow(listGoodsShow, getActivity());
        recycleviewGoodsShow.setAdapter(goodsShowAdapter);
        int blank_margin_top_30 = (int) getResources().getDimension(R.dimen.dp_30);
        int blank_margin_bottom_30 = (int) getResources().getDimension(R.dimen.dp_30);
        // Top and bottom spacing both come from the dp_30 resource.
        recycleviewGoodsShow.addItemDecoration(new DecorationLinearVertical(blank_margin_15, blank_margin_top_30, blank_margin_bottom_30));

        // The spinner started by a pull is stopped either by NewResponseHomeProductList as a
        // success or by onFailed as a failure.
        smarchrefresh.setOnRefreshListener(this);


        // The first load goes through the same path as pull-to-refresh, so both fetch the same set
        // of data.
        onRefresh(smarchrefresh);
        // Shows the stored cart count before any broadcast arrives.
        refreshCartPointView();
    }

    private void getBanner() {
        presenter.getBanner("2", 70);
    }

    @OnClick({R.id.connectservice, R.id.cart, R.id.search, R.id.viewMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.connectservice://联系我们
                if (TextUtils.isEmpty(SpfManager2.getInstance().getStringValue("access_token"))) {
                    IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), LoginActivity.class);
                } else {
                    IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), NewsActivity.class);
                }
                break;
            case R.id.cart://购物车
                if (TextUtils.isEmpty(SpfManager2.getInstance().getStringValue("access_token"))) {
                    IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), LoginActivity.class);
                } else {
                    ((MainActivity) getActivity()).toCartPage();
                }
                break;
            case R.id.search:
                IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), SearchActivity.class);
                break;
        }
    }

    @Override
    public void GoodsTypeItemClickListener(int position) {
        String typeName = listGoodsType.get(position).getName();//分类的文本
        IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
        // The id is sent as a String, the category's name as the title. homeCategoryType is sent
        // as an empty string.
        intentBuild.getIntent().putExtra("category_id", "" + listGoodsType.get(position).getId())//分类的ID值
                .putExtra("title", typeName)
                .putExtra("homeCategoryType", "")
                .putExtra("gradeId", listGoodsType.get(position).getGradeId())
                .putExtra("imgPath", listGoodsType.get(position).getRectangle_image());
        intentBuild.toOtherPage(getActivity(), GoodsTypeActivity.class);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        listGoodsShow.clear();
        // Notifying straight after the clear keeps the adapter from binding positions that the
        // emptied list no longer has.
        recycleviewGoodsShow.getAdapter().notifyDataSetChanged();

        getHomeBanner();
        getHomeHotSale();
        // false is sent as "0" by getHomeDiscount.
        getHomeDiscount(false);
        getHomeFeature();
        getHomeCategory();
        getLimitTimeDiscount();
        getNewProduct();
    }

    private void getGussLike() {
        presenter2.getGussLikeList(SpfManager2.getInstance().getStringValue("language_id"));
    }

    //新品
    private void getNewProduct() {
        // language_id is read from storage on every call, so a changed language takes effect at
        // the next refresh.
        presenter2.getNewProductList(SpfManager2.getInstance().getStringValue("language_id"));
    }

    //限时优惠
    private void getLimitTimeDiscount() {
        presenter2.getLimitTimeDiscountList(SpfManager2.getInstance().getStringValue("language_id"));

    }

    //获取分类
    private void getHomeCategory() {
        presenter2.getHomeCategory(SpfManager2.getInstance().getStringValue("language_id"));
    }

    //获取轮播图
    private void getHomeBanner() {
        // Unlike the list requests, the banner request sends no language_id.
        presenter2.getHomeBanner();
    }

    //热卖
    private void getHomeHotSale() {
        presenter2.getHomeHotSaleList(SpfManager2.getInstance().getStringValue("language_id"));
    }

    //优惠
    private void getHomeDiscount(boolean isRequestALL) {
        // The boolean is sent as a string flag: true becomes "1", false becomes "0".
        presenter2.getHomeDiscountList(SpfManager2.getInstance().getStringValue("language_id"), isRequestALL ? "1" : "0");

    }

    //推荐
    private void getHomeFeature() {
        presenter2.getHomeFeatureList(SpfManager2.getInstance().getStringValue("language_id"));
    }

    private void getCategoryImage() {
        presenter.getBanner("5", 112);
    }

    @Override
    public void onSuccess(Response response, int url) {
        super.onSuccess(response, url);
        if (url == 70) {
            ResponseBanner(response);
        } else if (url == 2) {
            ResponseLableList(response);
        } else if (url == 86) {
            ResponseHomeCategory(response);
        } else if (url == 112) {
            ResponseCategoryBottomImg(response);
        }

        if (url == 1031) {//轮播图
            NewResponseBanner(response);
        } else if (url == 1026) {//首页商品列表
            // For example, a 1026 response becomes a section tagged 1, and a 1027 response one
            // tagged 0.
            NewResponseHomeProductList(response, 1);
        } else if (url == 1027) {
            NewResponseHomeProductList(response, 0);
        } else if (url == 1025) {
            NewResponseHomeProductList(response, 2);
        } else if (url == 1062) {//获取首页分类
            NewResponseHomeCategory(response);
        } else if (url == 1102) {
            NewResponseHomeProductList(response, 3);
        } else if (url == 1103) {
            NewResponseHomeProductList(response, 4);
        } else if (url == 1104) {
            NewResponseHomeProductList(response, 5);
        } else if (url == 1107) {//优惠活动详情
            NewResponseDiscountActionDetail(response);
        }

    }

    /**
     * Answer to the detail request sent from OnBannerClick. It opens WebViewActivity with the
     * action's title, and its content goes in as the url extra.
     */
    private void NewResponseDiscountActionDetail(Response response) {
        BeanResponseDiscountActionDetail2 bean = (BeanResponseDiscountActionDetail2) response.body();
        IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
        intentBuild.getIntent().putExtra("title", bean.getData().getTitle())
                .putExtra("url", bean.getData().getContent());
        intentBuild.toOtherPage(getActivity(), WebViewActivity.class);
    }

    /**
     * Replaces the contents rather than merging: the list is cleared first, so a null data field
     * leaves the grid empty.
     */
    private void NewResponseHomeCategory(Response response) {
        BeanResponseHomeCategory2 bean = (BeanResponseHomeCategory2) response.body();
        listGoodsType.clear();
        if (bean.getData() != null) {
            listGoodsType.addAll(bean.getData());
        }
        recycleviewgoodstype.getAdapter().notifyDataSetChanged();
    }

    /**
     * Synchronized on the fragment, so two calls cannot interleave their add and sort on
     * listGoodsShow. Every section response ends the spinner as a success, so the first section to
     * arrive stops it while others are still pending.
     */
    private synchronized void NewResponseHomeProductList(Response response, int type) {
        this.smarchrefresh.finishRefresh(true);
        BeanResponseHomeList2 bean = (BeanResponseHomeList2) response.body();
        // The type tag is set before the bean is added and sorted, so it is already present when
        // the sort runs.
        bean.setType(type);
        // Sections with null or empty data are dropped, so each response adds at most one entry.
        // The adapter is notified in either case.
        if (bean.getData() != null && bean.getData().size() > 0) {
            LogUtils.d("==========bean.getData().size()======="+bean.getData().size());
            listGoodsShow.add(bean);
            // Orders the sections by BeanResponseHomeList2's natural ordering.
            Collections.sort(listGoodsShow);
        }
        recycleviewGoodsShow.getAdapter().notifyDataSetChanged();
    }

    /**
     * Replaces the banner entries, then hides the carousel when there are none. For example, 3
     * entries make it VISIBLE and 0 entries make it GONE.
     */
    private void NewResponseBanner(Response response) {
        BeanResponseHomeBanner2 bean = (BeanResponseHomeBanner2) response.body();
        listBanner.clear();
        if (bean.getData() != null) {
            listBanner.addAll(bean.getData());
        }
        banner.getAdapter().notifyDataSetChanged();
        LogUtils.d("------------homepage---------" + listBanner.size());
        if (listBanner.size() > 0) {
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    private void ResponseLableList(Response response) {

    }

    private void ResponseHomeCategory(Response response) {

    }

    private void ResponseBanner(Response response) {

    }

    /**
     * Only the first entry's cover is loaded into summerCollection and any further entries are
     * ignored; with no entries the image is hidden.
     */
    private void ResponseCategoryBottomImg(Response response) {
        BeanResponseBanner bean = (BeanResponseBanner) response.body();
        if (bean.getData() != null && bean.getData().size() > 0) {
            ImgLoadHelp.getInstance().loadNetImg(getActivity(), summerCollection, bean.getData().get(0).getCover());
            summerCollection.setVisibility(View.VISIBLE);
        } else {
            summerCollection.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        presenter2.detachView();
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onFailed(Call call, String result, Throwable t, int url) {
        super.onFailed(call, result, t, url);
        this.smarchrefresh.finishRefresh(false);
    }

    /**
     * For example, a stored cartPoint of 3 shows "3" on the badge; 0 or less clears the text and
     * hides it.
     */
    private void refreshCartPointView() {
        int cartPoint = SpfManager2.getInstance().getIntegerValue("cartPoint");
        if (cartPoint > 0) {
            redpoint.setText(cartPoint + "");
            redpoint.setVisibility(View.VISIBLE);
        } else {
            redpoint.setText("");
            redpoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        if (!TextUtils.isEmpty(listBanner.get(position).getIs_coupon_img()) && listBanner.get(position).getIs_coupon_img().equals("1")) {
            presenter2.setDialogEnable(true, true, getActivity());
            presenter2.getDiscountActionDetail(listBanner.get(position).getId());
        }
    }
}
