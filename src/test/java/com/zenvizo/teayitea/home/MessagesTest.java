/*
 * Drives the message screen end to end under Robolectric. A tap on the home tab's message button
 * while signed out must open login. The test then signs in, places two pick-up orders through the
 * shop API and taps again to open NewsActivity. It checks the order tab's rows, their order and
 * paging, and opens the newest order. It then switches to the notification tab, opens one
 * notification as a web page and tries to share it. The tab helper finds each tab's view by
 * fragment type, and Shop's server set-up and settle step run around the test.
 */
package com.zenvizo.teayitea.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.teayitea.LoginActivity;
import com.zenvizo.teayitea.MainActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.Shop;
import com.zenvizo.teayitea.account.OrderDetailActivity;
import com.zenvizo.teayitea.cart.FragmentNewsNotification;
import com.zenvizo.teayitea.cart.FragmentNewsOrder;
import com.zenvizo.teayitea.cart.NewsActivity;
import com.zenvizo.teayitea.cart.NewsDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Messages (NewsActivity, from the home tab's message button): order messages and notifications. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @After
    public void settle() throws Exception {
        Shop.settle();
    }


    /**
     * Each test sets the language preference to "3" right after the server set-up and before any
     * activity is built, so every screen starts from the same setting.
     */
    @Before
    public void server() throws Exception {
        Shop.server();
        SpfManager2.getInstance().insertValue(SpfManager2.TAG_LANGUAGE_ID, "3");
    }

    /**
     * Returns the view of the first fragment of the given type that NewsActivity's fragment
     * manager holds. With none, it fails with an AssertionError naming the type, so a missing tab
     * is reported plainly rather than surfacing later as a null view.
     */
    private static View tab(NewsActivity news, Class<? extends Fragment> type) {
        for (Fragment f : news.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void messagesShowOrdersAndNotifications() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = HomeTabTest.homeView(main);
        // No user is signed in yet, so this first tap is expected to lead to LoginActivity, which
        // Shop.next checks.
        Shop.click(home.findViewById(R.id.connectservice));
        Shop.next(main, LoginActivity.class);

        // A user with two orders (pick-up at a shop) has a message for each, newest first.
        Shop.signIn("messages@home.example", "Secret123");
        String[] orders = new String[2];
        for (int i = 0; i < 2; i++) {
            // Order 0 buys one of product 4 (attribute 2:201) and order 1 buys one of product 1
            // (attribute 1:101), both with deliveryType 1 at pick address 1. Each id is read from
            // data.data.order_id of the reply.
            orders[i] = Shop.api("POST", "order/orderGenerateApp", "productData[0][product_id]", i == 0 ? "4" : "1", "productData[0][product_num]", "1",
                    "productData[0][product_attribute]", i == 0 ? "2:201" : "1:101", "payType", "1", "deliveryType", "1", "pickAddressId", "1")
                    .getAsJsonObject("data").getAsJsonObject("data").get("order_id").getAsString();
        }
        Shop.click(home.findViewById(R.id.connectservice));
        NewsActivity news = Shop.next(main, NewsActivity.class);
        View orderTab = tab(news, FragmentNewsOrder.class);
        RecyclerView orderRows = orderTab.findViewById(R.id.recycleview);
        Shop.waitFor(() -> orderRows.getAdapter().getItemCount() == 2);
        Browse.shows(orderTab, "Order placed");
        // The one page there is ends the paging.
        SmartRefreshLayout orderRefresh = orderTab.findViewById(R.id.smarchrefresh);
        Shop.waitFor(() -> orderRefresh.getState() == RefreshState.None);
        // The first call starts loading a second page and returns true. That page adds nothing, so
        // loading more is switched off, the next call returns false and the row count stays 2.
        assertTrue(orderRefresh.autoLoadMore());
        Shop.waitFor(() -> orderRefresh.getState() == RefreshState.None);
        assertFalse(orderRefresh.autoLoadMore());
        assertEquals(2, orderRows.getAdapter().getItemCount());
        // Row 0 is the newest message, so its detail must carry orders[1], the order placed last.
        orderRows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(orders[1], Shop.next(news, OrderDetailActivity.class).getIntent().getStringExtra("id"));

        // Notifications load when their tab is first shown; all of them fit one page.
        Shop.click(news.findViewById(R.id.notificationlay));
        View noticeTab = tab(news, FragmentNewsNotification.class);
        Browse.shows(noticeTab, "Holiday hours");
        SmartRefreshLayout noticeRefresh = noticeTab.findViewById(R.id.smarchrefresh);
        Shop.waitFor(() -> noticeRefresh.getState() == RefreshState.None);
        assertFalse(noticeRefresh.autoLoadMore());

        // A notification opens as the shop's page of that message.
        Browse.row(noticeTab, "Spring Bud green tea is in.").performClick();
        NewsDetailActivity detail = Shop.next(news, NewsDetailActivity.class);
        // The expected page is the server's base URL with "api/" replaced by
        // "app_message?message_id=1", so a base ending in api/ ends in app_message?message_id=1
        // instead.
        assertEquals(Shop.server().getBaseUrl().replace("api/", "app_message?message_id=1"),
                shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl());

        // Sharing the message: WeChat (second) finds no app.
        Shop.click(detail.findViewById(R.id.cart));
        Dialog share = ShadowDialog.getLatestDialog();
        RecyclerView targets = share.findViewById(R.id.recycleview);
        // Waiting for three laid-out rows keeps getChildAt(1) from returning null before the list
        // has drawn them.
        Shop.waitFor(() -> targets.getChildCount() == 3);
        targets.getChildAt(1).performClick();
        assertEquals(detail.getString(R.string.noApp), ShadowToast.getTextOfLatestToast());
    }
}
