/*
 * Places an order to be picked up at a shop and follows each payment method in the payment dialog
 * through its payment page and back to the checkout page. Each test builds the payment page from
 * the intent the checkout started and waits for it to finish. It then feeds the page's result code
 * and intent back with receiveResult and checks which page the checkout opens next and the order's
 * status on the server. Stripe.paidForTests and PayPal.approvedForTests are static flags that some
 * tests switch on, and the @After step switches both off so later tests take the unpaid path.
 */
package com.zenvizo.teayitea.cart;

import static com.zenvizo.teayitea.cart.Buyer.latest;
import static com.zenvizo.teayitea.cart.Buyer.started;
import static com.zenvizo.teayitea.Shop.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.api.PayPal;
import com.stripe.android.Stripe;
import com.zenvizo.teayitea.AliPayActivity;
import com.zenvizo.teayitea.MainActivity;
import com.zenvizo.teayitea.PayPalActivity;
import com.zenvizo.teayitea.PaymePayActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.Shop;
import com.zenvizo.teayitea.StripePayActivity;
import com.zenvizo.teayitea.account.OrderDetailActivity;
import com.zenvizo.teayitea.account.UploadTransferVoucherActivity;
import com.zenvizo.teayitea.bookmarks.DialogDeliveryMethod;
import com.zenvizo.teayitea.bookmarks.DialogPaymentMethod;
import com.zenvizo.teayitea.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Placing the order (picked up at a shop) and paying with each method the server offers. The
 * payment stand-ins answer unpaid, so each ends on the order's page; a stand-in set to paid by the
 * test shows the success page.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @Before
    public void server() throws Exception {
        Shop.server();
    }

    /** Checkout of Morning Mist ×2 and the cup, to be picked up at the first shop; the payment methods show. */
    private static CheckoutActivity readyToPay(String name) throws Exception {
        // Cart rows 0 and 1 are checked out for a new buyer; the boolean argument is passed as
        // true here, where CheckoutTest passes false.
        CheckoutActivity checkout = Buyer.checkout(name, true, 0, 1);
        Shop.click(checkout.findViewById(R.id.deliveryMethodSelect));
        Dialog delivery = latest(DialogDeliveryMethod.class);
        Shop.click(delivery.findViewById(R.id.selfFetchingLay));
        // Pick-up opens the shops page; the first of its two shops is handed back to the delivery
        // dialog.
        SelfFetchingAddressActivity shops = Shop.next(checkout, SelfFetchingAddressActivity.class);
        RecyclerView rows = shops.findViewById(R.id.recycleview);
        Shop.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        Shop.click(Shop.row(rows, 0));
        Shop.click(delivery.findViewById(R.id.confirm));
        View root = checkout.getWindow().getDecorView();
        assertEquals(checkout.getString(R.string.free), text(root, R.id.deliveryMethodPrice));
        assertTrue(text(root, R.id.freeShipping).startsWith("Mong Kok shop"));
        // Pick-up is free, so pay now places a 33.00 order and opens the payment dialog.
        Shop.click(checkout.findViewById(R.id.paynow));
        return checkout;
    }

    /** Taps the row of the payment methods dialog; returns the method's name. */
    static String method(int row) {
        RecyclerView list = latest(DialogPaymentMethod.class).findViewById(R.id.recycleview);
        // Waits for all six methods, reads the row's label before tapping it, and returns the
        // label so callers can check which method each index means.
        Shop.waitFor(() -> list.getAdapter().getItemCount() == 6);
        String name = text(Shop.row(list, row), R.id.text);
        Shop.click(Shop.row(list, row));
        return name;
    }

    /**
     * Sets up the payment page the checkout page started, lets it run until it closes (pressing
     * back where it waits), hands its result to the checkout page and returns the page that opens next.
     */
    private static <T extends Activity> Intent payOn(CheckoutActivity checkout, ShadowActivity.IntentForResult pay, Class<T> type, boolean pressBack) {
        assertEquals(type.getName(), pay.intent.getComponent().getClassName());
        T page = Robolectric.buildActivity(type, pay.intent).setup().get();
        if (pressBack) {
            // Pages that wait for the user are left with back, pressed only once their latest
            // dialog has closed.
            Shop.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            page.onBackPressed();
        }
        return result(checkout, pay, page);
    }

    private static Intent result(CheckoutActivity checkout, ShadowActivity.IntentForResult pay, Activity page) {
        // Results only go back after the page finishes, so the wait comes first; the checkout
        // closes on receiving the result and its next started page is returned.
        Shop.waitFor(page::isFinishing);
        shadowOf(checkout).receiveResult(pay.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertTrue(checkout.isFinishing());
        return shadowOf(checkout).getNextStartedActivity();
    }

    /** The order's page opened, and the order still waits for payment on the server. */
    private static void unpaidOrder(Intent next, String orderId) throws Exception {
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("id"));
        // order_status 0 is the value these tests read as still awaiting payment.
        assertEquals(0, Buyer.order(orderId).get("order_status").getAsInt());
    }

    @After
    public void unpaidAgain() throws Exception {
        Shop.settle();
        // The flags are static and outlive a test, so they are reset after each one.
        Stripe.paidForTests = false;
        PayPal.approvedForTests = false;
    }

    @Test
    public void weChatPayEndsUnpaidOnTheOrder() throws Exception {
        CheckoutActivity checkout = readyToPay("paywechat");
        assertEquals("Wallet app", method(0));
        ShadowActivity.IntentForResult pay = started(checkout);
        // The total passed to the payment page is 25.00 + 8.00 with free pick-up.
        assertEquals("33.00", pay.intent.getStringExtra("totalPrice"));
        Intent next = payOn(checkout, pay, WXPayEntryActivity.class, false);
        // With no flag set, the payment page ends with R.string.failed and the checkout opens the
        // order's page.
        assertEquals(checkout.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
        unpaidOrder(next, pay.intent.getStringExtra("id"));
    }

    @Test
    public void alipayEndsUnpaidOnTheOrder() throws Exception {
        CheckoutActivity checkout = readyToPay("payalipay");
        assertEquals("QR wallet", method(1));
        ShadowActivity.IntentForResult pay = started(checkout);
        Intent next = payOn(checkout, pay, AliPayActivity.class, false);
        assertEquals(checkout.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
        unpaidOrder(next, pay.intent.getStringExtra("id"));
    }

    @Test
    public void payPalEndsUnpaidEvenWhenApproved() throws Exception {
        CheckoutActivity checkout = readyToPay("paypaypal");
        // The flag is set before the method is chosen; even approved, the order stays unpaid, and
        // the toast reports that no payment was taken.
        PayPal.approvedForTests = true;
        assertEquals("Online wallet", method(2));
        ShadowActivity.IntentForResult pay = started(checkout);
        assertEquals("test_client_token", pay.intent.getStringExtra("clientToken"));
        Intent next = payOn(checkout, pay, PayPalActivity.class, false);
        // The nonce goes to the shop, whose stand-in takes no payment.
        assertEquals("Test mode: no payment was taken", ShadowToast.getTextOfLatestToast());
        unpaidOrder(next, pay.intent.getStringExtra("id"));
    }

    @Test
    public void savedCardEndsUnpaidOnTheOrder() throws Exception {
        CheckoutActivity checkout = readyToPay("paycard");
        assertEquals("Card", method(3));
        ShadowActivity.IntentForResult pay = started(checkout);
        // The card method opens the saved cards list, which shows one card with only its last
        // digits.
        assertEquals(BankCardListActivity.class.getName(), pay.intent.getComponent().getClassName());
        BankCardListActivity cards = Robolectric.buildActivity(BankCardListActivity.class, pay.intent).setup().get();
        RecyclerView list = cards.findViewById(R.id.recycleview);
        Shop.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("**** **** **** 0000", text(Shop.row(list, 0), R.id.cardNumber));
        Shop.click(Shop.row(list, 0));
        ShadowActivity.IntentForResult stripe = started(cards);
        // Tapping the saved card starts the Stripe page marked as coming from the card list, with
        // a secret made from "test_secret_" and the order id.
        assertTrue(stripe.intent.getBooleanExtra("isFromCardList", false));
        assertEquals("test_secret_" + pay.intent.getStringExtra("id"), stripe.intent.getStringExtra("stripeSecret"));
        StripePayActivity confirm = Robolectric.buildActivity(StripePayActivity.class, stripe.intent).setup().get();
        Shop.waitFor(confirm::isFinishing);
        // Unpaid, the Stripe page finishes with a toast starting with R.string.paymentFailed.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(checkout.getString(R.string.paymentFailed)));
        // The Stripe page's result goes to the card list first; result() then waits for the card
        // list to finish and passes its result on to the checkout.
        shadowOf(cards).receiveResult(stripe.intent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        unpaidOrder(result(checkout, pay, cards), pay.intent.getStringExtra("id"));
    }

    @Test
    public void newCardPaidShowsTheSuccessPage() throws Exception {
        CheckoutActivity checkout = readyToPay("paynewcard");
        Shop.click(latest(DialogPaymentMethod.class).findViewById(R.id.addcardlay));
        ShadowActivity.IntentForResult pay = started(checkout);
        // A new card opens the add-card page under request code 106, carrying the Stripe key as an
        // extra.
        assertEquals(106, pay.requestCode);
        assertEquals("test_public_key", pay.intent.getStringExtra("stripeAppKey"));
        AddCardActivity card = Robolectric.buildActivity(AddCardActivity.class, pay.intent).setup().get();
        Shop.click(card.findViewById(R.id.confirm));
        // The form is checked in order: the card number first, and the name on the card only once
        // the number, expiry and code are filled in.
        assertEquals("Please enter the card number", ShadowToast.getTextOfLatestToast());
        int[] fields = {R.id.cardNumber, R.id.expirationDateMonth, R.id.expirationDateYear, R.id.cvc};
        String[] values = {"4242424242424242", "12", "2030", "123"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) card.findViewById(fields[i])).setText(values[i]);
        }
        Shop.click(card.findViewById(R.id.confirm));
        assertEquals("Please enter the name on card", ShadowToast.getTextOfLatestToast());
        ((EditText) card.findViewById(R.id.userName)).setText("Ann Lee");
        Shop.click(card.findViewById(R.id.confirm));
        ShadowActivity.IntentForResult stripe = started(card);
        // The default given is true, so the check passes only if the extra is set to false.
        assertFalse(stripe.intent.getBooleanExtra("isFromCardList", true));
        assertEquals("4242424242424242", stripe.intent.getStringExtra("cardNumber"));
        // With this flag set, the Stripe page ends with R.string.paymentCompleted and the checkout
        // opens the success page for the same order id.
        Stripe.paidForTests = true;
        StripePayActivity confirm = Robolectric.buildActivity(StripePayActivity.class, stripe.intent).setup().get();
        Shop.waitFor(confirm::isFinishing);
        assertEquals(checkout.getString(R.string.paymentCompleted), ShadowToast.getTextOfLatestToast());
        shadowOf(card).receiveResult(stripe.intent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        Intent next = result(checkout, pay, card);
        assertEquals(CheckoutSuccessfulActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(pay.intent.getStringExtra("id"), next.getStringExtra("id"));
    }

    @Test
    public void transferOpensTheVoucherPageThenTheOrder() throws Exception {
        CheckoutActivity checkout = readyToPay("paytransfer");
        assertEquals("Bank transfer", method(4));
        ShadowActivity.IntentForResult pay = started(checkout);
        // The voucher page waits, so payOn presses back, after which the order's page opens.
        unpaidOrder(payOn(checkout, pay, UploadTransferVoucherActivity.class, true), pay.intent.getStringExtra("id"));
    }

    @Test
    public void payMeOpensThePaymentLinkThenTheOrder() throws Exception {
        CheckoutActivity checkout = readyToPay("paypayme");
        assertEquals("Mobile pay link", method(5));
        ShadowActivity.IntentForResult pay = started(checkout);
        assertEquals(PaymePayActivity.class.getName(), pay.intent.getComponent().getClassName());
        PaymePayActivity page = Robolectric.buildActivity(PaymePayActivity.class, pay.intent).setup().get();
        // The payment page opens the payment link in a browser view intent.
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        String link = browser.getDataString();
        assertTrue(link, link.contains("/testpay/test_request_"));
        // Nothing comes back from the payment page: back leads to the order.
        page.onBackPressed();
        Intent next = result(checkout, pay, page);
        // The order id is taken from the text after the link's last underscore.
        unpaidOrder(next, link.substring(link.lastIndexOf('_') + 1));
    }

    @Test
    public void paidAlipayShowsTheSuccessPageThenTheOrderOrHome() throws Exception {
        CheckoutActivity checkout = readyToPay("paysuccess");
        // With Stripe.paidForTests set, the AliPay page ends with R.string.success, and the
        // checkout opens the success page.
        Stripe.paidForTests = true;
        method(1);
        ShadowActivity.IntentForResult pay = started(checkout);
        Intent success = payOn(checkout, pay, AliPayActivity.class, false);
        assertEquals(checkout.getString(R.string.success), ShadowToast.getTextOfLatestToast());
        assertEquals(CheckoutSuccessfulActivity.class.getName(), success.getComponent().getClassName());

        // Track order opens the order's detail page and closes the success page.
        CheckoutSuccessfulActivity page = Robolectric.buildActivity(CheckoutSuccessfulActivity.class, success).setup().get();
        Shop.click(page.findViewById(R.id.trackorder));
        Intent track = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), track.getComponent().getClassName());
        assertEquals(pay.intent.getStringExtra("id"), track.getStringExtra("id"));
        assertTrue(page.isFinishing());

        // A second success page built from the same intent checks the other button: back home
        // starts MainActivity and closes the page.
        CheckoutSuccessfulActivity again = Robolectric.buildActivity(CheckoutSuccessfulActivity.class, success).setup().get();
        Shop.click(again.findViewById(R.id.backhome));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
