/*
 * Runs a Stripe-backed WeChat Pay flow for one order and returns the outcome to the caller. init
 * reads totalPrice and id from the launching intent, then asks CartPresenter2 for the Stripe
 * publishable key. When the key arrives, the activity configures Stripe, creates a WeChat Pay
 * source for the amount in cents and sends the returned WeChat parameters to the WeChat app.
 * WeChat's answer comes back through onResp, via handleIntent in init or onNewIntent. On success
 * the server is told through presenter2.WeChatPay, and payResult sets the paySuccess extra and
 * finishes.
 */
package com.zenvizo.teayitea.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.data2.cart.BeanResponseStripeAppKey2;
import com.zenvizo.http.cart.CartPresenter2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.DialogLoading;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.utils.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.model.Source;
import com.stripe.android.model.SourceParams;
import com.stripe.android.model.WeChat;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Call;
import retrofit2.Response;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private DialogLoading dialogLoading;
    private CartPresenter2 presenter2;
    private IWXAPI weChatApi;
    /**
     * Filled in order across async steps: totalPrice and order_id in init, stripeKey when the key
     * response arrives, and sourceid when Stripe creates the source. wechatPay later sends all of
     * these except stripeKey.
     */
    private String totalPrice, order_id,sourceid,stripeKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_we_chat_pay);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.transparency)
                .init();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter2 is created in init, which onCreate always runs.
        presenter2.detachView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery. handleIntent then parses it
        // and calls back onReq or onResp on this activity.
        setIntent(intent);
        weChatApi.handleIntent(intent, this);
    }

    private void init() {
        presenter2 = new CartPresenter2();
        presenter2.attachView(this);
        dialogLoading = new DialogLoading(this);
        dialogLoading.setCancelable(true);
        weChatApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // Any WeChat callback carried by the launching intent is handled before the order extras
        // are checked.
        weChatApi.handleIntent(getIntent(), this);
        // Both extras must be present and the price non-empty. Otherwise the activity finishes
        // without setting a result.
        if (getIntent().hasExtra("totalPrice") && getIntent().hasExtra("id")) {
            totalPrice=getIntent().getStringExtra("totalPrice");
            order_id=getIntent().getStringExtra("id");
            if (TextUtils.isEmpty(totalPrice)) {
                finish();
                return;
            }
            getStripeKey();
        } else {
            finish();
        }
    }
    private void getStripeKey()
    {
        presenter2.setDialogEnable(true,true,WXPayEntryActivity.this);
        presenter2.getStripeAppkey();
    }

    @Override
    public void onSuccess(Response response, int type) {
        super.onSuccess(response, type);
        // 1092: Stripe key request, 1099: WeChat pay result request
        if(type== 1092)
        {
            NewResponseStripeKey(response);
        }else if(type== 1099){
            payResult(true);
        }
    }
    private void NewResponseStripeKey(Response response)
    {
        BeanResponseStripeAppKey2 beanResponseStripeAppKey2= (BeanResponseStripeAppKey2) response.body();
        // A null body or data here would throw. The key is stored for startWeChatPay, which runs
        // straight after.
        stripeKey=beanResponseStripeAppKey2.getData().getPublic_key();
        startWeChatPay();
    }
    @Override
    public void onFailed(Call call, String json, Throwable e, int type) {
        super.onFailed(call, json, e, type);
        // Only a failed key request ends the flow here. A failure of any other request type gets
        // only the base class handling from super.onFailed.
        if(type==1092)
        {
            payResult(false);
        }
    }

    private void startWeChatPay() {
        dialogLoading.show();
        // The fetched key is put into PaymentConfiguration first, so the Stripe instance built
        // next reads that same key back.
        PaymentConfiguration.init(getApplicationContext(),stripeKey);
        Stripe stripe =new Stripe(this,PaymentConfiguration.getInstance(this).getPublishableKey());
        // Converts the price to cents with rounding. For example, "19.99" times 100 gives about
        // 1999.0 and rounds to 1999, so floating-point error does not lose a cent. A non-numeric
        // price throws NumberFormatException.
        int l=(int) Math.round(Double.parseDouble(totalPrice)*100);
        LogUtils.d("=================l==="+l);
        SourceParams paymentSourceParams= SourceParams.createWeChatPayParams(l,
                "HKD","YOUR_WECHAT_APP_ID","MY STATEMENT DESCRIPTOR");
        LogUtils.d("===============params created===============");
        // Stripe reports the result asynchronously. On success the source id is kept for the later
        // server call, and the source's WeChat data drives launchWeChat.
        stripe.createSource(paymentSourceParams, new ApiResultCallback<Source>() {
            @Override
            public void onSuccess(Source result) {
                LogUtils.d("===============onSuccess===============" + result.getType());
                LogUtils.d(result.toString());
                sourceid=result.getId();
                LogUtils.d("===============sourceid===============" + sourceid);
                LogUtils.d("============================="+result.getWeChat().toString());
                launchWeChat(result.getWeChat());
            }
            @Override
            public void onError(Exception e) {
                LogUtils.d("===============onError===============");
                e.printStackTrace();
                LogUtils.d("===============onError===============");
                // payResult dismisses the dialog, shows a toast and finishes, so it is posted to
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        payResult(false);
                    }
                });
            }
        });
    }

    private void launchWeChat(WeChat weChat) {
        // 将该app注册到微信
        weChatApi.registerApp("YOUR_WECHAT_APP_SECRET");
        LogUtils.d("===============launchWeChat===============");
        LogUtils.d("==========="+weChat.getAppId());
        LogUtils.d("==========="+weChat.getPartnerId());
        LogUtils.d("==========="+weChat.getPrepayId());
        LogUtils.d("==========="+weChat.getPackageValue());
        LogUtils.d("==========="+weChat.getNonce());
        LogUtils.d("==========="+weChat.getTimestamp());
        LogUtils.d("==========="+weChat.getSign());
        LogUtils.d("===============launchWeChat===============");
        // Each PayReq field is copied unchanged from Stripe's WeChat object. sendReq hands the
        // request to the WeChat app, whose answer later reaches onResp.
        PayReq req = new PayReq();
        req.appId = weChat.getAppId();
        req.partnerId =  weChat.getPartnerId();
        req.prepayId = weChat.getPrepayId();
        req.packageValue = weChat.getPackageValue();
        req.nonceStr = weChat.getNonce();
        req.timeStamp = weChat.getTimestamp();
        req.sign =  weChat.getSign();
        weChatApi.sendReq(req);
    }
    @Override
    public void onReq(BaseReq req) {
        LogUtils.d("=================onReq==================");
        LogUtils.d("==========================="+req.openId);
        LogUtils.d("==================================="+req.transaction);
        LogUtils.d("==================================="+req.toString());
        LogUtils.d("=================onReq==================");

    }
    @Override
    public void onResp(BaseResp resp) {
        LogUtils.d("=================onResp==================");
        LogUtils.d("==========================="+resp.openId);
        LogUtils.d("==================================="+resp.transaction);
        LogUtils.d("==================================="+resp.errCode);
        LogUtils.d("==================================="+resp.errStr);
        LogUtils.d("==================================="+resp.toString());
        LogUtils.d("=================onResp==================");
        // Only pay responses are acted on. errCode 0 does not finish the activity yet: wechatPay
        // asks the server to record the payment, and payResult(true) follows from the 1099 success
        // in onSuccess. Codes other than 0, -1 and -2 lead to no action here.
        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LogUtils.d("onPayFinish,errCode="+resp.errCode);

            if(resp.errCode==-1)
            {
                LogUtils.d("errCode==================="+resp.errCode);
                ToastUtils.getInstance().makeText(getString(R.string.error)).show();
                payResult(false);
            }else if(resp.errCode==-2)
            {
                ToastUtils.getInstance().makeText(getString(R.string.cancel)).show();
                payResult(false);
            }else if(resp.errCode==0)
            {
               wechatPay();
            }
        }
    }
    private void wechatPay()
    {
        // Sends the same "HKD" currency that the Stripe source was created with, plus the source
        // id from createSource.
        presenter2.WeChatPay(totalPrice,"HKD",sourceid,order_id);
    }
    /**
     * Both outcomes return RESULT_OK, so callers tell success from failure only by the boolean
     * paySuccess extra.
     */
    private void payResult(boolean paySuccess) {
        dismissDialog();
        if (paySuccess) {
            ToastUtils.getInstance().makeText(getString(R.string.success)).show();
        } else {
            ToastUtils.getInstance().makeText(getString(R.string.failed)).show();
        }
        Intent intent = new Intent();
        intent.putExtra("paySuccess", paySuccess);
        setResult(RESULT_OK, intent);
        finish();
    }
    private void dismissDialog() {
        // Checks isShowing so that a dialog never shown, or already dismissed, is left alone.
        if (dialogLoading != null && dialogLoading.isShowing()) {
            dialogLoading.dismiss();
        }
    }

}
