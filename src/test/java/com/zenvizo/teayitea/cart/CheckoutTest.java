/*
 * Drives the checkout page that Buyer.checkout opens for a new buyer with chosen cart rows,
 * checking the shown total after each choice of address, delivery, coupon, offer and points.
 * Choices are made in dialogs found with Buyer.latest and in pages the checkout starts; the test
 * builds each page from the started intent and hands its result back with receiveResult, as the
 * system would. The first test ends by paying by bank transfer and reading the order the server
 * stored. The second checks the offer and points limits on an 8.00 order.
 */
package com.zenvizo.teayitea.cart;

import static com.zenvizo.teayitea.cart.Buyer.latest;
import static com.zenvizo.teayitea.Shop.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.Shop;
import com.zenvizo.teayitea.account.LogisticsCompanyActivity;
import com.zenvizo.teayitea.account.OrderDetailActivity;
import com.zenvizo.teayitea.account.UploadTransferVoucherActivity;
import com.zenvizo.teayitea.bookmarks.DialogCoupon;
import com.zenvizo.teayitea.bookmarks.DialogCouponAction;
import com.zenvizo.teayitea.bookmarks.DialogDeliveryMethod;
import com.zenvizo.teayitea.bookmarks.DialogPoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The checkout page: items and totals, address, courier, coupon, offer, points, remark, pay-now checks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckoutTest {
    @After
    public void settle() throws Exception {
        Shop.settle();
    }


    /**
     * Each test starts the server that the checkout and its pages call.
     */
    @Before
    public void server() throws Exception {
        Shop.server();
    }

    /** Ticks the dialog list's row and confirms. */
    private static void pick(Class<?> dialogType, int row) {
        Dialog dialog = latest(dialogType);
        RecyclerView list = dialog.findViewById(R.id.recycleview);
        // Waits until the list holds the wanted row, since dialog lists fill after a server reply,
        // then ticks it and confirms.
        Shop.waitFor(() -> list.getAdapter().getItemCount() > row);
        Shop.click(Shop.row(list, row));
        Shop.click(dialog.findViewById(R.id.confirm));
    }

    /** Picks the first address in the address list the page opens in select mode. */
    private static void pickAddress(CheckoutActivity checkout) {
        Shop.click(checkout.findViewById(R.id.shippingDetailsSelect));
        // Takes the intent the page started for a result; the isSelect extra puts the address list
        // in select mode.
        Intent pickAddress = shadowOf(checkout).getNextStartedActivityForResult().intent;
        assertTrue(pickAddress.getBooleanExtra("isSelect", false));
        AddressManagementActivity addresses = Robolectric.buildActivity(AddressManagementActivity.class, pickAddress).setup().get();
        RecyclerView rows = addresses.findViewById(R.id.recycleview);
        Shop.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // In select mode a tap on a row finishes the address page with the chosen address as its
        // result.
        Shop.click(Shop.row(rows, 0));
        assertTrue(addresses.isFinishing());
        // Hands the address page's result intent to the checkout as RESULT_OK.
        shadowOf(checkout).receiveResult(pickAddress, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
    }

    private static void points(String number) {
        // Takes the latest points dialog each time, types the number and confirms; a number over a
        // limit leaves only a toast.
        Dialog points = latest(DialogPoints.class);
        ((EditText) points.findViewById(R.id.pointEdit)).setText(number);
        Shop.click(points.findViewById(R.id.confirm));
    }

    @Test
    public void courierCouponOfferPointsRemarkAndTransfer() throws Exception {
        // Cart rows 0 and 1 are Morning Mist ×2 (25.00) and the cup (8.00), so two items show and
        // the subtotal is 33.00.
        CheckoutActivity checkout = Buyer.checkout("cocourier", false, 0, 1);
        View root = checkout.getWindow().getDecorView();
        assertEquals(2, ((RecyclerView) checkout.findViewById(R.id.recycleview)).getAdapter().getItemCount());
        assertEquals("$33.00", text(root, R.id.price_subtotal));
        assertEquals("$33.00", text(root, R.id.totalprice));

        // Pay now and delivery both want an address first.
        Shop.click(checkout.findViewById(R.id.paynow));
        assertEquals(checkout.getString(R.string.selectAddressFirst), ShadowToast.getTextOfLatestToast());
        Shop.click(checkout.findViewById(R.id.deliveryMethodSelect));
        assertEquals(checkout.getString(R.string.selectAddressFirst), ShadowToast.getTextOfLatestToast());

        // The address, picked in the address list opened in select mode.
        Buyer.addAddress("Ann Lee");
        pickAddress(checkout);
        assertEquals("Ann Lee 61234567", text(root, R.id.nameandphone));
        // The address parts are shown joined with no separators.
        assertEquals("Hong KongKowloonMong Kok8 Tea Road", text(root, R.id.addrdetail));
        Shop.click(checkout.findViewById(R.id.paynow));
        assertEquals(checkout.getString(R.string.selectDeliveryMethod), ShadowToast.getTextOfLatestToast());

        // Courier delivery, chosen on the couriers page and handed back to the delivery dialog.
        Shop.click(checkout.findViewById(R.id.deliveryMethodSelect));
        Dialog delivery = latest(DialogDeliveryMethod.class);
        Shop.click(delivery.findViewById(R.id.expressDeliveryLay));
        // Shop.next picks up the couriers page the dialog started; tapping a courier hands it back
        // to the open delivery dialog.
        LogisticsCompanyActivity couriers = Shop.next(checkout, LogisticsCompanyActivity.class);
        RecyclerView courierRows = couriers.findViewById(R.id.recycleview);
        Shop.waitFor(() -> courierRows.getAdapter().getItemCount() == 2);
        Shop.click(Shop.row(courierRows, 0));
        // The first courier costs 20.00, so the total becomes 33.00 + 20.00 = 53.00.
        assertEquals("+$20.00", text(delivery.getWindow().getDecorView(), R.id.expressDeliveryPrice));
        Shop.click(delivery.findViewById(R.id.confirm));
        assertEquals("Standard courier", text(root, R.id.deliveryName));
        assertEquals("$53.00", text(root, R.id.totalprice));

        // The address again: the page and the dialog drop the courier, so pay now asks for one and
        // a confirm without a new pick waits; the courier is then picked again.
        pickAddress(checkout);
        // Picking the address again clears the courier: the delivery row hides and the total
        // returns to 33.00.
        assertEquals(View.GONE, checkout.findViewById(R.id.deliveryMethodLay).getVisibility());
        assertEquals("$33.00", text(root, R.id.totalprice));
        Shop.click(checkout.findViewById(R.id.paynow));
        assertEquals(checkout.getString(R.string.selectDeliveryMethod), ShadowToast.getTextOfLatestToast());
        Shop.click(checkout.findViewById(R.id.deliveryMethodSelect));
        // Confirming the dialog before a courier is picked again leaves it showing.
        Shop.click(delivery.findViewById(R.id.confirm));
        assertTrue(delivery.isShowing());
        Shop.click(delivery.findViewById(R.id.expressDeliveryLay));
        LogisticsCompanyActivity couriersAgain = Shop.next(checkout, LogisticsCompanyActivity.class);
        Shop.waitFor(() -> ((RecyclerView) couriersAgain.findViewById(R.id.recycleview)).getAdapter().getItemCount() == 2);
        Shop.click(Shop.row(couriersAgain.findViewById(R.id.recycleview), 0));
        Shop.click(delivery.findViewById(R.id.confirm));
        assertEquals("$53.00", text(root, R.id.totalprice));

        // Coupons: "10 off 50" is below its minimum, "5 off" applies.
        Shop.click(checkout.findViewById(R.id.couponselect));
        // Row 0, "10 off 50", is refused although the total is 53.00, so its minimum is judged on
        // the 33.00 of goods, not on the total with delivery.
        pick(DialogCoupon.class, 0);
        assertEquals(checkout.getString(R.string.conditionRules), ShadowToast.getTextOfLatestToast());
        assertEquals("$53.00", text(root, R.id.totalprice));
        Shop.click(checkout.findViewById(R.id.couponselect));
        // 53.00 − 5.00 = 48.00.
        pick(DialogCoupon.class, 1);
        assertEquals("5 off", text(root, R.id.couponname));
        assertEquals("$48.00", text(root, R.id.totalprice));

        // Offers: "10% off 3 items" (3 items here) takes the coupon away; "5 off 30" allows one.
        Shop.click(checkout.findViewById(R.id.couponAction));
        // Row 1 takes 10% of the 33.00 of goods, 3.30, and removes the coupon, so 53.00 − 3.30 =
        // 49.70.
        pick(DialogCouponAction.class, 1);
        assertEquals(View.GONE, checkout.findViewById(R.id.couponselect).getVisibility());
        assertEquals(View.GONE, checkout.findViewById(R.id.couponLay).getVisibility());
        assertEquals("$49.70", text(root, R.id.totalprice));
        Shop.click(checkout.findViewById(R.id.couponAction));
        // "5 off 30" leaves room for a coupon: 53.00 − 5.00 − 5.00 = 43.00.
        pick(DialogCouponAction.class, 0);
        assertEquals("5 off 30", text(root, R.id.couponActionName));
        Shop.click(checkout.findViewById(R.id.couponselect));
        Shop.click(latest(DialogCoupon.class).findViewById(R.id.confirm));  // "5 off" is still ticked
        assertEquals("$43.00", text(root, R.id.totalprice));

        // Points (500 held; 100 take 1 off, at most half of the order): above the cap, above the
        // balance, then 300.
        Shop.click(checkout.findViewById(R.id.pointSelect));
        // Half of 43.00 is 21.50, or 2150 points at 100 points per dollar; 600 is then over the
        // 500 held, and 300 takes off 3.00, leaving 40.00.
        points("2500");
        assertEquals("You can use up to 2150 points", ShadowToast.getTextOfLatestToast());
        points("600");
        assertEquals("You can use no more than 500 points", ShadowToast.getTextOfLatestToast());
        points("300");
        assertEquals("$3.00", text(root, R.id.pointsBottom));
        assertEquals("$40.00", text(root, R.id.totalprice));
        ((EditText) checkout.findViewById(R.id.remarkedit)).setText("Please ring twice");
        // Saves an image of the filled-in page under the name "checkout".
        Shop.snapshot(checkout, "checkout");

        // Pay by bank transfer: the order is placed, then the voucher page opens.
        Shop.click(checkout.findViewById(R.id.paynow));
        // Pay now places the order and opens the payment dialog; row 4 is bank transfer.
        assertEquals("Bank transfer", PayTest.method(4));
        ShadowActivity.IntentForResult transfer = Buyer.started(checkout);
        assertEquals(UploadTransferVoucherActivity.class.getName(), transfer.intent.getComponent().getClassName());
        String orderId = transfer.intent.getStringExtra("id");
        JsonObject order = Buyer.order(orderId);
        // The stored order repeats every amount the page showed: 40.00 paid, 20.00 freight, 5.00
        // coupon, 5.00 offer and 3.00 from points, with the remark and the courier's name.
        assertEquals(0, order.get("order_status").getAsInt());
        assertEquals("40.00", order.get("pay_amount").getAsString());
        assertEquals("20.00", order.get("freight").getAsString());
        assertEquals("5.00", order.get("coupon_num").getAsString());
        assertEquals("5.00", order.get("coupon_ac_num").getAsString());
        assertEquals("3.00", order.get("integral_num").getAsString());
        assertEquals("Please ring twice", order.get("remark").getAsString());
        assertEquals("Standard courier", order.get("express_delivery_name").getAsString());
        // The buyer's cart held three rows; the two ordered rows are gone, leaving one.
        assertEquals(1, Shop.api("GET", "auth/cart_list").getAsJsonArray("data").size());

        // Back from the voucher page: the order's detail page.
        shadowOf(checkout).receiveResult(transfer.intent, Activity.RESULT_CANCELED, null);
        Intent detail = shadowOf(checkout).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(orderId, detail.getStringExtra("id"));
    }

    @Test
    public void offerAndPointRulesOnASmallOrder() throws Exception {
        // The cup alone: 8.00, one item.
        CheckoutActivity checkout = Buyer.checkout("cosmall", false, 1);
        View root = checkout.getWindow().getDecorView();
        assertEquals("$8.00", text(root, R.id.totalprice));
        Shop.click(checkout.findViewById(R.id.couponAction));
        pick(DialogCouponAction.class, 0);
        assertEquals(checkout.getString(R.string.discountRulesToast), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        Shop.click(checkout.findViewById(R.id.couponAction));
        pick(DialogCouponAction.class, 1);
        assertEquals(checkout.getString(R.string.discountRulesToast), ShadowToast.getTextOfLatestToast());
        // No offer was taken, so the offer row hides.
        assertEquals(View.GONE, checkout.findViewById(R.id.couponActionLay).getVisibility());

        Shop.click(checkout.findViewById(R.id.pointSelect));
        Dialog points = latest(DialogPoints.class);
        assertEquals("500", text(points.getWindow().getDecorView(), R.id.pointNum));
        // Redeem all fills in the 500 held, over the cap of half of 8.00, 4.00 or 400 points; 400
        // then takes the total to $4.00.
        Shop.click(points.findViewById(R.id.redeemAll));
        Shop.click(points.findViewById(R.id.confirm));
        assertEquals("You can use up to 400 points", ShadowToast.getTextOfLatestToast());
        points("400");
        assertEquals("$4.00", text(root, R.id.totalprice));
    }
}
