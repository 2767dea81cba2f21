/*
 * Runs WelcomeActivity under Robolectric against the shared shop server. One test agrees to the
 * licence and follows the launches to the guide, then on a second launch to the main page filled
 * with the server's data. The other test declines and checks that the app closes without storing
 * consent.
 */
package com.zenvizo.teayitea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.zenvizo.data2.SpfManager2;
import com.zenvizo.teayitea.bookmarks.DialogLicense;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start: Welcome, the licence dialog, then the guide or the main page with the shop's data. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * Shop.settle runs after every test so that leftover replies and windows do not reach the next
     * one.
     */
    @After
    public void settle() throws Exception {
        Shop.settle();
    }


    @Before
    public void server() throws Exception {
        // The server starts before any page is built, so the app's requests go to it.
        Shop.server();
    }

    private static Dialog licence(WelcomeActivity welcome) {
        // Returns the latest dialog, failing unless it is a DialogLicense that is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogLicense);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Waits out the splash countdown and returns the page it opened. */
    private static Intent afterCountdown(WelcomeActivity welcome) {
        // Either a started page or a finishing welcome ends the wait, and in the second case the
        // returned intent may be null.
        Shop.waitFor(() -> shadowOf(welcome).getNextStartedActivity() != null || welcome.isFinishing());
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void agreeingOpensGuideThenMainWithTheShopsData() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = licence(welcome);

        // Confirming without ticking the box must only show a toast and leave the dialog open.
        Shop.click(dialog.findViewById(R.id.confirm));
        assertEquals(welcome.getString(R.string.confirmContentFirst), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((CheckBox) dialog.findViewById(R.id.selectbox)).setChecked(true);
        Shop.click(dialog.findViewById(R.id.confirm));
        Shop.waitFor(() -> !dialog.isShowing());
        // Agreeing must store agreeLicense and a language id.
        assertTrue(SpfManager2.getInstance().getBooleanValue("agreeLicense", false));
        assertFalse(SpfManager2.getInstance().getStringValue("language_id").isEmpty());

        Intent next = null;
        // The loop sleeps in real time so work on other threads can post back, then runs what the
        // main looper has due; it has no time limit.
        while (next == null) {
            Thread.sleep(200);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            next = shadowOf(welcome).getNextStartedActivity();
        }
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        // A second launch: no dialog; once the guide was seen the countdown opens the main page.
        SpfManager2.getInstance().insertValue("isFirstSeeGuide", false);
        // Clearing the shadow's dialog record means the null check below sees only dialogs from
        // this second launch.
        ShadowDialog.reset();
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(null, ShadowDialog.getLatestDialog());
        next = null;
        while (next == null) {
            Thread.sleep(200);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            next = shadowOf(again).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Waiting for this product's name shows the main page drew data fetched from the shop
        // server.
        Shop.waitFor(() -> Shop.findText(main.getWindow().getDecorView(), "Morning Mist black tea") != null);
        // The picture is written to target/screens/start-main.png.
        Shop.snapshot(main, "start-main");
    }

    @Test
    public void decliningClosesTheApp() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        Dialog dialog = licence(controller.get());
        // Cancelling must close the dialog, finish the welcome page and leave agreeLicense unset.
        Shop.click(dialog.findViewById(R.id.cancel));
        assertFalse(dialog.isShowing());
        assertTrue(controller.get().isFinishing());
        assertFalse(SpfManager2.getInstance().getBooleanValue("agreeLicense", false));
        assertNotNull(controller);
    }
}
