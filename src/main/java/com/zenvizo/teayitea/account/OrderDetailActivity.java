/*
 * Shows one order's details, loaded by the "id" extra, and offers the actions its status allows:
 * cancel, refund, review, pay, and bank-transfer voucher upload. Each request goes through
 * presenter2, and its result returns to onSuccess, which picks a handler by request code. The
 * order-detail handler stores the response in bean, rebuilds the product rows, fills the fields
 * and sets which buttons show. Button taps read the status in bean to choose an action; a payment
 * choice sets currentMode, which toPayPage reads once an async token or key arrives. Child screens
 * report back through onActivityResult, which broadcasts an event carrying the order id and starts
 * a reload.
 */
package com.zenvizo.teayitea.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.data.account.BeanResponseCancelOrder;
import com.zenvizo.data.account.BeanResponseSuccess;
import com.zenvizo.data.cart.BeanResponseGetPaypalToken;
import com.zenvizo.data.cart.BeanResponseGetStripeKey;
import com.zenvizo.data.outside.BaseResponse;
import com.zenvizo.data2.BeanResponseBase;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.account.BeanResponseOrderDetail2;
import com.zenvizo.data2.cart.BeanResponsePayme2;
import com.zenvizo.data2.cart.BeanResponsePaymeStatus2;
import com.zenvizo.data2.cart.BeanResponsePaymentList2;
import com.zenvizo.data2.cart.BeanResponsePaypalToken2;
import com.zenvizo.data2.cart.BeanResponseStripeAppKey2;
import com.zenvizo.http.account.AccountPresenter;
import com.zenvizo.http.account.AccountPresenter2;
import com.zenvizo.teayitea.AliPayActivity;
import com.zenvizo.teayitea.PayPalActivity;
import com.zenvizo.teayitea.PaymePayActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.DialogMessage;
import com.zenvizo.teayitea.bookmarks.DialogPaymentMethod;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.teayitea.cart.AddCardActivity;
import com.zenvizo.teayitea.cart.BankCardListActivity;
import com.zenvizo.teayitea.home.GoodsDetailActivity;
import com.zenvizo.teayitea.wxapi.WXPayEntryActivity;
import com.zenvizo.utils.ImgLoadHelp;
import com.zenvizo.utils.IntentHelp;
import com.zenvizo.utils.PriceFormatUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the pull-to-refresh listener, the confirm dialog's button listener and the
 * payment-method dialog's listener, so taps in all three come back to this activity's state.
 */
public class OrderDetailActivity extends BaseActivity implements OnRefreshListener, DialogMessage.MessageBtnClickEventListener, DialogPaymentMethod.ItemClickListener {

    /**
     * These views are injected by ButterKnife.bind in onCreate and stay null until then, so
     * nothing may touch them before setContentView and bind have run.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.connectservice)
    ImageView connectservice;
    @BindView(R.id.cart)
    ImageView cart;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.orderNumber)
    TextView orderNumber;
    @BindView(R.id.orderDateTime)
    TextView orderDateTime;
    @BindView(R.id.paymentmethod)
    TextView paymentmethod;
    @BindView(R.id.paymnetDateTime)
    TextView paymnetDateTime;
    @BindView(R.id.points)
    TextView points;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.payee)
    TextView payee;
    @BindView(R.id.accountNumber)
    TextView accountNumber;
    @BindView(R.id.remarks)
    TextView remarks;
    @BindView(R.id.earnPoint)
    TextView earnPoint;
    @BindView(R.id.deliveryMethod)
    TextView deliveryMethod;
    @BindView(R.id.nameAndTel)
    TextView nameAndTel;
    @BindView(R.id.addressDetail)
    TextView addressDetail;
    @BindView(R.id.isDefaultaddr)
    TextView isDefaultaddr;
    @BindView(R.id.subtotal)
    TextView subtotal;
    @BindView(R.id.deliveryMethodExpressDelivery)
    TextView deliveryMethodExpressDelivery;
    @BindView(R.id.deliveryMethodTitle)
    TextView deliveryMethodTitle;
    @BindView(R.id.coupon)
    TextView coupon;
    @BindView(R.id.goodsItemsLay)
    LinearLayout goodsItemsLay;
    @BindView(R.id.smarchrefresh)
    SmartRefreshLayout smarchrefresh;
    @BindView(R.id.contentlay)
    LinearLayout contentlay;
    @BindView(R.id.btn1)
    Button btn1;
    @BindView(R.id.btn2)
    Button btn2;
    @BindView(R.id.btn3)
    Button btn3;
    @BindView(R.id.transferIcon)
    ImageView transferIcon;
    /**
     * Shares its name with the local View variables in addItemChild and onViewClicked, which hide
     * it inside those methods; resetOrderInfo uses this field to show or hide the read-only
     * voucher entry.
     */
    @BindView(R.id.view_)
    TextView view;
    @BindView(R.id.transferLay)
    LinearLayout transferLay;
    @BindView(R.id.rightlay)
    LinearLayout rightlay;
    @BindView(R.id.couponActionLay)
    RelativeLayout couponActionLay;
    @BindView(R.id.redpoint)
    TextView redpoint;
    @BindView(R.id.couponAction)
    TextView couponAction;

