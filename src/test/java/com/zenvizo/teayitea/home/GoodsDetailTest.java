/*
 * Checks the product page under Robolectric, opening GoodsDetailActivity through open() with a
 * product id as text and waiting for its name to show. Small helpers read the favourite heart by
 * the drawable resource it was made from, read the latest toast, tap add to cart or buy now to get
 * the option dialog, and fill that dialog's quantity and confirm it. Tests cover the page's
 * content and review paging, the login redirect when signed out, cart and buy-now checks, binding
 * an email first, favourites and sharing. Signed-in tests call Shop.signIn or Shop.signInByPhone
 * before the page is opened.
 */
package com.zenvizo.teayitea.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.home.BeanResponseCheckout2;
import com.zenvizo.teayitea.LoginActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.Shop;
import com.zenvizo.teayitea.account.MyCollectionActivity;
import com.zenvizo.teayitea.cart.CheckoutActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The product page (GoodsDetailActivity): the product, its reviews, favourite, cart, buy now, share. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
    @After
    public void settle() throws Exception {
        Shop.settle();
    }


    @Before
    public void server() throws Exception {
        Shop.server();
        SpfManager2.getInstance().insertValue(SpfManager2.TAG_LANGUAGE_ID, "3");
    }

    /** The product page as the lists open it (the product id as text), once the product is shown. */
    static GoodsDetailActivity open(String id) {
        // The id goes in as a String extra; setup() runs the activity through create, start and
        // resume, and the method returns only once goodsname has text, so callers can assert on
        // the page at once.
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", id)).setup().get();
        Shop.waitFor(() -> ((TextView) detail.findViewById(R.id.goodsname)).length() > 0);
        return detail;
    }

    private static int heart(GoodsDetailActivity detail) {
        // Tests tell the heart's states apart by the resource id its drawable was created from:
        // product_detail_like_n before favouriting, product_detail_like_s after.
        return shadowOf(((ImageView) detail.findViewById(R.id.collecticon)).getDrawable()).getCreatedFromResId();
    }

    private static String toast() {
        // Toasts are shared across the Robolectric environment, so this is the latest toast from
        // any screen; the sharing test resets them between rounds.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps add to cart or buy now, and returns the option dialog it shows. */
    private static Dialog choose(GoodsDetailActivity detail, int button) {
        Shop.click(detail.findViewById(button));
        // The dialog must already be showing right after the click; the always-true wait is used
        // only for the waiting Shop.waitFor does, so the dialog's content is in place before it is
        // returned.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Shop.waitFor(() -> true);
        return dialog;
    }

    private static void confirm(Dialog dialog, String quantity) {
        ((EditText) dialog.findViewById(R.id.edit)).setText(quantity);
        // The quantity is typed before the confirm tap, which is when the dialog checks it.
        Shop.click(dialog.findViewById(R.id.confirmed));
    }

    @Test
    public void detailShowsTheProductAndPagesItsReviews() {
        GoodsDetailActivity detail = open("1");
        assertEquals("Morning Mist black tea", ((TextView) detail.findViewById(R.id.goodsname)).getText().toString());
        assertEquals("A full black tea", ((TextView) detail.findViewById(R.id.goodsdescription)).getText().toString());
        // Prices show with a dollar sign and two decimals; the retail price is shown struck
        // through, and for product 2, which has none, it is hidden.
        assertEquals("$12.50", ((TextView) detail.findViewById(R.id.currentprice)).getText().toString());
        TextView retail = detail.findViewById(R.id.originalprice);
        assertEquals("$15.00", retail.getText().toString());
        assertEquals(View.VISIBLE, retail.getVisibility());
        assertTrue((retail.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(2, ((Banner) detail.findViewById(R.id.banner)).getRealCount());
        // Signed out, the page starts with the heart in its _n state.
        assertEquals(R.mipmap.product_detail_like_n, heart(detail));
        WebView description = detail.findViewById(R.id.webview);
        // The description reaches the WebView through loadDataWithBaseURL, so its HTML is read
        // back from the shadow's last such call.
        assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("good with breakfast"));

        // Reviews: the count on the tab, the rows, and a next page that is empty ends the paging.
        Shop.click(detail.findViewById(R.id.reviewbar));
        TextView reviewbar = detail.findViewById(R.id.reviewbar);
        // The review tab's label carries the server's review count in brackets.
        Shop.waitFor(() -> reviewbar.getText().toString().equals("Reviews(2)"));
        Browse.shows(detail, "Rich and smooth.");
        Browse.shows(detail, "Good value.");
        SmartRefreshLayout refresh = detail.findViewById(R.id.smarchrefresh);
        // autoLoadMore is tried only once the first load has settled to None; it starts the second
        // page, which comes back empty, and after that it returns false because paging has ended.
        Shop.waitFor(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        Shop.waitFor(() -> refresh.getState() == RefreshState.None);
        assertFalse(refresh.autoLoadMore());

        // A product without a retail price shows no struck-out price.
        assertEquals(View.GONE, open("2").findViewById(R.id.originalprice).getVisibility());
    }

    @Test
    public void loggedOutUserIsSentToLogIn() {
        GoodsDetailActivity detail = open("3");
        // Each of the four buttons must start LoginActivity on its own, so each tap is followed by
        // its own Shop.next.
        for (int button : new int[]{R.id.addtocart, R.id.buynow, R.id.collecticon, R.id.cart}) {
            Shop.click(detail.findViewById(button));
            Shop.next(detail, LoginActivity.class);
        }
    }

    @Test
    public void addToCartChecksTheChoiceThenFillsTheCart() throws Exception {
        // The user is signed in before open(), so the page is built in the signed-in state.
        Shop.signIn("addtocart@home.example", "Secret123");
        GoodsDetailActivity detail = open("1");
        TextView badge = detail.findViewById(R.id.redpoint);
        // A new user's cart is empty, so the badge starts hidden.
        assertEquals(View.GONE, badge.getVisibility());

        // A quantity that is empty or below one stays in the dialog; more than the stock is refused.
        Dialog dialog = choose(detail, R.id.addtocart);
        // Empty and "0" both give incorrectquantity and leave the dialog open; "51" is more than
        // the stock and gives noEnoughStorage.
        confirm(dialog, "");
        assertEquals(detail.getString(R.string.incorrectquantity), toast());
        confirm(dialog, "0");
        assertEquals(detail.getString(R.string.incorrectquantity), toast());
        assertTrue(dialog.isShowing());
        confirm(dialog, "51");
        assertEquals(detail.getString(R.string.noEnoughStorage), toast());
        // An option with values needs one chosen.
        confirm(choose(detail, R.id.addtocart), "1");
        // A fresh dialog confirmed with no option value chosen gives oneAttrChooseAtLeast.
        assertEquals(detail.getString(R.string.oneAttrChooseAtLeast), toast());

        // 100 g, and the add button makes it two: the server's answer, and the badge counts up.
        dialog = choose(detail, R.id.addtocart);
        // Worked case: 100 g with "1" plus one addbtn tap sends quantity 2, and the badge reads 1;
        // the next add of 1 keeps 100 g chosen, so the server holds one row for product 1 with
        // quantity 3 while the badge reads 2.
        Shop.findText(dialog.getWindow().getDecorView(), "100 g").performClick();
        ((EditText) dialog.findViewById(R.id.edit)).setText("1");
        Shop.click(dialog.findViewById(R.id.addbtn));
        Shop.click(dialog.findViewById(R.id.confirmed));
        Shop.waitFor(() -> "Added to cart".equals(toast()) && "1".contentEquals(badge.getText()));
        confirm(choose(detail, R.id.addtocart), "1");
        Shop.waitFor(() -> "2".contentEquals(badge.getText()));
        // The cart is read straight from the server with Shop.api, not from the screen.
        JsonArray cart = Shop.api("POST", "auth/cart_list").getAsJsonArray("data");
        assertEquals(1, cart.size());
        JsonObject row = cart.get(0).getAsJsonObject();
        assertEquals(1, row.get("product_id").getAsInt());
        assertEquals(3, row.get("quantity").getAsInt());
        assertEquals("Weight: 100 g", row.get("product_attribute_option_value_name").getAsString());
    }

    @Test
    public void buyNowOpensCheckoutWithTheChosenItem() throws Exception {
        Shop.signIn("buynow@home.example", "Secret123");
        GoodsDetailActivity detail = open("4");
        // Product 4 needs a Colour value; Blue with quantity 2 is what checkout() expects to find.
        Dialog dialog = choose(detail, R.id.buynow);
        Shop.findText(dialog.getWindow().getDecorView(), "Blue").performClick();
        confirm(dialog, "2");
        CheckoutActivity checkout = checkout(detail);
        Browse.shows(checkout, "Celadon cup");
    }

    /** Waits for the checkout page the product page opens, checks its item and builds it. */
    private static CheckoutActivity checkout(GoodsDetailActivity detail) {
        // The started intent is only peeked, so it is still queued for Shop.next; its serialized
        // BeanResponseCheckout2 must hold one item with num "2" and option "Colour: Blue".
        Shop.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent intent = shadowOf(detail).peekNextStartedActivity();
        BeanResponseCheckout2 data = (BeanResponseCheckout2) intent.getSerializableExtra("data");
        assertEquals(1, data.getData().size());
        assertEquals("2", data.getData().get(0).getNum());
        assertEquals("Colour: Blue", data.getData().get(0).getOption());
        return Shop.next(detail, CheckoutActivity.class);
    }

    @Test
    public void buyNowWithoutAnEmailBindsOneAndThenGoesThrough() throws Exception {
        // A user signed in by phone has no email, so buy now first shows pleaseBindEmail and
        // starts SetEmailActivity.
        Shop.signInByPhone("61230001", "Secret123");
        GoodsDetailActivity detail = open("4");
        Dialog dialog = choose(detail, R.id.buynow);
        Shop.findText(dialog.getWindow().getDecorView(), "Blue").performClick();
        confirm(dialog, "2");
        Shop.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(detail.getString(R.string.pleaseBindEmail), toast());
        // The bind screen is started for a result with request code 125; receiveResult below hands
        // its result back through that same intent.
        assertEquals(125, shadowOf(detail).getNextStartedActivityForResult().requestCode);
        Intent bind = shadowOf(detail).getNextStartedActivity();
        assertEquals(SetEmailActivity.class.getName(), bind.getComponent().getClassName());
        // SetEmailActivity is built from the very intent the product page started.
        SetEmailActivity setEmail = Robolectric.buildActivity(SetEmailActivity.class, bind).setup().get();

        // The address is checked before it is sent: empty, then not an address.
        EditText box = setEmail.findViewById(R.id.edit);
        Shop.click(setEmail.findViewById(R.id.confirmBtn));
        // An empty box gives pleaseEnterThe followed by email, an address with no at sign gives
        // errorEmail, and only a well-formed address is sent.
        assertEquals(setEmail.getString(R.string.pleaseEnterThe) + setEmail.getString(R.string.email), toast());
        box.setText("phone-user.example");
        Shop.click(setEmail.findViewById(R.id.confirmBtn));
        assertEquals(setEmail.getString(R.string.errorEmail), toast());
        box.setText("phone-user@home.example");
        Shop.click(setEmail.findViewById(R.id.confirmBtn));
        // On success the screen finishes with RESULT_OK and the address in the email extra; that
        // result is handed back to the product page by hand with receiveResult.
        Shop.waitFor(setEmail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(setEmail).getResultCode());
        assertEquals("phone-user@home.example", shadowOf(setEmail).getResultIntent().getStringExtra("email"));
        shadowOf(detail).receiveResult(bind, Activity.RESULT_OK, shadowOf(setEmail).getResultIntent());

        // The next buy now goes through.
        confirm(choose(detail, R.id.buynow), "2");
        checkout(detail);
    }

    @Test
    public void favouriteGoesOnAndOffAndTheFavouritesListFollows() throws Exception {
        Shop.signIn("favourite@home.example", "Secret123");
        GoodsDetailActivity detail = open("4");
        // The heart is checked from both sides: it turns to like_s, and a favourites screen built
        // separately lists the product.
        Shop.click(detail.findViewById(R.id.collecticon));
        Shop.waitFor(() -> heart(detail) == R.mipmap.product_detail_like_s);
        MyCollectionActivity favourites = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        Browse.shows(favourites, "Celadon cup");

        Shop.click(detail.findViewById(R.id.collecticon));
        Shop.waitFor(() -> heart(detail) == R.mipmap.product_detail_like_n);
        // Removing it sends a deleteCollection broadcast as the latest broadcast, and the server's
        // favourites total drops to 0.
        assertEquals("com.zenvizo.net.deleteCollection", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()
                .get(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size() - 1).getAction());
        assertEquals(0, Shop.api("POST", "auth/collection_list").getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void sharingWithNoClientAppSaysSo() {
        GoodsDetailActivity detail = open("1");
        // Facebook (first) is tried and fails; WeChat and WhatsApp find no app.
        String[] answers = {detail.getString(R.string.error), detail.getString(R.string.noApp), detail.getString(R.string.noApp)};
        for (int i = 0; i < answers.length; i++) {
            // Toasts are reset each round so the wait cannot pass on the previous round's text.
            ShadowToast.reset();
            Shop.click(detail.findViewById(R.id.shareicon));
            Dialog share = ShadowDialog.getLatestDialog();
            assertTrue(share.isShowing());
            RecyclerView targets = share.findViewById(R.id.recycleview);
            Shop.waitFor(() -> targets.getChildCount() == 3);
            targets.getChildAt(i).performClick();
            // A tap on a target closes the share dialog before the toast is checked.
            assertFalse(share.isShowing());
            String answer = answers[i];
            Shop.waitFor(() -> answer.equals(toast()));
        }
    }
}
