/*
 * Checks the home tab in MainActivity under Robolectric with native graphics, against the server
 * Shop sets up. homeView finds the FragmentHome2 view and is also used by GoodsListTest to open
 * lists from the home tab. The single test waits for the shop's products, categories and sections,
 * counts the sections and banners, and follows a category entry, a section's more button and a
 * product into their screens. It then pulls to refresh, recording every state the refresh layout
 * passes through, until the finish state has been seen and the five sections are back.
 */
package com.zenvizo.teayitea.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.youth.banner.Banner;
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
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The home tab (FragmentHome2 in MainActivity): the shop's banners, categories and sections. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTabTest {
    @After
    public void settle() throws Exception {
        Shop.settle();
    }


    @Before
    public void server() throws Exception {
        Shop.server();
        SpfManager2.getInstance().insertValue(SpfManager2.TAG_LANGUAGE_ID, "3");
    }

    static View homeView(MainActivity main) {
        // Returns the view of the first FragmentHome2 found, and fails with an AssertionError
        // instead of returning null when none is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentHome2) {
                return f.getView();
            }
        }
        throw new AssertionError("no home tab");
    }

    @Test
    public void homeShowsTheShopAndOpensListsAndProducts() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = homeView(main);
        Browse.shows(main, "Morning Mist black tea");
        Browse.shows(main, "Teaware");
        Browse.shows(main, "New arrivals");
        Shop.snapshot(main, "home-tab");
        RecyclerView sections = home.findViewById(R.id.recycleviewGoodsShow);
        // The server's home data gives five section rows and two banner images, and the banner is
        // visible.
        assertEquals(5, sections.getAdapter().getItemCount());
        assertEquals(2, ((Banner) home.findViewById(R.id.banner)).getRealCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.banner).getVisibility());

        // A category entry opens its product list, titled with the category's name.
        Browse.row(main, "Teaware").performClick();
        // The list's title is read only after the app bar has been collapsed without animation.
        GoodsTypeActivity teaware = Shop.next(main, GoodsTypeActivity.class);
        Browse.shows(teaware, "Celadon cup");
        ((AppBarLayout) teaware.findViewById(R.id.appBarLay)).setExpanded(false, false);
        Shop.waitFor(() -> "Teaware".contentEquals(((TextView) teaware.findViewById(R.id.title)).getText()));

        // A section's "more" opens that section's list; a product opens its detail.
        View hotSale = Browse.row(main, "Hot sale");
        hotSale.findViewById(R.id.more).performClick();
        // The section's more is checked from its intent alone: homeCategoryType good_status and
        // the section's title, without building the list.
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsTypeActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("good_status", more.getStringExtra("homeCategoryType"));
        assertEquals("Hot sale", more.getStringExtra("title"));
        Browse.row(main, "Slate teapot").performClick();
        // Product rows pass their id as a String extra; Slate teapot opens with id "5".
        assertEquals("5", Shop.next(main, GoodsDetailActivity.class).getIntent().getStringExtra("id"));

        // Pull to refresh asks the server again; its first reply closes the header, and the
        // sections come back.
        SmartRefreshLayout refresh = home.findViewById(R.id.smarchrefresh);
        // States are recorded because the header can pass through RefreshFinish and back to None
        // between two checks, and the list keeps the finish state for the wait.
        List<RefreshState> states = new ArrayList<>();
        refresh.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                states.add(newState);
            }
        });
        assertTrue(refresh.autoRefresh());
        // All three must hold together: finish seen, the layout back at None, and five sections
        // again; Limited time is then among them.
        Shop.waitFor(() -> states.contains(RefreshState.RefreshFinish) && refresh.getState() == RefreshState.None
                && sections.getAdapter().getItemCount() == 5);
        assertNotNull(Shop.findText(home, "Limited time"));
    }
}
