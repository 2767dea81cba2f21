/*
 * Exercises GoodsTypeActivity under Robolectric with native graphics, opening it the ways the app
 * does: from a home category entry, from a home section's more button, or from a sub-category cell
 * in the category tab, each ending in Shop.next. Tests check the tabs, price and sales sorting,
 * ten-per-page paging, the cart button's login step and return to MainActivity, the filter drawer
 * with its reset, which attributes each category offers, and that a list missing its extras
 * closes. The slide helper draws the window until the drawer reaches the wanted state, and sort
 * waits for the list to settle before each tap.
 */
package com.zenvizo.teayitea.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.teayitea.LoginActivity;
import com.zenvizo.teayitea.MainActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.Shop;
import com.zenvizo.teayitea.category.FragmentCategory2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The product list (GoodsTypeActivity): sub-category tabs, sorting, paging, the filter drawer, the cart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoodsListTest {
    @After
    public void settle() throws Exception {
        Shop.settle();
    }


    @Before
    public void server() throws Exception {
        Shop.server();
        SpfManager2.getInstance().insertValue(SpfManager2.TAG_LANGUAGE_ID, "3");
    }

    /** The list the home tab opens for the named category entry or section ("more"). */
    private static GoodsTypeActivity fromHome(String entry, boolean section) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // HomeTabTest.homeView supplies the home fragment's view; for a section the row's more
        // button is tapped instead of the row itself.
        View row = Browse.row(HomeTabTest.homeView(main), entry);
        if (section) {
            row.findViewById(R.id.more).performClick();
        } else {
            row.performClick();
        }
        return Shop.next(main, GoodsTypeActivity.class);
    }

    /** The list the category tab opens for a sub-category (a cell of its top category's grid). */
    private static GoodsTypeActivity fromCategoryTab(String top, String sub) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.click(main.findViewById(R.id.category));
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Keeps the last FragmentCategory2 view; other fragments leave tab as it was.
            tab = f instanceof FragmentCategory2 ? f.getView() : tab;
        }
        RecyclerView rows = tab.findViewById(R.id.recycleview);
        Browse.row(rows, top).performClick();
        // The top row is looked up again after its tap to reach its grid, and the sub-category
        // cell in that grid is tapped.
        Browse.row(Browse.row(rows, top).findViewById(R.id.recycleview), sub).performClick();
        return Shop.next(main, GoodsTypeActivity.class);
    }

    /** Lets the drawer slide open or shut: its slide moves on as the window is drawn. */
    private static void slide(GoodsTypeActivity list, DrawerLayout drawer, boolean open) {
        // Native graphics lets draw render into the bitmap, and each draw moves the slide on, so
        // the condition draws on every check until the drawer's open and visible flags both match.
        Bitmap frame = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        Shop.waitFor(() -> {
            list.getWindow().getDecorView().draw(new Canvas(frame));
            return drawer.isDrawerOpen(Gravity.RIGHT) == open && drawer.isDrawerVisible(Gravity.RIGHT) == open;
        });
    }

    /** Taps a sort button once the list has settled from the last refresh. */
    private static void sort(GoodsTypeActivity list, int button) {
        SmartRefreshLayout refresh = list.findViewById(R.id.smarchrefresh);
        // Waiting for None first makes each tap land after the previous sort's load has settled.
        Shop.waitFor(() -> refresh.getState() == RefreshState.None);
        Shop.click(list.findViewById(button));
    }

    @Test
    public void categoryListHasTabsSortsAndPages() throws Exception {
        GoodsTypeActivity list = fromHome("Tea", false);
        RecyclerView goods = list.findViewById(R.id.recycleview);
        SmartRefreshLayout refresh = list.findViewById(R.id.smarchrefresh);
        Browse.shows(list, "Amber oolong");
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.recycleviewtype)).getAdapter().getItemCount());
        assertEquals(Arrays.asList("Morning Mist black tea", "Amber oolong"), Browse.names(goods));

        // Price and sales each sort up on the first tap and down on the next.
        sort(list, R.id.price);
        sort(list, R.id.price);
        Shop.waitFor(() -> Browse.names(goods).equals(Arrays.asList("Amber oolong", "Morning Mist black tea")));
        sort(list, R.id.sales);
        Shop.waitFor(() -> Browse.names(goods).equals(Arrays.asList("Morning Mist black tea", "Amber oolong")));
        sort(list, R.id.sales);
        Shop.waitFor(() -> Browse.names(goods).equals(Arrays.asList("Amber oolong", "Morning Mist black tea")));
        Shop.snapshot(list, "goods-list-sorted");

        // Another tab: eleven samplers come ten to a page; the last page ends the paging.
        Shop.waitFor(() -> refresh.getState() == RefreshState.None);
        Browse.row(list, "Samplers").performClick();
        // Eleven samplers: the first page shows 10, load more brings 11, and after that
        // autoLoadMore returns false because paging has ended.
        Shop.waitFor(() -> goods.getAdapter().getItemCount() == 10);
        Shop.waitFor(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        Shop.waitFor(() -> goods.getAdapter().getItemCount() == 11);
        Shop.waitFor(() -> !refresh.isLoading());
        assertFalse(refresh.autoLoadMore());

        Browse.row(list, "Sampler no. 11").performClick();
        // The eleventh sampler opens the product page with id "16" as a String extra.
        assertEquals("16", Shop.next(list, GoodsDetailActivity.class).getIntent().getStringExtra("id"));

        // The cart button: log in first; signed in, the main page opens on the cart.
        Shop.click(list.findViewById(R.id.cart));
        // Signed out, the cart button opens LoginActivity; after Shop.signIn the same list sends
        // MainActivity with toCart true and finishes itself.
        Shop.next(list, LoginActivity.class);
        Shop.signIn("goodslist@home.example", "Secret123");
        Shop.click(list.findViewById(R.id.cart));
        Intent toCart = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toCart.getComponent().getClassName());
        assertTrue(toCart.getBooleanExtra("toCart", false));
        assertTrue(list.isFinishing());
    }

    @Test
    public void filterDrawerNarrowsBySwappedPriceRangeBrandAndAttribute() throws Exception {
        // The Featured section's list holds three products before any filter.
        GoodsTypeActivity list = fromHome("Featured", true);
        RecyclerView goods = list.findViewById(R.id.recycleview);
        Shop.waitFor(() -> goods.getAdapter().getItemCount() == 3);
        Shop.click(list.findViewById(R.id.filter));
        DrawerLayout drawer = list.findViewById(R.id.drawerlayout);
        slide(list, drawer, true);
        View menu = list.findViewById(R.id.menulay);

        // The drawer offers the server's brands and attributes; a tap on a value selects it.
        ((EditText) menu.findViewById(R.id.startprice)).setText("50");
        ((EditText) menu.findViewById(R.id.endprice)).setText("10");
        Browse.shows(list, "Brook Valley");
        Shop.findText(menu, "Hill Mist").performClick();
        // Tapping the Weight attribute shows its values, and 100 g is tapped only once it is
        // shown.
        Browse.shows(list, "Weight").performClick();
        Shop.waitFor(() -> Shop.findText(menu, "100 g") != null && Shop.findText(menu, "100 g").isShown());
        Shop.findText(menu, "100 g").performClick();
        Shop.click(menu.findViewById(R.id.confirmbtn));
        slide(list, drawer, false);
        // With price, brand Hill Mist and 100 g applied, the drawer shuts and only Morning Mist
        // black tea is left.
        Shop.waitFor(() -> Browse.names(goods).equals(Arrays.asList("Morning Mist black tea")));

        // Reset clears the drawer only; the next confirm sends no filter and all three come back.
        Shop.click(list.findViewById(R.id.filter));
        slide(list, drawer, true);
        Shop.click(menu.findViewById(R.id.resetbtn));
        // Reset clears the fields without reloading: the list keeps its one product until confirm,
        // which sends no filter and brings back all three.
        assertEquals("", ((EditText) menu.findViewById(R.id.startprice)).getText().toString());
        assertEquals(1, goods.getAdapter().getItemCount());
        Shop.click(menu.findViewById(R.id.confirmbtn));
        Shop.waitFor(() -> goods.getAdapter().getItemCount() == 3);
    }

    @Test
    public void listFromTheCategoryTabOffersThatCategorysAttributes() {
        GoodsTypeActivity list = fromCategoryTab("Teaware", "Cups");
        Shop.click(list.findViewById(R.id.filter));
        // Cups sit under Teaware, whose drawer offers Colour but not Weight.
        slide(list, list.findViewById(R.id.drawerlayout), true);
        View menu = list.findViewById(R.id.menulay);
        Browse.shows(menu, "Colour");
        assertNull(Shop.findText(menu, "Weight"));
    }

    @Test
    public void listWithoutItsExtrasSaysSoAndCloses() {
        // Only category_id is given; during setup the activity shows paramsNotFund and finishes.
        GoodsTypeActivity list = Robolectric.buildActivity(GoodsTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsTypeActivity.class).putExtra("category_id", "1")).setup().get();
        assertEquals(list.getString(R.string.paramsNotFund), ShadowToast.getTextOfLatestToast());
        assertTrue(list.isFinishing());
    }
}
