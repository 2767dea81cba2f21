/*
 * Checks PointCenterActivity and CouponActivity against orders placed on the shop server. The
 * points page shows the balance and its Income and Expenses tabs, paged ten rows at a time, with a
 * rules link to WebViewActivity. The coupon page has three tabs by state, and a coupon's use
 * button returns to the home screen. Tab fragments are found by tag once their bar has been
 * clicked.
 */
package com.zenvizo.teayitea.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenvizo.teayitea.MainActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.Shop;
import com.zenvizo.teayitea.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Points (balance, rules, income and expenses) and coupons (usable, used, expired). */
@RunWith(RobolectricTestRunner.class)
public class PointsCouponsTest {
    /**
     * JUnit runs this after each test, including one that fails, so Shop.settle always ends it.
     */
    @After
    public void settle() throws Exception {
        Shop.settle();
    }


    @Test
    public void pointsBalanceRulesAndPagedLists() throws Exception {
        Shop.signIn("points@mail.example", "Poi12345");
        // Ten paid orders of 8.00, each taking 40 points off: ten expenses, and with the sign-up
        // bonus eleven incomes (a page holds ten).
        for (int i = 0; i < 10; i++) {
            // Each order is marked paid, so it both spends 40 points and earns points back.
            Shop.server().markPaid(Member.order("5", new String[]{"integral", "1", "useIntegral", "40"}, "4", "2:201", "1"));
        }
        PointCenterActivity points = Robolectric.buildActivity(PointCenterActivity.class).setup().get();
        // The balance works out as 500 from sign-up, plus 10 x 7 earned, minus 10 x 40 spent,
        // which is 170.
        Shop.waitFor(() -> Shop.text(points, R.id.pointNum).equals("170"));

        View income = points.getSupportFragmentManager().findFragmentByTag("Income").getView();
        RecyclerView incomes = income.findViewById(R.id.recycleview);
        SmartRefreshLayout more = income.findViewById(R.id.smarchrefresh);
        // Also waiting for the idle state keeps autoLoadMore from being issued while the first
        // page is still loading.
        Shop.waitFor(() -> incomes.getAdapter().getItemCount() == 10 && more.getState() == RefreshState.None);
        assertTrue(Shop.text(Shop.row(incomes, 0), R.id.title).startsWith("Points from order TS"));
        assertEquals("+7", Shop.text(Shop.row(incomes, 0), R.id.point));
        more.autoLoadMore();
        // The second page holds only the eleventh income, the oldest, which is the sign-up bonus
        // at the end.
        Shop.waitFor(() -> incomes.getAdapter().getItemCount() == 11);
        assertEquals("Sign-up bonus", Shop.text(Shop.row(incomes, 10), R.id.title));
        assertEquals("+500", Shop.text(Shop.row(incomes, 10), R.id.point));

        Shop.click(points.findViewById(R.id.expensesBar));
        View expenses = points.getSupportFragmentManager().findFragmentByTag("Expenses").getView();
        RecyclerView spent = expenses.findViewById(R.id.recycleview);
        Shop.waitFor(() -> spent.getAdapter().getItemCount() == 10);
        // Clicking the bar makes the Expenses fragment visible; its ten rows fit on a single page.
        assertEquals(View.VISIBLE, expenses.getVisibility());
        assertTrue(Shop.text(Shop.row(spent, 0), R.id.title).startsWith("Used on order TS"));
        assertEquals("-40", Shop.text(Shop.row(spent, 0), R.id.point));

        Shop.click(points.findViewById(R.id.pointsRules));
        Shop.waitFor(() -> shadowOf(points).peekNextStartedActivity() != null);
        // The rules link opens WebViewActivity with its page title passed as the "title" extra.
        Intent rules = Member.started(points);
        assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("Points rules", rules.getStringExtra("title"));
    }

    @Test
    public void couponsByStateAndUseGoesHome() throws Exception {
        Shop.signIn("coupons@mail.example", "Cou12345");
        // Sign-up gives "10 off 50", "5 off" and an expired one; an order uses "5 off".
        String fiveOff = Shop.api("GET", "order/coupon", "is_use", "0", "is_overdue", "0")
                .getAsJsonObject("data").getAsJsonArray("data").get(1).getAsJsonObject().get("id").getAsString();
        // After this order each tab holds exactly one coupon, which the loop checks in bar order.
        Member.order("5", new String[]{"coupon", "1", "couponId", fiveOff}, "4", "2:201", "1");
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        String[] tabs = {"use", "used", "expired"};
        String[] names = {"10 off 50", "5 off", "Expired 20 off"};
        int[] bars = {R.id.useBar, R.id.usedBar, R.id.expiredBar};
        for (int i = 0; i < 3; i++) {
            Shop.click(coupons.findViewById(bars[i]));
            View tab = coupons.getSupportFragmentManager().findFragmentByTag(tabs[i]).getView();
            RecyclerView list = tab.findViewById(R.id.recycleview);
            Shop.waitFor(() -> list.getAdapter().getItemCount() == 1);
            assertEquals(View.VISIBLE, tab.getVisibility());
            View row = Shop.row(list, 0);
            assertEquals(names[i], Shop.text(row, R.id.text1));
            // Only the usable tab shows useBtn on its coupon.
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, row.findViewById(R.id.useBtn).getVisibility());
        }
        Shop.click(coupons.findViewById(R.id.useBar));
        RecyclerView usable = coupons.getSupportFragmentManager().findFragmentByTag("use").getView().findViewById(R.id.recycleview);
        assertEquals("10.00", Shop.text(Shop.row(usable, 0), R.id.price));
        Shop.row(usable, 0).findViewById(R.id.useBtn).performClick();
        // Using a coupon does not apply it here; it starts MainActivity with toHome set.
        Intent home = Member.started(coupons);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("toHome", false));
    }
}
