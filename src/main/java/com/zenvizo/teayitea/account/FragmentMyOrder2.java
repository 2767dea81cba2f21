/*
 * Shows a pageable list of orders filtered by a state code and an optional time range, and runs
 * the actions a user can take on each order. List pages are requested through presenter2 and come
 * back through onSuccess, which routes by result code into handlers that fill the shared list that
 * the adapter also reads. Each per-order action first records the tapped position (positionCancel,
 * positionRefund or positionPay), then shows a dialog or starts a request, and the later handlers
 * read that position back. Broadcasts from payment and order screens either remove an order by id
 * or reload the list, depending on currState. init creates the presenters, dialogs, adapter and
 * receiver that the other methods use, and onDestroyView releases them.
 */
package com.zenvizo.teayitea.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseFragment;
import com.zenvizo.data.account.BeanResponseCancelOrder;
import com.zenvizo.data.account.BeanResponseSuccess;
import com.zenvizo.data.cart.BeanResponseGetPaypalToken;
import com.zenvizo.data.cart.BeanResponseGetStripeKey;
import com.zenvizo.data.outside.BaseResponse;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.account.BeanResponseMyOrderList2;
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
import com.zenvizo.teayitea.account.adapter.AdapterMyOrder;
import com.zenvizo.teayitea.bookmarks.DecorationLinearVertical;
import com.zenvizo.teayitea.bookmarks.DialogMessage;
import com.zenvizo.teayitea.bookmarks.DialogPaymentMethod;
import com.zenvizo.teayitea.cart.AddCardActivity;
import com.zenvizo.teayitea.cart.BankCardListActivity;
import com.zenvizo.teayitea.wxapi.WXPayEntryActivity;
import com.zenvizo.utils.IntentHelp;
import com.zenvizo.utils.LogUtils;
import com.zenvizo.utils.MyOrderEventListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the adapter, refresh-layout, message-dialog and payment-dialog listener interfaces,
 * so all their callbacks land on this one object and share its position and mode fields.
 */
public class FragmentMyOrder2 extends BaseFragment implements AdapterMyOrder.OrderItemClickListener, OnRefreshLoadMoreListener, MyOrderEventListener, DialogMessage.MessageBtnClickEventListener, DialogPaymentMethod.ItemClickListener {
    /**
     * Values for currState; the receiver matches them with ==, so callers of setCurrState pass
     * these same constants.
     */
    public static final String STATE_UNPAID = "0";

    public static final String STATE_PAID = "1";
    public static final String STATE_REFUND = "5";

