/*
 * Tests signing up on the register page and then logging in to the new account, reusing
 * LoginJobsTest's helpers to type, tap and send codes. Each verification code is read back from
 * the shop server with lastCode after sendCode. signUp ticks the policy box, submits, and builds
 * the login page that the register page opens. Each test destroys the controllers it built.
 */
package com.zenvizo.teayitea;

import static com.zenvizo.teayitea.LoginJobsTest.logInToMain;
import static com.zenvizo.teayitea.LoginJobsTest.sendCode;
import static com.zenvizo.teayitea.LoginJobsTest.tapForToast;
import static com.zenvizo.teayitea.LoginJobsTest.tapRow;
import static com.zenvizo.teayitea.LoginJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.zenvizo.data2.SpfManager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Signing up by phone or e-mail with a code, then logging in to the new account. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest {
    /**
     * After each test, waits for outstanding requests and closes its pages and windows.
     */
    @After
    public void settle() throws Exception {
        Shop.settle();
    }


    /**
     * Starts the shop server once per JVM and points the app at it.
     */
    @Before
    public void server() throws Exception {
        Shop.server();
    }

    /** Signs up on the register page and returns the login page it then opens. */
    private static ActivityController<LoginActivity> signUp(RegisterActivity register) {
        ((CheckBox) register.findViewById(R.id.selectbox)).setChecked(true);
        // Sign-up waits on a server reply, so the looper runs until the register page finishes.
        Shop.click(register.findViewById(R.id.signup));
        Shop.waitFor(register::isFinishing);
        assertEquals(register.getString(R.string.registerSuccess), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login page is built from the register page's own intent, so it receives whatever
        // extras that intent carries.
        return Robolectric.buildActivity(LoginActivity.class, next).setup();
    }

    @Test
    public void signUpByPhoneChecksInOrderThenLogInByCode() throws Exception {
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        RegisterActivity register = controller.get();
        // The checks run in a fixed order and stop at the first failure, so each tap shows the
        // next message as the fields are filled in one by one.
        assertEquals(register.getString(R.string.noPhoneNumInput), tapForToast(register, R.id.signup));
        type(register, R.id.account, "55502001");
        assertEquals(register.getString(R.string.noVerifyCodeInput), tapForToast(register, R.id.signup));
        sendCode(register, R.id.sendcode);
        assertEquals("The verification code has been sent", ShadowToast.getTextOfLatestToast());
        // The code is the one the server last issued for this number.
        type(register, R.id.verifycode, Shop.server().lastCode("55502001"));
        assertEquals(register.getString(R.string.noPssdInput), tapForToast(register, R.id.signup));
        type(register, R.id.pssd, "secret123");
        // A password without an upper-case letter fails the format check.
        assertEquals(register.getString(R.string.pssdFormatError), tapForToast(register, R.id.signup));
        type(register, R.id.pssd, "Secret123");
        assertEquals(register.getString(R.string.noPssdInputAgain), tapForToast(register, R.id.signup));
        type(register, R.id.repssd, "Secret124");
        assertEquals(register.getString(R.string.notSamePssdInput), tapForToast(register, R.id.signup));
        type(register, R.id.repssd, "Secret123");
        // With every field valid, only the unticked policy box is left to refuse the sign-up.
        assertEquals(register.getString(R.string.agreePolicies), tapForToast(register, R.id.signup));
        // Refused sign-ups keep the page open.
        assertFalse(register.isFinishing());
        ActivityController<LoginActivity> loginController = signUp(register);
        controller.destroy();

        // Then log in with the phone number and an SMS code.
        LoginActivity login = loginController.get();
        // Switches the login page to code login, which uses its own code field and send button.
        Shop.click(login.findViewById(R.id.verificationCode));
        type(login, R.id.account, "55502001");
        sendCode(login, R.id.verifyCodeBtn);
        type(login, R.id.verifyCodeEdit, Shop.server().lastCode("55502001"));
        logInToMain(login);
        // After login, the phone number and area code are stored in the preferences.
        assertEquals("55502001", SpfManager2.getInstance().getStringValue("phone"));
        assertEquals("852", SpfManager2.getInstance().getStringValue("area_code"));
        loginController.destroy();
    }

    @Test
    public void signUpByEmailThenLogInByPassword() throws Exception {
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        RegisterActivity register = controller.get();
        // Row 0 of the register page's mode list switches to e-mail, which disables the area code.
        tapRow(register.findViewById(R.id.recycleview), 0);
        assertFalse(register.findViewById(R.id.areacode).isEnabled());
        // The address is checked before any code is sent: first for being empty, then for its
        // format.
        assertEquals(register.getString(R.string.noemailInput), tapForToast(register, R.id.sendcode));
        type(register, R.id.account, "newcomer@register");
        assertEquals(register.getString(R.string.errorEmail), tapForToast(register, R.id.sendcode));
        type(register, R.id.account, "newcomer@register.example");
        sendCode(register, R.id.sendcode);
        type(register, R.id.verifycode, Shop.server().lastCode("newcomer@register.example"));
        type(register, R.id.pssd, "Secret123");
        type(register, R.id.repssd, "Secret123");
        ActivityController<LoginActivity> loginController = signUp(register);
        controller.destroy();

        // Signing up again with the same address is refused by the shop.
        RegisterActivity twice = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        tapRow(twice.findViewById(R.id.recycleview), 0);
        type(twice, R.id.account, "newcomer@register.example");
        // The server refuses a code for an address that is already registered, and the send button
        // stays enabled afterwards.
        Shop.click(twice.findViewById(R.id.sendcode));
        Shop.waitFor(() -> "This e-mail is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(twice.findViewById(R.id.sendcode).isEnabled());

        LoginActivity login = loginController.get();
        // Row 2 of the login page's mode list is the one used here for e-mail with password.
        tapRow(login.findViewById(R.id.recycleview), 2);
        type(login, R.id.account, "newcomer@register.example");
        type(login, R.id.pssd, "Secret123");
        logInToMain(login);
        assertEquals("newcomer@register.example", SpfManager2.getInstance().getStringValue("email"));
        loginController.destroy();
    }
}