    /**
     * Product rows of the first data entry in the detail response; cleared and refilled on each
     * detail response, then turned into views by addItemChild.
     */
    private List<BeanResponseOrderDetail2.DataBean.OrderProductBean> list = new ArrayList<>();
    /**
     * Taken from the "id" extra; every order request, child page and broadcast in this class
     * carries this value.
     */
    private String order_id;
    private DialogMessage dialogMessage;
    /**
     * One DialogMessage serves both the cancel and the refund question; dialogStatus records which
     * question is showing, so RightBtnClickEvent sends the matching request. It must be set before
     * show().
     */
    private final int DIALOG_STATE_CANCEL_ORDER = 0;
    private final int DIALOG_STATE_REFUND_ORDER = 1;
    private int dialogStatus = DIALOG_STATE_CANCEL_ORDER;
    private AccountPresenter presenter;
    private AccountPresenter2 presenter2;
    private DialogPaymentMethod dialogPaymentMethod;
    /**
     * PayPal client token, filled by either token response and read by toPayPage when currentMode
     * is 500.
     */
    private String token;
    /**
     * Request id from the Payme link response, which getPaymePayStatus sends to ask for the
     * result; onFailed clears it after any failed request.
     */
    private String paymePaymentId;
    private String payment_type;
    /**
     * Stripe public key from either key response; passed to the card list and add-card pages.
     */
    private String stripeKey;
    /**
     * Last order-detail response, null until the first one arrives. Most readers index
     * getData().get(0), so they rely on a loaded, non-empty data list; startOrderEvent and the
     * pay-page methods check for null first.
     */
    private BeanResponseOrderDetail2 bean;

