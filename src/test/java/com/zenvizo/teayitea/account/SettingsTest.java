/*
 * Robolectric tests of the settings page against the shop server, covering the language choice,
 * the update check, the push switch, the article rows, rate us, cache clearing and log out. The
 * opens() helper empties the started-page queue, taps a row and waits for the page that the server
 * reply starts. The language test checks that the stored choice changes titles sent by the server.
 * The cache test writes a 3 MiB file into the external cache dir and expects it gone after
 * clearing. The log-out test ends on the login page with an empty token and id.
 */
package com.zenvizo.teayitea.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.teayitea.LoginActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.Shop;
import com.zenvizo.teayitea.WebViewActivity;
import com.zenvizo.teayitea.bookmarks.DialogAppUpdate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Settings: language, update check, push, articles, rate us, cache and log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @After
    public void settle() throws Exception {
        Shop.settle();
    }


    /** Taps a row that asks the server for a page and returns the page it opens. */
    private static Intent opens(SettingsActivity settings, int row) {
        // This first result is thrown away so that a page started earlier is not taken for the one
        // this tap opens.
        Member.started(settings);
        Shop.click(settings.findViewById(row));
        // The row starts its page only after a server reply, so the test waits until a started
        // page is queued.
        Shop.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        return Member.started(settings);
    }

    @Test
    public void languageIsStoredPagesAreRecreatedAndTheServerTextFollows() throws Exception {
        Shop.signIn("language@mail.example", "Lan12345");
        // The controller is kept so that the page can be read from it again after the language
        // switch destroys the first instance.
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity first = controller.get();
        assertEquals("Privacy policy", opens(first, R.id.privacyPolicy).getStringExtra("title"));

        Shop.click(first.findViewById(R.id.languageLay));
        Shop.click(ShadowDialog.getLatestDialog().findViewById(R.id.chineseSimplified));
        Shop.waitFor(() -> first.isDestroyed());
        // The choice is stored as language_id "1", and the page is destroyed and rebuilt.
        assertEquals("1", SpfManager2.getInstance().getStringValue("language_id"));
        SettingsActivity recreated = controller.get();
        assertEquals(recreated.getString(R.string.languangeChineseSimplified), Shop.text(recreated, R.id.language));
        // The same row now brings back the Chinese title, so the server text follows the stored
        // language.
        assertEquals("隐私政策", opens(recreated, R.id.privacyPolicy).getStringExtra("title"));
    }

    @Test
    public void updatePushArticlesAndRateUs() throws Exception {
        Shop.signIn("settings@mail.example", "Set12345");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        // The server has the app's own version (1.1.10): nothing to show. An older app is offered it.
        Shop.click(settings.findViewById(R.id.versionUpgrade));
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog closes with nothing started, because the installed version matches
        // the server's.
        Shop.waitFor(() -> !loading.isShowing());
        assertNull(Member.started(settings));
        // Lowering the installed versionName to 1.1.9 makes the server's 1.1.10 newer, so the same
        // tap now starts DialogAppUpdate.
        shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName()).versionName = "1.1.9";
        Intent update = opens(settings, R.id.versionUpgrade);
        assertEquals(DialogAppUpdate.class.getName(), update.getComponent().getClassName());
        assertEquals("Bug fixes.", update.getStringExtra("content"));
        // The default of true makes this pass only if mustUpdate is present and false.
        assertFalse(update.getBooleanExtra("mustUpdate", true));
        assertEquals("1.1.10", SpfManager2.getInstance().getStringValue("serverVersionName"));

        // The switch is checked against whatever state push was in before the tap, not against a
        // fixed value.
        boolean on = PushManager.getInstance().isPushTurnedOn(settings);
        Shop.click(settings.findViewById(R.id.notificationSetting));
        assertEquals(!on, PushManager.getInstance().isPushTurnedOn(settings));

        // The rows and titles are parallel arrays matched by index.
        int[] rows = {R.id.privacyPolicy, R.id.termsOfService, R.id.aboutUs};
        String[] titles = {"Privacy policy", "Terms of service", "About us"};
        for (int i = 0; i < rows.length; i++) {
            Intent article = opens(settings, rows[i]);
            assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
            assertEquals(titles[i], article.getStringExtra("title"));
            // The "url" extra starts with "<p>", so these pages receive HTML markup rather than an
            // address.
            assertTrue(article.getStringExtra("url").startsWith("<p>"));
        }

        Shop.click(settings.findViewById(R.id.rateUs));
        Intent store = Member.started(settings);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Rate us starts an ACTION_VIEW intent whose data ends with this app's package id.
        assertTrue(store.getDataString().endsWith("id=com.zenvizo.teayitea"));
    }

    @Test
    public void cacheIsMeasuredAndClearedThenLogOutAsksAndOpensLogin() throws Exception {
        Shop.signIn("logout@mail.example", "Out12345");
        // The file holds 3·1024·1024 bytes, which the page shows as "3.00M"; once cleared the text
        // is "0M", without decimals.
        File cached = new File(org.robolectric.RuntimeEnvironment.getApplication().getExternalCacheDir(), "pictures.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("3.00M", Shop.text(settings, R.id.clearCache));
        Shop.click(settings.findViewById(R.id.clearCacheLay));
        Shop.waitFor(() -> Shop.text(settings, R.id.clearCache).equals("0M"));
        assertEquals(settings.getString(R.string.success), ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());

        Shop.click(settings.findViewById(R.id.signOutBtn));
        Dialog question = ShadowDialog.getLatestDialog();
        // Logging out asks first with sureToExit, and only confirmBtn goes on.
        assertEquals(settings.getString(R.string.sureToExit), Shop.text(question.getWindow().getDecorView(), R.id.text));
        Shop.click(question.findViewById(R.id.confirmBtn));
        Shop.waitFor(settings::isFinishing);
        Member.next(settings, LoginActivity.class);
        // After log out the stored token and id both read as empty strings.
        assertEquals("", SpfManager2.getInstance().getStringValue(SpfManager2.TAG_TOKEN));
        assertEquals("", SpfManager2.getInstance().getStringValue("id"));
    }
}
