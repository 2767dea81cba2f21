/*
 * Shows one product's detail page. It reads the product id from the launching intent, adds a
 * description and a reviews fragment, and asks presenter2 for the product detail. That response is
 * stored in bean and fills the banner, the prices, the favourite icon, the description fragment
 * and the option dialog. The add-to-cart and buy-now buttons need a stored access token; they set
 * currMode and open the option dialog. Its confirm callback checks stock, collects the chosen
 * option ids and then either checks out or adds to the cart. Network results come back through
 * onSuccess keyed by an integer flag, and a broadcast receiver keeps the cart badge in step with
 * the stored "cartPoint" count.
 */
package com.zenvizo.teayitea.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.data.account.BeanResponseSuccess;
import com.zenvizo.data.home.BeanResponseSkuinfo;
import com.zenvizo.data.outside.BeanResponseThirdLoginList;
import com.zenvizo.data2.BeanResponseBase;
import com.zenvizo.data2.HttpParams2;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.home.BeanResponseAddColletion2;
import com.zenvizo.data2.home.BeanResponseCheckout2;
import com.zenvizo.data2.home.BeanResponseGoodsDetail2;
import com.zenvizo.http.home.HomePresenter;
import com.zenvizo.http.home.HomePresenter2;
import com.zenvizo.mobtechsdk.ShareUtils;
import com.zenvizo.redpointmanager.RedPointUtils;
import com.zenvizo.teayitea.LoginActivity;
import com.zenvizo.teayitea.MainActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.DialogGoodsAttributeChoose;
import com.zenvizo.teayitea.bookmarks.DialogShare;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.teayitea.cart.CheckoutActivity;
import com.zenvizo.teayitea.home.adapter.AdapterGoodsDetailBanner;
import com.zenvizo.utils.IntentHelp;
import com.zenvizo.utils.PriceFormatUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Listens for option-dialog confirmation, share-item selection and share-platform results; init
 * wires both dialogs to this instance, and ShareItemSelect passes this as the platform callback.
 */
