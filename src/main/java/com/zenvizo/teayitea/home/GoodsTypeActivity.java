/*
 * Shows the products of one category as a two-column grid, with an optional horizontal strip of
 * subcategories, sales and price sort toggles, and a right-side filter drawer hosting
 * FragmentGoodsTypeMenu. onCreate binds the views and calls init, which reads the category extras
 * from the launching Intent, or shows a toast and closes the screen when any required extra is
 * missing. Product requests are built in startConnect from shared state: page number, selected
 * category and grade, sort mode and filter values. Network results arrive in onSuccess and
 * onFailed, dispatched by request code. A broadcast receiver keeps the cart badge in step with the
 * stored cart count.
 */
package com.zenvizo.teayitea.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.basefile.BaseRecyclerViewItemClickEvent;
import com.zenvizo.data2.HttpParams2;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.home.BeanOptionValue2;
import com.zenvizo.data2.home.BeanResponseBrandList2;
import com.zenvizo.data2.home.BeanResponseCategoryProduct2;
import com.zenvizo.data2.home.BeanResponseNextCategory2;
import com.zenvizo.data2.home.BeanResponseProductAttrList2;
import com.zenvizo.http.home.HomePresenter;
import com.zenvizo.http.home.HomePresenter2;
import com.zenvizo.teayitea.LoginActivity;
import com.zenvizo.teayitea.MainActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.DecorationHomeHotSale;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.teayitea.home.adapter.AdapterGoodsTypeClassify;
import com.zenvizo.teayitea.home.adapter.AdapterGoodsTypeGoods;
import com.zenvizo.utils.ImgLoadHelp;
import com.zenvizo.utils.IntentHelp;
import com.zenvizo.utils.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 商品列表页面
 */
