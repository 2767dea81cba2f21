/*
 * Drives the main page's cart tab under Robolectric against the server that Shop.server starts,
 * with a newly signed-in buyer whose cart Buyer.signInWithCart fills before each test. Each test
 * clicks views through the Shop helpers and uses Shop.waitFor where the tab changes only after a
 * server reply. The checks cover both what the tab shows (rows, totals, ticks, hearts) and the
 * server's own cart and favourites lists, read back with Shop.api. Shop.settle runs after every
 * test.
 */
package com.zenvizo.teayitea.cart;

import static com.zenvizo.teayitea.Shop.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.d.lib.slidelayout.SlideLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenvizo.teayitea.MainActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.Shop;
import com.zenvizo.teayitea.bookmarks.DialogMessage;
import com.zenvizo.teayitea.home.GoodsDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The cart tab of the main page: rows, selection, quantities, edit mode, favourites, deletes. */
@RunWith(RobolectricTestRunner.class)
public class CartTabTest {
    @After
    public void settle() throws Exception {
        Shop.settle();
    }

    /**
     * Set by openCart before every test: main is the running page, tab the cart tab's root view
     * and rows its cart list, which the helpers below read.
     */
    private MainActivity main;
    private View tab;
    private RecyclerView rows;

    @Before
    public void openCart() throws Exception {
        Shop.server();
        // The System.nanoTime suffix gives each test a user name no earlier test used, so every
        // test starts from the same three cart rows rather than a cart another test changed.
        Buyer.signInWithCart("cart" + System.nanoTime());
        // setup() takes the activity through create, start and resume, so the cart tab exists
        // before Buyer.cartTab looks it up.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab = Buyer.cartTab(main);
        rows = tab.findViewById(R.id.recycleview);
    }

    private View row(int position) {
        return Shop.row(rows, position);
    }

    private String total() {
        return text(tab, R.id.totalprice);
    }

    /** The favourite icon the row shows. */
    private int heart(int position) {
        // Returns the resource id the row's heart drawable was created from, so callers can
        // compare it with R.mipmap.product_detail_like_s or product_detail_like_n.
        return shadowOf(((ImageView) row(position).findViewById(R.id.collectionbtn)).getDrawable()).getCreatedFromResId();
    }

    private int quantityOnServer(int row) throws Exception {
        // Reads the quantity of the row-th entry of the server's cart list; the checks assume the
        // server lists items in the same order as the tab's rows.
        return Shop.api("GET", "auth/cart_list").getAsJsonArray("data").get(row).getAsJsonObject().get("quantity").getAsInt();
    }

    private int onServer(String list) throws Exception {
        // "cart" counts the cart list; any other argument counts the first page of the collection
        // list, so favourites are only counted as far as page 1 holds them.
        return list.equals("cart") ? Shop.api("GET", "auth/cart_list").getAsJsonArray("data").size()
                : Shop.api("GET", "auth/collection_list", "page", "1").getAsJsonObject("data").getAsJsonArray("data").size();
    }

    @Test
    public void rowsSelectionQuantitiesAndTotal() throws Exception {
        RecyclerView like = tab.findViewById(R.id.recycleviewalsolike);
        // The suggestions load separately, so the test waits for them before checking their
        // heading.
        Shop.waitFor(() -> like.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.textGussLike).getVisibility());
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Morning Mist black tea", text(row(0), R.id.name));
        assertEquals("Weight: 50 g", text(row(0), R.id.attr));
        assertEquals("2", text(row(0), R.id.number));
        // With nothing ticked the total is $0.00 and checkout only shows the toast.
        assertEquals("$0.00", total());
        Shop.click(tab.findViewById(R.id.checkout));
        assertEquals(main.getString(R.string.selectAtLeastOne), ShadowToast.getTextOfLatestToast());

        // One row, all rows, none, then each row by hand: the total and "all" follow.
        Shop.click(row(0).findViewById(R.id.selectItem));
        // Row 0 alone gives 2 × 12.50 = $25.00; all three rows come to $78.00, so rows 1 and 2 add
        // $53.00 between them.
        assertEquals("$25.00", total());
        Shop.click(tab.findViewById(R.id.allSelect));
        assertEquals("$78.00", total());
        assertTrue(((CheckBox) row(2).findViewById(R.id.selectItem)).isChecked());
        Shop.click(tab.findViewById(R.id.allSelect));
        assertEquals("$0.00", total());
        // Before each tick the "all" box is still clear; it turns on only after the third row is
        // ticked.
        for (int i = 0; i < 3; i++) {
            assertFalse(((CheckBox) tab.findViewById(R.id.allSelect)).isChecked());
            Shop.click(row(i).findViewById(R.id.selectItem));
        }
        assertTrue(((CheckBox) tab.findViewById(R.id.allSelect)).isChecked());

