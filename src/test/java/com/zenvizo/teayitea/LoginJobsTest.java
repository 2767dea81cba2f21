/*
 * Runs the login and forgotten-password screens under Robolectric against the shop server.
 * Accounts are prepared by posting forms straight to the server, and issued codes are read back
 * with lastCode. The static helpers type into fields, tap views, lay out list rows and wait on
 * conditions through Shop. Each login test follows a page from its empty-input checks, through a
 * server error, to MainActivity being started and the user's values stored in SpfManager2.
 * resetAndLogIn chains the forgotten-password page back into the login page that opened it.
 */
package com.zenvizo.teayitea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvizo.data2.SpfManager2;
import com.zenvizo.teayitea.bookmarks.DialogMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Logging in (phone or e-mail, password or code, third party) and resetting a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    @After
    public void settle() throws Exception {
        Shop.settle();
    }


    /**
     * Every test talks to the shop server, so Shop.server() is called before each of them.
     */
    @Before
    public void server() throws Exception {
        Shop.server();
    }

    /** Sends a form to the shop server stand-in, as a user who has not logged in. */
    static void post(String route, String... fields) throws IOException {
        // fields are name and value pairs in turn: ("phone", "555", "areaCode", "86") becomes
        // phone=555 and areaCode=86, and an odd count throws on the last name.
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        // A bare OkHttpClient carries no token. The response is closed without checking its
        // status, so a failed registration shows up only later in the test.
        Request request = new Request.Builder().url(Shop.server().getBaseUrl() + route).post(form.build()).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    /** An account registered by phone with the shop. */
    static void registerPhone(String phone, String area, String password) throws IOException {
        // The code must be sent first, since the register call reads it back with lastCode.
        post("auth/sendRegisterCode", "phone", phone, "areaCode", area);
        post("auth/phone_register", "phone", phone, "areaCode", area, "verification_code", Shop.server().lastCode(phone),
                "password", password, "password_confirmation", password);
    }

    /** An account registered by e-mail with the shop. */
    static void registerEmail(String email, String password) throws IOException {
        post("auth/send_email", "email", email);
        post("auth/register", "email", email, "verification_code", Shop.server().lastCode(email),
                "password", password, "password_confirmation", password);
    }

    /**
     * Sets the text directly, without key events.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view and returns the toast it gave. */
    static String tapForToast(Activity activity, int id) {
        // Reset first, so a tap that shows no toast returns null instead of an older toast.
        ShadowToast.reset();
        Shop.click(activity.findViewById(id));
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps a row of the list (laid out first, as on screen). */
    static void tapRow(RecyclerView list, int position) {
        // Width is fixed at 720 px and height capped at 1280 px. A row laid out past that has no
        // view holder, and the call below then throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps log in and waits until the login screen has opened the main page. */
    static void logInToMain(Activity login) {
        Shop.click(login.findViewById(R.id.login));
        // The login page finishing is the sign that the login answer has come back and been
        // handled.
        Shop.waitFor(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Sends a code with the given button and waits for the countdown to start on it. */
    static void sendCode(Activity activity, int button) {
        Shop.click(activity.findViewById(button));
        // A disabled button whose label is the send-code text followed by an open bracket shows
        // the countdown has started, so the code has been issued.
        Shop.waitFor(() -> !activity.findViewById(button).isEnabled());
        assertTrue(text(activity, button).startsWith(activity.getString(R.string.sendCode) + "("));
    }

    @Test
    public void phoneAndPasswordLogInStoresTheUserAndOpensMain() throws Exception {
        // Registered under 86 while the page opens on +852, so the test must pick the calling code
        // before logging in.
        registerPhone("55501001", "86", "Secret123");
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        assertEquals("+852", text(login, R.id.areacode));
        // An empty phone number is caught on the page, with its own toast, before any request is
        // sent.
        assertEquals(login.getString(R.string.noPhoneNumInput), tapForToast(login, R.id.login));

        // The calling code is picked from the shop's list.
        Shop.click(login.findViewById(R.id.areacode));
        ShadowActivity.IntentForResult pick = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(103, pick.requestCode);
        AreaCodeActivity areas = Robolectric.buildActivity(AreaCodeActivity.class, pick.intent).setup().get();
        RecyclerView rows = areas.findViewById(R.id.recycleview);
        // The calling codes come from the server, so the test waits for its three rows; row 1
        // gives +86.
        Shop.waitFor(() -> rows.getAdapter().getItemCount() == 3);
        tapRow(rows, 1);
        assertTrue(areas.isFinishing());
        // Robolectric does not deliver the result by itself, so the picker's result code and
        // intent are handed to the login page here.
        shadowOf(login).receiveResult(pick.intent, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        assertEquals("+86", text(login, R.id.areacode));

        type(login, R.id.account, "55501001");
        assertEquals(login.getString(R.string.noPssdInput), tapForToast(login, R.id.login));
        type(login, R.id.pssd, "Wrong1234");
        Shop.click(login.findViewById(R.id.login));
        // The server's message is shown as the toast, and the page stays open.
        Shop.waitFor(() -> "Wrong phone number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        type(login, R.id.pssd, "Secret123");
        logInToMain(login);
        SpfManager2 spf = SpfManager2.getInstance();
        // A successful login leaves the token, its type, the user's details and the login mode in
        // SpfManager2 under these keys.
        assertFalse(spf.getStringValue("access_token").isEmpty());
        assertEquals("Bearer", spf.getStringValue("token_type"));
        assertEquals("55501001", spf.getStringValue("phone"));
        assertEquals("User1001", spf.getStringValue("name"));
        assertFalse(spf.getStringValue("id").isEmpty());
        assertEquals("2", spf.getStringValue("language_id"));
        assertEquals("PHONE", spf.getStringValue("tag_login_mode"));
        controller.destroy();

        // Logged in, the login page sends the user straight on to the main page.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With a token stored, the page finishes at once and starts MainActivity.
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emailAndCodeLogIn() throws Exception {
        registerEmail("codeLogin@login.example", "Secret123");
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        RecyclerView list = login.findViewById(R.id.recycleview);
        // Row 2 of the login-method list switches to e-mail: the account hint changes, and the
        // calling code is emptied and disabled.
        tapRow(list, 2);
        assertEquals(login.getString(R.string.email), ((TextView) login.findViewById(R.id.account)).getHint().toString());
        assertEquals("", text(login, R.id.areacode));
        assertFalse(login.findViewById(R.id.areacode).isEnabled());
        assertEquals(login.getString(R.string.noemailInput), tapForToast(login, R.id.login));
        // Without an @ the address fails the page's own check, so no code is requested.
        type(login, R.id.account, "codeLogin.login.example");
        assertEquals(login.getString(R.string.errorEmail), tapForToast(login, R.id.verifyCodeBtn));

        // The code row replaces the password row, and the missing-code check below comes from this
        // mode.
        Shop.click(login.findViewById(R.id.verificationCode));
        assertEquals(View.GONE, login.findViewById(R.id.pssdlay).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.verifycodelay).getVisibility());
        type(login, R.id.account, "codeLogin@login.example");
        assertEquals(login.getString(R.string.noVerifyCodeInput), tapForToast(login, R.id.login));
        sendCode(login, R.id.verifyCodeBtn);
        // The code is the last one the server issued for this address.
        type(login, R.id.verifyCodeEdit, Shop.server().lastCode("codeLogin@login.example"));
        logInToMain(login);
        assertEquals("codeLogin@login.example", SpfManager2.getInstance().getStringValue("email"));
        assertEquals("EMAIL", SpfManager2.getInstance().getStringValue("tag_login_mode"));
        controller.destroy();
    }

    @Test
    public void weChatAndFacebookWithoutTheirAppsFail() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RecyclerView list = login.findViewById(R.id.recycleview);

        // Row 1 is WeChat: with no WeChat app present the page only shows a toast, yet the login
        // mode is already stored as THIRD.
        tapRow(list, 1);
        Shop.waitFor(() -> true);
        assertEquals(login.getString(R.string.noApp), ShadowToast.getTextOfLatestToast());
        assertEquals("THIRD", SpfManager2.getInstance().getStringValue("tag_login_mode"));

        // Row 0 is Facebook: the failure comes as both a toast and a DialogMessage whose text
        // names Facebook, and the page stays open.
        tapRow(list, 0);
        Shop.waitFor(() -> true);
        assertEquals(login.getString(R.string.operationFaild), ShadowToast.getTextOfLatestToast());
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error instanceof DialogMessage);
        assertTrue(error.isShowing());
        assertTrue(((TextView) error.findViewById(R.id.text)).getText().toString().contains("Facebook cannot be reached"));
        assertFalse(login.isFinishing());
    }

    /** Opens "forgot password" from the login page in its current mode, resets the password and logs in with it. */
    private static void resetAndLogIn(LoginActivity login, String account, String newPassword) throws IOException {
        Shop.click(login.findViewById(R.id.forgetpssd));
        // The forgotten-password page is built from the intent the login page started, so it gets
        // whatever the login page put there.
        Intent open = shadowOf(login).getNextStartedActivity();
        ActivityController<ForgetPssdActivity> controller = Robolectric.buildActivity(ForgetPssdActivity.class, open).setup();
        ForgetPssdActivity forget = controller.get();
        type(forget, R.id.account, account);
        sendCode(forget, R.id.sendcode);
        assertEquals("The verification code has been sent", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.verifycode, Shop.server().lastCode(account));
        type(forget, R.id.pssd, newPassword);
        // A mismatched confirmation is caught on the page and sends nothing; the next line
        // corrects it.
        type(forget, R.id.repssd, newPassword + "x");
        assertEquals(forget.getString(R.string.notSamePssdInput), tapForToast(forget, R.id.confirm));
        type(forget, R.id.repssd, newPassword);
        Shop.click(forget.findViewById(R.id.confirm));
        // The page closes itself once the server has accepted the new password.
        Shop.waitFor(forget::isFinishing);
        assertEquals("Password changed, please log in", ShadowToast.getTextOfLatestToast());
        controller.destroy();

        // Back on the same login page, still in its phone or e-mail mode, the new password must
        // now work.
        type(login, R.id.account, account);
        type(login, R.id.pssd, newPassword);
        logInToMain(login);
    }

    @Test
    public void forgottenPasswordIsResetByPhoneOrEmail() throws Exception {
        // Registered under 852, the page's starting calling code, so no pick is needed.
        registerPhone("55501002", "852", "Secret123");
        ActivityController<LoginActivity> byPhone = Robolectric.buildActivity(LoginActivity.class).setup();
        resetAndLogIn(byPhone.get(), "55501002", "Renewed456");
        assertEquals("55501002", SpfManager2.getInstance().getStringValue("phone"));
        byPhone.destroy();

        // Clears the login just stored; otherwise the next login page would go straight to the
        // main page, as the first test shows.
        SpfManager2.getInstance().clearCache();
        registerEmail("forgot@login.example", "Secret123");
        ActivityController<LoginActivity> byEmail = Robolectric.buildActivity(LoginActivity.class).setup();
        // Row 2 switches this page to e-mail before the forgotten-password page is opened from it.
        tapRow(byEmail.get().findViewById(R.id.recycleview), 2);
        resetAndLogIn(byEmail.get(), "forgot@login.example", "Renewed789");
        assertEquals("forgot@login.example", SpfManager2.getInstance().getStringValue("email"));
        byEmail.destroy();
    }
}
