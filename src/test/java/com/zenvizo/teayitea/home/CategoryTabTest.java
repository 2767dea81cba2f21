/*
 * Drives the category tab under Robolectric against the server that Shop.server sets up before
 * each test, and Shop.settle runs after each one. The first test opens MainActivity, taps the
 * category button and finds the FragmentCategory2 view among the attached fragments. It then
 * expands a top category into its sub-category grid, pulls to refresh, and taps a grid cell to
 * reach the GoodsTypeActivity list for it. The second test hosts FragmentCategoryChild alone in a
 * plain FragmentActivity and checks its first row.
 */
package com.zenvizo.teayitea.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.teayitea.MainActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.Shop;
import com.zenvizo.teayitea.category.FragmentCategory2;
import com.zenvizo.teayitea.category.FragmentCategoryChild;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The category tab (FragmentCategory2): top categories, their sub-category grid, its product lists. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTabTest {
    @After
    public void settle() throws Exception {
        Shop.settle();
    }


    @Before
    public void server() throws Exception {
        Shop.server();
        // The language id is stored after the server is set up and before any activity is built,
        // so every screen in these tests loads under the same setting.
        SpfManager2.getInstance().insertValue(SpfManager2.TAG_LANGUAGE_ID, "3");
    }

    @Test
    public void categoryTabOpensTheGridAndItsProductList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.click(main.findViewById(R.id.category));
        View tab = null;
        // The loop keeps the last FragmentCategory2 it meets; if none is attached, tab stays null
        // and the findViewById below throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentCategory2) {
                tab = f.getView();
            }
        }
        RecyclerView rows = tab.findViewById(R.id.recycleview);
        // The server's tree gives two top categories, and the tag list (recycleviewTag) must stay
        // hidden.
        Shop.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, tab.findViewById(R.id.recycleviewTag).getVisibility());

        // A top category opens its grid of sub-categories on a tap.
        View tea = Browse.row(rows, "Tea");
        tea.performClick();
        // The grid is the nested RecyclerView inside the Tea row; it must be visible with the
        // Samplers cell in it, and then hold three cells.
        RecyclerView grid = Browse.row(rows, "Tea").findViewById(R.id.recycleview);
        Shop.waitFor(() -> grid.getVisibility() == View.VISIBLE && Shop.findText(grid, "Samplers") != null);
        assertEquals(3, grid.getAdapter().getItemCount());

        // Pull to refresh reloads the tree from the server.
        SmartRefreshLayout refresh = tab.findViewById(R.id.smarchrefresh);
        refresh.autoRefresh();
        // A finished refresh is not enough on its own: the row count is awaited again so the
        // rebuilt tree is in place before the Tea row is tapped below.
        Shop.waitFor(() -> refresh.getState() == RefreshState.RefreshFinish);
        Shop.waitFor(() -> rows.getAdapter().getItemCount() == 2);

        // A grid cell opens that sub-category's products, titled with its name.
        Browse.row(rows, "Tea").performClick();
        RecyclerView cells = Browse.row(rows, "Tea").findViewById(R.id.recycleview);
        Browse.row(cells, "Samplers").performClick();
        GoodsTypeActivity list = Shop.next(main, GoodsTypeActivity.class);
        // Samplers opens the list with category_id "13"; its first page holds ten products and the
        // sub-category tab strip stays hidden.
        assertEquals("13", list.getIntent().getStringExtra("category_id"));
        RecyclerView goods = list.findViewById(R.id.recycleview);
        Shop.waitFor(() -> goods.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, list.findViewById(R.id.recycleviewtype).getVisibility());
        ((AppBarLayout) list.findViewById(R.id.appBarLay)).setExpanded(false, false);
        // The toolbar title is read only after the app bar has been collapsed without animation.
        Shop.waitFor(() -> "Samplers".contentEquals(((TextView) list.findViewById(R.id.title)).getText()));
        assertNotNull(Shop.findText(goods, "Sampler no."));
    }

    @Test
    public void fixedCategoryRowsBindWithTheirGrids() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentCategoryChild()).commitNow();
        RecyclerView rows = host.findViewById(R.id.recycleview);
        // Rows appear once the RecyclerView has children; the first row's type label must equal
        // the app_name string and its grid must hold nine cells.
        Shop.waitFor(() -> rows.getChildCount() > 0);
        View first = rows.getChildAt(0);
        assertEquals(host.getString(R.string.app_name), ((TextView) first.findViewById(R.id.type)).getText().toString());
        assertEquals(9, ((RecyclerView) first.findViewById(R.id.recycleview)).getAdapter().getItemCount());
    }
}
