/*
 * Robolectric tests that drive two order pages against the shop server: rating, commenting on and
 * photographing an order's products, and uploading a bank transfer voucher that the shop then
 * rejects or approves. Each test signs in, places an order through Member.order, opens a page with
 * open(), acts on its views, and then checks both the screen and the server's record through
 * Shop.api. The same page is opened again with an order number to read back what was saved. Every
 * check waits with Shop.waitFor, because pages fill from server replies rather than at once.
 */
package com.zenvizo.teayitea.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.willy.ratingbar.ScaleRatingBar;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.Shop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Evaluating an order's products, and the bank transfer voucher with the shop's review of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReviewVoucherTest {
    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    public void settle() throws Exception {
        Shop.settle();
    }


    /**
     * With a null order number the page opens for a first entry. Any non-null number, even the
     * empty string used for the evaluate page, adds isEdit=false and the number, and the page then
     * shows what is already saved. setup() takes the activity through create, start and resume, so
     * its views can be clicked.
     */
    private static <T extends Activity> T open(Class<T> page, String id, String orderNumber) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page).putExtra("id", id);
        if (orderNumber != null) {
            intent.putExtra("isEdit", false).putExtra("orderNumber", orderNumber);
        }
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** The photo row of the first product, laid out wide enough for all its tiles. */
    private static RecyclerView photos(RecyclerView products) {
        // A RecyclerView binds view holders only for positions it lays out. A 3000-pixel exact
        // width with an unspecified height lets all six tiles fit, so
        // findViewHolderForAdapterPosition finds each of them rather than returning null.
        RecyclerView row = Shop.row(products, 0).findViewById(R.id.recycleviewIocnUpload);
        row.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 3000, row.getMeasuredHeight());
        return row;
    }

    private static JsonObject voucher(String orderNumber) throws Exception {
        // The voucher record is keyed by the order number, not the order id; the tests read its
        // "image" array and "review_type" from the "data" object.
        return Shop.api("GET", "order/auditProgress", "orderNo", orderNumber).getAsJsonObject("data");
    }

    @Test
    public void starsCommentFivePhotosSubmitThenViewIt() throws Exception {
        Shop.signIn("review@mail.example", "Rev12345");
        String id = Member.order("1", new String[0], "1", "1:101", "1", "4", "2:202", "2");
        // The server marks the order paid before the evaluate page is opened.
        Shop.server().markPaid(id);
        EvaluatedActivity evaluate = open(EvaluatedActivity.class, id, null);
        RecyclerView products = evaluate.findViewById(R.id.recycleview);
        // The product rows come from a server reply, so the test waits for both before touching
        // either one.
        Shop.waitFor(() -> products.getAdapter().getItemCount() == 2);

        View first = Shop.row(products, 0);
        ScaleRatingBar stars = first.findViewById(R.id.ratingBarProduct);
        long t = SystemClock.uptimeMillis();
        // The tap falls 70% of the way across the bar. The rating assert below shows this lands on
        // the fourth star.
        float x = stars.getWidth() * 0.7f;
        // A down and an up at the same point 10 ms apart make a tap rather than a drag.
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, 10, 0));
        assertEquals(4f, stars.getRating(), 0f);
        Member.type(evaluate, R.id.evalutaionEdit, "Lovely tea");
        // "Lovely tea" is 10 characters, so the counter reads 10 followed by the wordPercentBehind
        // text.
        assertEquals("10" + evaluate.getString(R.string.wordPercentBehind), Shop.text(first, R.id.wordPercent));

        // Five photos, from the gallery and the camera in turn; the add tile then does nothing.
        for (int n = 1; n <= 5; n++) {
            // The row is measured again each round because every picked photo adds a tile.
            RecyclerView tiles = photos(products);
            // After n-1 photos the add tile sits at position n-1, so this always taps the add
            // tile.
            tiles.findViewHolderForAdapterPosition(n - 1).itemView.performClick();
            // Odd rounds (1, 3, 5) choose the album and even rounds (2, 4) the camera, so both
            // result paths are used.
            Shop.click(ShadowDialog.getLatestDialog().findViewById(n % 2 == 1 ? R.id.chooseFormAlbum : R.id.takeAPicture));
            Intent picker = shadowOf(evaluate).getNextStartedActivityForResult().intent;
            // An album result carries the picture's Uri as its data, and the red channel 50·n
            // gives each one a different colour; a camera result is whatever Member.shot builds.
            shadowOf(evaluate).receiveResult(picker, Activity.RESULT_OK,
                    n % 2 == 1 ? new Intent().setData(Member.picture("review" + n, Color.rgb(50 * n, 90, 160))) : Member.shot(Color.MAGENTA));
            // The next round must not start until the chooser dialog has closed.
            Shop.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
        RecyclerView tiles = photos(products);
        // Six rows means the five photos plus the add tile.
        assertEquals(6, tiles.getAdapter().getItemCount());
        Dialog last = ShadowDialog.getLatestDialog();
        tiles.findViewHolderForAdapterPosition(5).itemView.performClick();
        // With five photos the add tile opens no chooser, so the latest dialog is still the one
        // from before the tap.
        assertEquals(last, ShadowDialog.getLatestDialog());

        Shop.click(evaluate.findViewById(R.id.submitBtn));
        Dialog sure = ShadowDialog.getLatestDialog();
        // Submitting first asks for confirmation; nothing is sent until confirmBtn is pressed.
        assertEquals(evaluate.getString(R.string.sureSubmitEvaluated), Shop.text(sure.getWindow().getDecorView(), R.id.text));
        Shop.click(sure.findViewById(R.id.confirmBtn));
        Shop.waitFor(evaluate::isFinishing);
        assertEquals("Thank you for your review", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(evaluate).getResultCode());
        // The saved comment is read from the server, and its level of 4 and its five images match
        // the stars and photos entered above.
        JsonObject saved = Shop.api("GET", "order/orderCommentDetails", "order_id", id).getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonObject("commentInfo");
        assertEquals(4, saved.get("level").getAsInt());
        assertEquals(5, saved.getAsJsonArray("imgs").size());

        // The empty order number opens the same page in read-back mode. It shows five tiles with
        // no add tile, and it hides the submit button.
        EvaluatedActivity view = open(EvaluatedActivity.class, id, "");
        RecyclerView shown = view.findViewById(R.id.recycleview);
        Shop.waitFor(() -> shown.getAdapter().getItemCount() == 2);
        View row = Shop.row(shown, 0);
        assertEquals("Lovely tea", Shop.text(row, R.id.evalutaionEdit));
        assertEquals(4f, ((ScaleRatingBar) row.findViewById(R.id.ratingBarProduct)).getRating(), 0f);
        assertEquals(5, ((RecyclerView) row.findViewById(R.id.recycleviewIocnUpload)).getAdapter().getItemCount());
        assertEquals(View.GONE, view.findViewById(R.id.submitBtn).getVisibility());
    }

    @Test
    public void voucherUploadReviewRejectAndUploadAgain() throws Exception {
        Shop.signIn("voucher@mail.example", "Vou12345");
        String id = Member.order("5", new String[0], "2", "1:101", "1");
        // The upload page is keyed by order id, but the voucher record is keyed by order_no, so
        // both are kept.
        String number = Shop.api("GET", "order/OrderInfo", "orderId", id).getAsJsonArray("data").get(0).getAsJsonObject().get("order_no").getAsString();
        UploadTransferVoucherActivity upload = open(UploadTransferVoucherActivity.class, id, null);
        // The payee and account number are filled from a server reply, so the test waits for the
        // payee.
        Shop.waitFor(() -> Shop.text(upload, R.id.payee).equals("Tea Shop Ltd"));
        assertEquals("000-111222-333", Shop.text(upload, R.id.accountNumber));
        // Pressing upload before any picture is chosen leaves the page open.
        Shop.click(upload.findViewById(R.id.reuploadBtn));
        assertFalse(upload.isFinishing());

        // Four picked, three kept and uploaded one after another.
        Member.pickVouchers(upload, Member.picture("v1", Color.RED), Member.picture("v2", Color.GREEN),
                Member.picture("v3", Color.BLUE), Member.picture("v4", Color.BLACK));
        Member.type(upload, R.id.remarks, "Paid from my bank");
        Shop.click(upload.findViewById(R.id.reuploadBtn));
        Shop.waitFor(upload::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        // Only three of the four picked images reach the server.
        assertEquals(3, voucher(number).getAsJsonArray("image").size());

        // Opening with the order number shows the review state: pending status, the remarks as
        // sent, and no upload button.
        UploadTransferVoucherActivity review = open(UploadTransferVoucherActivity.class, id, number);
        Shop.waitFor(() -> review.findViewById(R.id.approvalStatusLay).getVisibility() == View.VISIBLE);
        assertEquals(review.getString(R.string.approvaling), Shop.text(review, R.id.approvalStatusText));
        assertEquals(View.GONE, review.findViewById(R.id.reuploadBtn).getVisibility());
        assertEquals("Paid from my bank", Shop.text(review, R.id.remarks));

        // The server rejects the voucher with a reason, and the reopened page must show both the
        // reason and a re-upload button.
        Shop.server().reviewVoucher(id, false, "Amount does not match");
        UploadTransferVoucherActivity rejected = open(UploadTransferVoucherActivity.class, id, number);
        Shop.waitFor(() -> rejected.findViewById(R.id.approvalStatusLay).getVisibility() == View.VISIBLE);
        assertEquals(rejected.getString(R.string.approvedFailed), Shop.text(rejected, R.id.approvalStatusText));
        assertEquals("Amount does not match", Shop.text(rejected, R.id.failureReason));
        assertEquals(rejected.getString(R.string.reupload), Shop.text(rejected, R.id.reuploadBtn));
        Shop.snapshot(rejected, "voucher-rejected");
        // Re-uploading while the rejected images are still listed only shows a toast asking to
        // delete them first.
        Shop.click(rejected.findViewById(R.id.reuploadBtn));
        assertEquals(rejected.getString(R.string.deleteOldImgFirst), ShadowToast.getTextOfLatestToast());
        RecyclerView images = rejected.findViewById(R.id.recycleview);
        // Deleting from the last index down to 0 keeps the rows still to be deleted at their
        // positions; deleting upward would shift them.
        for (int i = 2; i >= 0; i--) {
            Shop.row(images, i).findViewById(R.id.delete).performClick();
        }
        // The three deletions leave a single row.
        assertEquals(1, images.getAdapter().getItemCount());
        Member.pickVouchers(rejected, Member.picture("v5", Color.YELLOW));
        Shop.click(rejected.findViewById(R.id.reuploadBtn));
        Shop.waitFor(rejected::isFinishing);
        // The page finishes without showing the new state, so review_type is checked on the server
        // record.
        assertEquals(1, voucher(number).get("review_type").getAsInt());

        Shop.server().reviewVoucher(id, true, "");
        UploadTransferVoucherActivity approved = open(UploadTransferVoucherActivity.class, id, number);
        Shop.waitFor(() -> approved.findViewById(R.id.approvalStatusLay).getVisibility() == View.VISIBLE);
        assertEquals(approved.getString(R.string.approved), Shop.text(approved, R.id.approvalStatusText));
        RecyclerView kept = approved.findViewById(R.id.recycleview);
        assertEquals(1, kept.getAdapter().getItemCount());
        // Once the voucher is approved, the one image it holds has its delete control hidden.
        assertEquals(View.GONE, Shop.row(kept, 0).findViewById(R.id.delete).getVisibility());
    }
}
