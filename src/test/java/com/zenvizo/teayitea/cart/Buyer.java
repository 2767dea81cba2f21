package com.zenvizo.teayitea.cart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenvizo.teayitea.MainActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.Shop;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

/** What the cart tests share: a signed-in buyer with a cart, the shop's answers, and ways to act on the screens. */
final class Buyer {
    private Buyer() {
    }

    /**
     * A new user, signed in, whose cart holds Morning Mist ×2 (12.50, 50 g), Celadon cup ×1 (8.00,
     * blue) and Slate teapot ×1 (45.00).
     */
    static void signInWithCart(String name) throws IOException {
        Shop.signIn(name + "@cart.example", "Secret123");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        String[] rows = {"1", "1:101", "2", "4", "2:201", "1", "5", "", "1"};
        for (int i = 0; i < rows.length; i += 3) {
            Shop.api("POST", "auth/user_cart", "product_id", rows[i], "product_attribute_option_value_id", rows[i + 1], "quantity", rows[i + 2]);
        }
    }

    /** Saves an address for the signed-in user (Hong Kong, Kowloon, Mong Kok). */
    static void addAddress(String fullName) throws IOException {
        Shop.api("POST", "auth/user_address", "full_name", fullName, "areacode", "852", "phone", "61234567", "country_id", "1",
                "city_id", "11", "region_id", "111", "address", "8 Tea Road", "zip_code", "000", "is_default", "0");
    }

    /** The main page on its cart tab, once the cart has loaded; returns the tab's view. */
    static View cartTab(MainActivity main) {
        Shop.click(main.findViewById(R.id.cart));
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentCart) {
                tab = f.getView();
            }
        }
        RecyclerView rows = tab.findViewById(R.id.recycleview);
        SmartRefreshLayout refresh = tab.findViewById(R.id.smarchrefresh);
        Shop.waitFor(() -> rows.getAdapter().getItemCount() > 0 && refresh.getState() == RefreshState.None);
        return tab;
    }

    /** A new buyer (with an address or not) checks out the given cart rows; returns the checkout page. */
    static CheckoutActivity checkout(String name, boolean withAddress, int... selected) throws IOException {
        signInWithCart(name);
        if (withAddress) {
            addAddress("Ann Lee");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = cartTab(main);
        for (int position : selected) {
            Shop.click(Shop.row(tab.findViewById(R.id.recycleview), position).findViewById(R.id.selectItem));
        }
        Shop.click(tab.findViewById(R.id.checkout));
        Shop.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return Shop.next(main, CheckoutActivity.class);
    }

    /** The order as the shop server holds it. */
    static JsonObject order(String id) throws IOException {
        return Shop.api("GET", "order/OrderInfo", "orderId", id).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /** One second of the screens' time, and a little real time for replies. */
    static void pause() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            SystemClock.sleep(30);
        }
    }

    /** A finger drawn up the view, from near its bottom to near its top. */
    static void swipeUp(View view) {
        long t = SystemClock.uptimeMillis();
        int x = view.getWidth() / 2;
        int bottom = view.getHeight() * 9 / 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bottom, 0));
        for (int y = bottom; y >= 100; y -= 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + bottom - y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + bottom, MotionEvent.ACTION_UP, x, 100, 0));
    }
    /** The next page the activity started for a result, once it does (pages started plainly are passed over). */
    static ShadowActivity.IntentForResult started(Activity from) {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        Shop.waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
            while (next != null && next.requestCode < 0) {
                next = shadowOf(from).getNextStartedActivityForResult();
            }
            found[0] = next;
            return next != null;
        });
        return found[0];
    }

    /** The last dialog of that type shown, once it shows (a loading dialog may be over it). */
    static Dialog latest(Class<?> type) {
        Dialog[] found = new Dialog[1];
        Shop.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(d) && d.isShowing()) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
