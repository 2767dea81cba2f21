/*
 * Drives OrderDetailActivity through Robolectric against the shop server that Shop and Member talk
 * to. Each test places orders over the API, opens the detail page for one order id, and checks the
 * fields and status buttons the page renders. Screens the page launches are caught as started
 * intents, built as activities from those intents, worked through, and their results handed back
 * with receiveResult. Voucher upload, evaluation, cancel and refund then show up as changed
 * buttons, a toast and the order status the server reports.
 */
package com.zenvizo.teayitea.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.Shop;
import com.zenvizo.teayitea.home.GoodsDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Order detail: its fields for delivery and pick-up, the buttons of each status, the voucher links. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderDetailTest {
    /**
     * JUnit runs this after each test, including one that fails, so Shop.settle always ends it.
     */
    @After
    public void settle() throws Exception {
        Shop.settle();
    }


    private static OrderDetailActivity open(String id) {
        // The order id travels as the "id" extra, the same key the voucher and new-intent steps
        // below rely on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("id", id);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // Returns only once contentlay is visible, so callers read fields after the order has
        // loaded instead of racing it.
        Shop.waitFor(() -> detail.findViewById(R.id.contentlay).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** Taps the button, confirms the question and waits for the page to close. */
    private static String confirm(OrderDetailActivity detail, int button) {
        Shop.click(detail.findViewById(button));
        // The question is taken as the newest dialog, so nothing else may open a dialog between
        // the tap and this lookup; its text is read before confirming, because confirming finishes
        // the page.
        Dialog question = ShadowDialog.getLatestDialog();
        String asked = Shop.text(question.getWindow().getDecorView(), R.id.text);
        Shop.click(question.findViewById(R.id.confirmBtn));
        Shop.waitFor(detail::isFinishing);
        return asked;
    }

    @Test
    public void deliveredByCourierPaidByTransferCancelOrSendTheVoucher() throws Exception {
        Shop.signIn("detail@mail.example", "Det12345");
        Shop.api("POST", "auth/user_address", "full_name", "Ann Lee", "areacode", "852", "phone", "61234567", "country_id", "1",
                "city_id", "11", "region_id", "111", "address", "8 Tea Road", "is_default", "1");
        // The address just saved is read back as the first entry of order/address, so the test
        // relies on it being the only or first address of this account.
        String address = Shop.api("POST", "order/address").getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // 2 x 12.50 + 26.00 = 51.00, courier 20.00, 200 points take 2.00 off, the 5-off-30 offer 5.00: 64.00.
        String id = Member.order("5", new String[]{"deliveryType", "2", "pickAddressId", address, "expressId", "1", "remark", "Ring twice",
                "integral", "1", "useIntegral", "200", "couponAcType", "1", "couponAcId", "1"}, "1", "1:101", "2", "3", "1:101", "1");
        // The page opens on an order that was never marked paid.
        OrderDetailActivity detail = open(id);
        // Each pair is a view id name and its expected text; addressDetail expects the address
        // parts joined with no separator, and paymnetDateTime is empty because the order is
        // unpaid.
        String[][] shown = {{"paymentmethod", "Bank transfer"}, {"payee", "Tea Shop Ltd"}, {"accountNumber", "000-111222-333"},
                {"remarks", "Ring twice"}, {"deliveryMethod", "Standard courier"}, {"nameAndTel", "Ann Lee  61234567"},
                {"addressDetail", "Hong KongKowloonMong Kok8 Tea Road"}, {"subtotal", "$51.00"}, {"deliveryMethodExpressDelivery", "$20.00"},
                {"points", "$2.00"}, {"couponAction", "$5.00"}, {"coupon", "$0.00"}, {"total", "$64.00"}, {"paymnetDateTime", ""},
                {"deliveryMethodTitle", detail.getString(R.string.deliveryMethodExpressDelivery)}};
        for (String[] field : shown) {
            // Ids are looked up by name with getIdentifier, so a misspelled name yields 0 rather
            // than a compile error; the name is passed as the assertion message to say which field
            // differed.
            assertEquals(field[0], field[1], Shop.text(detail, detail.getResources().getIdentifier(field[0], "id", detail.getPackageName())));
        }
        // Two order lines were placed, so two product rows are expected.
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.goodsItemsLay)).getChildCount());
        assertEquals(detail.getString(R.string.cancelorder), Shop.text(detail, R.id.btn1));
        assertEquals(detail.getString(R.string.paynow), Shop.text(detail, R.id.btn3));
        // An unpaid transfer order offers cancel and pay, hides the middle button and shows view_
        // for the voucher.
        assertEquals(View.GONE, detail.findViewById(R.id.btn2).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.view_).getVisibility());
        Shop.snapshot(detail, "order-detail-courier");

        ((ViewGroup) detail.findViewById(R.id.goodsItemsLay)).getChildAt(1).performClick();
        // The second row is the second order line, goods 3, so the goods detail it opens gets id
        // "3".
        assertEquals("3", Member.next(detail, GoodsDetailActivity.class).getIntent().getStringExtra("id"));
        Shop.click(detail.findViewById(R.id.view_));
        UploadTransferVoucherActivity view = Member.next(detail, UploadTransferVoucherActivity.class);
        // With a default of true, this only passes if the page really sets isEdit to false.
        assertFalse(view.getIntent().getBooleanExtra("isEdit", true));
        assertEquals(Shop.text(detail, R.id.orderNumber), view.getIntent().getStringExtra("orderNumber"));

        // Sending the voucher from here: the page reloads and the order can no longer be cancelled or paid.
        Shop.click(detail.findViewById(R.id.transferLay));
        // transferLay starts the upload for a result; the same intent is then used to build the
        // upload page and to return its result.
        ShadowActivity.IntentForResult send = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(107, send.requestCode);
        UploadTransferVoucherActivity upload = Robolectric.buildActivity(UploadTransferVoucherActivity.class, send.intent).setup().get();
        Member.pickVouchers(upload, Member.picture("detail", Color.CYAN));
        Shop.click(upload.findViewById(R.id.reuploadBtn));
        Shop.waitFor(upload::isFinishing);
        // Robolectric does not carry the upload's result back by itself, so its code and intent
        // are handed to the detail page here; the page's reload is what hides the buttons.
        shadowOf(detail).receiveResult(send.intent, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        Shop.waitFor(() -> detail.findViewById(R.id.btn1).getVisibility() == View.GONE);
        assertEquals(View.GONE, detail.findViewById(R.id.btn3).getVisibility());

        // A new intent for another order on the running page shows that order, and cancel acts on it.
        String other = Member.order("1", new String[0], "2", "1:101", "1");
        String first = Shop.text(detail, R.id.orderNumber);
        // Delivers the second order id to the same activity instance through onNewIntent instead
        // of starting a new one.
        new Instrumentation().callActivityOnNewIntent(detail, new Intent(detail, OrderDetailActivity.class).putExtra("id", other));
        // btn1 was hidden after the voucher, so seeing it again means the new, unpaid order has
        // loaded.
        Shop.waitFor(() -> detail.findViewById(R.id.btn1).getVisibility() == View.VISIBLE);
        assertNotEquals(first, Shop.text(detail, R.id.orderNumber));
        // The cancel question is the cancel label followed by tag_question.
        assertEquals(detail.getString(R.string.cancelorder) + detail.getString(R.string.tag_question), confirm(detail, R.id.btn1));
        assertEquals("Order cancelled", ShadowToast.getTextOfLatestToast());
        // The status comes from the server, so this confirms cancel acted on the new order id and
        // not on the first one.
        assertEquals("7", Member.status(other));
    }

    @Test
    public void pickedUpAndPaidEvaluateViewAndRefund() throws Exception {
        Shop.signIn("pickup@mail.example", "Pic12345");
        String id = Member.order("1", new String[0], "4", "2:201", "2");
        // Marked paid on the server before the page opens, so the page loads in its paid state.
        Shop.server().markPaid(id);
        OrderDetailActivity detail = open(id);
        // Pick-up orders reuse nameAndTel for the pick-up label, the free note and, after a line
        // break, the shop's name and phone, and addressDetail for the shop's address.
        assertEquals(detail.getString(R.string.selfFetching) + " " + detail.getString(R.string.free) + "\nMong Kok shop 2000 1001",
                Shop.text(detail, R.id.nameAndTel));
        assertEquals("1 Tea Street, Mong Kok", Shop.text(detail, R.id.addressDetail));
        assertEquals("16" + detail.getString(R.string.points), Shop.text(detail, R.id.earnPoint));
        // A paid order shows a payment time and hides the transfer block.
        assertFalse(Shop.text(detail, R.id.paymnetDateTime).isEmpty());
        assertEquals(View.GONE, detail.findViewById(R.id.transferLay).getVisibility());
        assertEquals(detail.getString(R.string.refund), Shop.text(detail, R.id.btn1));
        assertEquals(detail.getString(R.string.evaluatedAll), Shop.text(detail, R.id.btn2));

        Shop.click(detail.findViewById(R.id.btn2));
        ShadowActivity.IntentForResult review = shadowOf(detail).getNextStartedActivityForResult();
        // Evaluation is started for a result with request code 120; the evaluation page is built
        // from that very intent.
        assertEquals(120, review.requestCode);
        EvaluatedActivity evaluate = Robolectric.buildActivity(EvaluatedActivity.class, review.intent).setup().get();
        // Waits for this order's one product before submitting.
        Shop.waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) evaluate.findViewById(R.id.recycleview)).getAdapter().getItemCount() == 1);
        Shop.click(evaluate.findViewById(R.id.submitBtn));
        Shop.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn));
        Shop.waitFor(evaluate::isFinishing);
        // Only the result code is handed back, with no data intent; the refreshed buttons show the
        // page reacted to it.
        shadowOf(detail).receiveResult(review.intent, shadowOf(evaluate).getResultCode(), null);
        // After evaluating, btn1 switches to viewing the evaluation and btn2 goes away.
        Shop.waitFor(() -> Shop.text(detail, R.id.btn1).equals(detail.getString(R.string.viewEvaluated)));
        assertEquals(View.GONE, detail.findViewById(R.id.btn2).getVisibility());
        Shop.click(detail.findViewById(R.id.btn1));
        // The evaluation opened from here is view-only, with isEdit set to false.
        assertFalse(Member.next(detail, EvaluatedActivity.class).getIntent().getBooleanExtra("isEdit", true));

        String other = Member.order("1", new String[0], "3", "1:101", "1");
        Shop.server().markPaid(other);
        OrderDetailActivity paid = open(other);
        // A second paid order on its own page: btn1 is refund, and its question text is
        // refundText.
        assertEquals(paid.getString(R.string.refundText), confirm(paid, R.id.btn1));
        assertEquals("Refund requested", ShadowToast.getTextOfLatestToast());
        // The server's status confirms the refund request reached it for this order.
        assertEquals("5", Member.status(other));
    }
}
