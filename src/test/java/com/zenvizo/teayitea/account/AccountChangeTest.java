package com.zenvizo.teayitea.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvizo.data2.SpfManager2;
import com.zenvizo.teayitea.AreaCodeActivity;
import com.zenvizo.teayitea.LoginActivity;
import com.zenvizo.teayitea.MainActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.Shop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Changing the login e-mail or phone, and the password, with their checks. */
@RunWith(RobolectricTestRunner.class)
public class AccountChangeTest {
    @After
    public void settle() throws Exception {
        Shop.settle();
    }


    /** Taps the view and asserts the toast it gives. */
    private static void toast(Activity activity, int view, String expected) {
        Shop.click(activity.findViewById(view));
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /** Sends a code to the account, waits for the server to have it, and returns it. */
    private static String code(Activity activity, int sendButton, String account) throws Exception {
        ShopServer server = Shop.server();
        Shop.click(activity.findViewById(sendButton));
        Shop.waitFor(() -> server.lastCode(account) != null);
        Shop.settleRequests();
        return server.lastCode(account);
    }

    @Test
    public void emailChangesWithCodesToOldAndNewThenPasswordChangesAndLogsIn() throws Exception {
        Shop.signIn("old@mail.example", "Old12345");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        Shop.click(profile.findViewById(R.id.account));
        Intent change = shadowOf(profile).getNextStartedActivityForResult().intent;
        ModifyAccountActivity m = Robolectric.buildActivity(ModifyAccountActivity.class, change).setup().get();
        assertEquals("old@mail.example", Shop.text(m, R.id.account));
        // Both fields take text, so the keyboard comes up for an email address.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, ((EditText) m.findViewById(R.id.newaccount)).getInputType());
        Member.type(m, R.id.account, "");
        toast(m, R.id.sendCode, m.getString(R.string.noemailInput));
        Member.type(m, R.id.account, "old@mail");
        toast(m, R.id.sendCode, m.getString(R.string.errorEmail));
        Member.type(m, R.id.account, "old@mail.example");
        String oldCode = code(m, R.id.sendCode, "old@mail.example");
        toast(m, R.id.nextBtn, m.getString(R.string.noVerifyCodeInput));
        Member.type(m, R.id.verification, "12345");
        Shop.click(m.findViewById(R.id.nextBtn));
        Shop.waitFor(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, m.findViewById(R.id.newaccountLay).getVisibility());
        Member.type(m, R.id.verification, oldCode);
        Shop.click(m.findViewById(R.id.nextBtn));
        Shop.waitFor(() -> m.findViewById(R.id.newaccountLay).getVisibility() == View.VISIBLE);
        assertEquals(m.getString(R.string.confirm), Shop.text(m, R.id.nextBtn));
        Member.type(m, R.id.newaccount, "new@mail.example");
        Member.type(m, R.id.newverification, code(m, R.id.newsendCode, "new@mail.example"));
        Shop.click(m.findViewById(R.id.nextBtn));
        Shop.waitFor(m::isFinishing);
        shadowOf(profile).receiveResult(change, shadowOf(m).getResultCode(), shadowOf(m).getResultIntent());
        assertEquals("new@mail.example", Shop.text(profile, R.id.account));
        assertEquals("new@mail.example", Shop.api("POST", "auth/user_info").getAsJsonObject("data").get("email").getAsString());

        Shop.click(profile.findViewById(R.id.password));
        ModifyPasswordActivity p = Member.next(profile, ModifyPasswordActivity.class);
        assertEquals("new@mail.example", Shop.text(p, R.id.account));
        Member.type(p, R.id.account, " ");
        toast(p, R.id.sendCode, p.getString(R.string.pleaseEnterThe) + " " + p.getString(R.string.email));
        Member.type(p, R.id.account, "new@mail.example");
        String pssdCode = code(p, R.id.sendCode, "new@mail.example");
        toast(p, R.id.nextBtn, p.getString(R.string.pleaseEnter) + " " + p.getString(R.string.aVerificationCode));
        Member.type(p, R.id.verification, pssdCode);
        Shop.click(p.findViewById(R.id.nextBtn));
        Shop.waitFor(() -> p.findViewById(R.id.newPssd).getVisibility() == View.VISIBLE);
        toast(p, R.id.nextBtn, p.getString(R.string.pleaseEnter) + " " + p.getString(R.string.aNewPssd));
        Member.type(p, R.id.newPssd, "new12345");
        toast(p, R.id.nextBtn, p.getString(R.string.pssdFormatError));
        Member.type(p, R.id.newPssd, "New12345");
        toast(p, R.id.nextBtn, p.getString(R.string.pleaseEnter) + " " + p.getString(R.string.aConfirmPssd));
        Member.type(p, R.id.confirmPssd, "New12345");
        Shop.click(p.findViewById(R.id.nextBtn));
        Shop.waitFor(p::isFinishing);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());

        SpfManager2.getInstance().clearCache();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RecyclerView ways = login.findViewById(R.id.recycleview);
        Shop.row(ways, ways.getAdapter().getItemCount() - 1).performClick();
        Member.type(login, R.id.account, "new@mail.example");
        Member.type(login, R.id.pssd, "New12345");
        Member.started(login);
        Shop.click(login.findViewById(R.id.login));
        Shop.waitFor(login::isFinishing);
        Member.next(login, MainActivity.class);
        assertEquals("new@mail.example", SpfManager2.getInstance().getStringValue("email"));
    }

    @Test
    public void phoneChangesToANewNumberWithAnotherAreaCode() throws Exception {
        Shop.signInByPhone("60001111", "Pho12345");
        ModifyAccountActivity m = Robolectric.buildActivity(ModifyAccountActivity.class).setup().get();
        assertEquals("+852", Shop.text(m, R.id.areacode));
        Member.type(m, R.id.account, "");
        toast(m, R.id.sendCode, m.getString(R.string.noPhoneNumInput));
        Member.type(m, R.id.account, "60001111");
        Member.type(m, R.id.verification, code(m, R.id.sendCode, "60001111"));
        Shop.click(m.findViewById(R.id.nextBtn));
        Shop.waitFor(() -> m.findViewById(R.id.newaccountLay).getVisibility() == View.VISIBLE);

        Shop.click(m.findViewById(R.id.newareacode));
        Intent pick = shadowOf(m).getNextStartedActivityForResult().intent;
        AreaCodeActivity areas = Robolectric.buildActivity(AreaCodeActivity.class, pick).setup().get();
        RecyclerView codes = areas.findViewById(R.id.recycleview);
        Shop.waitFor(() -> codes.getAdapter().getItemCount() == 3);
        Shop.row(codes, 2).performClick();
        shadowOf(m).receiveResult(pick, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        assertEquals("+44", Shop.text(m, R.id.newareacode));

        Member.type(m, R.id.newaccount, "7700900");
        Member.type(m, R.id.newverification, code(m, R.id.newsendCode, "7700900"));
        Shop.click(m.findViewById(R.id.nextBtn));
        Shop.waitFor(m::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(m).getResultCode());
        assertEquals("7700900", SpfManager2.getInstance().getStringValue("phone"));
        com.google.gson.JsonObject user = Shop.api("POST", "auth/user_info").getAsJsonObject("data");
        assertEquals("7700900", user.get("phone").getAsString());
        assertEquals("44", user.get("area_code").getAsString());
    }
}
