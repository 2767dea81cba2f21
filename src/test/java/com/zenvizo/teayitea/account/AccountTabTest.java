package com.zenvizo.teayitea.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zenvizo.data2.SpfManager2;
import com.zenvizo.teayitea.LoginActivity;
import com.zenvizo.teayitea.MainActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.Shop;
import com.zenvizo.teayitea.cart.AddressManagementActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The account tab: the user's name, and each entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTabTest {
    @After
    public void settle() throws Exception {
        Shop.settle();
    }


    @Test
    public void tabShowsTheUserAndEachEntryOpensItsScreen() throws Exception {
        Shop.signIn("tab@mail.example", "Tab12345");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.click(main.findViewById(R.id.account));
        View tab = main.getSupportFragmentManager().findFragmentByTag("account").getView();
        assertEquals("tab", Shop.text(tab, R.id.nickname));
        assertEquals(View.GONE, tab.findViewById(R.id.rightArrow).getVisibility());
        Shop.snapshot(main, "account-tab");

        int[] entries = {R.id.righticon, R.id.avatar, R.id.myOrder, R.id.myPoints, R.id.collection, R.id.coupon, R.id.address};
        Class<?>[] pages = {SettingsActivity.class, ProfileActivity.class, MyOrder2Activity.class, PointCenterActivity.class,
                MyCollectionActivity.class, CouponActivity.class, AddressManagementActivity.class};
        for (int i = 0; i < entries.length; i++) {
            Shop.click(tab.findViewById(entries[i]));
            Member.next(main, pages[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void anExpiredSessionLeadsToTheLoginPage() throws Exception {
        Shop.signIn("expired@mail.example", "Exp12345");
        SpfManager2.getInstance().insertValue(SpfManager2.TAG_TOKEN, "no-longer-valid");
        MyCollectionActivity favourites = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        Shop.waitFor(favourites::isFinishing);
        Member.next(favourites, LoginActivity.class);
        assertTrue(SpfManager2.getInstance().getStringValue("id").isEmpty());
    }
}
