/*
 * Runs a one-time PayPal authorization through the Braintree SDK for the order named in the
 * launching intent, then uploads the resulting nonce and device data through presenter2 and hands
 * the outcome back to the caller. init reads the three extras and calls toPaypalSDK, which creates
 * the fragment, registers this activity for all Braintree callbacks and starts both device-data
 * collection and the payment request. Braintree answers asynchronously: onResponse stores device
 * data, onPaymentMethodNonceCreated triggers the upload, and onCancel or onError end the flow as a
 * failure. The upload's outcome arrives in onSuccess or onFailed, and every ending goes through
 * payResult.
 */
package com.zenvizo.teayitea;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.DataCollector;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.exceptions.BraintreeError;
import com.braintreepayments.api.exceptions.ErrorWithResponse;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.BraintreeResponseListener;
import com.braintreepayments.api.interfaces.ConfigurationListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.Configuration;
import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.http.cart.CartPresenter;
import com.zenvizo.http.cart.CartPresenter2;
import com.zenvizo.teayitea.bookmarks.DialogLoading;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.paypal.android.sdk.onetouch.core.PayPalOneTouchCore;

import retrofit2.Call;
import retrofit2.Response;

public class PayPalActivity extends BaseActivity implements PaymentMethodNonceCreatedListener, BraintreeErrorListener, BraintreeCancelListener, ConfigurationListener, BraintreeResponseListener<String> {

    /**
     * Created per payment in toPaypalSDK and kept so onDestroy can detach this activity's listener
     * from it.
     */
    private BraintreeFragment mBraintreeFragment;
    private CartPresenter presenter;
    private CartPresenter2 presenter2;
    private String clientToken;
    private String order_id;
    private String totalPrice;
    /**
     * Filled by onResponse; stays null until device-data collection reports back.
     */
    private String mDeviceData;
    private DialogLoading dialogLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_pal);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.transparency).init();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The fragment is null when init finished early because of missing extras, so the guard
        // avoids a NullPointerException.
        if(mBraintreeFragment != null) {
            mBraintreeFragment.removeListener(this);
        }
        // Both presenters are created in init before the extras check, so they exist on every path
        // that reaches here.
        presenter.detachView();
        presenter2.detachView();
    }

    private void init(){
        presenter = new CartPresenter();
        presenter.attachView(this);
        presenter2 = new CartPresenter2();
        presenter2.attachView(this);
        dialogLoading = new DialogLoading(this);
        dialogLoading.setCancelable(false);
        // All three extras are required; if any is missing the activity finishes without calling
        // setResult, so the caller receives the default RESULT_CANCELED with no paySuccess extra.
        if(!(getIntent().hasExtra("clientToken") && getIntent().hasExtra("id") && getIntent().hasExtra("totalPrice"))) {
            finish();
            return;
        }
        clientToken = getIntent().getStringExtra("clientToken");
        order_id = getIntent().getStringExtra("id");
        totalPrice = getIntent().getStringExtra("totalPrice");
        toPaypalSDK(clientToken);
    }

    private void toPaypalSDK(String clientToken) {
        dialogLoading.show();
        try {

            // Detaches this activity from any earlier fragment so it does not receive that
            // fragment's callbacks alongside the new one's.
            if (mBraintreeFragment != null) {
                mBraintreeFragment.removeListener(this);
            }

            mBraintreeFragment = BraintreeFragment.newInstance(this, clientToken);
            mBraintreeFragment.addListener(this);

            PayPalOneTouchCore.useHardcodedConfig(this, true);

            // Collection is asynchronous; the device data string is delivered to onResponse on
            // this activity.
            DataCollector.collectDeviceData(mBraintreeFragment, this);

            // The amount is passed as the raw totalPrice string, charged in HKD and requested as
            // an authorization rather than an immediate sale.
            PayPalRequest request = new PayPalRequest(totalPrice)
                    .currencyCode("HKD")
                    .intent(PayPalRequest.INTENT_AUTHORIZE);
            PayPal.requestOneTimePayment(mBraintreeFragment, request);
        } catch (InvalidArgumentException e) {
            e.printStackTrace();
            dialogLoading.dismiss();
            payResult(false);
        }
    }

    private void uploadPaypalNonce(String orderId, String deviceData, String nonce){
        presenter2.setDialogEnable(true,false,this);
        presenter2.uploadPaypalNonce(nonce,deviceData,orderId);
    }

    @Override
    public void onSuccess(Response response, int flag) {
        super.onSuccess(response, flag);
        // Flags 102 and 1064 are both treated as this flow's upload finishing; responses with any
        // other flag are left to the base class.
        if(flag == 102)
            payResult(true);
        if(flag == 1064)
            payResult(true);
    }

    /**
     * The result code is RESULT_OK for both outcomes, so callers must read the paySuccess boolean
     * to tell success from failure.
     */
    private void payResult(boolean success){
        Intent intent = new Intent();
        intent.putExtra("paySuccess", success);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onFailed(Call call, String error, Throwable t, int flag) {
        super.onFailed(call, error, t, flag);
        if(flag == 102)
            payResult(false);
        if(flag == 1064)
            payResult(false);
    }

    @Override
    public void onCancel(int requestCode) {
        dialogLoading.dismiss();
        payResult(false);
    }

    @Override
    public void onError(Exception error) {
        dialogLoading.dismiss();
        // Only errors carrying a response with a creditCard field error show toasts, plus a second
        // toast when that error has an expirationMonth sub-error; every error ends as a failed
        // payment.
        if (error instanceof ErrorWithResponse) {
            ErrorWithResponse errorWithResponse = (ErrorWithResponse) error;
            BraintreeError cardErrors = errorWithResponse.errorFor("creditCard");
            if (cardErrors != null) {
                ToastUtils.getInstance().makeText(cardErrors.getMessage()).show();
                // There is an issue with the credit card.
                BraintreeError expirationMonthError = cardErrors.errorFor("expirationMonth");
                if (expirationMonthError != null) {
                    ToastUtils.getInstance().makeText(expirationMonthError.getMessage()).show();
                }
            }
        }
        payResult(false);
    }

    @Override
    public void onResponse(String deviceData) {
        mDeviceData = deviceData;
    }

    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        // Closes the dialog shown in toPaypalSDK before the nonce upload starts.
        dialogLoading.dismiss();
        String nonce = paymentMethodNonce.getNonce();
        uploadPaypalNonce(order_id,mDeviceData,nonce);
    }

    /**
     * Required by ConfigurationListener; the configuration is not used here.
     */
    @Override
    public void onConfigurationFetched(Configuration configuration) {

    }
}
