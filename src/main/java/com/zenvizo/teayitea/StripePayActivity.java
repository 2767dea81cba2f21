/*
 * Confirms a Stripe PaymentIntent using the key, client secret and, for a new card, the card
 * details passed in the launching Intent, then reports the outcome to the caller and finishes.
 * init either builds a card payment method from those fields or, when isFromCardList is true,
 * confirms with the client secret alone. The outcome of confirmPayment comes back through
 * onActivityResult, which hands it to stripe.onPaymentResult together with a
 * PaymentResultCallback. That callback dismisses the loading dialog and calls displayAlert, which
 * shows a toast, sets a paySuccess extra in the result and closes the screen.
 */
package com.zenvizo.teayitea;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.data.cart.BeanResponseStripePayResult;
import com.zenvizo.teayitea.bookmarks.DialogLoading;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.Card;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class StripePayActivity extends BaseActivity {

    /**
     * Shown from the moment confirmation starts until the callback dismisses it.
     */
    private DialogLoading dialogLoading;

    /**
     * The four card fields are filled only on the new-card path, and CreateParams reads them from
     * there.
     */
    private String expirationDateMonth;
    private String expirationDateYear;
    private String cardNumber;
    private String cvc;

    /**
     * Created in init and used again in onActivityResult, so init must run before any result
     * arrives.
     */
    private Stripe stripe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stripe_pay);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.transparency).init();
        init();
    }

    private void init() {
        Intent intent = getIntent();
        dialogLoading = new DialogLoading(this);
        // Not cancelable, so the back key cannot close the dialog while a payment is in progress.
        dialogLoading.setCancelable(false);


        String appkey = intent.getStringExtra("stripeAppKey");
        String clientSecret = intent.getStringExtra("stripeSecret");
        boolean isFromCardList = intent.getBooleanExtra("isFromCardList",false);
        PaymentConfiguration.init(getApplicationContext(), appkey);

        ConfirmPaymentIntentParams confirmParams;
        if (!isFromCardList) {
            cardNumber = intent.getStringExtra("cardNumber");
            expirationDateYear = intent.getStringExtra("expirationDateYear");
            expirationDateMonth = intent.getStringExtra("expirationDateMonth");
            cvc = intent.getStringExtra("cvc");
            intent.getStringExtra("userName");
            // CreateParams reads the card fields assigned just above, so those assignments must
            // come before this call.
            confirmParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(CreateParams(), clientSecret);
        } else {
            // On the saved-card path no payment method is built here; the confirmation carries
            // only the client secret.
            confirmParams = ConfirmPaymentIntentParams.create(clientSecret);
        }

        stripe = new Stripe(getApplicationContext(), appkey);

        // The activity is passed in so that the result of the confirmation comes back to
        // onActivityResult.
        stripe.confirmPayment(this, confirmParams);

        dialogLoading.show();
    }

    private PaymentMethodCreateParams CreateParams() {
        // parseInt throws NumberFormatException on null or non-numeric text; for example, "07"
        // gives month 7.
        int expMonth = Integer.parseInt(expirationDateMonth);
        int expYear = Integer.parseInt(expirationDateYear);
        PaymentMethodCreateParams.Card card = new Card.Builder(cardNumber, expMonth, expYear, cvc).build().toPaymentMethodParamsCard();
        // No billing details are attached, so null is passed for them.
        return PaymentMethodCreateParams.create(card, null);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded; the callback holds the activity only weakly.
        stripe.onPaymentResult(requestCode, data, new PaymentResultCallback(this));
    }

    private void displayAlert(String title, String message, boolean backHome) {
        // The empty-string concatenation turns a null message into the text "null" in the log.
        LogUtils.d("" + message);
        // For example, title "Payment failed" with message "Card declined" gives "Payment failed",
        // a blank line, then "Card declined"; a null message shows the title alone.
        ToastUtils.getInstance().makeText(title + (message != null ? "\n\n" + message : "")).show();
        Intent intent = new Intent();
        // The result code is RESULT_OK in every case, so the caller has to read paySuccess to
        // learn whether the payment succeeded.
        intent.putExtra("paySuccess", backHome);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private static final class PaymentResultCallback implements ApiResultCallback<PaymentIntentResult> {
        /**
         * A weak reference lets the activity be freed while the callback is still pending; if it
         * is gone, both callbacks simply return.
         */
        private final WeakReference<StripePayActivity> activityRef;

        PaymentResultCallback(StripePayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(PaymentIntentResult result) {
            final StripePayActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.dialogLoading.dismiss();
            PaymentIntent paymentIntent = result.getIntent();
            StripeIntent.Status status = paymentIntent.getStatus();
            // Any status other than Succeeded or RequiresPaymentMethod only dismisses the dialog:
            // no toast is shown, no result is set and the activity stays open.
            if (status == StripeIntent.Status.Succeeded) {
                try {
                    // Any exception thrown while converting the PaymentIntent through JSON is
                    // printed and swallowed.
                    final Gson gson = new GsonBuilder().setPrettyPrinting().create();
                    String json = gson.toJson(paymentIntent);
                    BeanResponseStripePayResult beanResponseStripePayResult = gson.fromJson(json, BeanResponseStripePayResult.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The payment succeeded even when its conversion above fails.
                activity.displayAlert(activity.getString(R.string.paymentCompleted), null, true);
            } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                // requireNonNull throws NullPointerException when the intent carries no last
                // payment error.
                String str = Objects.requireNonNull(paymentIntent.getLastPaymentError()).getMessage();
                activity.displayAlert(activity.getString(R.string.paymentFailed), str, false);
            }

        }

        @Override
        public void onError(Exception e) {
            final StripePayActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.dialogLoading.dismiss();
            // toString gives the exception's class name followed by its message.
            activity.displayAlert(activity.getString(R.string.error), e.toString(), false);
        }
    }

}
