/*
 * Exercises ProfileActivity against the shop server. Each change is made through the page's
 * dialogs, child screens or pickers, then checked on screen, in the values SpfManager2 keeps, and
 * in auth/user_info read back from the server. Pickers and child screens are caught as started
 * intents and answered with receiveResult, which carries the results between the separately built
 * activities.
 */
package com.zenvizo.teayitea.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.Shop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Profile: the server's data, avatar from the gallery and the camera, name, birthday and gender. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {
    /**
     * JUnit runs this after each test, including one that fails, so Shop.settle always ends it.
     */
    @After
    public void settle() throws Exception {
        Shop.settle();
    }


    /** The index-th wheel under the view. */
    private static WheelView wheel(View root, int index) {
        // Collects every WheelView depth first in child order, so index 0 is the first wheel in
        // layout order; too large an index throws.
        java.util.List<WheelView> found = new java.util.ArrayList<>();
        collect(root, found);
        return found.get(index);
    }

    private static void collect(View view, java.util.List<WheelView> found) {
        // A WheelView's own children are not searched.
        if (view instanceof WheelView) {
            found.add((WheelView) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static JsonObject user() throws IOException {
        // Reads the user fresh from the server on every call.
        return Shop.api("POST", "auth/user_info").getAsJsonObject("data");
    }

    /** Taps the avatar, picks the source in the dialog and answers the picker with the result. */
    private static void newAvatar(ProfileActivity profile, int source, Intent result) throws IOException {
        // The server's avatar before the change, so the wait below can tell when the new one has
        // been stored.
        String before = user().get("avatar").getAsString();
        Shop.click(profile.findViewById(R.id.avatar));
        Shop.click(ShadowDialog.getLatestDialog().findViewById(source));
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        // The dialog choice decides the picker: camera capture for takeAPicture, a content pick
        // for the album.
        assertEquals(source == R.id.takeAPicture ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, result);
        // Returns once the locally stored avatar differs from the old one and then matches what
        // the server now holds.
        Shop.waitFor(() -> !SpfManager2.getInstance().getStringValue("avatar").equals(before));
        assertEquals(user().get("avatar").getAsString(), SpfManager2.getInstance().getStringValue("avatar"));
    }

    @Test
    public void eachChangeReachesTheServerAndShows() throws Exception {
        Shop.signIn("profile@mail.example", "Pro12345");
        // Blanking the stored name makes the username shown below come from the server's data.
        SpfManager2.getInstance().insertValue("name", "");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        Shop.waitFor(() -> Shop.text(profile, R.id.username).equals("profile"));
        assertEquals("profile@mail.example", Shop.text(profile, R.id.account));
        assertEquals(profile.getString(R.string.confidential), Shop.text(profile, R.id.gender));

        newAvatar(profile, R.id.chooseFormAlbum, new Intent().setData(Member.picture("avatar", Color.RED)));
        // The camera upload comes second, so the avatar must end up blue, not the red album
        // picture.
        newAvatar(profile, R.id.takeAPicture, Member.shot(Color.BLUE));
        // The avatar shows the picture the shop server serves (blue, through a JPEG), not the placeholder.
        ImageView avatar = profile.findViewById(R.id.avatar);
        // Bounds rather than exact values at pixel (1, 1), since lossy encoding shifts the colour
        // slightly.
        Shop.waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable
                && Color.blue(((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(1, 1)) > 0xf0
                && Color.red(((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(1, 1)) < 0x10);

        Shop.click(profile.findViewById(R.id.username));
        Intent rename = shadowOf(profile).getNextStartedActivityForResult().intent;
        ModifyUsernameActivity name = Robolectric.buildActivity(ModifyUsernameActivity.class, rename).setup().get();
        // Spaces alone count as no input: the page shows noUsernameInput and stays open.
        Member.type(name, R.id.edit, "   ");
        Shop.click(name.findViewById(R.id.confirmBtn));
        assertEquals(name.getString(R.string.noUsernameInput), ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());
        Member.type(name, R.id.edit, "Tea Lover");
        Shop.click(name.findViewById(R.id.confirmBtn));
        // The test hands the rename page's result back to the profile page itself.
        shadowOf(profile).receiveResult(rename, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        Shop.waitFor(() -> Shop.text(profile, R.id.username).equals("Tea Lover"));

        Shop.click(profile.findViewById(R.id.birthday));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker opens at 1990-01-01; the year wheel goes on two, the month wheel on four.
        WheelView year = wheel(picker.getWindow().getDecorView(), 0);
        WheelView month = wheel(picker.getWindow().getDecorView(), 1);
        year.setCurrentItem(year.getCurrentItem() + 2);
        month.setCurrentItem(month.getCurrentItem() + 4);
        // The save button is found by its text in the dialog; the day wheel is left alone, so the
        // day stays 01.
        Shop.click(Shop.findText(picker.getWindow().getDecorView(), profile.getString(R.string.save)));
        // Waits on the stored birthday, then checks the shown one: 1990 + 2 gives 1992, January +
        // 4 gives May.
        Shop.waitFor(() -> SpfManager2.getInstance().getStringValue("birthday").equals("1992-05-01"));
        assertEquals("1992-05-01", Shop.text(profile, R.id.birthday));

        Shop.click(profile.findViewById(R.id.gender));
        Shop.click(ShadowDialog.getLatestDialog().findViewById(R.id.female));
        Shop.waitFor(() -> Shop.text(profile, R.id.gender).equals(profile.getString(R.string.female)));

        // The server's record confirms each change was sent and not only shown; the test expects
        // gender "2" after choosing female.
        JsonObject saved = user();
        assertEquals("Tea Lover", saved.get("name").getAsString());
        assertEquals("1992-05-01", saved.get("birthday").getAsString());
        assertEquals("2", saved.get("gender").getAsString());
        Shop.snapshot(profile, "profile");
    }
}