public class GoodsTypeActivity extends BaseActivity implements OnRefreshLoadMoreListener, BaseRecyclerViewItemClickEvent, AdapterGoodsTypeClassify.TypeItemClickListener, FragmentGoodsTypeMenu.MenuItemSelectListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    private HomePresenter presenter;
    /**
     * Sends every request made in this class; setDialogEnable is called before each request to
     * choose whether a loading dialog is shown for it.
     */
    private HomePresenter2 presenter2;
    /**
     * Subcategory strip data, handed to the horizontal adapter; NewResponseCategoryList mutates
     * this list in place and then calls notifyDataSetChanged. The selected flag on each item
     * drives the strip's highlight.
     */
    private List<BeanResponseNextCategory2.DataBean.NextLevelBean> listType = new ArrayList<>();
    /**
     * Product grid data, handed to the grid adapter; page 1 responses replace its contents and
     * later pages append, so its size is compared against the server total.
     */
    private List<BeanResponseCategoryProduct2.DataBeanX.DataBean> listGoods = new ArrayList<>();
    @BindView(R.id.recycleviewtype)
    RecyclerView recycleviewtype;
    @BindView(R.id.smarchrefresh)
    SmartRefreshLayout smarchrefresh;
    @BindView(R.id.cart)
    ImageView cart;
    private String homeCategoryType;
    @BindView(R.id.redpoint)
    TextView redpoint;
    @BindView(R.id.selectSales)
    TextView selectSales;
    @BindView(R.id.selectPrice)
    TextView selectPrice;
    @BindView(R.id.sales)
    FrameLayout sales;
    @BindView(R.id.price)
    FrameLayout price;
    @BindView(R.id.filter)
    FrameLayout filter;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.imgshow)
    ImageView imgshow;
    @BindView(R.id.connectservice)
    ImageView connectservice;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.collapsinglay)
    CollapsingToolbarLayout collapsinglay;
    @BindView(R.id.appBarLay)
    AppBarLayout appBarLayout;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.coordinationlay)
    CoordinatorLayout coordinationlay;
    @BindView(R.id.menulay)
    FrameLayout menulay;
    @BindView(R.id.rightlay)
    LinearLayout rightlay;
    @BindView(R.id.nodataview)
    TextView nodataview;
    private String titleText;
    /**
     * Used both as the transaction tag when adding the menu fragment and as the Bundle key for
     * putFragment/getFragment, so the same key must be used in both places.
     */
    private final String fragTag = "menufragment";
    //商品分类ID
    private String category_id;
    private String gradeld;
    /**
     * 1-based page index sent as a string. onRefresh resets it to 1, onLoadMore increments it, and
     * a failed product request on a later page steps it back.
     */
    private int page = 1;
    //排序方法 收起还是展开,默认收起(升序降序)
    private boolean isPriceRise = false;
    private boolean isSaleRise = false;
    //当前页选中模式 没选中,选中销量,选中价钱
    private int MODE_SELECT_NONE = 0;
    private int MODE_SELECT_SALES = 1;
    private int MODE_SELECT_PRICE = 2;
    /**
     * Only one sort key is sent at a time: the mode picks whether price or sales gets an
     * "asc"/"desc" value, and the other key is passed as null.
     */
    private int selectMode = MODE_SELECT_NONE;

    private FragmentGoodsTypeMenu fragmentGoodsTypeMenu;
    private List<BeanResponseProductAttrList2.DataBean> listChooseCondition = new ArrayList<>();

    //当前选中分类的ID
    private String selectCategoryId;
    //当前选中分类对应的等级ID
    private String selectGradelId;
    /**
     * Filter values from the menu's SelectOverEvent. null means no filter. TypeItemClick resets
     * all three, so switching subcategory drops any filter.
     */
    private String brandId, min_price, max_price;
    /**
     * Attribute groups returned by the menu; only options whose isSelected() is true are turned
     * into request params in getParamsAttribute.
     */
    private List<BeanResponseProductAttrList2.DataBean> listAttrSelected;
    private Drawable selectDown, selectUp, selectNone;
    //广播接收器是否已注册
    private boolean receiverRegistered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_type);
        ButterKnife.bind(GoodsTypeActivity.this);
        ImmersionBar.with(GoodsTypeActivity.this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparency)
                .init();
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter2.detachView();
        if (receiverRegistered) {
            unregisterReceiver(receiver);
            receiverRegistered = false;
        }
    }

    /**
     * Refreshes the red cart badge whenever the cart-change action is broadcast. It is registered
     * in init only on the valid-extras path, which is why onDestroy checks receiverRegistered.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.zenvizo.net.cartPointChange")) {
                refreshPointView();
            }
        }
    };

    /**
     * Both presenters are created before the extras check, so onDestroy can detach them even when
     * this screen finishes immediately for missing extras.
     */
    private void init(Bundle savedInstanceState) {
        presenter = new HomePresenter();
        presenter.attachView(this);

        presenter2 = new HomePresenter2();
        presenter2.attachView(this);

        // All four extras must be present. imgPath is optional: when it is absent or empty, the
        // header image is hidden instead of loaded.
        if (getIntent().hasExtra("category_id")
                && getIntent().hasExtra("gradeId")
                && getIntent().hasExtra("title")
                && getIntent().hasExtra("homeCategoryType")) {
            if (getIntent().hasExtra("imgPath")) {
                String path = getIntent().getStringExtra("imgPath");
                LogUtils.d(path + "-----------------------");
                if (TextUtils.isEmpty(path)) {
                    imgshow.setVisibility(View.GONE);
                } else {
                    imgshow.setVisibility(View.VISIBLE);
                    ImgLoadHelp.getInstance().loadNetImg(GoodsTypeActivity.this, imgshow, path);
                }
            } else {
                imgshow.setVisibility(View.GONE);
            }
            category_id = getIntent().getStringExtra("category_id");
            titleText = getIntent().getStringExtra("title");
            gradeld = getIntent().getStringExtra("gradeId");
            homeCategoryType = getIntent().getStringExtra("homeCategoryType");

            // Registration happens only here; unregisterReceiver on a receiver that was never
            // registered throws IllegalArgumentException, so the flag records it.
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.zenvizo.net.cartPointChange");
            registerReceiver(receiver, filter);
            receiverRegistered = true;

            back.setImageResource(R.mipmap.nav_icon_return_w001);
            connectservice.setImageResource(R.mipmap.nav_icon_search_w001);
            connectservice.setVisibility(View.VISIBLE);
            cart.setImageResource(R.mipmap.nav_icon_cart_w001);
            cart.setVisibility(View.VISIBLE);
            all.setVisibility(View.GONE);

            //右侧菜单栏的宽度是 屏幕宽度-72dp
            ViewGroup.LayoutParams params = menulay.getLayoutParams();
            // Example: on a 1080px-wide screen where R.dimen.dp_72 resolves to 216px, the drawer
            // content is 864px wide, leaving a strip of the list visible.
            params.width = getResources().getDisplayMetrics().widthPixels - (int) getResources().getDimension(R.dimen.dp_72);
            menulay.setLayoutParams(params);

            initSelectIcon();
            resetSelectUI();
            //初始化筛选菜单的页面
            initMenuFragment(savedInstanceState);
            //设置筛选菜单的监听
            fragmentGoodsTypeMenu.setMenuItemSelectListener(GoodsTypeActivity.this);

            LinearLayoutManager manager = new LinearLayoutManager(GoodsTypeActivity.this);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            recycleviewtype.setLayoutManager(manager);
            // Item clicks on the strip come back through TypeItemClick, and clicks on the grid
            // through onItemClickEvent.
            AdapterGoodsTypeClassify adapterGoodsTypeClassify = new AdapterGoodsTypeClassify(listType, GoodsTypeActivity.this);
            adapterGoodsTypeClassify.setTypeItemClickListener(GoodsTypeActivity.this);
            recycleviewtype.setAdapter(adapterGoodsTypeClassify);

            GridLayoutManager manager1 = new GridLayoutManager(GoodsTypeActivity.this, 2);
            recycleview.setLayoutManager(manager1);
            AdapterGoodsTypeGoods adapterGoodsTypeGoods = new AdapterGoodsTypeGoods(listGoods, GoodsTypeActivity.this);
            adapterGoodsTypeGoods.setItemClickListener(GoodsTypeActivity.this);
            recycleview.setAdapter(adapterGoodsTypeGoods);
            recycleview.addItemDecoration(new DecorationHomeHotSale((int) getResources().getDimension(R.dimen.dp_12), 0));

            smarchrefresh.setOnRefreshLoadMoreListener(GoodsTypeActivity.this);
            // Swaps the top bar icons and shows the title only once the app bar is fully
            // collapsed. Expanded and partly scrolled states both clear the title and restore the
            // first icon set.
            appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, State state) {
                    if (state == State.COLLAPSED) {
                        back.setImageResource(R.mipmap.nav_icon_return_b);
                        title.setText(titleText);
                        connectservice.setImageResource(R.mipmap.nav_icon_search_b);
                        cart.setImageResource(R.mipmap.nav_icon_cart);
                    } else {
                        title.setText("");
                        back.setImageResource(R.mipmap.nav_icon_return_w001);
                        connectservice.setImageResource(R.mipmap.nav_icon_search_w001);
                        cart.setImageResource(R.mipmap.nav_icon_cart_w001);
                    }
                }
            });
            // Starts the first data load. Products are shown only after this chain reaches a
            // product response.
            getAppointCategoryList();

            // Sets the badge from the stored count right away, because the receiver only reacts to
            // later broadcasts.
            refreshPointView();
        } else {
            ToastUtils.getInstance().makeText(getString(R.string.paramsNotFund)).show();
            finish();
        }
    }

    /**
     * setCompoundDrawables draws a drawable with its current bounds, which start empty, so each
     * arrow gets bounds equal to its minimum size here.
     */
    private void initSelectIcon() {
        Drawable drawable1 = getResources().getDrawable(R.mipmap.select_down);
        selectDown = drawable1;
        // 这一步必须要做,否则不会显示.
        selectDown.setBounds(0, 0, selectDown.getMinimumWidth(), selectDown.getMinimumHeight());
        Drawable drawable2 = getResources().getDrawable(R.mipmap.select_up);
        selectUp = drawable2;
        // 这一步必须要做,否则不会显示.
        selectUp.setBounds(0, 0, selectUp.getMinimumWidth(), selectUp.getMinimumHeight());
        Drawable drawable3 = getResources().getDrawable(R.mipmap.product_icon_arrow);
        selectNone = drawable3;
        // 这一步必须要做,否则不会显示.
        selectNone.setBounds(0, 0, selectNone.getMinimumWidth(), selectNone.getMinimumHeight());
    }

    /**
     * Chooses between two loading paths. Without homeCategoryType, subcategories are fetched and
     * then NewResponseCategoryList picks the category. With homeCategoryType, the strip is hidden
     * and products are requested at once with an empty category ID.
     */
    private void getAppointCategoryList() {
        //如果传了homeCategoryType,不显示分类
        if (TextUtils.isEmpty(homeCategoryType)) {
            // Without homeCategoryType, subcategories are fetched first. Products load only after
            // NewResponseCategoryList starts a refresh. The attribute list goes first, so the
            // loading dialog stays on for the subcategories.
            getChooseCondition();
            presenter2.setDialogEnable(true, true, GoodsTypeActivity.this);
            presenter2.getNextCategory(gradeld, category_id, SpfManager2.getInstance().getStringValue("language_id"));
        } else {
            //为了在上拉加载时知道加载的是空ID还是品类ID  故要写下面一句
            selectCategoryId = "";
            //传homeCategoryType的时候 直接请求商品列表接口
            recycleviewtype.setVisibility(View.GONE);
            // No dialog for this direct product request.
            presenter2.setDialogEnable(false, true, GoodsTypeActivity.this);
            // Sort trace: with selectMode == MODE_SELECT_PRICE and isPriceRise true, price gets
            // "asc" and sales gets null. In MODE_SELECT_NONE both are null. This first request
            // adds no attribute params and passes an empty grade, while later refreshes pass
            // selectGradelId.
            presenter2.getCategoryProduct(HttpParams2.ParamsCategoryProduct("", selectCategoryId, SpfManager2.getInstance().getStringValue("language_id"), selectMode == MODE_SELECT_PRICE ? isPriceRise ? "asc" : "desc" : null, selectMode == MODE_SELECT_SALES ? isSaleRise ? "asc" : "desc" : null, brandId, max_price, min_price, homeCategoryType, "" + page));
            // The brand list for the filter menu is requested only on this homeCategoryType path,
            // the attribute list on both.
            getBrandList();
            getChooseCondition();
        }
    }

    //初始化右侧筛选菜单
    private void initMenuFragment(Bundle savedInstanceState) {
        // On recreation the fragment manager already restored the menu fragment, so the instance
        // saved under fragTag is looked up instead of adding a second copy. init then sets this
        // activity as its listener again.
        if (savedInstanceState != null) {
            fragmentGoodsTypeMenu = (FragmentGoodsTypeMenu) getSupportFragmentManager().getFragment(savedInstanceState, fragTag);
        } else {
            if (fragmentGoodsTypeMenu == null) {
                fragmentGoodsTypeMenu = new FragmentGoodsTypeMenu();
            }
            // Guards against adding the fragment twice to R.id.menulay.
            if (!fragmentGoodsTypeMenu.isAdded()) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.menulay, fragmentGoodsTypeMenu, fragTag);
                fragmentTransaction.commit();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores a reference that initMenuFragment reads back with getFragment; putFragment
        // requires the fragment to be added to this manager.
        getSupportFragmentManager().putFragment(outState, fragTag, fragmentGoodsTypeMenu);
    }

    @OnClick({R.id.back, R.id.connectservice, R.id.cart, R.id.all, R.id.sales, R.id.price, R.id.filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.connectservice:
                //进入搜索页
                IntentHelp.getInstance().getIntentBuild().toOtherPage(GoodsTypeActivity.this, SearchActivity.class);
                break;
            case R.id.cart:
                // Without an access token the cart icon opens login. Otherwise it opens
                // MainActivity with toCart set and closes this screen.
                if (TextUtils.isEmpty(SpfManager2.getInstance().getStringValue("access_token"))) {
                    IntentHelp.getInstance().getIntentBuild().toOtherPage(GoodsTypeActivity.this, LoginActivity.class);
                } else {
                    IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
                    intentBuild.getIntent().putExtra("toCart", true);
                    intentBuild.toOtherPage(GoodsTypeActivity.this, MainActivity.class);
                    finish();
                }
                break;
            case R.id.filter:
                //打开侧滑菜单
                drawerlayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.sales:
                // Each tap flips the direction. For example, the first tap on sales turns
                // isSaleRise from false to true, giving "asc". The price flag keeps its own value,
                // so returning to price continues its toggle from where it was.
                selectMode = MODE_SELECT_SALES;
                isSaleRise = !isSaleRise;
                smarchrefresh.autoRefresh();
                resetSelectUI();
                break;
            case R.id.price:
                selectMode = MODE_SELECT_PRICE;
                isPriceRise = !isPriceRise;
                smarchrefresh.autoRefresh();
                resetSelectUI();
                break;
        }
    }

    /**
     * Only the active sort column shows an up or down arrow matching its direction flag. The other
     * column shows the neutral icon.
     */
    private void resetSelectUI() {
        if (selectMode == MODE_SELECT_NONE) {
            selectSales.setCompoundDrawables(null, null, selectNone, null);
            selectPrice.setCompoundDrawables(null, null, selectNone, null);
        } else if (selectMode == MODE_SELECT_SALES) {
            selectSales.setCompoundDrawables(null, null, isSaleRise ? selectUp : selectDown, null);
            selectPrice.setCompoundDrawables(null, null, selectNone, null);
        } else if (selectMode == MODE_SELECT_PRICE) {
            selectSales.setCompoundDrawables(null, null, selectNone, null);
            selectPrice.setCompoundDrawables(null, null, isPriceRise ? selectUp : selectDown, null);
        }
    }

    /**
     * selectCategoryId stays null until a category is resolved, so a load-more before that only
     * stops the spinner instead of requesting.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (selectCategoryId != null) {
            page++;
            startConnect(selectCategoryId, false);
        } else {
            smarchrefresh.finishLoadMore();
        }
    }

    /**
     * Restarts at page 1. NewResponseCategoryProduct then replaces the grid contents instead of
     * appending.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (selectCategoryId != null) {
            page = 1;
            startConnect(selectCategoryId, true);
        } else {
            smarchrefresh.finishRefresh();
        }
    }

    /**
     * Builds the product request from the shared sort, filter and page state, adds the attribute
     * selections, and sends it. Refresh shows a dialog and load-more does not.
     */
    private void startConnect(String categoryId, boolean isShowDialog) {
        presenter2.setDialogEnable(isShowDialog, true, GoodsTypeActivity.this);
        Map<String, String> params = HttpParams2.ParamsCategoryProduct(selectGradelId, categoryId, SpfManager2.getInstance().getStringValue("language_id"), selectMode == MODE_SELECT_PRICE ? isPriceRise ? "asc" : "desc" : null, selectMode == MODE_SELECT_SALES ? isSaleRise ? "asc" : "desc" : null, brandId, max_price, min_price, homeCategoryType, "" + page);
        getParamsAttribute(params);
        presenter2.getCategoryProduct(params);
    }

    /**
     * Adds one "attribute[id]" entry per selected option. Two selected options in the same group
     * share one key, so the later one wins: options 11 and 12 in group 5 give attribute[5]=12. The
     * map is changed in place and also returned.
     */
    private Map<String, String> getParamsAttribute(Map<String, String> params) {
        if (listAttrSelected != null) {
            for (int i = 0; i < listAttrSelected.size(); i++) {
                if (listAttrSelected.get(i).getOption_value() != null) {
                    for (int j = 0; j < listAttrSelected.get(i).getOption_value().size(); j++) {
                        if (listAttrSelected.get(i).getOption_value().get(j).isSelected()) {
                            params.put("attribute" + "[" + listAttrSelected.get(i).getId() + "]", listAttrSelected.get(i).getOption_value().get(j).getId() + "");
                        }
                    }
                }
            }
        }
        return params;
    }

    @Override
    public void TypeItemClick(int position) {
        // Clicks are ignored while a request is in flight, so the selected category cannot change
        // under a pending page.
        if (!smarchrefresh.isRefreshing() && !smarchrefresh.isLoading()) {
            changeSelect(position);
            selectCategoryId = listType.get(position).getId() + "";
            selectGradelId = listType.get(position).getGradeId();
            // Clears attribute, price and brand filters, so the new subcategory loads unfiltered.
            listAttrSelected = null;
            min_price = null;
            max_price = null;
            brandId = null;
            smarchrefresh.autoRefresh();
        }
    }

    /**
     * Exactly one strip item ends up selected; every other item is cleared.
     */
    private void changeSelect(int position) {
        for (int i = 0; i < listType.size(); i++) {
            if (i == position) {
                listType.get(i).setSelected(true);
            } else {
                listType.get(i).setSelected(false);
            }
        }
        recycleviewtype.getAdapter().notifyDataSetChanged();
    }

    private void getBrandList() {
        presenter2.setDialogEnable(false, true, GoodsTypeActivity.this);
        presenter2.getBrand(SpfManager2.getInstance().getStringValue("language_id"), "");
    }

    /**
     * Attribute list for the filter menu is always requested with the category_id from the Intent,
     * not the selected subcategory.
     */
    private void getChooseCondition() {
        presenter2.setDialogEnable(false, true, GoodsTypeActivity.this);
        presenter2.getProductAttrList(category_id);
    }

    @Override
    public void onSuccess(Response response, int requestCode) {
        super.onSuccess(response, requestCode);
        if (requestCode == 3) {
            ResponseProductList(response);
        } else if (requestCode == 83) {
            ResponseAppointCategoryList(response);
        } else if (requestCode == 104) {
            ResponseChooseCondition(response);
        }

        //NEW
        if (requestCode == 1032) {
            // Dispatches by request code, inferred from the body types cast in each handler: 1032
            // subcategories, 1033 products, 1034 attribute list, 1036 brand list.
            NewResponseCategoryList(response);
        } else if (requestCode == 1033) {
            NewResponseCategoryProduct(response);
        } else if (requestCode == 1034) {
            NewResponseProductAttrList(response);
        } else if (requestCode == 1036) {
            NewResponseBrandList(response);
        }
    }

    private void NewResponseBrandList(Response response) {
        BeanResponseBrandList2 bean = (BeanResponseBrandList2) response.body();
        // A response without data passes null so the menu can clear its brand list.
        if (bean.getData() != null) {
            fragmentGoodsTypeMenu.resetBrandList(bean.getData());
        } else {
            fragmentGoodsTypeMenu.resetBrandList(null);
        }
    }

    private void NewResponseProductAttrList(Response response) {
        BeanResponseProductAttrList2 bean = (BeanResponseProductAttrList2) response.body();
        // Cleared before adding, so an empty response leaves the menu with no attributes instead
        // of stale ones.
        listChooseCondition.clear();
        if (bean.getData() != null) {
            listChooseCondition.addAll(bean.getData());
        }
        resetFragMenuData();
    }

    private void NewResponseCategoryProduct(Response response) {
        // Both spinners are stopped, because this handler serves both refresh and load-more.
        smarchrefresh.finishRefresh();
        smarchrefresh.finishLoadMore();
        BeanResponseCategoryProduct2 categoryProduct = (BeanResponseCategoryProduct2) response.body();
        if (page == 1) {
            listGoods.clear();
        }
        // A null page body adds nothing, but the adapter is still notified and the totals check
        // still runs.
        if (categoryProduct.getData().getData() != null) {
            listGoods.addAll(categoryProduct.getData().getData());
        }
        recycleview.getAdapter().notifyDataSetChanged();

        // Example: total 25. After a first page of 10 items, 10 != 25 keeps load-more on. Once 25
        // items are held, load-more is turned off.
        if (categoryProduct.getData().getTotal() == listGoods.size()) {
            smarchrefresh.setEnableLoadMore(false);
        } else {
            smarchrefresh.setEnableLoadMore(true);
        }
        if (listGoods.size() > 0) {
            nodataview.setVisibility(View.GONE);
        } else {
            nodataview.setVisibility(View.VISIBLE);
        }
    }

    private void NewResponseCategoryList(Response response) {
        BeanResponseNextCategory2 bean = (BeanResponseNextCategory2) response.body();
        listType.clear();
        // Only the first data element's next level is used as the strip.
        if (bean.getData() != null && bean.getData().size() > 0) {
            if (bean.getData().get(0).getNextLevel() != null) {
                listType.addAll(bean.getData().get(0).getNextLevel());
            }
        }
        if (listType.size() > 0) {
            listType.get(0).setSelected(true);
            selectCategoryId = listType.get(0).getId() + "";
            selectGradelId = listType.get(0).getGradeId();
            recycleviewtype.setVisibility(View.VISIBLE);
        } else {
            // With no subcategories, the launching category and grade are used directly and the
            // strip is hidden.
            selectCategoryId = category_id;
            selectGradelId = gradeld;
            recycleviewtype.setVisibility(View.GONE);
        }
        recycleviewtype.getAdapter().notifyDataSetChanged();
        // selectCategoryId is now non-null, so the refresh this triggers reaches onRefresh, which
        // sends the first product request.
        smarchrefresh.autoRefresh();
    }

    private void resetFragMenuData() {
        fragmentGoodsTypeMenu.resetList(listChooseCondition);
    }

    @Override
    public void onFailed(Call call, String msg, Throwable t, int requestCode) {
        super.onFailed(call, msg, t, requestCode);
        if (requestCode == 3) {
            smarchrefresh.finishRefresh();
            smarchrefresh.finishLoadMore();
            if (page > 1) {
                page--;
            }
        }
        // A failed later page steps page back, so the next load-more asks for it again: page 3
        // fails, page becomes 2, and the next load-more requests 3. A failed first page empties
        // the grid.
        if (requestCode == 1033) {
            smarchrefresh.finishRefresh();
            smarchrefresh.finishLoadMore();
            if (page > 1) {
                page--;
            } else {
                listGoods.clear();
                recycleview.getAdapter().notifyDataSetChanged();
            }
        } else if (requestCode == 1036) {
            // A failed brand request clears the menu's brand list, matching the empty-data case of
            // a successful one.
            fragmentGoodsTypeMenu.resetBrandList(null);
        }
    }

    @Override
    public void onItemClickEvent(View view, int position) {
        //进入详情页
        IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
        // The product id is sent as a string under "id".
        intentBuild.getIntent().putExtra("id", listGoods.get(position).getId() + "");
        intentBuild.toOtherPage(GoodsTypeActivity.this, GoodsDetailActivity.class);
    }

    @Override
    public void SelectOverEvent(List<BeanResponseProductAttrList2.DataBean> attrSelected, String minPrice, String maxPrice, String brand) {
        // Closes the drawer, stores the chosen filters, then refreshes from page 1 so the list
        // reflects them.
        drawerlayout.closeDrawer(Gravity.RIGHT);
        min_price = minPrice;
        max_price = maxPrice;
        brandId = brand;
        listAttrSelected = attrSelected;
        smarchrefresh.autoRefresh();
    }

    private void refreshPointView() {
        // The badge reads the stored "cartPoint" value. Zero or less hides it and clears its text.
        int point = SpfManager2.getInstance().getIntegerValue("cartPoint");
        if (point > 0) {
            redpoint.setText(point + "");
            redpoint.setVisibility(View.VISIBLE);
        } else {
            redpoint.setText("");
            redpoint.setVisibility(View.GONE);
        }
    }

    private void ResponseAppointCategoryList(Response response) {
    }

    private void ResponseChooseCondition(Response response) {
    }

    private void ResponseProductList(Response response) {
    }

    //用来监听AppBarLayout的打开状态
    private abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
        /**
         * Starts as IDLE, so a first offset of 0 still reports EXPANDED.
         */
        private State mCurrentState = State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            // The offset is 0 when fully expanded and grows negative while collapsing. With a
            // scroll range of 300, -300 is COLLAPSED and -120 is IDLE. onStateChanged fires only
            // when the state changes, not on every offset.
            if (i == 0) {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED);
                }
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                mCurrentState = State.COLLAPSED;
            } else {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE);
                }
                mCurrentState = State.IDLE;
            }
        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
    }

    /**
     * States reported by AppBarStateChangeListener. IDLE covers every partly collapsed position.
     */
    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }
}