public class GoodsDetailActivity extends BaseActivity implements DialogGoodsAttributeChoose.ConfirmAttrListener
        , DialogShare.ShareItemSelectListener, PlatformActionListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shareicon)
    ImageView shareicon;
    @BindView(R.id.cart)
    ImageView cart;
    @BindView(R.id.redpoint)
    TextView redpoint;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.goodsname)
    TextView goodsname;
    @BindView(R.id.goodsdescription)
    TextView goodsdescription;
    @BindView(R.id.currentprice)
    TextView currentprice;
    @BindView(R.id.originalprice)
    TextView originalprice;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.collecticon)
    ImageView collecticon;
    @BindView(R.id.addtocart)
    Button addtocart;
    @BindView(R.id.buynow)
    Button buynow;
    @BindView(R.id.descriptionbar)
    TextView descriptionbar;
    @BindView(R.id.reviewbar)
    TextView reviewbar;
    @BindView(R.id.connectservice)
    ImageView connectservice;
    @BindView(R.id.fraglay)
    LinearLayout fraglay;
    /**
     * The same strings serve as fragment tags when adding and as bundle keys in
     * onSaveInstanceState, so index 0 must stay description and index 1 reviews.
     */
    private String[] key = {"description", "reviews"};
    private FragmentGoodsDescription fragmentGoodsDescription;
    private FragmentGoodsReviews fragmentGoodsReviews;
    /**
     * Order matters: switchFragment and ChangeSelectionTagColor both take 0 as description and 1
     * as reviews, matching the order init adds them here.
     */
    private List<Fragment> list = new ArrayList<>();
    /**
     * Empty until init copies the "id" extra; used as the product id for the detail request, the
     * reviews fragment, collections, the cart and share links.
     */
    private String id = "";


    private DialogGoodsAttributeChoose dialogAttrChoose;
    private DialogShare dialogShare;
    /**
     * Quantity text from the option dialog, stored only after the stock check in ConfirmAttrEvent
     * passes, and later parsed or sent as is.
     */
    private String num;
    private List<BeanResponseThirdLoginList.DataBean> listShare = new ArrayList<>();
    private final int MODE_ADD_TO_CART = 1;
    private final int MODE_BUY_NOW = 2;
    /**
     * Set by whichever purchase button opened the option dialog, and read when the dialog confirms
     * to pick checkout or add-to-cart.
     */
    private int currMode = MODE_ADD_TO_CART;

    /**
     * option_value_Id and option_id are built in parallel as comma-separated lists, so the n-th
     * entries belong together; getOptions pairs them by position.
     */
    private String option_value_Id = "";
    private String option_id = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        // Binding must come after setContentView and before init, because init touches bound views
        // such as cart, redpoint and the tab labels at once.
        ButterKnife.bind(this);
        init(savedInstanceState);
    }

    private HomePresenter presenter;
    private HomePresenter2 presenter2;

    private void init(Bundle savedInstanceState) {
        cart.setVisibility(View.VISIBLE);
        presenter = new HomePresenter();
        // Both presenters are attached before any request is sent and detached in onDestroy.
        presenter.attachView(this);
        presenter2 = new HomePresenter2();
        presenter2.attachView(this);
        // Without an "id" extra the user sees a "parameters not found" toast and the activity is
        // finished.
        if (!getIntent().hasExtra("id")) {
            ToastUtils.getInstance().makeText(getString(R.string.paramsNotFund)).show();
            finish();
        } else {
            id = getIntent().getStringExtra("id");
        }
        IntentFilter ift = new IntentFilter();
        ift.addAction("com.zenvizo.net.cartPointChange");
        // Registered here and unregistered in onDestroy; the receiver only refreshes the cart
        // badge.
        registerReceiver(receiver, ift);
        // After a restore the fragment manager already holds the old fragments under the key tags,
        // so they are fetched back instead of creating new ones, which would stack duplicates in
        // fraglay.
        if (savedInstanceState != null) {
            fragmentGoodsDescription = (FragmentGoodsDescription) getSupportFragmentManager().getFragment(savedInstanceState, key[0]);
            fragmentGoodsReviews = (FragmentGoodsReviews) getSupportFragmentManager().getFragment(savedInstanceState, key[1]);
        } else {
            if (fragmentGoodsDescription == null) {
                fragmentGoodsDescription = new FragmentGoodsDescription();
            }
            if (fragmentGoodsReviews == null) {
                fragmentGoodsReviews = new FragmentGoodsReviews().setProductId(id);
            }
        }
        // The list is rebuilt in the fixed description-then-reviews order on every init.
        list.clear();
        list.add(fragmentGoodsDescription);
        list.add(fragmentGoodsReviews);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The isAdded checks keep a restored fragment from being added a second time.
        if (!fragmentGoodsDescription.isAdded()) {
            transaction.add(R.id.fraglay, fragmentGoodsDescription, key[0]);
        }
        if (!fragmentGoodsReviews.isAdded()) {
            transaction.add(R.id.fraglay, fragmentGoodsReviews, key[1]);
        }
        // Description starts visible, and ChangeSelectionTagColor(0) gives its tab the matching
        // highlight.
        transaction.show(fragmentGoodsDescription).hide(fragmentGoodsReviews);
        transaction.commit();
        ChangeSelectionTagColor(0);
        initShareList();
        // The dialogs must exist before getGoodsDetail, because initData passes the product
        // options to dialogAttrChoose when the response arrives.
        dialogAttrChoose = new DialogGoodsAttributeChoose(this);
        dialogAttrChoose.setOnConfirmAttrListener(this);
        dialogShare = new DialogShare(this);
        dialogShare.resetList(listShare);
        dialogShare.setShareItemSelectListener(this);
        getGoodsDetail();
        refreshPointView();
    }

    private void getShareList(boolean b) {
        presenter2.setDialogEnable(b, true, this);
        presenter2.sharePlatform(SpfManager2.getInstance().getStringValue("language_id"));
    }

    /**
     * Called from outside this class with the review count; for size 12 the tab reads the
     * localized "reviews" string followed by "(12)".
     */
    public void setReviewsSize(int size) {
        reviewbar.setText(getString(R.string.reviews) + "(" + size + ")");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter2.detachView();
        unregisterReceiver(receiver);
    }

    private void getGoodsDetail() {
        presenter2.setDialogEnable(true, true, this);
        // The response is parsed as BeanResponseGoodsDetail2 and handled in onSuccess by
        // NewResponseGoodsDetail.
        presenter2.goodsDetail(id, SpfManager2.getInstance().getStringValue("language_id"));
    }

    @Override
    public void onSuccess(Response response, int flag) {
        super.onSuccess(response, flag);

        switch (flag) {
            case 4:
                ResponseGoodsDetail(response);
                break;
            case 6:
                ResponseAddColletion(response);
                break;
            case 7:
                ResponseDeleteCollection(response);
                break;
            case 18:
                ResponseGetSkuinfo(response);
                break;
            case 72:
                ResponseShareList(response);
                break;
            case 84:
                ResponseAddToCart(response);
                break;
            case 54:
                ResponseAddOrDerpProduct(response);
                break;
        }
        switch (flag) {
            case 1029:
                NewResponseGoodsDetail(response);
                break;
            case 1019:
                NewResponseAddCollection(response);
                break;
            case 1020:
                NewResponseDeleteCollection();
                break;
            case 1035:
                NewResponseAddToCart(response);
                break;
            case 1043:
                NewResponseCheckOut(response);
                break;
            case 1091:
                NewResponseSharePlatform(response);
                break;
        }
    }

    private void ResponseShareList(Response response) {

    }

    /**
     * Builds the fixed share targets shown in dialogShare. The list position picked in the dialog
     * maps to third_login_id, so position 0 gives 2, 1 gives 1 and 2 gives 6, the ids
     * ShareItemSelect switches on.
     */
    private void initShareList() {
        listShare.clear();
        BeanResponseThirdLoginList.DataBean dataBean;
        dataBean = new BeanResponseThirdLoginList.DataBean();
        dataBean.setResource(R.mipmap.login_icon_facebook);
        dataBean.setThird_login_id(2);
        listShare.add(dataBean);
        dataBean = new BeanResponseThirdLoginList.DataBean();
        dataBean.setResource(R.mipmap.login_icon_wechat);
        dataBean.setThird_login_id(1);
        listShare.add(dataBean);
        dataBean = new BeanResponseThirdLoginList.DataBean();
        dataBean.setResource(R.mipmap.login_icon_whatsapp);
        dataBean.setThird_login_id(6);
        listShare.add(dataBean);
    }

    private void NewResponseSharePlatform(Response response) {

    }

    private void NewResponseCheckOut(Response response) {
        BeanResponseCheckout2 beanResponseBanner2 = (BeanResponseCheckout2) response.body();
        IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
        // The whole checkout response is handed to CheckoutActivity under the "data" extra.
        intentBuild.getIntent().putExtra("data", beanResponseBanner2);
        intentBuild.toOtherPage(this, CheckoutActivity.class);
    }

    private void NewResponseAddToCart(Response response) {
        BeanResponseBase beanResponseBase = (BeanResponseBase) response.body();
        // Shows the server's message and bumps the cart badge count through RedPointUtils.
        ToastUtils.getInstance().makeText(beanResponseBase.getMsg()).show();
        RedPointUtils.AddCartPointNum(this);

    }

    private void NewResponseDeleteCollection() {
        // Clears the stored collection list, redraws the favourite icon from bean, and broadcasts
        // the deleteCollection action.
        bean.getData().setCollection(null);
        resetCollectionStatus();
        sendBroadcast(new Intent("com.zenvizo.net.deleteCollection"));
    }

    /**
     * Stores the returned collection_id in bean so that getCollectionIds can send it on a later
     * delete. It overwrites the first entry's id when a list exists, or else creates a one-entry
     * list. Integer.parseInt throws NumberFormatException if the id is not a whole number.
     */
    private void NewResponseAddCollection(Response response) {
        BeanResponseAddColletion2 beanResponseAddColletion2 = (BeanResponseAddColletion2) response.body();
        if (bean.getData().getCollection() != null && bean.getData().getCollection().size() > 0) {
            bean.getData().getCollection().get(0).setIdX(Integer.parseInt(beanResponseAddColletion2.getData().getCollection_id()));
        } else {
            BeanResponseGoodsDetail2.DataBean.CollectionBean collectionBean = new BeanResponseGoodsDetail2.DataBean.CollectionBean();
            collectionBean.setIdX(Integer.parseInt(beanResponseAddColletion2.getData().getCollection_id()));
            List<BeanResponseGoodsDetail2.DataBean.CollectionBean> list = new ArrayList<>();
            list.add(collectionBean);
            bean.getData().setCollection(list);
        }
        resetCollectionStatus();
    }

    /**
     * Null until the detail response arrives. Share, collection and option confirmation check for
     * null, but resetCollectionStatus and getProductParams assume it is set.
     */
    private BeanResponseGoodsDetail2 bean;

    private void NewResponseGoodsDetail(Response response) {
        // The body is kept for the life of the page, then rendered.
        bean = (BeanResponseGoodsDetail2) response.body();
        initData(bean);
    }

    private void ResponseGoodsDetail(Response response) {

    }

    private void ResponseAddOrDerpProduct(Response response) {
        BeanResponseSuccess beanResponseSuccess = (BeanResponseSuccess) response.body();
        // Goes to checkout only when the response's data flag is true.
        if (beanResponseSuccess.isData()) {//成功
            IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
            intentBuild.toOtherPage(GoodsDetailActivity.this, CheckoutActivity.class);
        }
    }

    private void ResponseAddToCart(Response response) {
        BeanResponseSuccess beanResponseSuccess = (BeanResponseSuccess) response.body();
        if (beanResponseSuccess.isData()) {
            ToastUtils.getInstance().makeText(beanResponseSuccess.getMessage()).show();
            RedPointUtils.AddCartPointNum(this);
        }
    }

    /**
     * Compares the stock reported for the SKU with the requested quantity; for example, inventory
     * 3 with num "5" shows the out-of-stock toast and sends no request.
     */
    private void ResponseGetSkuinfo(Response response) {
        BeanResponseSkuinfo beanResponseSkuinfo = (BeanResponseSkuinfo) response.body();
        int currNum = Integer.parseInt(num);
        if (beanResponseSkuinfo.getData().getInventory() < currNum) {
            ToastUtils.getInstance().makeText(getString(R.string.noMoreGoods)).show();
            return;
        }
        if (currMode == MODE_BUY_NOW) {
            addOrDerpProduct();
        } else {
            addToCart();
        }
    }

    private void addOrDerpProduct() {
        String skuid = getSkuId();
        if (skuid == null) {
            ToastUtils.getInstance().makeText(getString(R.string.skuIdNotFound)).show();
            return;
        }
        presenter.setDialogEnable(true, true, this);
        presenter.addOrDerpProduct(getAddOrDerpProductParams(skuid), 54);
    }

    /**
     * Builds form fields for one product at index 0, such as product_data[0][skuid],
     * product_data[0][number] and product_data[0][user_id], with the user id read from stored
     * "id".
     */
    private Map<String, String> getAddOrDerpProductParams(String skuid) {
        Map<String, String> map = new HashMap<>();
        String user_id = SpfManager2.getInstance().getStringValue("id");
        String skuIdKey = "product_data[0]" + "[skuid]";
        String numKey = "product_data[0]" + "[number]";
        String user_idKey = "product_data[0]" + "[user_id]";
        map.put(skuIdKey, skuid);
        map.put(numKey, num);
        map.put(user_idKey, user_id);
        return map;
    }

    @Override
    public void onFailed(Call call, String message, Throwable t, int flag) {
        super.onFailed(call, message, t, flag);
    }

    @Override
    public void onFailed(Call call, String message, Throwable t, int flag, Response response) {
        super.onFailed(call, message, t, flag, response);
        // Only the checkout request flag is handled here: a body with code 400 leads to the
        // bind-email toast and SetEmailActivity with request code 125.
        if (flag == 1043) {
            if (response != null) {
                BeanResponseBase beanResponseBase = (BeanResponseBase) response.body();
                if (beanResponseBase.getCode() == 400) {
                    ToastUtils.getInstance().makeText(getString(R.string.pleaseBindEmail)).show();
                    IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
                    intentBuild.toOtherPage(this, SetEmailActivity.class, 125);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 125:
                    String email = data.getStringExtra("email");
                    break;
            }
        }
    }

    /**
     * Fills the header views from one detail response. The banner falls back to the single cover
     * image when the picture list is null or empty.
     */
    private void initData(BeanResponseGoodsDetail2 beanResponseGoodsDetail) {
        List<String> list = new ArrayList<>();
        if (beanResponseGoodsDetail.getData().getPictures() == null || beanResponseGoodsDetail.getData().getPictures().isEmpty()) {
            list.clear();
            list.add(beanResponseGoodsDetail.getData().getCover_image());
        } else {
            list.clear();
            list.addAll(beanResponseGoodsDetail.getData().getPictures());
        }
        banner.setAdapter(new AdapterGoodsDetailBanner(list, this));
        banner.setIndicator(new CircleIndicator(this));
        banner.start();

        goodsname.setText(beanResponseGoodsDetail.getData().getName());
        goodsdescription.setText(beanResponseGoodsDetail.getData().getShort_description());
        currentprice.setText(getString(R.string.dollarmark) + PriceFormatUtil.getPrice(beanResponseGoodsDetail.getData().getSelling_price()));//selling_price
        // The struck-through original price starts hidden and is shown only when retail_price is
        // non-empty and parses above zero. For example, "0" stays hidden and "12.5" is shown.
        // Double.parseDouble throws on non-numeric text.
        originalprice.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(beanResponseGoodsDetail.getData().getRetail_price())) {
            double retail_price = Double.parseDouble(beanResponseGoodsDetail.getData().getRetail_price());//retail_price
            if (retail_price > 0) {
                originalprice.setVisibility(View.VISIBLE);
            }
        }
        originalprice.setText(getString(R.string.dollarmark) + PriceFormatUtil.getPrice(beanResponseGoodsDetail.getData().getRetail_price()));//retail_price
        // setFlags replaces the paint flags, so anti-aliasing is added back together with the
        // strike-through.
        originalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        resetCollectionStatus();
        String content = beanResponseGoodsDetail.getData().getDescription();
        // A null description becomes an empty string before reaching the description fragment.
        if (content == null) {
            content = "";
        }
        fragmentGoodsDescription.setUrl(content);
        // The dialog's option list comes from this response, and ConfirmAttrEvent later reads the
        // user's choices from it.
        dialogAttrChoose.resetList(beanResponseGoodsDetail.getData().getOption());
    }

    private void resetCollectionStatus() {
        // Chooses between the two favourite icons from bean's isCollected; bean must already be
        // loaded.
        if (bean.getData().isCollected()) {
            collecticon.setImageResource(R.mipmap.product_detail_like_s);
        } else {
            collecticon.setImageResource(R.mipmap.product_detail_like_n);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the fragment references under the same keys init reads back; putFragment throws
        // IllegalStateException for a fragment not currently in the manager.
        getSupportFragmentManager().putFragment(outState, key[0], fragmentGoodsDescription);
        getSupportFragmentManager().putFragment(outState, key[1], fragmentGoodsReviews);
    }

    @OnClick({R.id.connectservice, R.id.addtocart, R.id.buynow, R.id.back, R.id.collecticon, R.id.descriptionbar, R.id.reviewbar, R.id.shareicon, R.id.cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.connectservice:
                break;
            case R.id.addtocart:
                if (TextUtils.isEmpty(SpfManager2.getInstance().getStringValue("access_token"))) {
                    IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
                    intentBuild.toOtherPage(this, LoginActivity.class);
                } else {
                    currMode = MODE_ADD_TO_CART;
                    dialogAttrChoose.show();
                }
                break;
            case R.id.buynow:
                if (TextUtils.isEmpty(SpfManager2.getInstance().getStringValue("access_token"))) {
                    IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
                    intentBuild.toOtherPage(this, LoginActivity.class);
                } else {
                    currMode = MODE_BUY_NOW;
                    dialogAttrChoose.show();
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.cart:
                if (TextUtils.isEmpty(SpfManager2.getInstance().getStringValue("access_token"))) {
                    IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
                    intentBuild.toOtherPage(this, LoginActivity.class);
                } else {

                    IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
                    // The toCart extra asks MainActivity to open on the cart.
                    intentBuild.getIntent().putExtra("toCart", true);
                    intentBuild.toOtherPage(this, MainActivity.class);
                }
                break;
            case R.id.collecticon:
                if (TextUtils.isEmpty(SpfManager2.getInstance().getStringValue("access_token"))) {
                    IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
                    intentBuild.toOtherPage(this, LoginActivity.class);
                } else {
                    collectionOperation();
                }
                break;
            case R.id.descriptionbar:
                switchFragment(0);
                break;
            case R.id.reviewbar:
                switchFragment(1);
                break;
            case R.id.shareicon:
                // Sharing needs the loaded product for its title, text and image.
                if (bean == null) {
                    return;
                }

                dialogShare.show();
                break;
        }
    }

    /**
     * Toggles the favourite: deletes the collection when the product is collected, otherwise adds
     * it; does nothing before the detail has loaded.
     */
    private void collectionOperation() {
        if (bean == null) {
            return;
        }
        if (bean.getData().isCollected()) {
            DeleteCollection();
        } else {
            AddCollection();
        }
    }

    /**
     * Joins every stored collection id with commas, for example ids 5 and 9 give "5,9"; a null or
     * empty list gives "".
     */
    private String getCollectionIds() {
        StringBuffer buffer = new StringBuffer();
        if (bean.getData().getCollection() != null) {
            for (int i = 0; i < bean.getData().getCollection().size(); i++) {
                buffer.append(bean.getData().getCollection().get(i).getIdX());
                buffer.append(",");
            }
        }
        if (buffer.length() > 0) {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        return buffer.toString();
    }

    private void DeleteCollection() {

        presenter2.setDialogEnable(true, true, this);
        presenter2.deleteCollection(getCollectionIds());
    }

    private void AddCollection() {

        presenter2.setDialogEnable(true, true, this);
        presenter2.addCollection(id);
    }

    private void ResponseAddColletion(Response response) {
    }

    private void ResponseDeleteCollection(Response response) {
    }

    /**
     * Shows only the fragment at the given index and hides the rest in one transaction, then
     * updates the tab colours.
     */
    private void switchFragment(int number) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < list.size(); i++) {
            if (i == number) {
                transaction.show(list.get(i));
            } else {
                transaction.hide(list.get(i));
            }
        }
        transaction.commit();
        ChangeSelectionTagColor(number);
    }

    /**
     * Both tabs are reset to black first, then one is highlighted; any index other than 0
     * highlights reviews.
     */
    private void ChangeSelectionTagColor(int index) {
        descriptionbar.setTextColor(getResources().getColor(R.color.black));
        reviewbar.setTextColor(getResources().getColor(R.color.black));
        if (index == 0) {
            descriptionbar.setTextColor(getResources().getColor(R.color.yellow_E7B961));
        } else {
            reviewbar.setTextColor(getResources().getColor(R.color.yellow_E7B961));
        }
    }

    private void addToCart() {
        String skuid = getSkuId();
        if (skuid == null) {
            ToastUtils.getInstance().makeText(getString(R.string.skuIdNotFound)).show();
            return;
        }
        presenter.setDialogEnable(true, true, this);
        presenter.addToCart(SpfManager2.getInstance().getStringValue("id"), skuid, num, id, 84);
    }

    // No SKU lookup is available, so the old SKU-based requests never run.
    private String getSkuId() {
        return null;
    }


    /**
     * Runs when the option dialog confirms, with the dialog's option list and quantity text.
     */
    @Override
    public void ConfirmAttrEvent(List<BeanResponseGoodsDetail2.DataBean.OptionBeanX> data, String num) {
        if (bean == null) {
            return;
        }
        String inventoryStr = bean.getData().getInventory_quantity();//Inventory
        // A missing inventory value counts as "0", so any positive quantity then fails the stock
        // check.
        inventoryStr = TextUtils.isEmpty(inventoryStr) ? "0" : inventoryStr;
        int inventory = Integer.parseInt(inventoryStr);
        // For example, inventory "3" with num "4" shows the not-enough-stock toast, and neither
        // the option ids nor this.num change. Integer.parseInt throws on non-numeric quantity
        // text.
        if (Integer.parseInt(num) > inventory) {
            ToastUtils.getInstance().makeText(getString(R.string.noEnoughStorage)).show();
        } else {
            // The option strings are cleared before each pass, so a second confirmation does not
            // pile onto the first.
            option_value_Id = "";
            option_id = "";
            this.num = num;
            List<String> choosed = new ArrayList<>();
            boolean isAllAttrChoosed = true;
            // Each option's id is appended together with its selected value id. The loop stops at
            // the first option with no selected value, and the error toast below then replaces any
            // request.
            for (int i = 0; i < data.size(); i++) {
                List<BeanResponseGoodsDetail2.DataBean.OptionBeanX.OptionValueBean> array = data.get(i).getOption_value();
                // an option without any values counts as chosen
                boolean isAttrChoosed = array.isEmpty();
                for (int j = 0; j < array.size(); j++) {
                    if (array.get(j).isSelected()) {
                        choosed.add(array.get(j).getName());
                        // For example, option 7 with value 21 and option 8 with value 30 give
                        // option_id "7,8," and option_value_Id "21,30," before trimming.
                        option_id += data.get(i).getOption().getId() + ",";
                        option_value_Id += array.get(j).getId() + ",";
                        isAttrChoosed = true;
                        break;
                    }
                }
                if (!isAttrChoosed) {
                    isAllAttrChoosed = false;
                    break;
                }
            }
            // Drops the trailing comma from both lists, giving "7,8" and "21,30". When no value
            // was selected both stay empty and nothing is trimmed.
            if (!TextUtils.isEmpty(option_value_Id) && !TextUtils.isEmpty(option_id)) {
                option_id = option_id.substring(0, option_id.length() - 1);
                option_value_Id = option_value_Id.substring(0, option_value_Id.length() - 1);
            }
            if (!isAllAttrChoosed) {
                ToastUtils.getInstance().makeText(getString(R.string.oneAttrChooseAtLeast)).show();
            } else {
                if (currMode == MODE_BUY_NOW) {
                    checkout();
                } else {
                    addToCartNew();
                }
            }
        }
    }

    private void checkout() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.checkout(getProductParams());
    }

    /**
     * Builds checkout form fields for one product: langId, productArr[0][id] and
     * productArr[0][num], plus productArr[0][option] only when options exist. The local id and num
     * hold key names here, which is why the quantity is read through this.num.
     */
    private Map<String, Object> getProductParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("langId", SpfManager2.getInstance().getStringValue("language_id"));
        String id = "productArr[0]" + "[id]";
        String num = "productArr[0]" + "[num]";
        String option = "productArr[0]" + "[option]";
        map.put(id, bean.getData().getId());
        map.put(num, this.num);
        String options = getOptions();
        if (!TextUtils.isEmpty(options)) {
            map.put(option, options);
        }
        return map;
    }

    /**
     * Pairs option ids with value ids by position, for example "7,8" and "21,30" give "7:21,8:30".
     * It returns "" when either list is empty.
     */
    public String getOptions() {
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(option_id) && !TextUtils.isEmpty(option_value_Id)) {
            String[] optionKey = option_id.split(",");
            String[] optionValue = option_value_Id.split(",");
            for (int i = 0; i < optionKey.length; i++) {
                buffer.append(optionKey[i]);
                buffer.append(":");
                buffer.append(optionValue[i]);
                buffer.append(",");
            }
            if (buffer.length() > 0) {
                buffer.deleteCharAt(buffer.length() - 1);
            }
        }
        return buffer.toString();
    }

    private void addToCartNew() {
        presenter2.setDialogEnable(true, true, this);
        // Sends the product id, the option pairs from getOptions and the confirmed quantity; the
        // result reaches NewResponseAddToCart.
        presenter2.addToCart(HttpParams2.ParamsAddToCart(id, getOptions(), num));
    }

    private void getSkuinfo(List<String> list) {
        presenter.setDialogEnable(true, true, this);
        presenter.getSkuinfo(id, list, 18);
    }


    /**
     * The position indexes listShare from initShareList. The product link is built from id and the
     * image link from the cover image file name. Nothing is shared unless the loaded response
     * reports success.
     */
    @Override
    public void ShareItemSelect(int positon) {
        int third_login_id = listShare.get(positon).getThird_login_id();

        if (bean == null || !bean.isSuccess()) {
            return;
        }
        String title = bean.getData().getName();
        String titleUrl = "https://www.shop.example/" + "product-more?id=" + id;
        String text = bean.getData().getShort_description();
        String imageUrl = "https://www.shop.example/" + "uploads/" + bean.getData().getCover_image();

        // Each third_login_id calls its own ShareUtils method with this activity as the result
        // listener; an id outside 1, 2 and 6 shares nothing.
        switch (third_login_id) {
            case 2:
                ShareUtils.ShareToFaceBook(this, title, text, titleUrl, imageUrl, this);
                break;
            case 1:
                ShareUtils.ShareToWeChat(this, title, text, imageUrl, titleUrl, this);
                break;
            case 6:
                ShareUtils.ShareToWhatsapp(this, title, text, titleUrl, imageUrl, this);
                break;
        }

    }


    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Share results are routed through showInUI, which posts the toast with runOnUiThread so
        // it shows on the main thread whatever thread calls back.
        showInUI(getString(R.string.success));
    }

    private void showInUI(String string) {
        final String str = string;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.getInstance().makeText(str).show();
            }
        });

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        showInUI(getString(R.string.error));
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // The toast appends the action code the platform passed to onCancel.
        showInUI(getString((R.string.failed)) + " " + i);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the cart-count action is handled, the same action the filter in init registers.
            if (intent.getAction().equals("com.zenvizo.net.cartPointChange")) {
                refreshPointView();
            }
        }
    };

    /**
     * Shows the stored count on the badge; for example, 3 shows "3", while 0 or below clears the
     * text and hides the badge.
     */
    private void refreshPointView() {
        int cartPoint = SpfManager2.getInstance().getIntegerValue("cartPoint");
        if (cartPoint > 0) {
            redpoint.setText("" + cartPoint);
            redpoint.setVisibility(View.VISIBLE);
        } else {
            redpoint.setText("");
            redpoint.setVisibility(View.GONE);
        }
    }

}
