/*
 * Runs the checkout screen for an order built from the serialized checkout bean passed in the
 * "data" extra. The user picks an address, a delivery method (shipping or self pickup), an
 * optional coupon, coupon action and points, and each choice updates shared fields and then calls
 * resetBottomUI to recompute the totals. Pay now checks the address and delivery, then shows the
 * payment method dialog. Picking a method sets currentMode and creates the order. Results come
 * back through onSuccess by request code and open a payment page, sometimes after fetching a token
 * or key first. onActivityResult then sends the user to the success page or the order detail page.
 */
package com.zenvizo.teayitea.cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.zenvizo.data.cart.BeanResponseCreateOrder;
import com.zenvizo.data.cart.BeanResponseGetPaypalToken;
import com.zenvizo.data.cart.BeanResponseGetStripeKey;
import com.zenvizo.data.outside.BaseResponse;
import com.zenvizo.data2.HttpParams2;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.cart.BeanAddressList2;
import com.zenvizo.data2.cart.BeanResponseCouponAction2;
import com.zenvizo.data2.cart.BeanResponseCouponList2;
import com.zenvizo.data2.cart.BeanResponseDeliveryMethod2;
import com.zenvizo.data2.cart.BeanResponsePayme2;
import com.zenvizo.data2.cart.BeanResponsePaymeStatus2;
import com.zenvizo.data2.cart.BeanResponsePaymentList2;
import com.zenvizo.data2.cart.BeanResponsePaypalToken2;
import com.zenvizo.data2.cart.BeanResponsePointAndRules2;
import com.zenvizo.data2.cart.BeanResponseStripeAppKey2;
import com.zenvizo.data2.home.BeanResponseCheckout2;
import com.zenvizo.data2.home.BeanResponseCreateOrder2;
import com.zenvizo.http.cart.CartPresenter;
import com.zenvizo.http.cart.CartPresenter2;
import com.zenvizo.redpointmanager.RedPointUtils;
import com.zenvizo.teayitea.AliPayActivity;
import com.zenvizo.teayitea.PayPalActivity;
import com.zenvizo.teayitea.PaymePayActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.account.OrderDetailActivity;
import com.zenvizo.teayitea.account.UploadTransferVoucherActivity;
import com.zenvizo.teayitea.bookmarks.DialogCoupon;
import com.zenvizo.teayitea.bookmarks.DialogCouponAction;
import com.zenvizo.teayitea.bookmarks.DialogDeliveryMethod;
import com.zenvizo.teayitea.bookmarks.DialogPaymentMethod;
import com.zenvizo.teayitea.bookmarks.DialogPoints;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.teayitea.cart.adapter.AdapterCheckout;
import com.zenvizo.teayitea.wxapi.WXPayEntryActivity;
import com.zenvizo.utils.IntentHelp;
import com.zenvizo.utils.LogUtils;
import com.zenvizo.utils.PriceFormatUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Receives the callbacks of five dialogs; each callback updates the selection fields below and
 * then recomputes the bottom price summary.
 */
public class CheckoutActivity extends BaseActivity implements DialogCoupon.onConfirmSelectCouponListener, DialogPaymentMethod.ItemClickListener, DialogPoints.PointSelectedListener, DialogDeliveryMethod.DeliveryMethodSelectListener, DialogCouponAction.SelectCouponActionListener {
    @BindView(R.id.nameandphone)
    TextView nameandphone;
    @BindView(R.id.addrdetail)
    TextView addrdetail;
    @BindView(R.id.isdefaultaddr)
    TextView isdefaultaddr;
    @BindView(R.id.shippingDetailsLay)
    LinearLayout shippingDetailsLay;
    @BindView(R.id.shippingDetailsSelect)
    TextView shippingDetailsSelect;

    @BindView(R.id.deliveryMethodLay)
    LinearLayout deliveryMethodLay;
    @BindView(R.id.deliveryName)
    TextView deliveryName;
    @BindView(R.id.freeShipping)
    TextView freeShipping;
    @BindView(R.id.deliveryMethodPrice)
    TextView deliveryMethodPrice;
    @BindView(R.id.deliveryMethodSelect)
    TextView deliveryMethodSelect;

    private DialogDeliveryMethod dialogDeliveryMethod;//配送方式dialog
    private String addressId;//已选择的地址id
    /**
     * shipping_method and access_id are kept mutually exclusive: choosing shipping clears
     * access_id, choosing self pickup clears shipping_method, and a new address clears both.
     */
    private String shipping_method;//已选择的配送方式id
    private String payment_type;//支付方式id
    private String access_id;//自提id

    @BindView(R.id.redpoint)
    TextView redpoint;
    @BindView(R.id.remarkedit)
    EditText remarkedit;


    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    /**
     * Backs the adapter by reference and is filled only in initData; it is also the source for the
     * product subtotal and the productData order parameters.
     */
    private List<BeanResponseCheckout2.DataBean> list = new ArrayList<>();


    @BindView(R.id.price_shipping)
    TextView priceShipping;

    @BindView(R.id.totaltext)
    TextView totaltext;

    @BindView(R.id.paynow)
    TextView paynow;
    @BindView(R.id.totalprice)
    TextView totalprice;
    @BindView(R.id.price_coupon_action)
    TextView priceCouponAction;

    @BindView(R.id.price_subtotal)
    TextView priceSubtotal;

    @BindView(R.id.price_coupon)
    TextView priceCoupon;
    @BindView(R.id.pointsBottom)
    TextView pointsBottom;


    private BeanResponseCheckout2 beanCheckOut;

    private CartPresenter presenter;
    private CartPresenter2 presenter2;

    private String pointNumber;//当前输入的积分数
    /**
     * Set by PaymentItemSelected or addCardEvent just before createOrder, then read by the
     * create-order responses and toPayPage to choose the payment route.
     */
    private int currentMode = 500;//当前支付方式
    /**
     * Both are read only when the "isFromCart" and "cartSelectNum" extras are both present; after
     * an order is created, cartSelectNum is subtracted from the cart badge count.
     */
    private boolean isFromCart = false;
    private int cartSelectNum = 0;

