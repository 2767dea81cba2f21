/*
 * Runs the shopping cart screen: a list of cart rows with per-row select, quantity, delete and
 * favourite controls, and a two-column grid of suggested products below it. Each user action
 * stores a row index or mode in a field and sends a request through a presenter. When the reply
 * reaches onSuccess, the branch for its request code applies the change to listCart and refreshes
 * the adapter, the empty view, the cart badge and the selected total. Pull-to-refresh reloads both
 * lists, and a cart broadcast without an isFromCart extra triggers the same refresh. Checkout
 * sends the selected rows and opens CheckoutActivity with the server's reply.
 */
package com.zenvizo.teayitea.cart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseFragment;
import com.zenvizo.basefile.BaseRecyclerViewItemClickEvent;
import com.zenvizo.data.account.BeanResponseSuccess;
import com.zenvizo.data2.BeanResponseBase;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.cart.BeanResponseCartList2;
import com.zenvizo.data2.home.BeanHomeList2;
import com.zenvizo.data2.home.BeanResponseAddColletion2;
import com.zenvizo.data2.home.BeanResponseCheckout2;
import com.zenvizo.data2.home.BeanResponseHomeList2;
import com.zenvizo.http.cart.CartPresenter;
import com.zenvizo.http.cart.CartPresenter2;
import com.zenvizo.http.home.HomePresenter;
import com.zenvizo.http.home.HomePresenter2;
import com.zenvizo.redpointmanager.RedPointUtils;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.DecorationHomeHotSale;
import com.zenvizo.teayitea.bookmarks.DialogMessage;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.teayitea.cart.adapter.AdapterCart;
import com.zenvizo.teayitea.cart.adapter.AdapterCartGuessLike;
import com.zenvizo.teayitea.home.GoodsDetailActivity;
import com.zenvizo.teayitea.home.SetEmailActivity;
import com.zenvizo.utils.IntentHelp;
import com.zenvizo.utils.LogUtils;
import com.zenvizo.utils.PriceFormatUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Cart fragment that serves as the listener for the refresh layout, for every AdapterCart callback
 * (favourite, delete, plus/minus, select, item click) and for the confirm dialog's buttons, so all
 * cart interaction is handled in this one class.
 */