    @BindView(R.id.nodataview)
    TextView nodataview;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smarchrefresh)
    SmartRefreshLayout smarchrefresh;
    /**
     * Forwarded unchanged with every list request; set only by refreshPage and null before that.
     */
    public String startTime, endTime;

    private DialogPaymentMethod dialogPaymentMethod;
    private DialogMessage dialogMessage;
    private String stripeKey;
    /**
     * The same instance is handed to AdapterMyOrder; handlers change it in place and then notify
     * the adapter instead of replacing it.
     */
    private List<BeanResponseMyOrderList2.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Defaults to paid; setCurrState returns this so it can be chained where the fragment is
     * created.
     */
    private String currState = STATE_PAID;
    /**
     * Page of the next list request; page 1 makes the response replace the list, higher pages
     * append to it.
     */
    private int page = 1;
    private Call call;

    /**
     * -1 means no target; each is set when the user taps the action and is read again when
     * confirming and when the response arrives.
     */
    private int positionCancel = -1, positionRefund = -1;
    /**
     * Holds the payment request id from NewResponsePaymeLink until a status result or any failure
     * clears it.
     */
    private String paymePaymentId;
    private AccountPresenter presenter;

    private AccountPresenter2 presenter2;

    @Override
    public int getLayoutId() {
        return R.layout.frag_myorder2;
    }

    /**
     * Pairs with init: detaches both presenters and unregisters the receiver, so no response or
     * broadcast reaches this fragment after its views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        presenter2.detachView();
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void init() {
        presenter = new AccountPresenter();
        presenter.attachView(this);

        presenter2 = new AccountPresenter2();
        presenter2.attachView(this);

        Drawable drawableTL = getResources().getDrawable(R.mipmap.empty_order);
        // 这一步必须要做,否则不会显示.
        drawableTL.setBounds(0, 0, drawableTL.getMinimumWidth(), drawableTL.getMinimumHeight());
        nodataview.setCompoundDrawables(null, drawableTL, null, null);
        nodataview.setText(getString(R.string.noOrder));

        //        获取广播，影响结果则重新请求当前view状态的代码
        IntentFilter filter = new IntentFilter();
//        取消订单成功
        filter.addAction("com.zenvizo.net.cancelOrder");
//        发起退款成功————已支付页面使用
        filter.addAction("com.zenvizo.net.refundOrder");
//        stripe支付成功——————未支付页面使用
        filter.addAction("com.zenvizo.net.stripePaySuccess");
//        其他支付方式成功——————未支付、已支付状态下使用
        filter.addAction("com.zenvizo.net.othersPaySuccess");
//        银行转账提交成功——————未支付状态下使用
        filter.addAction("com.zenvizo.net.uploadTransferSuccess");
//        评论提交成功————已支付状态下使用
        filter.addAction("com.zenvizo.net.submitEvaluated");
//        payme支付成功——未支付页面移除订单，已支付页面刷新
        filter.addAction("com.zenvizo.net.paymePaySuccess");

        // Registered on the activity, not the fragment, so it stays active until onDestroyView
        // unregisters it.
        getActivity().registerReceiver(receiver, filter);

        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the list field itself, so in-place changes show up after each
        // notifyDataSetChanged.
        AdapterMyOrder adapterMyOrder = new AdapterMyOrder(list, getActivity());
        adapterMyOrder.setOnEventListener(this);
        adapterMyOrder.setOrderItemClickListener(this);
        recycleview.setAdapter(adapterMyOrder);
        int left = (int) getResources().getDimension(R.dimen.dp_15);
        int top = (int) getResources().getDimension(R.dimen.dp_10);
        int bottom = (int) getResources().getDimension(R.dimen.dp_10);
        recycleview.addItemDecoration(new DecorationLinearVertical(left, top, bottom));

        // The payment-method dialog starts empty; EventPayNow loads its list from the server on
        // first use and reuses it afterwards.
        dialogPaymentMethod = new DialogPaymentMethod(getActivity());
        dialogPaymentMethod.setItemClickListener(this);
        dialogMessage = new DialogMessage(getActivity());
        dialogMessage.setMessageBtnClickEventListener(this);

        smarchrefresh.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Cancels any call still in flight, restarts at page 1 and requests with the loading dialog
     * shown, unlike pull-to-refresh, which passes false.
     */
    public void refreshPage(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;

//        获取到：时间改变单独请求
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        page = 1;
        getOrders(true);
    }

    /**
     * Must be called before the first load, since currState is sent with every request and checked
     * by the receiver.
     */
    public FragmentMyOrder2 setCurrState(String state) {
        currState = state;
        return this;
    }

    @Override
    public void ShowAtFirstTime() {
        super.ShowAtFirstTime();
        // Lets the refresh layout start its own refresh, which calls onRefresh and so loads page
        // 1.
        smarchrefresh.autoRefresh();
    }

    private void getOrders() {
        getOrders(false);
    }

    private void getOrders(boolean isShowDialog) {
        presenter2.setDialogEnable(isShowDialog, true, getActivity());
        // Every list request carries the stored time range, currState, the saved language id and
        // the current page.
        presenter2.getMyOrderList(startTime, endTime, currState, SpfManager2.getInstance().getStringValue("language_id"), page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1 so the response handler clears the list before
        // adding.
        page = 1;
        getOrders();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before the request; onFailed steps it back on failure, so a retry asks
        // for the same page.
        page++;
        getOrders();
    }


    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Response response, int resultCode) {
        super.onSuccess(response, resultCode);
        if (resultCode == 22)
            ResponseMyOrder(response);
        else if (resultCode == 23)
            ResponsePaymentList(response);
        else if (resultCode == 24)
            ResponseCancelOrder(response);
        else if (resultCode == 25)
            ResponseRefund(response);
        else if (resultCode == 68)
            ResponseGetStripeKey(response);
        else if (resultCode == 99)
            ResponseUpdatePayId(response);
        else if (resultCode == 101)
            ResponseGetPaypalToken(response);

        if (resultCode == 1050)
            NewResponseMyOrderList(response);
        else if (resultCode == 1054)
            NewResponseRefund();
        else if (resultCode == 1049)
            NewResponsePaymentList(response);
        else if (resultCode == 1055)
            NewResponseCancelOrder();
        else if (resultCode == 1063)
            NewResponseGetPaypalToken(response);
        else if (resultCode == 1092)
            NewResponseStripeAppKey(response);
        else if (resultCode == 1096)
            NewResponsePaymeLink(response);
        else if (resultCode == 1097)
            NewResponsePaymeStatus(response);
    }

    /**
     * Keeps this tab in step with other screens and with this fragment, since
     * NewResponsePaymeStatus sends paymePaySuccess itself. Depending on currState it either
     * removes the order named by the id extra without a request, or reloads through autoRefresh.
     * An action that does not concern the current state is ignored; for example, refundOrder on
     * the unpaid tab does nothing.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.d(intent.getAction() + "------------------------");
            if (intent.getAction().equals("com.zenvizo.net.cancelOrder")) {
                if (currState == STATE_UNPAID)
                    removeOrder(intent.getStringExtra("id"));

            } else if (intent.getAction().equals("com.zenvizo.net.refundOrder")) {
                if (currState == STATE_PAID)
                    removeOrder(intent.getStringExtra("id"));
            } else if (intent.getAction().equals("com.zenvizo.net.stripePaySuccess")) {
                if (currState == STATE_UNPAID)
                    smarchrefresh.autoRefresh();
            } else if (intent.getAction().equals("com.zenvizo.net.othersPaySuccess")) {
                if (currState == STATE_UNPAID || currState == STATE_PAID)
                    smarchrefresh.autoRefresh();
            } else if (intent.getAction().equals("com.zenvizo.net.uploadTransferSuccess")) {
                if (currState == STATE_UNPAID)
                    smarchrefresh.autoRefresh();
            } else if (intent.getAction().equals("com.zenvizo.net.submitEvaluated")) {
                if (currState == STATE_PAID)
                    smarchrefresh.autoRefresh();
            } else if (intent.getAction().equalsIgnoreCase("com.zenvizo.net.paymePaySuccess")) {
                if (currState == STATE_UNPAID)
                    removeOrder(intent.getStringExtra("id"));
                else if (currState == STATE_PAID)
                    smarchrefresh.autoRefresh();
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
    }

    private void getPaymePayStatus() {
        presenter2.setDialogEnable(true, true, getActivity());
        presenter2.getPaymeStatus(paymePaymentId);
    }

    /**
     * Clears the pending payment id whatever the result. On success it broadcasts paymePaySuccess
     * with the id of the order at positionPay, which the receiver then handles like any other
     * payment result.
     */
    @SuppressWarnings("unchecked")
    private void NewResponsePaymeStatus(Response response) {
        BeanResponsePaymeStatus2 bean = (BeanResponsePaymeStatus2) response.body();
        paymePaymentId = null;

        if (bean.isSuccess()) {
            Intent intent2 = new Intent("com.zenvizo.net.paymePaySuccess");
            intent2.putExtra("id", "" + list.get(positionPay).getId());
            getActivity().sendBroadcast(intent2);
        }
    }

    @SuppressWarnings("unchecked")
    private void NewResponseStripeAppKey(Response response) {
        stripeKey = ((BeanResponseStripeAppKey2) response.body()).getData().getPublic_key();
        toPayPage();
    }

    @SuppressWarnings("unchecked")
    private void NewResponseGetPaypalToken(Response response) {
        BeanResponsePaypalToken2 bean = (BeanResponsePaypalToken2) response.body();
        String token = bean.getData().getToken();
        toPaypalPage(token);
    }

    @SuppressWarnings("unchecked")
    private void NewResponseCancelOrder() {
        if (positionCancel != -1)
            list.remove(positionCancel);
        recycleview.getAdapter().notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    private void NewResponsePaymentList(Response response) {
        BeanResponsePaymentList2 bean = (BeanResponsePaymentList2) response.body();
        dialogPaymentMethod.resetList(bean.getData());
        dialogPaymentMethod.show();
    }

    @SuppressWarnings("unchecked")
    private void NewResponseRefund() {
        if (positionRefund != -1)
            list.remove(positionRefund);
        recycleview.getAdapter().notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    private void NewResponseMyOrderList(Response response) {
        smarchrefresh.finishRefresh();
        smarchrefresh.finishLoadMore();
        BeanResponseMyOrderList2 bean = (BeanResponseMyOrderList2) response.body();


        if (page == 1)
            list.clear();
        if (bean.getData().getData() != null && bean.getData().getData().size() > 0) {
            list.addAll(bean.getData().getData());
            list.get(0).setOpen(true);
            smarchrefresh.setEnableAutoLoadMore(true);
            smarchrefresh.setEnableLoadMore(true);
        } else {
            smarchrefresh.setEnableAutoLoadMore(false);
            smarchrefresh.setEnableLoadMore(false);
        }
        recycleview.getAdapter().notifyDataSetChanged();

        // The placeholder depends on the whole list, not just the page just received.
        if (list.size() > 0)
            nodataview.setVisibility(View.GONE);
        else
            nodataview.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("unchecked ")
    private void ResponseMyOrder(Response response) {

    }

    @SuppressWarnings("unchecked ")
    private void ResponsePaymentList(Response response) {

    }


    @SuppressWarnings("unchecked ")
    private void ResponseGetPaypalToken(Response response) {
        BeanResponseGetPaypalToken bean = (BeanResponseGetPaypalToken) response.body();
        String token = bean.getData().getPaypaltoken();
        toPaypalPage(token);
    }

    private void toPaypalPage(String token) {
        IntentHelp.IntentBuild build = IntentHelp.getInstance().getIntentBuild();
        // Sends the order id as a string, the token and the order's pay amount.
        build.getIntent()
                .putExtra("id", "" + list.get(positionPay).getId())
                .putExtra("clientToken", token)
                .putExtra("totalPrice", list.get(positionPay).getPay_amount());
        build.toOtherPage(getActivity(), PayPalActivity.class, 108);

    }

    @SuppressWarnings("unchecked ")
    private void ResponseUpdatePayId(Response response) {
        BaseResponse bean = (BaseResponse) response.body();

        smarchrefresh.autoRefresh();
    }


    @SuppressWarnings("unchecked ")
    private void ResponseGetStripeKey(Response response) {
        stripeKey = ((BeanResponseGetStripeKey) response.body()).getData().getKey().getPublic_api_key();
        toPayPage();
    }

    /**
     * Runs once the Stripe key has arrived. Only modes 502, 504 and 505 open a screen here; any
     * other mode leaves the switch without action.
     */
    private void toPayPage() {
//        返回stripeAppKey
        // 500 PayPal, 501 WeChat, 502 card list, 503 Alipay, 504 bank transfer, 505 add card
        switch (currPayMode) {
            case 500: {
                break;
            }
            case 501: {
                break;
            }
            case 502: {
                toBankCardListPage();
                break;
            }
            case 503: {
                break;
            }
            case 504: {
                toBankTransferPage();
                break;
            }
            case 505: {
                toAddCardPage();
                break;
            }
        }
    }

    /**
     * stripeKey must already be loaded, because the card list screen receives it together with the
     * order id.
     */
    private void toBankCardListPage() {
        IntentHelp.IntentBuild build = IntentHelp.getInstance().getIntentBuild();
        build.getIntent()
                .putExtra("stripeAppKey", stripeKey)
                .putExtra("id", "" + list.get(positionPay).getId());
        build.toOtherPage(getActivity(), BankCardListActivity.class, 109);
    }

    @SuppressWarnings("unchecked ")
    private void ResponseRefund(Response response) {
        if (((BeanResponseSuccess) response.body()).isData()) {
            if (positionRefund != -1)
                list.remove(positionRefund);
            recycleview.getAdapter().notifyDataSetChanged();
        }
    }

    @SuppressWarnings("unchecked ")
    private void ResponseCancelOrder(Response response) {
        if (((BeanResponseCancelOrder) response.body()).isData()) {
            if (positionCancel != -1)
                list.remove(positionCancel);
            recycleview.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onFailed(Call call, String msg, Throwable t, int resultCode) {
        super.onFailed(call, msg, t, resultCode);
        paymePaymentId = null;
        if (resultCode == 22) {
            smarchrefresh.finishRefresh();
            smarchrefresh.finishLoadMore();
            if (page > 1)
                page--;
        }

        if (resultCode == 1050) {
            smarchrefresh.finishRefresh();
            smarchrefresh.finishLoadMore();
            if (page > 1)
                page--;
        } else if (resultCode == 1097) {
            smarchrefresh.autoRefresh();
        }
    }

    @Override
    public void OrderItemClick(int position) {
        IntentHelp.IntentBuild build = IntentHelp.getInstance().getIntentBuild();
        build.getIntent()
                .putExtra("id", "" + list.get(position).getId());
        build.toOtherPage(getActivity(), OrderDetailActivity.class);
    }

    @Override
    public void EventCancelOrder(int position) {
        positionCancel = position;
        dialogMode = DIALOG_MODE_CANCEL_ORDER;
        dialogMessage.setContent(getString(R.string.sureCancel));
        dialogMessage.getTitle().setVisibility(View.GONE);
        dialogMessage.show();
    }

    private void cancelOrder() {
        // Reads the order through positionCancel, which EventCancelOrder set.
        presenter2.setDialogEnable(true, true, getActivity());
        presenter2.cancelOrder("" + list.get(positionCancel).getId());
    }

    @Override
    public void EventPayNow(int position) {
        positionPay = position;
        if (dialogPaymentMethod.getList().size() > 0)
            dialogPaymentMethod.show();
        else {
            presenter2.setDialogEnable(true, true, getActivity());
            presenter2.getPaymenyList(SpfManager2.getInstance().getStringValue("language_id"));
        }
    }

    @Override
    public void EventRefund(int position) {
        positionRefund = position;
        dialogMode = DIALOG_MODE_REDUND_ORDER;
        dialogMessage.setContent(getString(R.string.refundText));
        dialogMessage.getTitle().setVisibility(View.VISIBLE);
        dialogMessage.setTitle(getString(R.string.refundConfirm));
        dialogMessage.show();
    }

    @Override
    public void EventEvaluatedAll(int position) {
        IntentHelp.IntentBuild build = IntentHelp.getInstance().getIntentBuild();
        build
                .getIntent()
                .putExtra("id", "" + list.get(position).getId());
        build.toOtherPage(getActivity(), EvaluatedActivity.class);
    }

    @Override
    public void EventViewEvaluated(int position) {
        IntentHelp.IntentBuild build = IntentHelp.getInstance().getIntentBuild();
        build
                .getIntent()
                .putExtra("isEdit", false)
                .putExtra("id", "" + list.get(position).getId());
        build.toOtherPage(getActivity(), EvaluatedActivity.class);
    }

    /**
     * Decides which request the shared confirmation dialog's right button sends; the default is
     * refund.
     */
    private final int DIALOG_MODE_CANCEL_ORDER = 0, DIALOG_MODE_REDUND_ORDER = 1;
    private int dialogMode = DIALOG_MODE_REDUND_ORDER;

    @Override
    public void RightBtnClickEvent() {
        if (dialogMode == DIALOG_MODE_REDUND_ORDER) {
            refundOrder();
        } else if (dialogMode == DIALOG_MODE_CANCEL_ORDER) {
            cancelOrder();
        }
    }

    @Override
    public void LeftBtnClickEvent() {

    }

    private void refundOrder() {
        // Reads the order through positionRefund, which EventRefund set.
        presenter2.setDialogEnable(true, true, getActivity());
        presenter2.refund("" + list.get(positionRefund).getId());
    }

    private void updatePayId(String paymeId) {
        presenter.setDialogEnable(true, true, getActivity());
        presenter.updatePayId(list.get(positionPay).getOrder_no(), paymeId, 99);
    }

    private void removeOrder(String id) {
        // Scans from the end and removes only the first match, comparing the order id as a string
        // with the broadcast extra. If nothing matches, or the extra is null, nothing is removed,
        // but the adapter is still notified.
        for (int i = list.size() - 1, j = 0; i >= j; i--) {
            if (String.valueOf(list.get(i).getId()).equals(id)) {
                list.remove(i);
                break;
            }
        }
        recycleview.getAdapter().notifyDataSetChanged();
    }

    /**
     * Read by toPayPage after the key loads; uses the codes listed there, plus 506 for method 6.
     */
    private int currPayMode = 500;

    @Override
    public void PaymentItemSelected(BeanResponsePaymentList2.DataBean item) {
        switch (item.getId()) {
            case 1: {
                currPayMode = 501;
                toWechatPayPage();
                break;
            }
            case 2: {
                currPayMode = 503;
                toAliPayPage();
                break;
            }
            case 3: {
                currPayMode = 500;
                getPaypalToken();
                break;
            }
            case 4: {
                currPayMode = 502;
                getStripeKey();
                break;
            }
            case 5: {
                currPayMode = 504;
                toBankTransferPage();
                break;
            }
            case 6: {
                currPayMode = 506;
                getPaymeLink();
                break;
            }
        }
    }

    private void toWechatPayPage() {
        // Sends the order id as a string and its pay amount, as the Alipay path does.
        IntentHelp.IntentBuild build = IntentHelp.getInstance().getIntentBuild();
        build.getIntent()
                .putExtra("id", "" + list.get(positionPay).getId())
                .putExtra("totalPrice", list.get(positionPay).getPay_amount());

        build.toOtherPage(getActivity(), WXPayEntryActivity.class, 123);

    }

    private void toAliPayPage() {
        IntentHelp.IntentBuild build = IntentHelp.getInstance().getIntentBuild();
        build.getIntent()
                .putExtra("id", "" + list.get(positionPay).getId())
                .putExtra("totalPrice", list.get(positionPay).getPay_amount());

        build.toOtherPage(getActivity(), AliPayActivity.class, 122);

    }

    private void getPaymeLink() {
        // Requests a payment link in HKD for the pay amount of the order at positionPay.
        presenter2.setDialogEnable(true, true, getActivity());
        presenter2.getPaymeLink("" + list.get(positionPay).getId(), "HKD", list.get(positionPay).getPay_amount());
    }

    @SuppressWarnings("unchecked ")
    private void NewResponsePaymeLink(Response response) {
        BeanResponsePayme2 bean = (BeanResponsePayme2) response.body();

        paymePaymentId = bean.getData().getPaymentRequestId();
        String url = bean.getData().getWebLink();

        IntentHelp.IntentBuild build = IntentHelp.getInstance().getIntentBuild();

        build.getIntent().putExtra("url", url);
        build.toOtherPage(getActivity(), PaymePayActivity.class, 124);
    }


    private void getPaypalToken() {
        presenter2.setDialogEnable(true, true, getActivity());
        presenter2.getPaypalToken();
    }

    private void toBankTransferPage() {
        // If the order already has a transfer record with review type 3, the screen also gets the
        // order number and isEdit false. A null record, or any other type, sends only the id.
        IntentHelp.IntentBuild build = IntentHelp.getInstance().getIntentBuild();
        if (list.get(positionPay).getOrder_transfer() != null && list.get(positionPay).getOrder_transfer().getReview_type() == 3) {
            build.getIntent()
                    .putExtra("id", "" + list.get(positionPay).getId())
                    .putExtra("orderNumber", list.get(positionPay).getOrder_no())
                    .putExtra("isEdit", false);
        } else
            build.getIntent()
                    .putExtra("id", "" + list.get(positionPay).getId());
        build.toOtherPage(getActivity(), UploadTransferVoucherActivity.class, 107);
    }

    @Override
    public void addCardEvent() {
        currPayMode = 505;
        getStripeKey();
    }

    private void getStripeKey() {
        presenter2.setDialogEnable(true, true, getActivity());
        presenter2.getStripeAppkey();
    }

    private void toAddCardPage() {
        // Like toBankCardListPage, it needs stripeKey loaded and the order at positionPay.
        IntentHelp.IntentBuild build = IntentHelp.getInstance().getIntentBuild();
        build.getIntent()
                .putExtra("stripeAppKey", stripeKey)
                .putExtra("id", "" + list.get(positionPay).getId());
        build.toOtherPage(getActivity(), AddCardActivity.class, 106);
    }

    /**
     * Index into list of the order being paid; it must still point to that order when later
     * payment steps and responses read it.
     */
    private int positionPay;

}