    /**
     * Null means no delivery price applies, as with no delivery chosen or self pickup;
     * resetBottomUI then treats it as "0".
     */
    private String shippingPrice;//选中的配送方式价格
    /**
     * Holds the order id as a string once the create-order response arrives; payment, success and
     * order-detail pages receive it as "id".
     */
    private String orderID;
    /**
     * Rewritten by every resetBottomUI call and sent as the amount to the WeChat, Alipay and
     * PayPal pages and to the PayMe link request.
     */
    private String showTotalPrice = "0";//订单页面显示的总价格
    /**
     * Set from the PayMe link response, read by getPaymePayStatus, and reset to null by every
     * onFailed call.
     */
    private String paymePaymentId;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFitStatusBar(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        // Binding must happen before init, because init and initData touch the bound views at
        // once.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // init creates both presenters before it checks the extras, so they exist here even when
        // the screen closed for lack of data.
        presenter.detachView();
        presenter2.detachView();
    }

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightlay)
    LinearLayout rightlay;
    @BindView(R.id.cart)
    ImageView cart;
    @BindView(R.id.connectservice)
    ImageView connectservice;

    @BindView(R.id.couponLay)
    LinearLayout couponLay;
    @BindView(R.id.couponname)
    TextView couponname;
    @BindView(R.id.couponprice)
    TextView couponprice;
    @BindView(R.id.couponselect)
    TextView couponselect;

    @BindView(R.id.pointsLay)
    LinearLayout pointsLay;
    @BindView(R.id.pointsNum)
    TextView pointsNum;
    @BindView(R.id.pointPrice)
    TextView pointPrice;
    @BindView(R.id.pointSelect)
    TextView pointSelect;

    @BindView(R.id.couponAction)
    TextView couponAction;
    @BindView(R.id.couponActionName)
    TextView couponActionName;
    @BindView(R.id.couponActionLay)
    LinearLayout couponActionLay;
    @BindView(R.id.couponActionPrice)
    TextView couponActionPrice;
    @BindView(R.id.bottonCouponActionLay)
    RelativeLayout bottonCouponActionLay;


    private DialogCoupon dialogCoupon;
    private DialogPaymentMethod dialogPaymentMethod;
    private DialogPoints dialogPoints;
    /**
     * Holds the ordinary coupon; it is set only when the product subtotal reaches the coupon's
     * start price.
     */
    private BeanResponseCouponList2.DataBeanX.DataBean beanCoupon;

    /**
     * Holds the first points rule from the response. It is reset to null when its start_num is
     * empty, so the next points click fetches it again.
     */
    private BeanResponsePointAndRules2.DataBean beanPointRules;
    private String stripeKey;
    /**
     * A non-empty value sends the coupon action flag and id with the order.
     */
    private String couponActionId;
    private String order_num;//付款成功后传值用
    private DialogCouponAction dialogCouponAction;
    private BeanResponseCouponAction2.DataBean beanCouponAction;
    /**
     * Filled once by the list response; the click handler shows the dialog directly while it has
     * items and fetches again only while it is empty.
     */
    private List<BeanResponseCouponAction2.DataBean> listCouponAction = new ArrayList<>();

    /**
     * Creates the presenters, reads the extras, wires the adapter and every dialog callback to
     * this activity, then fills the screen; without a "data" extra it closes at once.
     */
    private void init() {
        topbarlay.setBackgroundResource(R.color.white);
        title.setText(getString(R.string.checkout));
        presenter = new CartPresenter();
        presenter.attachView(this);

        presenter2 = new CartPresenter2();
        presenter2.attachView(this);
        // 判断Intent中是否有Extras,
        if (getIntent().hasExtra("data")) {
            // Both extras must be present, otherwise isFromCart stays false and the cart badge is
            // not reduced after ordering.
            if (getIntent().hasExtra("isFromCart") && getIntent().hasExtra("cartSelectNum")) {
                isFromCart = getIntent().getBooleanExtra("isFromCart", false);
                cartSelectNum = getIntent().getIntExtra("cartSelectNum", 0);
            }
            beanCheckOut = (BeanResponseCheckout2) getIntent().getSerializableExtra("data");
            //初始化recyclerView对象
            recycleview.setLayoutManager(new LinearLayoutManager(this));//垂直
            recycleview.setHasFixedSize(true);
            // The adapter keeps a reference to list, so the later clear and addAll in initData
            // appear after notifyDataSetChanged.
            recycleview.setAdapter(new AdapterCheckout(list, this));
            dialogCoupon = new DialogCoupon(this);
            dialogCoupon.setOnConfirmSelectCouponListener(this);
            dialogDeliveryMethod = new DialogDeliveryMethod(this);
            dialogDeliveryMethod.setDeliveryMethodSelectListener(this);
            dialogPoints = new DialogPoints(this);
            dialogPoints.setPointSelectedListener(this);
            dialogPaymentMethod = new DialogPaymentMethod(this);
            dialogPaymentMethod.setItemClickListener(this);

            dialogCouponAction = new DialogCouponAction(this);
            dialogCouponAction.setSelectCouponActionListener(this);
            // This runs after the dialogs exist, because resetBottomUI pushes price values into
            // dialogPoints.
            initData();
        } else {
            finish();
        }
    }

    /**
     * A default address runs resetAddress, which clears points and so calls resetBottomUI once;
     * the explicit call at the end covers the case with no address.
     */
    private void initData() {
        list.clear();
        if (beanCheckOut.getData() != null) {
            list.addAll(beanCheckOut.getData());
        }
        recycleview.getAdapter().notifyDataSetChanged();
        if (beanCheckOut.getAddress() != null) {
            getDefaultAddress(beanCheckOut.getAddress());
        }
        resetBottomUI();
    }

    @OnClick({R.id.back, R.id.couponselect, R.id.shippingDetailsSelect, R.id.deliveryMethodSelect, R.id.paynow, R.id.pointSelect, R.id.couponAction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.couponAction:
                // The coupon action list is fetched only while the cache is empty; the response
                // handler then shows the dialog.
                if (listCouponAction.size() > 0) {
                    dialogCouponAction.show();
                } else {
                    getCouponActionList();
                }
                break;
            case R.id.couponselect:
                dialogCoupon.show();
                break;
            case R.id.shippingDetailsSelect:
                IntentHelp.IntentBuild intentBuild1 = IntentHelp.getInstance().getIntentBuild();
                intentBuild1.getIntent().putExtra("isSelect", true);
                // The chosen address returns through onActivityResult under request code 101.
                intentBuild1.toOtherPage(this, AddressManagementActivity.class, 101);
                break;
            case R.id.deliveryMethodSelect:
                // The delivery dialog works with the address id handed to it by resetAddress, so
                // an address is required first.
                if (!addressCheck()) {
                    return;
                }
                dialogDeliveryMethod.show();
                break;
            case R.id.paynow:
                if (!createOrderCheck()) {
                    return;
                }
                // The payment list is cached inside the dialog; on first use it is fetched and the
                // response handler shows the dialog.
                if (dialogPaymentMethod.getList().size() > 0) {
                    dialogPaymentMethod.show();
                } else {
                    getPaymentMethod();
                }
                break;
            case R.id.pointSelect:
                // The points rule is loaded on first use, and its response handler opens the
                // dialog itself.
                if (beanPointRules == null) {
                    getPointAndRules();
                } else {
                    dialogPoints.show();
                }
                break;
        }
    }


    private void getCouponActionList() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.getCouponActionList();
    }

    /**
     * @return 查看地址是否已选中，没有选中后面显示toast
     */
    private boolean addressCheck() {
        // Returns false and shows a toast when no address has been chosen; addressId is set only
        // in resetAddress.
        if (TextUtils.isEmpty(addressId)) {
            ToastUtils.getInstance().makeText(getString(R.string.selectAddressFirst)).show();
            return false;
        } else {
            return true;
        }
    }

    private boolean createOrderCheck() {
        if (!addressCheck()) {
            return false;
        }
        // Either a shipping method id or a self-pickup id is enough to allow an order.
        if (TextUtils.isEmpty(shipping_method) && TextUtils.isEmpty(access_id)) {
            ToastUtils.getInstance().makeText(getString(R.string.selectDeliveryMethod)).show();
            return false;
        }


        return true;
    }

    private void getPointAndRules() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.getPointAndRules();
    }

    private void getPaymentMethod() {
        presenter2.setDialogEnable(true, true, this);
        // The payment list request is sent with the language id stored in preferences.
        presenter2.getPaymentList(SpfManager2.getInstance().getStringValue("language_id"));
    }

    @Override
    public void onSuccess(Response response, int requestCode) {
        super.onSuccess(response, requestCode);
        if (requestCode == 55) {
            ResponseCheckoutDetail(response);
        } else if (requestCode == 23) {
            ResponsePaymentList(response);
        } else if (requestCode == 67) {
            ResponsePointRules(response);
        } else if (requestCode == 56) {
            ResponseCreateOrder(response);
        } else if (requestCode == 68) {
            ResponseStripeKey(response);
        } else if (requestCode == 99) {
            ResponseUpdatePayID(response);
        } else if (requestCode == 101) {
            ResponseGetPaypalToken(response);
        }

        // This second chain is separate from the first; no code appears in both, so each response
        // reaches at most one handler.
        if (requestCode == 1047) {
            NewResponsePointAndRules(response);
        } else if (requestCode == 1049) {
            NewResponsePaymentList(response);
        } else if (requestCode == 1048) {
            NewResponseCreateOrder(response);
        } else if (requestCode == 1063) {
            NewResponseGetPaypalToken(response);
        } else if (requestCode == 1092) {
            NewResponseStripeKey(response);
        }else if (requestCode == 1096) {
            NewResponsePaymeLink(response);
        }else if (requestCode == 1097) {
            NewResponsePaymeStatus(response);
        }else if (requestCode == 1106) {
            NewResponseCouponActionList(response);
        }
    }

    /**
     * Appends the returned coupon actions to the cache, hands the whole cache to the dialog and
     * shows it.
     */
    private void NewResponseCouponActionList(Response response) {
        BeanResponseCouponAction2 listBean = (BeanResponseCouponAction2) response.body();
        if (listBean.getData() != null) {
            listCouponAction.addAll(listBean.getData());
        }
        dialogCouponAction.resetList(listCouponAction);
        dialogCouponAction.show();
    }

    /**
     * Only a successful status moves on, to the success page with orderID, and closes checkout;
     * otherwise the screen stays as it is.
     */
    private void NewResponsePaymeStatus(Response response) {//支付状态
        BeanResponsePaymeStatus2 bean = (BeanResponsePaymeStatus2) response.body();
        if (bean.isSuccess()) {
            IntentHelp.IntentBuild intentBuild1 = IntentHelp.getInstance().getIntentBuild();
            intentBuild1.getIntent().putExtra("id", orderID);
            intentBuild1.toOtherPage(this, CheckoutSuccessfulActivity.class);
            finish();
        }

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
     * Keeps the payment request id for a later status query and opens the returned web link in the
     * PayMe page under request code 124.
     */
    private void NewResponsePaymeLink(Response response) {
        BeanResponsePayme2 bean = (BeanResponsePayme2) response.body();
        paymePaymentId = bean.getData().getPaymentRequestId();
        toPaymePage(bean.getData().getWebLink());
    }

    /**
     * Stores the public key and continues to toPayPage, which opens the card list for mode 502 or
     * the add-card page for mode 505.
     */
    private void NewResponseStripeKey(Response response) {
        BeanResponseStripeAppKey2 bean = (BeanResponseStripeAppKey2) response.body();
        stripeKey = bean.getData().getPublic_key();
        toPayPage(orderID);
    }

    private void NewResponseGetPaypalToken(Response response) {
        BeanResponsePaypalToken2 bean = (BeanResponsePaypalToken2) response.body();
        toPaypalPage(bean.getData().getToken());
    }



    /**
     * Stores the new order's id and number, lowers the cart badge for cart checkouts, then routes
     * by currentMode. For example, mode 506 requests a PayMe link, whose response opens the PayMe
     * page, and mode 500 requests a PayPal token first.
     */
    private void NewResponseCreateOrder(Response response) {
        BeanResponseCreateOrder2 bean = (BeanResponseCreateOrder2) response.body();
        orderID = "" + bean.getData().getData().getOrder_id();
        order_num = bean.getData().getData().getOrderNo();
        if (isFromCart) {
            RedPointUtils.SubtractCartPointNum(this, cartSelectNum);
        }
        // Both card modes, 502 and 505, need the Stripe public key before any card page can open.
        if (currentMode != 502 && currentMode != 505) {
            if (currentMode == 504) {
                //selite transfer 已上传凭证
                toPayPage(orderID);
            } else if (currentMode == 500) {
                //paypal的创建订单
                getPaypalToken();
            }else if (currentMode == 506) {
                //payMe的创建订单
                getPaymeLink();
            }else if (currentMode == 503) {
                //支付宝的创建订单
                toAliPayPage();
            }else if (currentMode == 501) {
                //微信的创建订单
                toWechatPayPage();
            }
        } else {
            getStripeKey();
        }

    }

    /**
     * Opens the WeChat payment page with the order id and displayed total; it returns under
     * request code 123.
     */
    private void toWechatPayPage() {
        IntentHelp.IntentBuild intentBuild1 = IntentHelp.getInstance().getIntentBuild();
        intentBuild1.getIntent().putExtra("id", orderID).putExtra("totalPrice",showTotalPrice);
        intentBuild1.toOtherPage(this, WXPayEntryActivity.class, 123);

    }

    /**
     * Opens the Alipay page with the order id and displayed total; it returns under request code
     * 122.
     */
    private void toAliPayPage() {
        IntentHelp.IntentBuild intentBuild1 = IntentHelp.getInstance().getIntentBuild();
        intentBuild1.getIntent().putExtra("id", orderID).putExtra("totalPrice",showTotalPrice);
        intentBuild1.toOtherPage(this, AliPayActivity.class, 122);

    }

    private void getPaymeLink() {
        presenter2.setDialogEnable(true, true, this);
        // Requests a PayMe link for the order in HKD, using the displayed total as the amount.
        presenter2.getPaymeLink(orderID, "HKD", showTotalPrice);
    }


    private void toPaymePage(String url) {
        IntentHelp.IntentBuild intentBuild1 = IntentHelp.getInstance().getIntentBuild();
        intentBuild1.getIntent().putExtra("url", url);
        intentBuild1.toOtherPage(this, PaymePayActivity.class, 124);

    }


    /**
     * Replaces the dialog's list only when data is present, but shows the dialog in both cases.
     */
    private void NewResponsePaymentList(Response response) {
        BeanResponsePaymentList2 listbean = (BeanResponsePaymentList2) response.body();
        if (listbean.getData() != null) {
            dialogPaymentMethod.resetList(listbean.getData());
        }
        dialogPaymentMethod.show();
    }

    /**
     * Keeps the first rule and gives it to the dialog before the dialog shows. A rule without
     * start_num is then dropped, so later price math skips points and the next click fetches
     * again.
     */
    private void NewResponsePointAndRules(Response response) {
        BeanResponsePointAndRules2 beanPointAndRules = (BeanResponsePointAndRules2) response.body();
        if (beanPointAndRules.getData() != null && beanPointAndRules.getData().size() > 0) {
            beanPointRules = beanPointAndRules.getData().get(0);
            dialogPoints.setPointDataBean(beanPointRules);
        }
        dialogPoints.show();
        if (beanPointRules != null) {
            if (TextUtils.isEmpty(beanPointRules.getStart_num())) {
                beanPointRules = null;
            }
        }
    }


    /**
     * Handles request code 101 from a presenter; this is separate from the activity request code
     * 101 used for address selection.
     */
    private void ResponseGetPaypalToken(Response response) {
        BeanResponseGetPaypalToken bean = (BeanResponseGetPaypalToken) response.body();
        toPaypalPage(bean.getData().getPaypaltoken());

    }

    /**
     * Opens PayPal with the order id, client token and displayed total; the result returns under
     * request code 108.
     */
    private void toPaypalPage(String clientToken) {
        IntentHelp.IntentBuild intentBuild1 = IntentHelp.getInstance().getIntentBuild();
        intentBuild1.getIntent().putExtra("id", orderID).
                putExtra("clientToken", clientToken).
                putExtra("totalPrice",showTotalPrice);
        intentBuild1.toOtherPage(this, PayPalActivity.class, 108);
    }

    /**
     * The body is not inspected; any successful update of the payment id leads to the success
     * page.
     */
    private void ResponseUpdatePayID(Response response) {
        BaseResponse bean = (BaseResponse) response.body();
        toPaySuccessPage();

    }

    /**
     * Finishing checkout here keeps Back from returning to an order that is already paid.
     */
    private void toPaySuccessPage() {
        IntentHelp.IntentBuild intentBuild1 = IntentHelp.getInstance().getIntentBuild();
        intentBuild1.getIntent().putExtra("id", orderID);
        intentBuild1.toOtherPage(this, CheckoutSuccessfulActivity.class);
        finish();
    }

    /**
     * Reads the key from the older response shape, then continues exactly as NewResponseStripeKey
     * does.
     */
    private void ResponseStripeKey(Response response) {
        BeanResponseGetStripeKey beanResponseGetStripeKey = (BeanResponseGetStripeKey) response.body();
        stripeKey = beanResponseGetStripeKey.getData().getKey().getPublic_api_key();
        toPayPage(orderID);
    }

    /**
     * Only modes 502, 504 and 505 open a page here: the bank card list (109), the transfer voucher
     * upload (107) and add card (106); other modes do nothing.
     */
    private void toPayPage(String id) {
        IntentHelp.IntentBuild intentBuild1 = IntentHelp.getInstance().getIntentBuild();
        if (currentMode == 500 || currentMode == 501) {
            //待付款
        } else if (currentMode == 502) {
            //bank card
            intentBuild1.getIntent().putExtra("stripeAppKey", stripeKey).
                    putExtra("id", id);
            intentBuild1.toOtherPage(this, BankCardListActivity.class, 109);
        } else if (currentMode == 503) {
            //待付款
        } else if (currentMode == 504) {
            //seliteTransfer
            intentBuild1.getIntent().putExtra("id", id);
            intentBuild1.toOtherPage(this, UploadTransferVoucherActivity.class, 107);
        } else if (currentMode == 505) {
            //添加信用卡并支付
            intentBuild1.getIntent().putExtra("stripeAppKey", stripeKey).
                    putExtra("id", id);
            intentBuild1.toOtherPage(this, AddCardActivity.class, 106);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is treated as a cancel.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                shippingDetailsLay.setVisibility(View.VISIBLE);
                // Showing the layout before resetAddress makes the chosen address visible even
                // when no default address existed.
                resetAddress((BeanAddressList2) data.getSerializableExtra("data"));
            } else if (requestCode == 106 || requestCode == 109 || requestCode == 108||
            requestCode == 122 ||requestCode == 123 ||requestCode == 124) {// 支付返回
                // Each payment page reports the outcome through the "paySuccess" extra; anything
                // but true goes to the order detail page.
                if (data.getBooleanExtra("paySuccess", false)) {
                    toPaySuccessPage();
                } else {
                    toOrderDetailPage();
                }
            } else if (requestCode == 107) {
                //transfer支付
                toOrderDetailPage();
            }
        } else {//取消返回按钮
            // A cancelled payment still leaves an existing order behind, so it opens that order's
            // detail page; a cancelled address pick changes nothing.
            if (requestCode == 106 || requestCode == 109 || requestCode == 107 || requestCode == 108
            ||requestCode == 122 || requestCode == 123 ||requestCode == 124) {//支付返回
                toOrderDetailPage();
            }
        }
    }

    /**
     * Sends the payment id against order_num under request code 99; success reaches
     * ResponseUpdatePayID and failure shows the updatePayIdFailed toast.
     */
    private void updatePayId(String paymentId) {
        presenter.setDialogEnable(true, true, this);
        presenter.updatePayId(order_num, paymentId, 99);
    }


    /**
     * Older create-order handler. It handles only PayPal, transfer and the two card modes, and
     * keeps the same badge update as the newer one.
     */
    private void ResponseCreateOrder(Response response) {
        BeanResponseCreateOrder bean = (BeanResponseCreateOrder) response.body();
        orderID = "" + bean.getData().getOrderid();
        order_num = bean.getData().getOrder_num();
        if (isFromCart) {
            RedPointUtils.SubtractCartPointNum(this, cartSelectNum);
        }
        if (currentMode != 502 && currentMode != 505) {
            if (currentMode == 504) {
                //selite transfer 已上传凭证
                toPayPage(orderID);
            } else if (currentMode == 500) {
                //paypal的创建订单
                getPaypalToken();
            }
        } else {
            getStripeKey();
        }

    }

    private void getPaypalToken() {
        presenter2.setDialogEnable(true, false, this);
        presenter2.getPaypalToken();
    }


    /**
     * Recomputes subtotal, shipping, coupon action, coupon, points and total from the current
     * fields. It also passes each part to dialogPoints so the dialog's limits match what is shown.
     */
    private void resetBottomUI() {//重置付款信息
        String showTotalProductPrice = getTotalProductPrice();
        LogUtils.d("showTotalProductPrice = " + showTotalProductPrice);
        priceSubtotal.setText(getString(R.string.dollarmark) + PriceFormatUtil.getPrice(showTotalProductPrice));

        String showShippingPrice = shippingPrice;
        if (showShippingPrice == null) {
            showShippingPrice = "0";
        }
        dialogPoints.setDeliveryPrice(showShippingPrice);
        priceShipping.setText(getString(R.string.dollarmark) + PriceFormatUtil.getPrice(showShippingPrice));

        String showCouponActionPrice = "0";

        if (beanCouponAction != null) {
            // coupon_type 2 is a rate out of 10: reduction = subtotal / 10 × (10 − discount). For
            // example, subtotal 100.00 with discount "8.8" gives 10.00 × 1.2 = 12.0; an empty
            // discount counts as 10 and gives 0.
            if (beanCouponAction.getCoupon_type() == 2) {
                //饭桌优惠券减免金额
                String totalProductPrice1 = getTotalProductPrice();
                String discount = TextUtils.isEmpty(beanCouponAction.getDiscount()) ? "10" : beanCouponAction.getDiscount();//折扣0-10,0.8
                BigDecimal p = new BigDecimal(totalProductPrice1);//价格
                BigDecimal d = new BigDecimal(discount);//折扣值
                BigDecimal ten = new BigDecimal("10");//10
                BigDecimal subtract = ten.subtract(d);//1.2
                showCouponActionPrice = "" + p.divide(ten).multiply(subtract).doubleValue();
            } else {
                //普通优惠券减免金额
                showCouponActionPrice = "" + beanCouponAction.getSale_price();
            }
            // These labels are written only while a coupon action is selected.
            couponActionPrice.setText(getString(R.string.dollarmark) + PriceFormatUtil.getPrice(showCouponActionPrice));
            priceCouponAction.setText(getString(R.string.dollarmark) + PriceFormatUtil.getPrice(showCouponActionPrice));
        }
        dialogPoints.setCouponActionPrice(showCouponActionPrice);

        String showCouponPrice = "0";
        // A coupon with an empty sale price reduces nothing.
        if (beanCoupon != null) {
            if (!TextUtils.isEmpty(beanCoupon.getSale_price())) {
                showCouponPrice = beanCoupon.getSale_price();
            }
        }
        dialogPoints.setCouponPrice(showCouponPrice);
        priceCoupon.setText(getString(R.string.dollarmark) + PriceFormatUtil.getPrice(showCouponPrice));

        String showPointPrice = "0";
        LogUtils.d("----------------------resetBottomUI start--------------------------");
        if (beanPointRules != null) {
            if (!TextUtils.isEmpty(beanPointRules.getStart_num())) {
                String sPointNumber = "0";
                if (!TextUtils.isEmpty(pointNumber)) {
                    sPointNumber = pointNumber;
                }
                // Points value = points × (discount / start_num), with the ratio rounded half-up
                // to 4 places. For example, start_num 100, discount 1 and 250 points give 0.0100 ×
                // 250 = 2.5.
                BigDecimal p = new BigDecimal(sPointNumber);//输入的积分个数
                BigDecimal x = new BigDecimal(beanPointRules.getStart_num());//至少几个积分
                String discount = "0";
                if (!TextUtils.isEmpty(beanPointRules.getDiscount())) {
                    discount = beanPointRules.getDiscount();
                }
                BigDecimal y = new BigDecimal(discount);//多少钱
                //pointNumber*(discount/start_num)
                BigDecimal pointPriceBig = p.multiply(y.divide(x, 4, RoundingMode.HALF_UP));
                showPointPrice = PriceFormatUtil.getPriceFormat().format(pointPriceBig);
                LogUtils.d("----------------------resetBottomUI showPointPrice=" + showPointPrice);
            }
        }
        pointsBottom.setText(getString(R.string.dollarmark) + PriceFormatUtil.getPrice(showPointPrice));

        BigDecimal z1 = new BigDecimal(showTotalProductPrice);//商品总价
        BigDecimal z2 = new BigDecimal(showShippingPrice);//配送方式价格
        BigDecimal z3 = new BigDecimal(showCouponPrice);//优惠券抵扣金额
        BigDecimal z4 = new BigDecimal(showPointPrice);//积分抵扣金额
        BigDecimal z5 = new BigDecimal(showCouponActionPrice);//饭桌优惠券抵扣金额
        // The points dialog is given the product subtotal alone, not the net total.
        dialogPoints.setTotalPrice(PriceFormatUtil.getPriceFormat().format(z1));//DialogPoints最高抵扣金额
        // For example, 100 subtotal + 20 shipping − 10 coupon − 2.5 points − 12 coupon action
        // gives 95.5.
        BigDecimal totalPriceBig = (z1.add(z2)).subtract(z3).subtract(z4).subtract(z5);//总金额
        showTotalPrice = PriceFormatUtil.getPriceFormat().format(totalPriceBig);
        // When the discounts exceed the gross amount, the total is clamped to zero.
        if (Double.parseDouble(showTotalPrice)<0) {
            //如果总金额小于0,设置为0
            showTotalPrice = "0.00";
        }
        totalprice.setText(getString(R.string.dollarmark) + PriceFormatUtil.getPrice(showTotalPrice));


    }


    /**
     * Shows the coupon's raw sale price string, not formatted like the summary rows.
     */
    private void resetCoupon(BeanResponseCouponList2.DataBeanX.DataBean beanCoupon) {
        couponname.setText(beanCoupon.getName());
        couponprice.setText(getString(R.string.dollarmark) + beanCoupon.getSale_price());
    }

    private void getData() {
    }

    private void getDefaultAddress(BeanAddressList2 data) {
        if (data != null) {
            shippingDetailsLay.setVisibility(View.VISIBLE);
            resetAddress(data);
        }
    }

    /**
     * A new address invalidates the delivery choice: it clears the shipping and pickup ids and
     * price, hides the delivery row and resets the dialog. Clearing points also recalculates the
     * totals.
     */
    private void resetAddress(BeanAddressList2 data) {
        addressId = data.getId() + "";
        dialogDeliveryMethod.setAddressID(addressId);
        dialogDeliveryMethod.clearShippingSelect();
        shipping_method = null;
        access_id = null;
        shippingPrice = null;
        deliveryMethodLay.setVisibility(View.GONE);
        PointSelect(null);
        nameandphone.setText(data.getFull_name() + " " + data.getPhone());
        // The address parts are joined with no separator between them.
        addrdetail.setText(data.getCountry_name() + data.getCity_name() + data.getRegion_name() + data.getAddress());
        if (data.isDefaultAddr()) {
            isdefaultaddr.setVisibility(View.VISIBLE);
        } else {
            isdefaultaddr.setVisibility(View.GONE);
        }
    }


    /**
     * Every failure clears the PayMe id. Outside the update-pay-id call, a failure after an order
     * exists (order_num set) opens that order's detail page; before ordering, the user stays on
     * checkout.
     */
    @Override
    public void onFailed(Call call, String info, Throwable throwable, int requestCode) {
        super.onFailed(call, info, throwable, requestCode);
        paymePaymentId = null;
        if (requestCode == 99) {
            ToastUtils.getInstance().makeText(getString(R.string.updatePayIdFailed)).show();
        } else {
            if (!TextUtils.isEmpty(order_num)) {
                toOrderDetailPage();
            }
        }
    }

    /**
     * Opens the detail page of the current order and closes checkout, so an unpaid order can still
     * be paid from there.
     */
    private void toOrderDetailPage() {
        IntentHelp.IntentBuild intentBuild1 = IntentHelp.getInstance().getIntentBuild();
        intentBuild1.getIntent().putExtra("id", orderID);
        intentBuild1.toOtherPage(this, OrderDetailActivity.class);
        finish();
    }

    private void createOrder() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.createOrder(initCreateOrderParams());
    }

    /**
     * The values go into HttpParams2 by position. shippingMethod carries the payment type id;
     * accessId carries the pickup id for self pickup, or otherwise the address id; addressId
     * carries the shipping method id, or null for self pickup.
     */
    private Map<String, String> initCreateOrderParams() {
        Map<String, String> dataMap = getProductDataParams();
        boolean isSelfPick = (access_id != null);
        boolean isCoupon = (beanCoupon != null);
        boolean isPoint = (!TextUtils.isEmpty(pointNumber));
        String shippingMethod = payment_type;
        String accessId = (access_id == null) ? addressId : access_id;
        String addressId = (access_id == null) ? shipping_method : null;
        String couponId = (beanCoupon == null) ? null : beanCoupon.getId() + "";
        String discribe = remarkedit.getText().toString();
        String point = (!TextUtils.isEmpty(pointNumber)) ? pointNumber : null;
        boolean isCouponAction = (!TextUtils.isEmpty(couponActionId));
        String couponActionId1 = couponActionId;
        Map<String, String> requestMap = HttpParams2.ParamsCreateOrder(dataMap, isSelfPick,
                isCoupon, isPoint, shippingMethod, accessId, addressId, couponId, discribe,
                point, isCouponAction, couponActionId1);

        return requestMap;
    }


    /**
     * Builds indexed form keys per item, for example productData[0][product_num] and
     * productData[1][product_id]; product_attribute is added only when the item has an option id.
     */
    private Map<String, String> getProductDataParams() {
        Map<String, String> dataMap = new HashMap<>();
        SpfManager2.getInstance().getStringValue("id");
        for (int i = 0; i < list.size(); i++) {
            String desProperty = "productData" + "[" + i + "]";
            String desAttribute = desProperty + "[product_attribute]";
            String desNum = desProperty + "[product_num]";
            String desImage = desProperty + "[product_image]";
            String desProductId = desProperty + "[product_id]";
            String desAttrId = desProperty + "[attr_id]";
            if (!TextUtils.isEmpty(list.get(i).getOptionId())) {
                dataMap.put(desAttribute, list.get(i).getOptionId());
            }
            dataMap.put(desNum, list.get(i).getNum());
            dataMap.put(desImage, list.get(i).getCover_image());
            dataMap.put(desProductId, list.get(i).getId() + "");
            if (!TextUtils.isEmpty(desAttrId)) {
                dataMap.put(desAttrId, list.get(i).getAttr_id() + "");
            }
        }
        return dataMap;
    }


    /**
     * Comparing the reference means only a different coupon clears the chosen points. A coupon is
     * kept only if the subtotal reaches its start price (empty counts as 0). For example, subtotal
     * 80 against start 100 rejects it with a toast, and null removes it.
     */
    @Override
    public void ConfirmSelectCoupon(BeanResponseCouponList2.DataBeanX.DataBean beanCoupon) {
        if (this.beanCoupon != beanCoupon) {
            PointSelect(null);
        }
        if (beanCoupon != null) {
            couponLay.setVisibility(View.VISIBLE);
            //判断优惠券总金额
            String start_price = !TextUtils.isEmpty(beanCoupon.getStart_price()) ? beanCoupon.getStart_price() : "0";
            String totalProductPrice = getTotalProductPrice();
            if (Double.parseDouble(totalProductPrice) >= Double.parseDouble(start_price)) {
                this.beanCoupon = beanCoupon;
                resetCoupon(this.beanCoupon);
            } else {
                this.beanCoupon = null;
                couponLay.setVisibility(View.GONE);
                ToastUtils.getInstance().makeText(getString(R.string.conditionRules)).show();
            }

        } else {
            couponLay.setVisibility(View.GONE);
            this.beanCoupon = null;
        }
        resetBottomUI();
    }

    /**
     * Sums price × num over all items and formats the result; an empty list gives a formatted
     * zero. Every price and num must be a numeric string for BigDecimal.
     */
    private String getTotalProductPrice() {
        BigDecimal totalPriceBig = new BigDecimal("0");
        for (int i = 0; i < list.size(); i++) {
            String stringPrice = list.get(i).getPrice();
            String stringNum = list.get(i).getNum();
            BigDecimal priceBig = new BigDecimal(stringPrice);
            BigDecimal numBig = new BigDecimal(stringNum);
            totalPriceBig = totalPriceBig.add(priceBig.multiply(numBig));
        }
        String showTotalPriceMoney = PriceFormatUtil.getPriceFormat().format(totalPriceBig);
        return showTotalPriceMoney;
    }

    /**
     * Maps payment ids to modes: 1→501, 2→503, 3→500, 4→502, 5→504, 6→506. Any other id only
     * records payment_type and creates no order.
     */
    @Override
    public void PaymentItemSelected(BeanResponsePaymentList2.DataBean beanPayment) {
        payment_type = beanPayment.getId() + "";
        LogUtils.d(payment_type + "---------------------payment_type--------------------");
        switch (beanPayment.getId()) {
            case 1:
                currentMode = 501;
                createOrder();
                break;
            case 2:
                currentMode = 503;
//                Alipay
                createOrder();
                break;
            case 3:
                currentMode = 500;
//                Paypal
                createOrder();
                break;
            case 4:
                currentMode = 502;
//                Credit and debit card
                createOrder();
                break;
            case 5:
                currentMode = 504;
                //seliteTransfer
                createOrder();
                break;
            case 6:
                //Payme
                currentMode = 506;
                createOrder();
                break;
        }
    }

    /**
     * Sends payment type 4 like the card method but with mode 505, so after ordering the Stripe
     * key leads to the add-card page.
     */
    @Override
    public void addCardEvent() {
        payment_type = "4";
        currentMode = 505;
        createOrder();
    }


    private void getStripeKey() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.getStripeAppkey();
    }


    /**
     * An empty value clears the points; the address, delivery and coupon handlers call this with
     * null to drop points when the price basis changes.
     */
    @Override
    public void PointSelect(String point) {
        if (TextUtils.isEmpty(point)) {
            pointNumber = null;
        } else {
            pointNumber = point;
        }
        LogUtils.d("point = " + point + "-----------------------------");
        resetPointLay();
        resetBottomUI();
    }

    /**
     * Shows the chosen points and their value using the same rate as resetBottomUI; without a
     * usable rule the value label stays blank.
     */
    private void resetPointLay() {
        pointsNum.setText("");
        pointPrice.setText("");
        if (TextUtils.isEmpty(pointNumber)) {
            pointsLay.setVisibility(View.GONE);
        } else {
            pointsLay.setVisibility(View.VISIBLE);
            pointsNum.setText(pointNumber);
            BigDecimal p = new BigDecimal(pointNumber);
            if (beanPointRules != null && beanPointRules.getStart_num() != null) {
                LogUtils.d("beanPointRules!=null");
                BigDecimal x = new BigDecimal(beanPointRules.getStart_num());
                String discount = TextUtils.isEmpty(beanPointRules.getDiscount()) ? "0" : beanPointRules.getDiscount();
                BigDecimal y = new BigDecimal(discount);
                BigDecimal haveMoney = (y.divide(x, 4, RoundingMode.HALF_UP)).multiply(p);
                pointPrice.setText(getString(R.string.dollarmark) + PriceFormatUtil.getPriceFormat().format(haveMoney));
            } else {
                LogUtils.d("beanPointRules==null");
                pointPrice.setText("");
            }
        }
    }


    /**
     * Selects shipping and drops any pickup. The price becomes 0 when the subtotal reaches
     * free_number; for example, subtotal 300 against "200" makes it free. Points are then cleared
     * and totals recomputed.
     */
    @Override
    public void DeliveryMethodShipping(BeanResponseDeliveryMethod2.DataBean beanDelivery, String price) {
        shipping_method = beanDelivery.getId() + "";
        access_id = null;
        shippingPrice = price;
        //判断是否满足满减条件
        if (!TextUtils.isEmpty(beanDelivery.getFree_number())) {
            if (Double.parseDouble(getTotalProductPrice()) >= Double.parseDouble(beanDelivery.getFree_number())) {
                //满足满减条件
                shippingPrice = "0";
            }
        }
        deliveryMethodPrice.setText(getString(R.string.dollarmark) + PriceFormatUtil.getPrice(shippingPrice));
        deliveryName.setText(beanDelivery.getName());
        freeShipping.setVisibility(View.GONE);
        deliveryMethodLay.setVisibility(View.VISIBLE);
        PointSelect(null);
        resetBottomUI();
    }

    /**
     * Self pickup clears the shipping id and price, so the totals count no delivery fee; the
     * pickup contact and address are shown in freeShipping.
     */
    @Override
    public void DeliveryMethodSelfFetching(BeanResponseDeliveryMethod2.DataBean beanDelivery) {
        access_id = beanDelivery.getId() + "";
        shipping_method = null;
        shippingPrice = null;
        deliveryMethodLay.setVisibility(View.VISIBLE);
        freeShipping.setVisibility(View.VISIBLE);
        deliveryMethodPrice.setText(getString(R.string.free));
        deliveryName.setText(getString(R.string.selfFetching));
        freeShipping.setText(beanDelivery.getName() + "  " + beanDelivery.getTel() + "\n\n" + beanDelivery.getAddress());
        PointSelect(null);
        resetBottomUI();
    }


    private void ResponseCheckoutDetail(Response response) {

    }

    private void ResponsePaymentList(Response response) {

    }

    private void ResponsePointRules(Response response) {

    }

    /**
     * A type 2 action requires the total item quantity to reach start_number. For example,
     * quantities 1, 2 and 2 make 5, which meets a start of 4. Other actions require the subtotal
     * to reach start_price, and a miss shows a toast and keeps the previous choice.
     */
    @Override
    public void SelectCouponActionEvent(BeanResponseCouponAction2.DataBean bean) {
        if (bean != null) {
            if (bean.getCoupon_type() == 2) {
                //饭票优惠券条件 满xxx个
                int totalPrice = 0;
                for (int i = 0; i < list.size(); i++) {
                    int i1 = Integer.parseInt(!TextUtils.isEmpty(list.get(i).getNum()) ? list.get(i).getNum() : "0");
                    totalPrice += i1;
                }
                if (totalPrice >= bean.getStart_number()) {
                    //满足条件
                } else {
                    ToastUtils.getInstance().makeText(getString(R.string.discountRulesToast)).show();
                    return;
                }
            } else {
                //普通优惠券条件 满xxxxx钱
                if (Double.parseDouble(getTotalProductPrice()) >= bean.getStart_price()) {
                    //满足条件
                } else {
                    ToastUtils.getInstance().makeText(getString(R.string.discountRulesToast)).show();
                    return;
                }
            }
            // This is assigned before the calls below, because each of them calls resetBottomUI,
            // which must already include this discount.
            beanCouponAction = bean;
            //是否可与优惠券同时使用
            String start_price = !TextUtils.isEmpty(beanCouponAction.getIs_yes_coupon())
                    && beanCouponAction.getIs_yes_coupon().equals("1")
                    ? "1" : "0";
            // When is_yes_coupon is "1", the coupon may stay and only points are reset; otherwise
            // the coupon is removed and its selector hidden.
            if (start_price.equals("1")) {
                PointSelect(null);
                couponselect.setVisibility(View.VISIBLE);
            } else {
                ConfirmSelectCoupon(null);
                couponselect.setVisibility(View.GONE);
            }
            couponActionId = bean.getId() + "";
            couponActionLay.setVisibility(View.VISIBLE);//饭票使用区
            bottonCouponActionLay.setVisibility(View.VISIBLE);
            couponActionName.setText(beanCouponAction.getName());

        } else {
            // Clearing the action restores the coupon selector, hides both action rows and
            // recomputes the totals without it.
            couponActionId = null;
            couponActionLay.setVisibility(View.GONE);//饭票使用区
            beanCouponAction = null;
            couponselect.setVisibility(View.VISIBLE);
            bottonCouponActionLay.setVisibility(View.GONE);
            resetBottomUI();
        }
    }
}
