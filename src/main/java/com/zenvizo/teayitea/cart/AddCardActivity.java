/*
 * Validates a new card's fields, then asks the cart presenter for a Stripe client secret for the
 * order, and starts the pay page only after the reply with method 1093 carries that secret. The
 * order id and Stripe key come from the launching intent. The presenter is attached in init and
 * detached in onDestroy, and every request in between goes through it.
 */
package com.zenvizo.teayitea.cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.data2.HttpParams2;
import com.zenvizo.data2.cart.BeanResponseStripeSecret2;
import com.zenvizo.http.cart.CartPresenter2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.StripePayActivity;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.utils.IntentHelp;

import retrofit2.Response;

/**
 * Takes a new card for an order. Confirming sends the card with the order id to get a client
 * secret, then opens StripePayActivity with the card fields. A RESULT_OK from that page is passed
 * straight back to this screen's caller.
 */
public class AddCardActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cardNumber)
    EditText cardNumber;
    @BindView(R.id.expirationDateMonth)
    EditText expirationDateMonth;
    @BindView(R.id.expirationDateYear)
    EditText expirationDateYear;
    @BindView(R.id.cvc)
    EditText cvc;
    @BindView(R.id.userName)
    EditText userName;
    @BindView(R.id.confirm)
    Button confirm;

    /**
     * stripeKey and order_id come from the intent extras, while stripeSecret is filled from the
     * server reply just before the pay page starts.
     */
    private String stripeKey, order_id, stripeSecret;
    private CartPresenter2 presenter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds the views after setContentView, so title and the card fields are ready
        // before init uses them.
        setContentView(R.layout.activity_add_card);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is built in init before initData can finish the activity, so it is set
        // here even when the extras were missing.
        presenter2.detachView();
    }

    private void init() {
        title.setText(getString(R.string.addCard));

        presenter2 = new CartPresenter2();
        presenter2.attachView(this);

        initData();
    }

    private void initData() {
        // Both extras are required, and if either is missing the page closes; onCreate still runs
        // to its end with order_id and stripeKey left null.
        if (getIntent().hasExtra("stripeAppKey") && getIntent().hasExtra("id")) {
            stripeKey = getIntent().getStringExtra("stripeAppKey");
            order_id = getIntent().getStringExtra("id");
        } else {
            finish();
        }
    }

    private void getStripeClientSecret() {
        presenter2.setDialogEnable(true, true, this);
        // A new card has no card id, so the card fields are sent in its place.
        presenter2.getStripeSecret(HttpParams2.ParamsStripeSecret(order_id, null, cardNumber.getText().toString(), expirationDateMonth.getText().toString(), expirationDateYear.getText().toString(), cvc.getText().toString()));
    }

    @OnClick({R.id.back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm:
                // Nothing is sent unless every field passes check, and a failed check leaves the
                // form as the user typed it.
                if (check()) {
                    getStripeClientSecret();
                }
                break;
        }
    }

    /**
     * Returns true only when all five fields hold non-blank text; a field of only spaces, such as
     * "   ", passes TextUtils.isEmpty but fails the trim test.
     */
    private boolean check() {
        // Fields are checked in form order, and only the first failure is shown.
        if (TextUtils.isEmpty(cardNumber.getText()) || cardNumber.getText().toString().trim().equals("")) {
            ToastUtils.getInstance().makeText(getString(R.string.pleaseEnterThe) + " " + getString(R.string.cardNumber).toLowerCase()).show();
            return false;
        }
        if (TextUtils.isEmpty(expirationDateMonth.getText()) || expirationDateMonth.getText().toString().trim().equals("")) {
            ToastUtils.getInstance().makeText(getString(R.string.pleaseEnterThe) + " " + getString(R.string.expirationDateMonth).toLowerCase()).show();
            return false;
        }
        if (TextUtils.isEmpty(expirationDateYear.getText()) || expirationDateYear.getText().toString().trim().equals("")) {
            ToastUtils.getInstance().makeText(getString(R.string.pleaseEnterThe) + " " + getString(R.string.expirationDateYear).toLowerCase()).show();
            return false;
        }
        if (TextUtils.isEmpty(cvc.getText()) || cvc.getText().toString().trim().equals("")) {
            // The CVC label is used as written, while the other labels are lowercased.
            ToastUtils.getInstance().makeText(getString(R.string.pleaseEnterThe) + " " + getString(R.string.cvc)).show();
            return false;
        }
        // The cardholder name must be filled even though the secret request does not carry it;
        // only the pay page receives it.
        if (TextUtils.isEmpty(userName.getText()) || userName.getText().toString().trim().equals("")) {
            ToastUtils.getInstance().makeText(getString(R.string.pleaseEnterThe) + " " + getString(R.string.cardholderName).toLowerCase()).show();
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 105 is the pay page. Its success closes this screen and hands the result data on
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 105) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onSuccess(Response response, int method) {
        // The base class sees the reply first, and only method 1093, the secret request, is acted
        // on here; other method codes are ignored by this page.
        super.onSuccess(response, method);

        if (method == 1093) {
            NewResponseStripeSecret(response);
        }
    }

    private void NewResponseStripeSecret(Response response) {
        // The body is cast to the secret bean, so this path expects the reply of getStripeSecret;
        // its data is the client secret string itself.
        BeanResponseStripeSecret2 secret = (BeanResponseStripeSecret2) response.body();
        stripeSecret = secret.getData();
        toStripePayPage();
    }

    private void toStripePayPage() {
        IntentHelp.IntentBuild build = IntentHelp.getInstance().getIntentBuild();

        // Without isFromCardList the pay page builds the payment method from the card extras. It
        // reports back under request code 105, which onActivityResult forwards to the caller.
        build.getIntent().putExtra("stripeAppKey", stripeKey).putExtra("stripeSecret", stripeSecret).putExtra("isFromCardList", false)
                .putExtra("cardNumber", cardNumber.getText().toString())
                .putExtra("expirationDateMonth", expirationDateMonth.getText().toString())
                .putExtra("expirationDateYear", expirationDateYear.getText().toString())
                .putExtra("cvc", cvc.getText().toString())
                .putExtra("userName", userName.getText().toString());

        build.toOtherPage(this, StripePayActivity.class, 105);
    }
}
