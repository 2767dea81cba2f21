/*
 * Drives the app's first screens under Robolectric against the local shop server: the guide pager
 * and its three exits, the main page's four tab fragments and the login gate on cart and account,
 * intents that reopen the main page on a tab, the version prompt and launch ads, leaving by back,
 * and the cart badge. Each test gets the server from Shop.server() before it runs and calls
 * Shop.settle() after. Helpers read the next started activity off the Robolectric shadow and
 * compare class names, and assertShown checks tab visibility through fragment tags.
 */
package com.zenvizo.teayitea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.Banner;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.teayitea.bookmarks.DialogAdvertising;
import com.zenvizo.teayitea.bookmarks.DialogAppUpdate;
import com.zenvizo.teayitea.home.GoodsDetailActivity;
import com.zenvizo.teayitea.home.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The guide, the main page's tabs, its launch prompts, leaving it, and the cart badge. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    /**
     * Runs after each test: waits for the app's requests to finish, then closes its pages and
     * windows so a late reply cannot reach a page in the next test.
     */
    @After
    public void settle() throws Exception {
        Shop.settle();
    }


    /**
     * Starts the shop server once per JVM, with later calls returning the same one, and points the
     * app at it before any activity is built.
     */
    @Before
    public void server() throws Exception {
        Shop.server();
    }

    private static String startedClass(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one start;
        // null means nothing was started since the last call.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Leaves a new guide by the given button and returns the page it opened. */
    private static String leaveGuideBy(int button) {
        // A fresh guide is built for each exit, because pressing any exit button finishes the
        // guide it was pressed on.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Shop.click(guide.findViewById(button));
        assertTrue(guide.isFinishing());
        // Every exit clears the first-visit flag; the default of true makes this check fail if the
        // key was never written.
        assertFalse(SpfManager2.getInstance().getBooleanValue("isFirstSeeGuide", true));
        return startedClass(guide);
    }

    @Test
    public void guideShowsTheShopsPagesThenLeavesByLoginSignUpOrSkip() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewpager);
        // The pages come from a server reply on another thread, so the looper runs until the
        // adapter holds any page.
        Shop.waitFor(() -> pager.getAdapter().getCount() > 0);
        // Two of the shop's three pages have status 1; one dot each, the first lit.
        assertEquals(2, pager.getAdapter().getCount());
        LinearLayout dots = guide.findViewById(R.id.pointlay);
        assertEquals(2, dots.getChildCount());
        // Paging leaves the number of dots unchanged.
        pager.setCurrentItem(1);
        assertEquals(2, dots.getChildCount());

        assertEquals(LoginActivity.class.getName(), leaveGuideBy(R.id.login));
        assertEquals(RegisterActivity.class.getName(), leaveGuideBy(R.id.signup));
        assertEquals(MainActivity.class.getName(), leaveGuideBy(R.id.skip));
    }

    @Test
    public void guideFallsBackToItsOwnPicturesWithoutTheShopsPages() {
        // Only create() runs here, so the loading dialog the guide just showed is still the latest
        // dialog when back is pressed on it.
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).create();
        // Back on the loading dialog cancels the request: the guide then shows its three pictures.
        ShadowDialog.getLatestDialog().onBackPressed();
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        Shop.waitFor(() -> pager.getAdapter().getCount() > 0);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((LinearLayout) controller.get().findViewById(R.id.pointlay)).getChildCount());

        // A logged-in user skips the guide.
        SpfManager2.getInstance().insertValue("id", "7");
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), startedClass(again));
    }

    /**
     * Tab fragments are looked up by the tags the main page gives them; a tag with no fragment
     * makes the caller fail with a NullPointerException.
     */
    private static Fragment tab(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void assertShown(MainActivity main, String shown) {
        for (String tag : new String[]{"home", "category", "cart", "account"}) {
            // Only the named tab may be visible. The tag doubles as the assertion message, so a
            // failure names the tab that was wrong.
            assertEquals(tag, !tag.equals(shown), tab(main, tag).isHidden());
        }
    }

    @Test
    public void cartAndAccountTabsNeedALogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertShown(main, "home");
        Shop.click(main.findViewById(R.id.category));
        assertShown(main, "category");
        // Without a login, cart and account open the login page instead of switching tabs, which
        // is why the category tab is still shown afterwards.
        Shop.click(main.findViewById(R.id.cart));
        assertEquals(LoginActivity.class.getName(), startedClass(main));
        Shop.click(main.findViewById(R.id.account));
        assertEquals(LoginActivity.class.getName(), startedClass(main));
        assertShown(main, "category");

        // signIn writes the token and user fields straight into the preferences, so the same main
        // page now lets cart and account through without being rebuilt.
        Shop.signIn("tabs@shell.example", "Secret123");
        Shop.click(main.findViewById(R.id.account));
        assertShown(main, "account");
        Shop.click(main.findViewById(R.id.cart));
        assertShown(main, "cart");
        Shop.click(main.findViewById(R.id.home));
        assertShown(main, "home");
        // No tab switch started an activity once logged in; the two login intents were already
        // consumed above.
        assertNull(startedClass(main));
    }

    @Test
    public void otherScreensJumpToTheCartOrHomeTab() throws Exception {
        Shop.signIn("jumps@shell.example", "Secret123");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The search page's cart button finishes it and sends an intent for the main page, which
        // newIntent then replays on the running main page.
        Shop.click(search.findViewById(R.id.cart));
        Intent toCart = shadowOf(search).getNextStartedActivity();
        assertTrue(search.isFinishing());
        controller.newIntent(toCart);
        // A condition that is already true still idles the looper once, 100 ms on, so work posted
        // by onNewIntent gets to run.
        Shop.waitFor(() -> true);
        assertShown(controller.get(), "cart");

        // As a coupon's "use" button sends it.
        controller.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("toHome", true));
        Shop.waitFor(() -> true);
        assertShown(controller.get(), "home");
    }

    @Test
    public void newerVersionPromptsOnceADayThenTheAdsShow() {
        // The installed app is older than the shop's current version 1.1.10.
        PackageInfo installed = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // Set on the package manager's own record before the main page is built, because the page
        // reads the installed version during its launch check.
        installed.versionName = "1.1.9";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent prompt = null;
        // Loops until the prompt's start appears; each pass runs the looper 100 ms on and sleeps
        // briefly, and the loop has no limit of its own.
        while (prompt == null) {
            Shop.waitFor(() -> true);
            prompt = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(DialogAppUpdate.class.getName(), prompt.getComponent().getClassName());
        // An optional update: mustUpdate is false, and the default of true makes a missing extra
        // fail.
        assertFalse(prompt.getBooleanExtra("mustUpdate", true));
        assertTrue(SpfManager2.getInstance().getBooleanValue("versionPoint", false));
        assertEquals("1.1.10", SpfManager2.getInstance().getStringValue("serverVersionName"));

        DialogAppUpdate update = Robolectric.buildActivity(DialogAppUpdate.class, prompt).setup().get();
        assertEquals("Bug fixes.", ((TextView) update.findViewById(R.id.content)).getText().toString());
        // The cancel button is visible for this optional update; tapping it finishes the prompt
        // and stores the current time in updateTime.
        assertEquals(View.VISIBLE, update.findViewById(R.id.cancel).getVisibility());
        Shop.click(update.findViewById(R.id.cancel));
        assertTrue(update.isFinishing());
        // updateTime is in milliseconds and must fall within the last minute, which ties it to the
        // tap just made.
        assertTrue(System.currentTimeMillis() - SpfManager2.getInstance().getLongValue("updateTime") < 60000);

        // Within the day the prompt keeps quiet and the launch ads show: only the enabled one.
        ShadowDialog.reset();
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogAdvertising);
        Dialog ads = ShadowDialog.getLatestDialog();
        assertTrue(ads.isShowing());
        // getRealCount gives the number of ads the banner holds, without the extra pages it adds
        // for looping.
        assertEquals(1, ((Banner) ads.findViewById(R.id.banner)).getRealCount());
        // Within a day of the dismissal, the second main page starts no update prompt.
        assertNull(startedClass(next));
        Shop.click(ads.findViewById(R.id.close));
        assertFalse(ads.isShowing());
    }

    @Test
    public void sameVersionGoesStraightToTheAds() {
        // The installed version is left unchanged, so no prompt starts and versionPoint stays
        // false; the default of true catches a missing key.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogAdvertising);
        assertNull(startedClass(main));
        assertFalse(SpfManager2.getInstance().getBooleanValue("versionPoint", true));
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back only shows the exit toast; the second back finishes the page.
        main.onBackPressed();
        assertEquals(main.getString(R.string.clickAgainToExit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static TextView badge(MainActivity main) {
        // The badge is inside the home fragment's view, which stays attached while that tab is
        // hidden, so it can still be read when the cart tab shows.
        return tab(main, "home").getView().findViewById(R.id.redpoint);
    }

    /** Opens the product's page and adds it to the cart, choosing the first value of its option if it has one. */
    private static GoodsDetailActivity addToCart(String id, String name, boolean option) {
        // The detail page takes the product id from the "id" extra and loads the product from the
        // server; waiting for its name ensures the page is filled in before adding.
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
        Shop.waitFor(() -> Shop.findText(detail.getWindow().getDecorView(), name) != null);
        Shop.click(detail.findViewById(R.id.addtocart));
        // Adding to the cart opens a choice dialog, which is the latest dialog right after the
        // click.
        Dialog choose = ShadowDialog.getLatestDialog();
        if (option) {
            RecyclerView options = choose.findViewById(R.id.recycleview);
            // For a product with an option, the first option row is tapped and then the first tag
            // in its tag flow, which picks the option's first value.
            LoginJobsTest.tapRow(options, 0);
            ((ViewGroup) options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tagflow)).getChildAt(0).performClick();
        }
        Shop.click(choose.findViewById(R.id.confirmed));
        // The toast confirms the add. Resetting toasts lets the next call wait for a new one
        // rather than match this one.
        Shop.waitFor(() -> "Added to cart".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        return detail;
    }

    @Test
    public void cartBadgeFollowsAddsAndDeletes() throws Exception {
        Shop.signIn("badge@shell.example", "Secret123");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // A freshly signed-in user has an empty cart, so the badge starts hidden.
        assertEquals(View.GONE, badge(main).getVisibility());

        addToCart("5", "Slate teapot", false);
        // Each added product raises the badge by one, so two different products bring it to 2.
        Shop.waitFor(() -> "1".equals(badge(main).getText().toString()));
        assertEquals(View.VISIBLE, badge(main).getVisibility());
        GoodsDetailActivity detail = addToCart("4", "Celadon cup", true);
        Shop.waitFor(() -> "2".equals(badge(main).getText().toString()));

        Shop.click(detail.findViewById(R.id.cart));
        // The detail page's cart button sends an intent for the main page; replaying it selects
        // the cart tab, and settleRequests waits for the cart's load to finish.
        controller.newIntent(shadowOf(detail).getNextStartedActivity());
        Shop.settleRequests();
        assertShown(main, "cart");
        assertEquals("2", badge(main).getText().toString());

        View cart = tab(main, "cart").getView();
        RecyclerView rows = cart.findViewById(R.id.recycleview);
        Shop.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // Selecting all, deleting and confirming in the dialog empties the cart; the badge then
        // hides and its text is cleared.
        Shop.click(cart.findViewById(R.id.allSelect));
        assertTrue(((CheckBox) cart.findViewById(R.id.allSelect)).isChecked());
        Shop.click(cart.findViewById(R.id.deleteBtn));
        Shop.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn));
        Shop.waitFor(() -> badge(main).getVisibility() == View.GONE);
        assertEquals("", badge(main).getText().toString());
    }
}