public class FragmentCart extends BaseFragment implements
        OnRefreshLoadMoreListener, AdapterCart.onCollectionClickListener, AdapterCart.onDeleteClickListener, DialogMessage.MessageBtnClickEventListener, AdapterCart.OnAddSubtractClickListener, AdapterCart.ItemSelectListener, BaseRecyclerViewItemClickEvent {
    @BindView(R.id.righticon)
    ImageView righticon;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smarchrefresh)
    SmartRefreshLayout smarchrefresh;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.righttext)
    TextView righttext;
    @BindView(R.id.allSelect)
    CheckBox allSelect;
    @BindView(R.id.totalprice)
    TextView totalprice;
    @BindView(R.id.totaltext)
    TextView totaltext;
    @BindView(R.id.checkout)
    TextView checkout;
    @BindView(R.id.deleteBtn)
    TextView deleteBtn;
    @BindView(R.id.moveToCollectBtn)
    TextView moveToCollectBtn;
    @BindView(R.id.pricelay)
    RelativeLayout pricelay;
    @BindView(R.id.nodataview)
    TextView nodataview;
    @BindView(R.id.recycleviewalsolike)
    RecyclerView recycleviewguesslike;
    @BindView(R.id.textGussLike)
    TextView textGussLike;

    private CartPresenter presenter;
    private HomePresenter homePresenter;

    /**
     * Every request sent from this fragment goes through presenter2 or homePresenter2; the
     * fragment is attached as their view, and onSuccess and onFailed dispatch on the request code.
     */
    private CartPresenter2 presenter2;
    private HomePresenter2 homePresenter2;


    /**
     * Backing list handed to AdapterCart in init; handlers change it in place and then call
     * notifyDataSetChanged on the recycler's adapter, so the rows on screen follow this list.
     */
    private List<BeanResponseCartList2.DataBean> listCart = new ArrayList<>();
    /**
     * Backing list of the guess-you-like grid, cleared only when page is 1 so later pages append
     * to it.
     */
    private List<BeanHomeList2> listGuessLike = new ArrayList<>();
    /**
     * Flipped by the right title text; true shows the delete and move-to-favourites buttons, false
     * shows checkout and the total.
     */
    private boolean isEditMode = false;

    /**
     * Index of the row whose quantity request is in flight, set by AddClick or SubtractClick and
     * read again when the reply arrives, so that row must still be at the same index then.
     */
    private int positionAddSubtract = -1;
    private final int MODE_ADD = 1;
    private final int MODE_SUBTRACT = 2;
    /**
     * Tells the quantity reply handler whether to add or subtract one from the stored row.
     */
    private int currentMode = MODE_ADD;

    /**
     * Guess-like page counter: reset to 1 on refresh, raised on load-more and lowered again when
     * that request fails, never below 1.
     */
    private int page = 1;

    private DialogMessage dialogMessage;


    /**
     * Row chosen by DeleteClick; RightBtnClickEvent reads its cart id for the request, and the
     * delete reply removes this same index.
     */
    private int positionDeleteShoppingCartGoods = -1;

    /**
     * Row whose favourite button was tapped; both favourite reply handlers read its product id.
     */
    private int positionCollection = -1;

    private final int MODE_DELETE_ONE = 10;
    private final int MODE_DELETE_MUTI = 20;

    /**
     * DeleteClick sets MODE_DELETE_ONE and the bottom delete button sets MODE_DELETE_MUTI before
     * both open the same confirm dialog, so this field decides what the confirm button sends and
     * what the reply removes.
     */
    private int deleteMode = MODE_DELETE_ONE;

    @Override
    public int getLayoutId() {
        return R.layout.frag_cart;
    }

    /**
     * Sets up the title bar, attaches the four presenters, registers the cart broadcast receiver,
     * wires both recyclers and creates the delete dialog. The register here is paired with the
     * unregister in onDestroyView.
     */
    @Override
    public void init() {
        title.setText(getString(R.string.cart));
        righticon.setVisibility(View.GONE);
        righttext.setText(getString(R.string.edit));
        righttext.setTextColor(getResources().getColor(R.color.yellow_E7B961));
        allSelect.setButtonDrawable(R.drawable.selectot_checkbox_ratio01);

        presenter = new CartPresenter();
        presenter.attachView(this);

        homePresenter = new HomePresenter();
        homePresenter.attachView(this);

        presenter2 = new CartPresenter2();
        presenter2.attachView(this);

        homePresenter2 = new HomePresenter2();
        homePresenter2.attachView(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zenvizo.net.cartPointChange");
        getActivity().registerReceiver(receiver, intentFilter);

        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setNestedScrollingEnabled(false);
        recycleview.setHasFixedSize(true);
        // The adapter shares listCart and reports collection, delete, plus/minus, select and item
        // clicks back to this fragment.
        AdapterCart adapterCart = new AdapterCart(listCart, getActivity());
        adapterCart.setOnCollectionClickListener(this);
        adapterCart.setOnDeleteClickListener(this);
        adapterCart.setOnAddSubtractClickListener(this);
        adapterCart.setItemSelectListener(this);
        adapterCart.setItemClickListener(this);
        recycleview.setAdapter(adapterCart);
        recycleview.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));


        //猜你喜欢的商品
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recycleviewguesslike.setLayoutManager(gridLayoutManager);
        recycleviewguesslike.setNestedScrollingEnabled(false);
        recycleviewguesslike.setHasFixedSize(true);
        AdapterCartGuessLike adapterHomeHotSale = new AdapterCartGuessLike(listGuessLike, getActivity());
        recycleviewguesslike.setAdapter(adapterHomeHotSale);
        // getDimension returns pixels, cast to int for the spacing decoration between grid cells.
        int space = (int) getResources().getDimension(R.dimen.dp_12);
        recycleviewguesslike.addItemDecoration(new DecorationHomeHotSale(space, 0));

        dialogMessage = new DialogMessage(getActivity());
        dialogMessage.setContent(getString(R.string.dialogDelProduct));
        dialogMessage.setMessageBtnClickEventListener(this);

        smarchrefresh.setOnRefreshLoadMoreListener(this);

        // Placeholder until calculateTotalPrice runs after the first cart reply.
        totalprice.setText(getString(R.string.test_money));
    }


    @Override
    public void ShowAtFirstTime() {
        super.ShowAtFirstTime();
        smarchrefresh.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getGussLikeList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getShoppingCart(false);
        getGussLikeList();
    }

    /**
     * Background fetch of suggestions for the stored language id; the first setDialogEnable flag
     * is false here, while user actions pass true.
     */
    private void getGussLikeList() {
        homePresenter2.setDialogEnable(false, true, getActivity());
        homePresenter2.getGussLikeProduct(SpfManager2.getInstance().getStringValue("language_id"));
    }

    private void getShoppingCart(boolean isShowDialog) {
        presenter2.setDialogEnable(isShowDialog, true, getActivity());
        presenter2.getCartList(SpfManager2.getInstance().getStringValue("language_id"));
    }

    @Override
    public void onSuccess(Response response, int requestCode) {
        super.onSuccess(response, requestCode);
        //GSON请求
        if (requestCode == 50) {
            ResponseShoppingCart(response);
        } else if (requestCode == 52) {
            ResponseUpdateCartProductNum(response);
        } else if (requestCode == 53) {
            ResponseDeleteCartGoods(response);
        } else if (requestCode == 6) {
            ResponseCollectionOperation(response, true);
        } else if (requestCode == 7) {
            ResponseCollectionOperation(response, false);
        } else if (requestCode == 54) {
            ResponseAddOrDerpProduct(response);
        } else if (requestCode == 89) {
            ResponseDeleteAllCart(response);
        } else if (requestCode == 100) {
            ResponseCollectAll(response);
        } else if (requestCode == 113) {
            ResponseGusslike(response);
        }

        //news
        if (requestCode == 1037) {
            NewResponseCartList(response);
        } else if (requestCode == 1019) {
            NewResponseAppCollectOne(response);
        } else if (requestCode == 1020) {
            NewResponseDeleteCollection(response);
        } else if (requestCode == 1038) {
            NewResponseCollectMulti(response);
        } else if (requestCode == 1039 || requestCode == 1040) {
            NewResponseDeleteCart();
        } else if (requestCode == 1042) {
            NewResponseModifyCartProductNum();
        } else if (requestCode == 1043) {
            NewResponseCheckOut(response);
        } else if (requestCode == 1101) {
            NewResonseGussLike(response);
        }
    }

    /**
     * Suggestion reply: page 1 replaces the grid and later pages append to it. The header text and
     * grid are hidden while the list is empty.
     */
    private void NewResonseGussLike(Response response) {
        smarchrefresh.finishLoadMore();
        BeanResponseHomeList2 beanHomeList = (BeanResponseHomeList2) response.body();
        if (page == 1) {
            listGuessLike.clear();
        }
        if (beanHomeList.getData() != null && beanHomeList.getData().size() > 0) {
            listGuessLike.addAll(beanHomeList.getData());
            smarchrefresh.setEnableLoadMore(false);
        } else {
            smarchrefresh.setEnableLoadMore(false);
        }

        if (listGuessLike.size() < 1) {
            textGussLike.setVisibility(View.GONE);
            recycleviewguesslike.setVisibility(View.GONE);
        } else {
            textGussLike.setVisibility(View.VISIBLE);
            recycleviewguesslike.setVisibility(View.VISIBLE);
        }
        recycleviewguesslike.getAdapter().notifyDataSetChanged();
    }

    /**
     * Checkout reply: passes the reply bean, the isFromCart flag and the selected-row count taken
     * from listCart at this moment to CheckoutActivity. putExtra only accepts the bean if its type
     * is one putExtra supports, such as Serializable or Parcelable.
     */
    private void NewResponseCheckOut(Response response) {
        BeanResponseCheckout2 beanResponseCheckout = (BeanResponseCheckout2) response.body();
        IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
        intentBuild.getIntent().putExtra("isFromCart", true).putExtra("cartSelectNum", CartSelectNum()).putExtra("data", beanResponseCheckout);
        intentBuild.toOtherPage(getActivity(), CheckoutActivity.class);
    }

    /**
     * Applies a one-step change to the stored row instead of reading a quantity back from the
     * server. For example, AddClick on a row with quantity 3 sends 4, and this sets the row to 4.
     * A subtract on a row with quantity 3 sends 2 and sets 2 here. The total is recomputed because
     * quantity feeds it.
     */
    private void NewResponseModifyCartProductNum() {
        if (currentMode == MODE_ADD) {
            //增加
            int currentNum = listCart.get(positionAddSubtract).getQuantity();
            currentNum++;
            listCart.get(positionAddSubtract).setQuantity(currentNum);
        } else {
            //减少
            int currentNum = listCart.get(positionAddSubtract).getQuantity();
            currentNum--;
            if (currentNum <= 0) {
                listCart.remove(positionAddSubtract);
            } else {
                listCart.get(positionAddSubtract).setQuantity(currentNum);
            }
        }
        recycleview.getAdapter().notifyDataSetChanged();

        calculateTotalPrice();
    }

    /**
     * Handles both delete codes, 1039 and 1040; deleteMode decides whether one stored index or
     * every selected row is removed.
     */
    private void NewResponseDeleteCart() {
        if (deleteMode == MODE_DELETE_ONE) {
            LogUtils.d("==============MODE_DELETE_ONE=============");
            listCart.remove(positionDeleteShoppingCartGoods);
        } else {
            LogUtils.d("==============MODE_DELETE_MULTI=============");
            //从下往上删除
            for (int i = listCart.size() - 1; i >= 0; i--) {
                if (listCart.get(i).isSelected()) {
                    listCart.remove(i);
                }
            }
        }
        // Order matters: the adapter refresh, the empty-view and badge sync, and the total all
        // read the already shrunk listCart.
        recycleview.getAdapter().notifyDataSetChanged();
        resetNodataView();

        SubtractRedPoint();

        calculateTotalPrice();
    }

    /**
     * Bulk-favourite reply: pairs the i-th product id with the i-th entry of the comma-separated
     * collection ids. For example, "7,9" with ["12","15"] gives every row with product 12 the id
     * "7" and every row with product 15 the id "9". The id string needs at least as many entries
     * as the product list, and both must parse as int.
     */
    private void NewResponseCollectMulti(Response response) {
        BeanResponseAddColletion2 beanResponseAddColletion = (BeanResponseAddColletion2) response.body();

        ToastUtils.getInstance().makeText(beanResponseAddColletion.getMsg()).show();
        String[] collectionArr = beanResponseAddColletion.getData().getCollection_id().split(",");

        List<String> productIds = beanResponseAddColletion.getData().getProduct_id();
        for (int i = 0; i < productIds.size(); i++) {
            //要修改收藏状态的productId
            int productId = Integer.parseInt(productIds.get(i));

            //对应的collectionId
            int collectionId = Integer.parseInt(collectionArr[i]);

            //找到购物车里面同等Id的商品
            for (int n = 0; n < listCart.size(); n++) {
                if (listCart.get(n).getProduct_id() == productId) {
                    listCart.get(n).setCollection_id(collectionId + "");
                }
            }
        }
        recycleview.getAdapter().notifyDataSetChanged();
    }

    /**
     * Single-favourite reply: takes the product id from positionCollection and writes the new
     * collection id to every row holding that product, so repeated rows of one product stay in
     * step.
     */
    private void NewResponseAppCollectOne(Response response) {
        BeanResponseAddColletion2 beanResponseAddColletion = (BeanResponseAddColletion2) response.body();
        int collection_id = Integer.parseInt(beanResponseAddColletion.getData().getCollection_id());
        int productId = listCart.get(positionCollection).getProduct_id();
        for (int i = 0; i < listCart.size(); i++) {
            if (listCart.get(i).getProduct_id() == productId) {
                listCart.get(i).setCollection_id(collection_id + "");
            }
        }
        recycleview.getAdapter().notifyDataSetChanged();
    }

    /**
     * Unfavourite reply: clears the collection id on every row sharing the product of
     * positionCollection.
     */
    private void NewResponseDeleteCollection(Response response) {
        int productId = listCart.get(positionCollection).getProduct_id();
        for (int i = 0; i < listCart.size(); i++) {
            if (listCart.get(i).getProduct_id() == productId) {
                listCart.get(i).setCollection_id("");
            }
        }
        recycleview.getAdapter().notifyDataSetChanged();

    }

    /**
     * Full cart reply replaces listCart and stops both refresh spinners. Null data leaves an empty
     * cart that shows the no-data view. Select-all is unchecked and the total is rebuilt from the
     * selection flags the rows arrived with.
     */
    private void NewResponseCartList(Response response) {
        smarchrefresh.finishRefresh();
        smarchrefresh.finishLoadMore();
        BeanResponseCartList2 beanCartList = (BeanResponseCartList2) response.body();

        listCart.clear();
        if (beanCartList.getData() != null) {
            listCart.addAll(beanCartList.getData());
        }
        recycleview.getAdapter().notifyDataSetChanged();
        resetNodataView();

        allSelect.setChecked(false);
        calculateTotalPrice();
    }

    private void ResponseCollectAll(Response response) {
    }

    /**
     * On a true isData reply, empties the cart and clears the badge. The total is recomputed
     * either way.
     */
    private void ResponseDeleteAllCart(Response response) {
        if (((BeanResponseSuccess) response.body()).isData()) {
            listCart.clear();
            recycleview.getAdapter().notifyDataSetChanged();
            resetNodataView();

            ClearRedPoint();
        }
        calculateTotalPrice();
    }

    private void ResponseGusslike(Response response) {
    }

    /**
     * On a true isData reply, opens CheckoutActivity with the isFromCart flag and the selected
     * count but no data extra.
     */
    private void ResponseAddOrDerpProduct(Response response) {
        if (((BeanResponseSuccess) response.body()).isData()) {
            IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
            intentBuild.getIntent().putExtra("isFromCart", true).putExtra("cartSelectNum", CartSelectNum());
            intentBuild.toOtherPage(getActivity(), CheckoutActivity.class);
        }
    }

    /**
     * Counts rows whose selected flag is set; with 2 of 5 rows ticked it returns 2.
     */
    private int CartSelectNum() {
        int selectNum = 0;
        for (int i = 0; i < listCart.size(); i++) {
            if (listCart.get(i).isSelected()) {
                selectNum++;
            }
        }
        return selectNum;
    }

    private void ResponseCollectionOperation(Response response, boolean isAdd) {
    }

    /**
     * Same removal rules as NewResponseDeleteCart, but only when the reply's isData is true;
     * otherwise the list is kept and a failure toast is shown.
     */
    private void ResponseDeleteCartGoods(Response response) {
        if (((BeanResponseSuccess) response.body()).isData()) {

            if (deleteMode == MODE_DELETE_ONE) {
                listCart.remove(positionDeleteShoppingCartGoods);
            } else {
                //从下往上删除
                for (int i = listCart.size() - 1; i >= 0; i--) {
                    if (listCart.get(i).isSelected()) {
                        listCart.remove(i);
                    }
                }
            }
            recycleview.getAdapter().notifyDataSetChanged();
            resetNodataView();

            SubtractRedPoint();
        } else {
            ToastUtils.getInstance().makeText(getString(R.string.failed)).show();
        }
        calculateTotalPrice();
    }

    /**
     * Same one-step quantity update as NewResponseModifyCartProductNum, applied only when the
     * reply's isData is true.
     */
    private void ResponseUpdateCartProductNum(Response response) {
        if (((BeanResponseSuccess) response.body()).isData()) {
            if (currentMode == MODE_ADD) {
                //增加
                int currentNum = listCart.get(positionAddSubtract).getQuantity();
                currentNum++;
                listCart.get(positionAddSubtract).setQuantity(currentNum);
            } else {
                //减少
                int currentNum = listCart.get(positionAddSubtract).getQuantity();
                currentNum--;
                if (currentNum <= 0) {
                    listCart.remove(positionAddSubtract);
                } else {
                    listCart.get(positionAddSubtract).setQuantity(currentNum);
                }
            }
            recycleview.getAdapter().notifyDataSetChanged();
        }
        calculateTotalPrice();
    }

    private void ResponseShoppingCart(Response response) {
    }

    @Override
    public void onFailed(Call call, String msg, Throwable throwable, int rq) {
        super.onFailed(call, msg, throwable, rq);
        if (rq == 50) {
            smarchrefresh.finishRefresh();
            smarchrefresh.finishLoadMore();
        } else if (rq == 113) {
            if (page > 1) {
                page--;
            }
        }

        //news
        if (rq == 1037) {
            smarchrefresh.finishRefresh();
            smarchrefresh.finishLoadMore();
        } else if (rq == 1033 || rq == 1101) {
            smarchrefresh.finishLoadMore();
            if (page > 1) {
                page--;
            }
        }

    }

    @Override
    public void onFailed(Call call, String msg, Throwable throwable, int rq, Response response) {
        super.onFailed(call, msg, throwable, rq, response);
        if (rq == 1043 && response != null && ((BeanResponseBase) response.body()).getCode() == 400) {
            //未绑定邮箱
            ToastUtils.getInstance().makeText(getString(R.string.pleaseBindEmail)).show();
            IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), SetEmailActivity.class, 125);
        }
    }

    /**
     * Shows the no-data view and hides the price bar when the cart is empty, and the reverse
     * otherwise. It also sets the cart badge to the row count, or clears the badge when there are
     * no rows.
     */
    private void resetNodataView() {
        if (listCart.size() > 0) {
            nodataview.setVisibility(View.GONE);
            pricelay.setVisibility(View.VISIBLE);
            RedPointUtils.ResetCartPointNumFromCart(getActivity(), listCart.size());

        } else {
            nodataview.setVisibility(View.VISIBLE);
            pricelay.setVisibility(View.GONE);
            RedPointUtils.ClearCartPointNumFromCart(getActivity());
        }
    }

    private void SubtractRedPoint() {
        RedPointUtils.SubtractCartPointNum(getActivity());
    }

    private void ClearRedPoint() {
        RedPointUtils.ClearCartPointNum(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        homePresenter.detachView();

        presenter2.detachView();
        homePresenter2.detachView();

        getActivity().unregisterReceiver(receiver);
    }

    @OnClick({R.id.allSelect, R.id.checkout, R.id.deleteBtn, R.id.moveToCollectBtn, R.id.righttext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allSelect:
                selectOperation(allSelect.isChecked());
                calculateTotalPrice();
                break;
            case R.id.checkout:
                if (checkSelectAtLeastOne()) {
                    addOrDerpProduct();
                }
                break;
            case R.id.deleteBtn:
                if (checkSelectAtLeastOne()) {
                    deleteMode = MODE_DELETE_MUTI;
                    dialogMessage.show();
                }
                break;
            case R.id.moveToCollectBtn:
                if (checkSelectAtLeastOne()) {
                    String productId = getAddCollectionParams();
                    if (!TextUtils.isEmpty(productId)) {
                        addCollection(productId);
                    }
                }
                break;
            case R.id.righttext:
                changeSelectMode();
                break;
        }
    }

    /**
     * Sums selling price times quantity over the selected rows using BigDecimal, which avoids
     * binary floating-point rounding. An empty price counts as 0, and a non-numeric price throws
     * NumberFormatException. For example, rows of 12.50 x 2 and 3 x 1 total 28.00, which is then
     * formatted and prefixed with the currency mark string.
     */
    private void calculateTotalPrice() {
        BigDecimal totalPrice = new BigDecimal("0");
        for (int i = 0; i < listCart.size(); i++) {
            if (listCart.get(i).isSelected()) {
                String sp = listCart.get(i).getSelling_price();
                if (TextUtils.isEmpty(sp)) {
                    sp = "0";
                }
                totalPrice = totalPrice.add(new BigDecimal(sp).multiply(new BigDecimal("" + listCart.get(i).getQuantity())));
            }
        }
        String p = PriceFormatUtil.getPriceFormat().format(totalPrice);
        totalprice.setText(getString(R.string.dollarmark) + PriceFormatUtil.getPrice(p));
    }

    /**
     * Builds a comma-joined list of product ids from the selected rows that are not favourites
     * yet, then trims the trailing comma. Ids 12 and 15 give "12,15", and no match gives "".
     */
    private String getAddCollectionParams() {
        StringBuffer productId = new StringBuffer();
        for (int i = 0; i < listCart.size(); i++) {
            if (listCart.get(i).isSelected() && !listCart.get(i).isCollect()) {
                productId.append(listCart.get(i).getProduct_id());
                productId.append(",");
            }
        }
        if (productId.length() > 0) {
            productId.deleteCharAt(productId.length() - 1);
        }
        return productId.toString();
    }

    /**
     * Sets every row's selected flag and redraws; the caller recomputes the total.
     */
    private void selectOperation(boolean isSelect) {
        for (int i = 0; i < listCart.size(); i++) {
            listCart.get(i).setSelected(isSelect);
        }
        recycleview.getAdapter().notifyDataSetChanged();
    }

    /**
     * Sends the selected rows for checkout; a successful reply arrives as code 1043 and opens the
     * checkout page.
     */
    private void addOrDerpProduct() {
        presenter2.setDialogEnable(true, true, getActivity());
        presenter2.checkout(getAddOrDerpProductParams());
    }

    /**
     * Replays the checkout click, so the selection check and request run again with the current
     * listCart.
     */
    public void setEmailSuccess() {
        onViewClicked(checkout);
    }

    /**
     * Builds indexed form keys in which n counts only selected rows, so indexes stay contiguous.
     * If rows 0 and 2 are selected, they become productArr[0][...] and productArr[1][...], each
     * with id, num and cartId, next to langId.
     */
    private Map<String, Object> getAddOrDerpProductParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("langId", SpfManager2.getInstance().getStringValue("language_id"));

        int n = 0;
        for (int i = 0; i < listCart.size(); i++) {
            if (listCart.get(i).isSelected()) {
                String productArr = "productArr[" + n + "]";
                String productId = productArr + "[id]";
                String productNum = productArr + "[num]";
                String cartId = productArr + "[cartId]";

                params.put(productId, listCart.get(i).getProduct_id());
                params.put(productNum, listCart.get(i).getQuantity());
                params.put(cartId, listCart.get(i).getId());
                n++;
            }
        }
        return params;
    }

    /**
     * Stops at the first ticked row; when none is ticked it shows a toast and returns false, and
     * callers then send nothing.
     */
    private boolean checkSelectAtLeastOne() {
        boolean selectAtLeastOne = false;
        for (int i = 0; i < listCart.size(); i++) {
            if (listCart.get(i).isSelected()) {
                selectAtLeastOne = true;
                break;
            }
        }
        if (!selectAtLeastOne) {
            ToastUtils.getInstance().makeText(getString(R.string.selectAtLeastOne)).show();
        }
        return selectAtLeastOne;
    }

    private void changeSelectMode() {
        isEditMode = !isEditMode;
        changeSelectUI();
    }

    /**
     * Edit mode swaps checkout and the total for the delete and move buttons, and changes the
     * title text from edit to done; normal mode restores them.
     */
    private void changeSelectUI() {
        if (isEditMode) {
            moveToCollectBtn.setVisibility(View.VISIBLE);
            deleteBtn.setVisibility(View.VISIBLE);
            checkout.setVisibility(View.GONE);

            totalprice.setVisibility(View.GONE);
            totaltext.setVisibility(View.GONE);
            righttext.setText(getString(R.string.down));
        } else {
            moveToCollectBtn.setVisibility(View.GONE);
            deleteBtn.setVisibility(View.GONE);
            checkout.setVisibility(View.VISIBLE);
            totalprice.setVisibility(View.VISIBLE);
            totaltext.setVisibility(View.VISIBLE);
            righttext.setText(getString(R.string.edit));
        }
    }

    @Override
    public void CollectionClickEvent(int position) {
        this.positionCollection = position;
        if (listCart.get(position).isCollect()) {
            deleteCollect(listCart.get(position).getCollection_id() + "");
        } else {
            addCollect(listCart.get(position).getProduct_id() + "");
        }
    }


    private String getCollectionIds(List<Integer> mList) {
        StringBuffer stringBuffer = new StringBuffer();
        if (mList != null) {
            for (int i = 0; i < mList.size(); ++i) {
                stringBuffer.append(mList.get(i));
                stringBuffer.append(",");
            }
        }
        if (stringBuffer.length() > 0) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }

    private void deleteCollect(String collectionId) {
        homePresenter2.setDialogEnable(true, true, getActivity());
        homePresenter2.deleteCollection(collectionId);
    }

    private void addCollect(String productId) {
        homePresenter2.setDialogEnable(true, true, getActivity());
        homePresenter2.addCollection(productId);
    }

    private void addCollection(String productIds) {
        homePresenter2.setDialogEnable(true, true, getActivity());
        homePresenter2.addCollectionMulti(productIds);
    }

    @Override
    public void DeleteClick(int position) {
        this.positionDeleteShoppingCartGoods = position;
        deleteMode = MODE_DELETE_ONE;
        dialogMessage.show();
    }

    @Override
    public void LeftBtnClickEvent() {

    }

    @Override
    public void RightBtnClickEvent() {
        if (deleteMode == MODE_DELETE_ONE) {
            deleteShoppingCartGoods(listCart.get(positionDeleteShoppingCartGoods).getId() + "");
        } else {
            deleteMultiCartGoods(getSelectCartId());
        }

    }

    /**
     * Joins the cart ids of the selected rows with commas; cart ids 3 and 8 give "3,8".
     */
    private String getSelectCartId() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < listCart.size(); ++i) {
            if (listCart.get(i).isSelected()) {
                stringBuffer.append(listCart.get(i).getId());
                stringBuffer.append(",");
            }
        }
        if (stringBuffer.length() > 0) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }

    private void deleteShoppingCartGoods(String productId) {
        deleteShoppingCartGoods(productId, 1039);
    }

    /**
     * Shows the loading dialog and sends the ids with the caller's request code. onSuccess handles
     * 1039 and 1040 the same way, and deleteMode decides what is removed.
     */
    private void deleteShoppingCartGoods(String cartIds, int rp) {
        presenter2.setDialogEnable(true, true, getActivity());
        presenter2.deleteCartProduct(cartIds, rp);
    }

    private void deleteMultiCartGoods(String productId) {
        deleteShoppingCartGoods(productId, 1040);
    }

    @Override
    public void AddClick(int position) {
        this.positionAddSubtract = position;
        currentMode = MODE_ADD;

        updateCartProductNum(listCart.get(position).getQuantity() + 1, listCart.get(position).getId() + "");
    }

    /**
     * The server receives the target quantity itself, not a difference.
     */
    private void updateCartProductNum(int productNum, String cartId) {
        presenter2.setDialogEnable(true, true, getActivity());
        presenter2.modifyCartProductNum(cartId, productNum);
    }

    @Override
    public void SubtractClick(int position) {
        this.positionAddSubtract = position;
        currentMode = MODE_SUBTRACT;

        int currentNum = listCart.get(position).getQuantity();
        if (currentNum >= 2) {
            currentNum--;
            updateCartProductNum(currentNum, listCart.get(position).getId() + "");
        }
    }

    @Override
    public void ItemSelect(int position) {
        checkAllSelect();
        calculateTotalPrice();
    }

    /**
     * An empty list leaves isAllSelect true, so the select-all box ends up checked.
     */
    private void checkAllSelect() {
        boolean isAllSelect = true;
        for (int i = 0; i < listCart.size(); i++) {
            if (!listCart.get(i).isSelected()) {
                isAllSelect = false;
                break;
            }
        }
        allSelect.setChecked(isAllSelect);
    }

    @Override
    public void onItemClickEvent(View view, int position) {
        IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
        intentBuild.getIntent().putExtra("id", listCart.get(position).getProduct_id() + "");
        intentBuild.toOtherPage(getActivity(), GoodsDetailActivity.class);
    }

    /**
     * Reloads the cart when the cart-point broadcast arrives, but only if the broadcast has no
     * isFromCart extra.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.zenvizo.net.cartPointChange")) {
                if (!intent.hasExtra("isFromCart")) {
                    smarchrefresh.autoRefresh();
                }
            }
        }
    };
}
