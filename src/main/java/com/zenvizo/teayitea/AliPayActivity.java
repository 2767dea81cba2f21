/*
 * Runs one Alipay payment through Stripe for an order passed in by the caller and reports the
 * outcome back. init reads the order id and total price from the intent, getSecret asks the server
 * for a client secret and publishable key, and the flag-1098 success handler starts a Stripe
 * Alipay confirmation with them. Stripe hands the outcome back through onActivityResult to
 * PaymentResultCallback. Every ending, including a server failure, goes through payResult, which
 * shows a toast, returns a paySuccess flag and closes the activity.
 */
package com.zenvizo.teayitea;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.data2.cart.BeanResponseAliPaySecret;
import com.zenvizo.http.cart.CartPresenter2;
import com.zenvizo.teayitea.bookmarks.DialogLoading;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;

import retrofit2.Call;
import retrofit2.Response;

public class AliPayActivity extends BaseActivity {

    /**
     * Blocking loader shown from the moment the Stripe confirmation starts until payResult
     * dismisses it; it is only built when both extras are present.
     */
    private DialogLoading dialogLoading;
    /**
     * Created only in ResponseAliPaySecret, once a response carries a non-empty secret and key.
     */
    private Stripe stripe;
    /**
     * Both kept as the raw extra strings and sent unchanged to getAliPaySecret.
     */
    private String amount;
    private String order_id;
    private CartPresenter2 presenter2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_pay);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.transparency).init();
        init();
    }

    private void init() {
        presenter2 = new CartPresenter2();
        presenter2.attachView(this);
        // Both extras are required; without either one the activity closes at once and no request
        // is made.
        if (getIntent().hasExtra("id") && getIntent().hasExtra("totalPrice")) {
            amount = getIntent().getStringExtra("totalPrice");
            order_id = getIntent().getStringExtra("id");
            dialogLoading = new DialogLoading(this);
            dialogLoading.setCancelable(false);
            getSecret();
        } else {
            finish();
        }
    }

    private void getSecret() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.getAliPaySecret(amount, order_id);
    }

    @Override
    public void onSuccess(Response response, int flag) {
        super.onSuccess(response, flag);
        if (flag == 1098) {
            ResponseAliPaySecret(response);
        }
    }

    private void ResponseAliPaySecret(Response response) {
        BeanResponseAliPaySecret responseAliPaySecret = (BeanResponseAliPaySecret) response.body();
        String client_secret = responseAliPaySecret.getData().getClient_secret();
        String public_key = responseAliPaySecret.getData().getPublic_key();
        // A response with an empty secret or key ends as a failure with the generic failed text,
        // since the reason passed is null.
        if (TextUtils.isEmpty(client_secret) || TextUtils.isEmpty(public_key)) {
            payResult(false, null);
            return;
        }
        dialogLoading.show();
        // The key must be registered before Stripe is built, because the Stripe instance reads it
        // back from PaymentConfiguration.
        PaymentConfiguration.init(getApplicationContext(), public_key);
        ConfirmPaymentIntentParams confirmParams = ConfirmPaymentIntentParams
                .createAlipay(client_secret);
        stripe = new Stripe(
                this,
                PaymentConfiguration.getInstance(getApplicationContext()).getPublishableKey()
        );
        // Hands control to the Alipay flow; the outcome comes back later through onActivityResult,
        // not as a return value here.
        stripe.confirmPayment(this, confirmParams);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to Stripe, which resolves the confirmation started in
        // ResponseAliPaySecret. A result that arrives before that confirmation exists is ignored.
        if (stripe == null) {
            return;
        }
        stripe.onPaymentResult(requestCode, data, new PaymentResultCallback(this));
    }

    /**
     * Maps the confirmed intent to payResult: only the Succeeded status counts as paid, every
     * other status is a failure, and an error also fails with the generic text.
     */
    private static final class PaymentResultCallback
            implements ApiResultCallback<PaymentIntentResult> {
        private AliPayActivity activity;

        public PaymentResultCallback(@NonNull AliPayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(@NonNull PaymentIntentResult result) {
            PaymentIntent paymentIntent = result.getIntent();
            StripeIntent.Status status = paymentIntent.getStatus();
            if (status == StripeIntent.Status.Succeeded) {
                activity.payResult(true, null);
            } else {
                activity.payResult(false, null);
            }
        }

        @Override
        public void onError(@NonNull Exception e) {
            e.printStackTrace();
            activity.payResult(false, null);
        }
    }

    @Override
    public void onFailed(Call call, String reason, Throwable t, int flag) {
        super.onFailed(call, reason, t, flag);
        // Only the secret request's flag ends the payment here; the server's reason text replaces
        // the generic failure toast.
        if (flag == 1098) {
            payResult(false, reason);
        }
    }

    /**
     * Ends every path: the result code is always RESULT_OK, so callers must read the boolean
     * paySuccess extra to tell success from failure. A null or empty reason shows the generic
     * failed string.
     */
    private void payResult(boolean result, String reason) {
        if (dialogLoading!=null&&dialogLoading.isShowing()) {
            dialogLoading.dismiss();
        }
        if (result) {
            ToastUtils.getInstance().makeText(getString(R.string.success)).show();
        } else {
            ToastUtils.getInstance().makeText(TextUtils.isEmpty(reason) ? getString(R.string.failed) : reason).show();
        }
        Intent intent = new Intent();
        intent.putExtra("paySuccess", result);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter2 != null) {
            presenter2.detachView();
        }
    }
}