        // Quantity up and down go to the server first; at 1 the minus sends nothing.
        Shop.click(row(0).findViewById(R.id.addbtn));
        // The number changes only once the server answers, hence the wait; a third 12.50 takes the
        // total from 78.00 to 90.50.
        Shop.waitFor(() -> text(row(0), R.id.number).equals("3"));
        assertEquals("$90.50", total());
        // Row 1 is already at 1, so this minus sends nothing; row 0 then goes from 3 back to 2,
        // and the server reads confirm 2 and 1.
        Shop.click(row(1).findViewById(R.id.subtractbtn));
        Shop.click(row(0).findViewById(R.id.subtractbtn));
        Shop.waitFor(() -> text(row(0), R.id.number).equals("2"));
        assertEquals("1", text(row(1), R.id.number));
        assertEquals(2, quantityOnServer(0));
        assertEquals(1, quantityOnServer(1));
        assertEquals("$78.00", total());

        // A cart row and a suggested product open the product's page.
        Shop.click(row(2));
        // Clicking row 2 starts the product page with that row's product id, "5", as the id extra.
        Intent product = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("5", product.getStringExtra("id"));
        Shop.click(Shop.row(like, 0));
        assertEquals(GoodsDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCartsOwnBadgeChangeStartsNoReload() throws Exception {
        // The badge change the loaded cart sent, delivered once its refresh has ended (as a device
        // may): no cart request starts, so a ticked row stays ticked.
        Intent own = null;
        // Keeps the last cartPointChange broadcast sent so far, which is the one the loaded cart
        // sent.
        for (Intent sent : shadowOf(main.getApplication()).getBroadcastIntents()) {
            own = sent.getAction().equals("com.zenvizo.net.cartPointChange") ? sent : own;
        }
        Shop.click(row(0).findViewById(R.id.selectItem));
        // The broadcast is sent again after the tick, then the main looper is run for a second and
        // requests are settled, so any reload it started would have ended before the checks.
        main.sendBroadcast(own);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Shop.settleRequests();
        assertTrue(((CheckBox) row(0).findViewById(R.id.selectItem)).isChecked());
        assertEquals("$25.00", total());
    }

    @Test
    public void editModeFavouritesAndDeletes() throws Exception {
        // righttext toggles edit mode: its label becomes R.string.down, the delete button shows
        // and checkout hides.
        Shop.click(tab.findViewById(R.id.righttext));
        assertEquals(main.getString(R.string.down), text(tab, R.id.righttext));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.deleteBtn).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.checkout).getVisibility());
        // In edit mode, delete with nothing ticked only shows the toast.
        Shop.click(tab.findViewById(R.id.deleteBtn));
        assertEquals(main.getString(R.string.selectAtLeastOne), ShadowToast.getTextOfLatestToast());

        // Favourite one row and take it back, then move the first two rows to the favourites.
        Shop.click(row(1).findViewById(R.id.collectionbtn));
        // The heart changes only after the server answers, so the test waits for the drawable
        // before reading the favourites count.
        Shop.waitFor(() -> heart(1) == R.mipmap.product_detail_like_s);
        assertEquals(1, onServer("favourites"));
        Shop.click(row(1).findViewById(R.id.collectionbtn));
        Shop.waitFor(() -> heart(1) == R.mipmap.product_detail_like_n);
        assertEquals(0, onServer("favourites"));
        Shop.click(row(0).findViewById(R.id.selectItem));
        Shop.click(row(1).findViewById(R.id.selectItem));
        // Rows 0 and 1 are ticked, so both move to the favourites and both hearts turn to like_s.
        Shop.click(tab.findViewById(R.id.moveToCollectBtn));
        Shop.waitFor(() -> heart(0) == R.mipmap.product_detail_like_s && heart(1) == R.mipmap.product_detail_like_s);
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(2, onServer("favourites"));

        // Slide the last row open and delete it after the question.
        ((SlideLayout) row(2).findViewById(R.id.slideLay)).setOpen(true, false);
        Shop.click(row(2).findViewById(R.id.deletebtn));
        // The delete asks first; it goes ahead only once the latest DialogMessage's confirm button
        // is clicked.
        Shop.click(Buyer.latest(DialogMessage.class).findViewById(R.id.confirmBtn));
        Shop.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(2, onServer("cart"));

        // The badge change reloads the cart; then the selected rows go: the cart is empty.
        SmartRefreshLayout refresh = tab.findViewById(R.id.smarchrefresh);
        // The delete's badge change starts a reload; waiting for the refresh state None keeps that
        // reload from rebuilding the rows after the next ticks.
        Shop.waitFor(() -> refresh.getState() == RefreshState.None);
        // All select ticks both remaining rows, so the delete below empties the cart.
        Shop.click(tab.findViewById(R.id.allSelect));
        Shop.click(tab.findViewById(R.id.deleteBtn));
        Dialog question = Buyer.latest(DialogMessage.class);
        assertEquals(main.getString(R.string.dialogDelProduct), text(question.getWindow().getDecorView(), R.id.text));
        Shop.click(question.findViewById(R.id.confirmBtn));
        Shop.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, onServer("cart"));
        // An empty cart shows nodataview and hides the price bar.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.nodataview).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.pricelay).getVisibility());
    }
}