    /**
     * Selects the page toPayPage opens after an async token or key arrives. PaymentItemSelected
     * sets 500 PayPal, 501 WeChat, 502 card list, 503 Alipay, 504 transfer and 506 Payme, and
     * addCardEvent sets 505 add card; the default 500 matches PayPal.
     */
    private int currentMode = 500;
    /**
     * Cached payment methods; fetched on the first pay tap and reused afterwards, so later taps
     * open the dialog without a request.
     */
    private List<BeanResponsePaymentList2.DataBean> listPayment = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding must come before init, which sets text and listeners on the bound views.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases this activity from both presenters that init attached.
        presenter.detachView();
        presenter2.detachView();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new order id loads that order, so the buttons act on the order shown.
        setIntent(intent);
        resetOrderNum();
        getOrderDetail(true);
    }

    /**
     * Reads the order id from the current intent; with no "id" extra the screen is closed instead.
     */
    private void resetOrderNum() {
        if (getIntent().hasExtra("id")) {
            order_id = getIntent().getStringExtra("id");
        } else {
            finish();
        }
    }

    /**
     * Order matters: the order id is read and both presenters are attached before getOrderDetail
     * sends the first request. The content stays hidden until a detail response shows it.
     */
    private void init() {
        title.setText(getString(R.string.orderDetail));
        topbarlay.setBackgroundResource(R.color.white);
        resetOrderNum();
        presenter = new AccountPresenter();
        presenter.attachView(this);
        presenter2 = new AccountPresenter2();
        presenter2.attachView(this);

        contentlay.setVisibility(View.GONE);
        dialogMessage = new DialogMessage(this);
        dialogMessage.setMessageBtnClickEventListener(this);
        dialogPaymentMethod = new DialogPaymentMethod(this);
        dialogPaymentMethod.setItemClickListener(this);
        smarchrefresh.setOnRefreshListener(this);
        getOrderDetail(true);
    }

    /**
     * Rebuilds one row per product; removeAllViews first keeps a refresh from stacking duplicate
     * rows.
     */
    private void addItemChild() {
        goodsItemsLay.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Inflated without a parent, then given a bottom padding of 15dp to space the rows.
            View view = LayoutInflater.from(this).inflate(R.layout.items_checkout, null, false);
            view.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.dp_15));
            ImageView icon = view.findViewById(R.id.icon);
            TextView goodsName = view.findViewById(R.id.goodsname);
            TextView description = view.findViewById(R.id.description);
            TextView attr = view.findViewById(R.id.attr);
            TextView currentPrice = view.findViewById(R.id.currentprice);
            TextView originalPrice = view.findViewById(R.id.originalprice);
            TextView goodsNum = view.findViewById(R.id.goodsnum);


            // This local bean hides the field; each loop pass has its own, so every row's click
            // listener opens the product it was built from.
            BeanResponseOrderDetail2.DataBean.OrderProductBean bean = list.get(i);
            ImgLoadHelp.getInstance().loadNetImg(this, icon, bean.getProduct_image());

            goodsName.setText(bean.getProduct_name());
            // The short description comes from a nested object that may be null, in which case the
            // row shows an empty string.
            String shortDescription = (bean.getShort_description() != null ? bean.getShort_description().getShort_description() : "");
            description.setText(shortDescription);
            attr.setText(bean.getProduct_attribute());
            // Unit price is the currency mark plus the formatted price; the original-price field
            // is blanked.
            currentPrice.setText(getString(R.string.dollarmark) + PriceFormatUtil.getPrice(bean.getProduct_price()));
            originalPrice.setText("");
            // Quantity is prefixed by the x string, e.g. a product_num of 2 shows as that string
            // followed by 2.
            goodsNum.setText(getResources().getString(R.string.x) + bean.getProduct_num());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentHelp.IntentBuild build = IntentHelp.getInstance().getIntentBuild();
                    // The product id is sent as a string, e.g. 37 becomes "37".
                    build.getIntent().putExtra("id", "" + bean.getProduct_id());
                    build.toOtherPage(OrderDetailActivity.this, GoodsDetailActivity.class);
                }
            });
            goodsItemsLay.addView(view);
        }

    }

    /**
     * btn1 to btn3 mean different things per order status, so only the button index goes on to
     * startOrderEvent.
     */
    @OnClick({R.id.back, R.id.btn1, R.id.btn2, R.id.btn3, R.id.transferLay, R.id.view_})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn1:
                startOrderEvent(1);
                break;
            case R.id.btn2:
                startOrderEvent(2);
                break;
            case R.id.btn3:
                startOrderEvent(3);
                break;
            case R.id.transferLay:
                toUploadTransferPage();
                break;
            case R.id.view_:
                // goToTransferPage reads the order number from bean, so the tap is ignored until
                // details have loaded.
                if (bean != null) {
                    goToTransferPage();
                }
                break;
        }
    }

    /**
     * Opens the voucher page with request code 107 so the result triggers a reload. When the
     * payment info has review_type 1, 2 or 3, the page gets the order number and isEdit=false;
     * otherwise only the id. Example: review_type 2 sends id, orderNumber and isEdit=false, while
     * missing payment info or review_type 0 sends only id.
     */
    private void toUploadTransferPage() {
        IntentHelp.IntentBuild build = IntentHelp.getInstance().getIntentBuild();
        if ((bean.getData().get(0).getPayInfo() != null && bean.getData().get(0).getPayInfo().getReview_type() == 3) || (bean.getData().get(0).getPayInfo() != null && bean.getData().get(0).getPayInfo().getReview_type() == 2) || (bean.getData().get(0).getPayInfo() != null && bean.getData().get(0).getPayInfo().getReview_type() == 1)) {
            build.getIntent().putExtra("id", "" + order_id).putExtra("orderNumber", bean.getData().get(0).getOrder_no()).putExtra("isEdit", false);
        } else {
            build.getIntent().putExtra("id", "" + order_id);
        }

        build.toOtherPage(this, UploadTransferVoucherActivity.class, 107);
    }

    /**
     * First tap fetches the list, and NewResponsePasymentList shows the dialog when it arrives;
     * later taps show the cached list. An empty response means the next tap fetches again.
     */
    private void showPaymentDialog() {
        if (listPayment.size() > 0) {
            dialogPaymentMethod.show();
        } else {
            getPaymentList();
        }
    }

    /**
     * Always opens the voucher page read-only and without a request code, so returning from it
     * starts no reload.
     */
    private void goToTransferPage() {
        IntentHelp.IntentBuild build = IntentHelp.getInstance().getIntentBuild();
        build.getIntent().putExtra("id", order_id).putExtra("isEdit", false).putExtra("orderNumber", bean.getData().get(0).getOrder_no());
        build.toOtherPage(this, UploadTransferVoucherActivity.class);
    }

    /**
     * Picks the action from the order status and button index. Status 0: btn1 asks to cancel, btn3
     * opens payment. Status 6: btn1 asks to refund, btn2 opens the review page. Status 3: btn1
     * shows the review read-only. Any other status or button does nothing.
     */
    private void startOrderEvent(int btnID) {
        if (bean == null) {
            return;
        }
        switch (bean.getData().get(0).getOrder_status()) {
            case 0://待付款
                if (btnID == 1) {
                    dialogStatus = DIALOG_STATE_CANCEL_ORDER;
                    // The cancel question is the cancel text with the question mark string
                    // appended.
                    dialogMessage.setContent(getString(R.string.cancelorder) + getString(R.string.tag_question));
                    dialogMessage.show();
                } else if (btnID == 3) {
                    showPaymentDialog();
                }

                break;

            case 6://已发货
                if (btnID == 1) {
                    dialogStatus = DIALOG_STATE_REFUND_ORDER;
                    dialogMessage.setContent(getString(R.string.refundText));
                    dialogMessage.show();
                } else if (btnID == 2) {
                    IntentHelp.IntentBuild build2 = IntentHelp.getInstance().getIntentBuild();
                    build2.getIntent().putExtra("id", order_id);
                    // Request code 120 makes onActivityResult reload the order after the review
                    // page returns OK.
                    build2.toOtherPage(this, EvaluatedActivity.class, 120);
                }
                break;
            case 3://已完成(已评价)
                if (btnID == 1) {//查看评价
                    IntentHelp.IntentBuild build = IntentHelp.getInstance().getIntentBuild();
                    build.getIntent().putExtra("isEdit", false).putExtra("id", order_id);
                    build.toOtherPage(this, EvaluatedActivity.class);
                }

                break;
        }
    }

    /**
     * 申请退款
     */
    private void refundOrder() {
        // A loading dialog shows while the refund request runs; its result comes back through
        // onSuccess.
        presenter2.setDialogEnable(true, true, this);
        presenter2.refund(order_id);
    }

    /**
     * Pull-to-refresh reloads without the blocking dialog; the detail handler or onFailed ends the
     * refresh animation.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getOrderDetail(false);
    }

    //订单详情
    private void getOrderDetail(boolean showDialog) {
        // The stored language_id is sent with the request; showDialog is true for the first load
        // and for a new intent, false for pull-to-refresh.
        presenter2.setDialogEnable(showDialog, true, this);
        presenter2.getOrderDetail(order_id, SpfManager2.getInstance().getStringValue("language_id"));
    }

    //支付方式列表
    private void getPaymentList() {
        // The list request also carries the stored language_id.
        presenter2.setDialogEnable(true, true, this);
        presenter2.getPaymenyList(SpfManager2.getInstance().getStringValue("language_id"));
    }

    //取消订单
    private void cancelOrder() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.cancelOrder(order_id);
    }

    /**
     * Two separate chains are checked for every code: the first handles the data package beans,
     * the second the data2 beans. Each code appears once across both chains, so a response reaches
     * at most one handler.
     */
    @Override
    public void onSuccess(Response response, int requestCode) {
        super.onSuccess(response, requestCode);
        if (requestCode == 64) {
            ResponseOrderDetail(response);
        } else if (requestCode == 23) {

            ResponsePaymentList(response);
        } else if (requestCode == 24) {
            ResponseCancelOrder(response);
        } else if (requestCode == 25) {
            ResponseRefundOrder(response);
        } else if (requestCode == 68) {
            ResponseGetStripeKey(response);
        } else if (requestCode == 99) {
            ResponseUpdatePayId(response);
        } else if (requestCode == 101) {
            ResponseGetPaypalToken(response);
        }
        if (requestCode == 1049) {
            NewResponsePasymentList(response);
        } else if (requestCode == 1055) {
            NewResponseCancelOrder(response);
        } else if (requestCode == 1054) {
            NewResponseRefund(response);
        } else if (requestCode == 1065) {
            NewResponseOrderDetail(response);
        } else if (requestCode == 1063) {
            NewResponseGetPaypalToken(response);
        } else if (requestCode == 1092) {
            NewResponseStripeAppKey(response);
        } else if (requestCode == 1096) {
            NewResponsePaymeLink(response);
        } else if (requestCode == 1097) {
            NewResponsePaymeStatus(response);
        }
    }

    /**
     * Only a successful status broadcasts the Payme success event with the order id and reloads
     * the order.
     */
    private void NewResponsePaymeStatus(Response response) {
        BeanResponsePaymeStatus2 bean = (BeanResponsePaymeStatus2) response.body();
        if (bean.isSuccess()) {
            Intent intent = new Intent("com.zenvizo.net.paymePaySuccess");
            intent.putExtra("id", order_id);
            sendBroadcast(intent);
            smarchrefresh.autoRefresh();
        }
    }

    private void NewResponsePaymeLink(Response response) {
        BeanResponsePayme2 bean = (BeanResponsePayme2) response.body();
        // The request id is kept so the payment's status can be asked for later; the web link
        // opens in PaymePayActivity with request code 124.
        paymePaymentId = bean.getData().getPaymentRequestId();
        String link = bean.getData().getWebLink();
        IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
        intentBuild.getIntent().putExtra("url", link);
        intentBuild.toOtherPage(this, PaymePayActivity.class, 124);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void getPaymePayStatus() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.getPaymeStatus(paymePaymentId);
    }

    /**
     * Stores the key, then lets currentMode choose the page: 502 opens the card list and 505 opens
     * add-card. Example: addCardEvent sets 505, getStripeKey runs, and this handler ends in
     * toAddCardPage.
     */
    private void NewResponseStripeAppKey(Response response) {
        BeanResponseStripeAppKey2 responseStripeAppKey2 = (BeanResponseStripeAppKey2) response.body();
        stripeKey = responseStripeAppKey2.getData().getPublic_key();
        toPayPage("" + order_id);
    }

    /**
     * PaymentItemSelected set currentMode to 500 before asking for the token, so toPayPage opens
     * the PayPal page with it.
     */
    private void NewResponseGetPaypalToken(Response response) {
        BeanResponsePaypalToken2 bean = (BeanResponsePaypalToken2) response.body();
        token = bean.getData().getToken();
        toPayPage(order_id);
    }

    private void NewResponseOrderDetail(Response response) {
        // bean is replaced before any check, so later reads see this response even when its data
        // list is empty.
        bean = (BeanResponseOrderDetail2) response.body();
        smarchrefresh.finishRefresh();
        // Content becomes visible on the first response; until then the empty layout stays hidden.
        contentlay.setVisibility(View.VISIBLE);
        list.clear();

        // Only a response whose first entry has a product list updates the rows, the fields and
        // the buttons.
        if (bean.getData() != null && bean.getData().size() > 0 && bean.getData().get(0).getOrder_product() != null) {
            list.addAll(bean.getData().get(0).getOrder_product());
            addItemChild();
            resetOrderInfo();
            resetViewStatus();
        }
    }

    /**
     * Shows the server message, broadcasts the refund event with the order id, then closes the
     * screen.
     */
    private void NewResponseRefund(Response response) {
        BeanResponseBase base = (BeanResponseBase) response.body();
        ToastUtils.getInstance().makeText(base.getMsg()).show();
        Intent intent = new Intent("com.zenvizo.net.refundOrder");
        intent.putExtra("id", order_id);
        sendBroadcast(intent);
        finish();
    }

    /**
     * Shows the server message, broadcasts the cancel event with the order id, then closes the
     * screen.
     */
    private void NewResponseCancelOrder(Response response) {
        BeanResponseBase base = (BeanResponseBase) response.body();
        ToastUtils.getInstance().makeText(base.getMsg()).show();
        Intent intent = new Intent("com.zenvizo.net.cancelOrder");
        intent.putExtra("id", order_id);
        sendBroadcast(intent);
        finish();

    }

    /**
     * Replaces the cache, hands it to the dialog and shows it; null data leaves an empty list in
     * the dialog.
     */
    private void NewResponsePasymentList(Response response) {
        BeanResponsePaymentList2 list = (BeanResponsePaymentList2) response.body();
        listPayment.clear();
        if (list.getData() != null) {
            listPayment.addAll(list.getData());
        }
        dialogPaymentMethod.resetList(listPayment);
        dialogPaymentMethod.show();
    }

    /**
     * Older token response: the token sits in paypaltoken, and null is passed because only the
     * transfer branch of toPayPage reads an order id.
     */
    private void ResponseGetPaypalToken(Response response) {
        BeanResponseGetPaypalToken response2 = (BeanResponseGetPaypalToken) response.body();
        token = response2.getData().getPaypaltoken();
        toPayPage(null);

    }

    /**
     * Shows the message, broadcasts the other-payment success event with the order id and reloads.
     */
    private void ResponseUpdatePayId(Response response) {
        BaseResponse response1 = (BaseResponse) response.body();
        ToastUtils.getInstance().makeText(response1.getMessage()).show();
        Intent intent = new Intent("com.zenvizo.net.othersPaySuccess");
        intent.putExtra("id", order_id);
        sendBroadcast(intent);
        smarchrefresh.autoRefresh();
    }

    /**
     * orderId is read only by the 504 transfer branch; the other branches use the fields set
     * earlier.
     */
    private void toPayPage(String orderId) {
        switch (currentMode) {
            case 500:
                toPaypalPage(token);
                break;
            case 501:

                break;
            case 502:
                toBankCardListPage();
                break;
            case 503:

                break;

            case 504:
                toUploadTransferPage(orderId);
                break;
            case 505:
                toAddCardPage();
                break;
        }
    }

    private void toPaypalPage(String paypalToken) {
        IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
        // The PayPal page gets the order id, client token and pay amount, and returns on request
        // code 108.
        intentBuild.getIntent().putExtra("id", order_id).putExtra("clientToken", paypalToken).putExtra("totalPrice", bean.getData().get(0).getPay_amount());
        intentBuild.toOtherPage(this, PayPalActivity.class, 108);
    }

    private void toBankCardListPage() {
        IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
        intentBuild.getIntent().putExtra("stripeAppKey", stripeKey).putExtra("id", order_id);
        // Returns on request code 109, which onActivityResult treats as a card payment.
        intentBuild.toOtherPage(this, BankCardListActivity.class, 109);
    }

    /**
     * Unlike the no-argument version, this always opens the editable upload page, with request
     * code 107.
     */
    private void toUploadTransferPage(String orderId) {
        IntentHelp.IntentBuild build = IntentHelp.getInstance().getIntentBuild();
        build.getIntent().putExtra("id", orderId);
        build.toOtherPage(this, UploadTransferVoucherActivity.class, 107);
    }

    private void ResponseGetStripeKey(Response response) {
        BeanResponseGetStripeKey response1 = (BeanResponseGetStripeKey) response.body();
        // Older key response: the key sits one level deeper, in the key object.
        stripeKey = response1.getData().getKey().getPublic_api_key();
        toPayPage("" + order_id);
    }

    private void ResponseRefundOrder(Response response) {
        BeanResponseSuccess response1 = (BeanResponseSuccess) response.body();
        // The toast, broadcast and close happen only when the response's data flag is true.
        if (response1.isData()) {
            ToastUtils.getInstance().makeText(response1.getMessage()).show();
            Intent intent = new Intent("com.zenvizo.net.refundOrder");
            intent.putExtra("id", order_id);
            sendBroadcast(intent);
            finish();
        }

    }

    private void ResponseCancelOrder(Response response) {
        BeanResponseCancelOrder response1 = (BeanResponseCancelOrder) response.body();
        // The toast, broadcast and close happen only when the response's data flag is true.
        if (response1.isData()) {
            ToastUtils.getInstance().makeText(response1.getMessage()).show();
            Intent intent = new Intent("com.zenvizo.net.cancelOrder");
            intent.putExtra("id", order_id);
            sendBroadcast(intent);
            finish();
        }

    }

    private void ResponseOrderDetail(Response response) {

    }

    private void ResponsePaymentList(Response response) {

    }

    //更新界面
    private void resetOrderInfo() {
        // Fills all fields from the first data entry; assumes NewResponseOrderDetail found a
        // non-empty list.
        resetAddress();
        orderNumber.setText(bean.getData().get(0).getOrder_no());
        orderDateTime.setText(bean.getData().get(0).getCreated_at());
        remarks.setText(bean.getData().get(0).getRemark());
        // Earned points are the integral value followed by the points label, e.g. 12 followed by
        // that label.
        earnPoint.setText(bean.getData().get(0).getIntegral() + getString(R.string.points));
        paymentmethod.setText(bean.getData().get(0).getPay_name());
        paymnetDateTime.setText(bean.getData().get(0).getPay_date());

        // Transfer views are hidden first so a reload of an order that is not paid by transfer
        // clears them.
        transferLay.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        // Payment type 5 is the transfer type checked here: payee and account show when present,
        // and the voucher entry shows unless review_type is 3.
        if (bean.getData().get(0).getPayment_type() == 5) {
            //银行转账信息
            if (bean.getData().get(0).getPayInfo() != null && bean.getData().get(0).getPayInfo().getPayeeInfo() != null) {
                payee.setText(bean.getData().get(0).getPayInfo().getPayeeInfo().getPaypment_name());
                accountNumber.setText(bean.getData().get(0).getPayInfo().getPayeeInfo().getPayment_account());
            }
            if (bean.getData().get(0).getPayInfo() != null && bean.getData().get(0).getPayInfo().getPayeeInfo() != null && bean.getData().get(0).getPayInfo().getReview_type() != 3) {
                view.setVisibility(View.VISIBLE);
                transferLay.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                transferLay.setVisibility(View.GONE);
            }

        }

        String rmb = getString(R.string.dollarmark);
        subtotal.setText(rmb + PriceFormatUtil.getPrice(bean.getData().get(0).getTotal_amount()));
        // Empty freight, coupon and points amounts become "0" before formatting, e.g. a freight of
        // "" shows as the currency mark plus getPrice("0").
        deliveryMethodExpressDelivery.setText(rmb + PriceFormatUtil.getPrice(TextUtils.isEmpty(bean.getData().get(0).getFreight()) ? "0" : bean.getData().get(0).getFreight()));
        coupon.setText(rmb + PriceFormatUtil.getPrice(TextUtils.isEmpty(bean.getData().get(0).getCoupon_num()) ? "0" : bean.getData().get(0).getCoupon_num()));
        points.setText(rmb + PriceFormatUtil.getPrice((!TextUtils.isEmpty(bean.getData().get(0).getIntegral_num()) ? bean.getData().get(0).getIntegral_num() : "0")));
        total.setText(getString(R.string.dollarmark) + PriceFormatUtil.getPrice(bean.getData().get(0).getPay_amount()));
        // The coupon-action row shows only when coupon_ac_num is non-empty.
        if (TextUtils.isEmpty(bean.getData().get(0).getCoupon_ac_num())) {
            couponActionLay.setVisibility(View.GONE);
        } else {
            couponActionLay.setVisibility(View.VISIBLE);
            couponAction.setText(rmb + PriceFormatUtil.getPrice(bean.getData().get(0).getCoupon_ac_num()));
        }

    }

    private void resetAddress() {

        // Address may be null; then the name and address fields keep their layout text and only
        // the delivery title and method change.
        BeanResponseOrderDetail2.DataBean.AddressBean address = bean.getData().get(0).getAddress();

        // express_delivery "2" selects courier delivery; any other value, e.g. "1", selects self
        // pickup. equals is called on the value, so it must not be null.
        if (bean.getData().get(0).getExpress_delivery().equals("2")) {
            //快递配送
            if (address != null) {
                nameAndTel.setText(address.getName() + "  " + address.getPhone());
                // Country, city, region and street are joined with no separator.
                addressDetail.setText(address.getCountry_name() + address.getCity_name() + address.getRegion_name() + address.getAddress());
            }

            deliveryMethodTitle.setText(getString(R.string.deliveryMethodExpressDelivery));
            deliveryMethod.setText(bean.getData().get(0).getExpress_delivery_name());
        } else {
            //自提
            if (address != null) {
                // Self pickup shows the pickup and free labels on one line, then name and phone on
                // the next.
                nameAndTel.setText(getString(R.string.selfFetching) + " " + getString(R.string.free) + "\n" + address.getName() + " " + address.getPhone());
                addressDetail.setText(address.getAddress());
            }

            deliveryMethodTitle.setText(getString(R.string.deliveryMethodSelfFetch));
            deliveryMethod.setText(getString(R.string.selfFetching));
        }

    }

    //重置状态
    private void resetViewStatus() {
        // All three buttons are hidden first; statuses 1, 2 and any unlisted status leave them
        // hidden.
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
        btn3.setVisibility(View.GONE);

        switch (bean.getData().get(0).getOrder_status()) {
            case 0://待付款
                resetUnpaidViewStatus();
                break;
            case 1:
            case 2:
                resetPaidViewStatus();
                break;
            case 6://已发货
                resetConfirmOrder();
                break;
            case 3://已完成(已评价)
                resetCompleteViewStatus();
                break;
        }
    }

    private void resetCompleteViewStatus() {
        btn1.setVisibility(View.VISIBLE);
        btn1.setText(getString(R.string.viewEvaluated));
    }

    private void resetConfirmOrder() {
        btn1.setVisibility(View.VISIBLE);
        btn1.setText(getString(R.string.refund));

        btn2.setVisibility(View.VISIBLE);
        btn2.setText(getString(R.string.evaluatedAll));
    }

    private void resetPaidViewStatus() {

    }

    /**
     * Unpaid orders show cancel and pay, except a transfer order (type 5) whose review_type is 1,
     * which hides both. Example: type 5 with review 2 shows both buttons; type 5 with review 1
     * shows none.
     */
    private void resetUnpaidViewStatus() {
        btn1.setVisibility(View.VISIBLE);
        btn1.setText(getString(R.string.cancelorder));
        btn3.setVisibility(View.VISIBLE);
        btn3.setText(getString(R.string.paynow));
        if (bean.getData().get(0).getPayment_type() == 5 && bean.getData().get(0).getPayInfo() != null) {
            if (bean.getData().get(0).getPayInfo().getReview_type() == 1) {
                btn1.setVisibility(View.GONE);//审核中隐藏 取消订单和立即支付
                btn3.setVisibility(View.GONE);
            } else {
                bean.getData().get(0).getPayInfo().getReview_type();
            }
        }
    }


    @Override
    public void onFailed(Call call, String errorText, Throwable throwable, int requestCode) {
        super.onFailed(call, errorText, throwable, requestCode);
        // Any failed request clears the Payme request id and ends a pending pull-to-refresh so the
        // header does not keep spinning.
        paymePaymentId = null;
        smarchrefresh.finishRefresh();
    }

    @Override
    public void LeftBtnClickEvent() {

    }

    /**
     * Sends the request matching the question the dialog was opened with.
     */
    @Override
    public void RightBtnClickEvent() {
        if (dialogStatus == DIALOG_STATE_CANCEL_ORDER) {
            cancelOrder();
        } else if (dialogStatus == DIALOG_STATE_REFUND_ORDER) {
            refundOrder();
        }
    }


    @Override
    public void PaymentItemSelected(BeanResponsePaymentList2.DataBean dataBean) {
        // The method id is kept as a string, e.g. 3 becomes "3".
        payment_type = "" + dataBean.getId();
        // WeChat, Alipay, transfer and Payme start their flows at once; PayPal and Stripe first
        // fetch a token or key, and their response handlers continue through toPayPage.
        switch (dataBean.getId()) {
            case 1:
                currentMode = 501;
                toWechatPayPage();
                break;
            case 2:
                currentMode = 503;
                toAliPayPage();
                break;
            case 3:
                currentMode = 500;
                getPaypalToken();
                break;
            case 4:
                currentMode = 502;
                getStripeKey();
                break;
            case 5:
                currentMode = 504;
                toUploadTransferPage();
                break;
            case 6:
                currentMode = 506;
                getPaymeLink();
                break;
        }


    }

    /**
     * Skips when no order data has loaded, since the pay amount comes from it; returns on request
     * code 123.
     */
    private void toWechatPayPage() {
        if (bean == null || bean.getData() == null || bean.getData().size() == 0) {
            return;
        }
        IntentHelp.IntentBuild build = IntentHelp.getInstance().getIntentBuild();
        build.getIntent().putExtra("id", order_id).putExtra("totalPrice", bean.getData().get(0).getPay_amount());
        build.toOtherPage(this, WXPayEntryActivity.class, 123);
    }

    /**
     * Same guard as the WeChat page; returns on request code 122.
     */
    private void toAliPayPage() {
        if (bean == null || bean.getData() == null || bean.getData().size() == 0) {
            return;
        }
        IntentHelp.IntentBuild build = IntentHelp.getInstance().getIntentBuild();
        build.getIntent().putExtra("id", order_id).putExtra("totalPrice", bean.getData().get(0).getPay_amount());
        build.toOtherPage(this, AliPayActivity.class, 122);
    }


    /**
     * Requests a Payme link in HKD for the order's pay amount; its response opens the payment
     * page.
     */
    private void getPaymeLink() {
        if (bean == null || bean.getData() == null || bean.getData().size() == 0) {
            return;
        }
        presenter2.setDialogEnable(true, true, this);
        presenter2.getPaymeLink(order_id, "HKD", bean.getData().get(0).getPay_amount());
    }


    private void getPaypalToken() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.getPaypalToken();
    }

    private void getStripeKey() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.getStripeAppkey();
    }


    /**
     * Sets mode 505 before fetching the key so the key response opens add-card rather than the
     * card list.
     */
    @Override
    public void addCardEvent() {
        currentMode = 505;
        getStripeKey();
    }

    private void toAddCardPage() {
        IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
        intentBuild.getIntent().putExtra("stripeAppKey", stripeKey).putExtra("id", order_id);
        intentBuild.toOtherPage(this, AddCardActivity.class, 106);
    }

    /**
     * Only RESULT_OK is handled. Card pages (109, 106) and other pay pages (108, 122, 123, 124)
     * broadcast and reload only when paySuccess is true, and they read that flag from data. Upload
     * (107) always broadcasts and reloads; review (120) only reloads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 109 || requestCode == 106) {
                boolean isPay = data.getBooleanExtra("paySuccess", false);
                if (isPay) {
                    Intent intent = new Intent("com.zenvizo.net.stripePaySuccess");
                    intent.putExtra("id", order_id);
                    sendBroadcast(intent);
                    smarchrefresh.autoRefresh();
                }
            } else if (requestCode == 107) {//更新转账支付截图信息
                Intent intent = new Intent();
                intent.setAction("com.zenvizo.net.uploadTransferSuccess");
                intent.putExtra("id", order_id);
                sendBroadcast(intent);
                smarchrefresh.autoRefresh();
            } else if (requestCode == 108 || requestCode == 122 || requestCode == 123 || requestCode == 124) {
                boolean isPay = data.getBooleanExtra("paySuccess", false);
                if (isPay) {
                    Intent intent1 = new Intent("com.zenvizo.net.othersPaySuccess");
                    intent1.putExtra("id", order_id);
                    sendBroadcast(intent1);
                    smarchrefresh.autoRefresh();
                }
            } else if (requestCode == 120) {
                smarchrefresh.autoRefresh();
            }
        }
    }

    private void updatePayId(String orderId) {
    }
}
