/*
 * Drives SearchActivity, opened from the home tab's search box, under Robolectric. It tries an
 * empty keyword, a keyword whose results span two pages, a keyword with one result that is then
 * opened, one with none, and the cart button. The results list, refresh layout and empty view are
 * looked up once and checked after each search, so each step relies on the state the step before
 * left.
 */
package com.zenvizo.teayitea.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.teayitea.MainActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.Shop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Search (SearchActivity, from the home tab's search box): results by name, paging, a result's detail. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @After
    public void settle() throws Exception {
        Shop.settle();
    }


    @Before
    public void server() throws Exception {
        Shop.server();
        SpfManager2.getInstance().insertValue(SpfManager2.TAG_LANGUAGE_ID, "3");
    }

    @Test
    public void searchFindsPagesAndOpensProducts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.click(HomeTabTest.homeView(main).findViewById(R.id.search));
        SearchActivity search = Shop.next(main, SearchActivity.class);
        EditText box = search.findViewById(R.id.searchedit);
        RecyclerView results = search.findViewById(R.id.recycleview);
        SmartRefreshLayout refresh = search.findViewById(R.id.smarchrefresh);
        View nothing = search.findViewById(R.id.nodataview);

        // An empty keyword is ignored: no request, no message, nothing shown.
        Shop.click(search.findViewById(R.id.searchbtn));
        // The condition always holds, so nothing in particular is awaited. The checks below then
        // confirm that the tap showed no toast, kept the empty view gone and added no rows.
        Shop.waitFor(() -> true);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, nothing.getVisibility());
        assertEquals(0, results.getAdapter().getItemCount());

        // Eleven samplers: ten on the first page, the last one on the next, then no more pages.
        box.setText("sampler");
        Shop.click(search.findViewById(R.id.searchbtn));
        Shop.waitFor(() -> results.getAdapter().getItemCount() == 10);
        Shop.waitFor(() -> refresh.getState() == RefreshState.None);
        // Ten rows come first; this load-more returns true and brings the eleventh. After it,
        // loading more is off and the second call returns false.
        assertTrue(refresh.autoLoadMore());
        Shop.waitFor(() -> results.getAdapter().getItemCount() == 11);
        Shop.waitFor(() -> refresh.getState() == RefreshState.None);
        assertFalse(refresh.autoLoadMore());

        // A new keyword replaces the results; one that matches nothing says so.
        box.setText("Oolong");
        Shop.click(search.findViewById(R.id.searchbtn));
        Shop.waitFor(() -> results.getAdapter().getItemCount() == 1);
        // The row reads "Amber oolong" though the keyword was "Oolong", and its detail opens with
        // id "3".
        Browse.row(search, "Amber oolong").performClick();
        assertEquals("3", Shop.next(search, GoodsDetailActivity.class).getIntent().getStringExtra("id"));
        box.setText("coffee");
        Shop.click(search.findViewById(R.id.searchbtn));
        Shop.waitFor(() -> nothing.getVisibility() == View.VISIBLE);
        // Zero rows here shows that the earlier oolong result was cleared rather than left beside
        // the empty view.
        assertEquals(0, results.getAdapter().getItemCount());

        Shop.click(search.findViewById(R.id.cart));
        Intent toCart = shadowOf(search).getNextStartedActivity();
        // The cart button starts an activity with toCart set to true and finishes the search
        // screen.
        assertTrue(toCart.getBooleanExtra("toCart", false));
        assertTrue(search.isFinishing());
    }
}
