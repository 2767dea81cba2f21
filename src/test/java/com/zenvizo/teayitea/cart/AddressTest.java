/*
 * Robolectric tests of the address book and the address form against the shop server. The book
 * loads ten rows and then twelve after swipes, and deleting waits for a confirmation dialog. A new
 * address is checked field by field with a toast for each missing value. The tests then pick a
 * country, a city, a region and an area code, save, and edit the address again. Forms are started
 * for a result, so each test builds the started page itself and passes its result back to the book
 * with receiveResult.
 */
package com.zenvizo.teayitea.cart;

import static com.zenvizo.teayitea.Shop.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenvizo.teayitea.AreaCodeActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.Shop;
import com.zenvizo.teayitea.bookmarks.DialogAddressOperation;
import com.zenvizo.teayitea.bookmarks.DialogCitySelect;
import com.zenvizo.teayitea.bookmarks.DialogCountryOrRegion;
import com.zenvizo.teayitea.bookmarks.DialogMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The address book: list and paging, add, edit, delete, default flag, pickers and area code. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @After
    public void settle() throws Exception {
        Shop.settle();
    }


    /**
     * Shop.server() is called before each test, ahead of any sign-in.
     */
    @Before
    public void server() throws Exception {
        Shop.server();
    }

    /**
     * The first page of saved addresses, as the "data" array inside the reply's "data" object.
     */
    private static JsonArray saved() throws Exception {
        return Shop.api("GET", "order/address", "page", "1").getAsJsonObject("data").getAsJsonArray("data");
    }

    /**
     * These are set by openBook and read by the tests and their wait lambdas.
     */
    private AddressManagementActivity book;
    private RecyclerView rows;

    /** The address book as the account tab opens it, once it shows that many rows. */
    private void openBook(int count) {
        // The wait ends only when the adapter holds exactly that many rows; with twelve saved, the
        // first load shows ten.
        book = Robolectric.buildActivity(AddressManagementActivity.class).setup().get();
        rows = book.findViewById(R.id.recycleview);
        Shop.waitFor(() -> rows.getAdapter().getItemCount() == count);
    }

    @Test
    public void listPagesAndDeleteAfterTheQuestion() throws Exception {
        Shop.signIn("addrlist@cart.example", "Secret123");
        for (int i = 1; i <= 12; i++) {
            Buyer.addAddress("Person " + i);
        }
        openBook(10);
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        // Name and phone are joined with two spaces. The address line runs country, city, region
        // and street together with no separator.
        assertEquals("Person 1  61234567", text(first, R.id.nameandtel));
        assertEquals("Hong KongKowloonMong Kok8 Tea Road", text(first, R.id.addrdetail));
        // Only the first row shows the default marker.
        assertEquals(View.VISIBLE, first.findViewById(R.id.isdefaultaddr).getVisibility());
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.isdefaultaddr).getVisibility());

        // Drawn up to the end of the list and past it: the next page.
        View refresh = book.findViewById(R.id.smarchrefresh);
        // Up to five swipes are made, stopping early once all twelve rows are loaded, with a pause
        // after each for the reply.
        for (int swipe = 0; swipe < 5 && rows.getAdapter().getItemCount() < 12; swipe++) {
            Buyer.swipeUp(refresh);
            Buyer.pause();
        }
        Shop.waitFor(() -> rows.getAdapter().getItemCount() == 12);

        // Outside select mode a row tap does nothing; "..." then delete asks first.
        Shop.click(Shop.row(rows, 11));
        // Outside select mode a row tap does not finish the book.
        assertFalse(book.isFinishing());
        Shop.click(Shop.row(rows, 11).findViewById(R.id.addroperationbtn));
        Dialog operations = Buyer.latest(DialogAddressOperation.class);
        Shop.click(operations.findViewById(R.id.deletebtn));
        Dialog question = Buyer.latest(DialogMessage.class);
        assertEquals(book.getString(R.string.sureDelete), text(question.getWindow().getDecorView(), R.id.text));
        Shop.click(question.findViewById(R.id.confirmBtn));
        // The row goes only after confirmBtn and the server's reply.
        Shop.waitFor(() -> rows.getAdapter().getItemCount() == 11);
        // "total" counts every saved address, so any page reports 11.
        assertEquals(11, Shop.api("GET", "order/address", "page", "2").getAsJsonObject("data").get("total").getAsInt());
        // Removing Person 12 from index 11 leaves Person 11 last, at index 10.
        assertEquals("Person 11  61234567", text(Shop.row(rows, 10), R.id.nameandtel));
    }

    /**
     * This clicks save and expects the toast of the first failing check.
     */
    private static void save(AddNewAddressActivity form, String toast) {
        Shop.click(form.findViewById(R.id.save));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * The text is set directly, with no typing events.
     */
    private static void type(Activity form, int id, String value) {
        ((EditText) form.findViewById(id)).setText(value);
    }

    @Test
    public void addWithChecksPickersAndAreaCodeThenEdit() throws Exception {
        Shop.signIn("addradd@cart.example", "Secret123");
        Buyer.addAddress("Old Home");
        openBook(1);

        Shop.click(book.findViewById(R.id.addnewaddr));
        ShadowActivity.IntentForResult add = shadowOf(book).getNextStartedActivityForResult();
        // Adding starts the form with request code 104; editing below uses 100.
        assertEquals(104, add.requestCode);
        // Robolectric only records the started intent, so the test builds the form from it.
        AddNewAddressActivity form = Robolectric.buildActivity(AddNewAddressActivity.class, add.intent).setup().get();
        // The form opens with area code 852.
        assertEquals("852", text(form.getWindow().getDecorView(), R.id.areaCode));

        // The checks, in the form's order (the name comes from the profile).
        type(form, R.id.firstName, " ");
        // A name of one blank is rejected as missing.
        save(form, "Please enter the full name");
        type(form, R.id.firstName, "Bo Chan");
        save(form, "Please enter the Phone number");
        type(form, R.id.phone, "98765432");
        save(form, "Please select country or region");
        // The state picker refuses to open before a country is chosen and repeats the country
        // toast.
        Shop.click(form.findViewById(R.id.state));
        assertEquals("Please select country or region", ShadowToast.getTextOfLatestToast());

        // Country, then state and city from the two wheels (first entries).
        Shop.click(form.findViewById(R.id.countryorregion));
        Dialog countries = Buyer.latest(DialogCountryOrRegion.class);
        RecyclerView countryRows = countries.findViewById(R.id.recycleview);
        // The country list loads two entries from the server.
        Shop.waitFor(() -> countryRows.getAdapter().getItemCount() == 2);
        Shop.click(Shop.row(countryRows, 0));
        assertEquals("Hong Kong", text(form.getWindow().getDecorView(), R.id.countryorregion));
        save(form, "Please select state or province");
        Shop.click(form.findViewById(R.id.state));
        // Confirming the wheels without turning them takes their first entries, Kowloon and Mong
        // Kok.
        Shop.click(Buyer.latest(DialogCitySelect.class).findViewById(R.id.confirmBtn));
        assertEquals("Kowloon Mong Kok", text(form.getWindow().getDecorView(), R.id.state));
        save(form, "Please enter the address");
        type(form, R.id.address, "3 Leaf Street");
        save(form, "Please enter zip code");
        type(form, R.id.zipcode, "999077");

        // The area code, picked on its own page.
        Shop.click(form.findViewById(R.id.areaCode));
        ShadowActivity.IntentForResult pickCode = shadowOf(form).getNextStartedActivityForResult();
        AreaCodeActivity codes = Robolectric.buildActivity(AreaCodeActivity.class, pickCode.intent).setup().get();
        RecyclerView codeRows = codes.findViewById(R.id.recycleview);
        Shop.waitFor(() -> codeRows.getAdapter().getItemCount() == 3);
        // The third area code row gives 44; its result is handed to the form by hand, since
        // Robolectric does not deliver it.
        Shop.click(Shop.row(codeRows, 2));
        shadowOf(form).receiveResult(pickCode.intent, shadowOf(codes).getResultCode(), shadowOf(codes).getResultIntent());
        assertEquals("44", text(form.getWindow().getDecorView(), R.id.areaCode));

        ((CheckBox) form.findViewById(R.id.setasdefault)).setChecked(true);
        Shop.click(form.findViewById(R.id.save));
        Shop.waitFor(form::isFinishing);
        // The form's result code goes back to the book with no data, and the book then reloads its
        // list.
        shadowOf(book).receiveResult(add.intent, shadowOf(form).getResultCode(), null);
        Shop.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // The new default moves the marker off the old address, so only one row shows it.
        assertEquals(View.GONE, Shop.row(rows, 0).findViewById(R.id.isdefaultaddr).getVisibility());
        assertEquals("Bo Chan  98765432", text(Shop.row(rows, 1), R.id.nameandtel));
        assertEquals(View.VISIBLE, Shop.row(rows, 1).findViewById(R.id.isdefaultaddr).getVisibility());
        JsonObject added = saved().get(1).getAsJsonObject();
        assertEquals("Mong Kok", added.get("region_name").getAsString());

        // Edit: the form is filled from the server, and saving changes the address there.
        Shop.click(Shop.row(rows, 1).findViewById(R.id.addroperationbtn));
        Shop.click(Buyer.latest(DialogAddressOperation.class).findViewById(R.id.editbtn));
        ShadowActivity.IntentForResult edit = shadowOf(book).getNextStartedActivityForResult();
        assertEquals(100, edit.requestCode);
        AddNewAddressActivity editForm = Robolectric.buildActivity(AddNewAddressActivity.class, edit.intent).setup().get();
        View f = editForm.getWindow().getDecorView();
        // The edit form fills from a server reply, so the test waits for the name before checking
        // the other fields.
        Shop.waitFor(() -> text(f, R.id.firstName).equals("Bo Chan"));
        assertEquals("44", text(f, R.id.areaCode));
        assertEquals("98765432", text(f, R.id.phone));
        assertEquals("Hong Kong", text(f, R.id.countryorregion));
        assertEquals("Kowloon Mong Kok", text(f, R.id.state));
        assertEquals("3 Leaf Street", text(f, R.id.address));
        assertEquals("999077", text(f, R.id.zipcode));
        assertTrue(((CheckBox) f.findViewById(R.id.setasdefault)).isChecked());
        type(editForm, R.id.address, "5 Leaf Street");
        Shop.click(editForm.findViewById(R.id.save));
        Shop.waitFor(editForm::isFinishing);
        shadowOf(book).receiveResult(edit.intent, shadowOf(editForm).getResultCode(), null);
        Shop.waitFor(() -> text(Shop.row(rows, 1), R.id.addrdetail).endsWith("5 Leaf Street"));
        // The changed street is also checked on the server's copy at the same index.
        assertEquals("5 Leaf Street", saved().get(1).getAsJsonObject().get("address").getAsString());
    }
}
