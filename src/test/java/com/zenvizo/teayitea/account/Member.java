package com.zenvizo.teayitea.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.teayitea.Shop;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** What the account tests share: the shop's answers as the signed-in user, orders, rows, waiting. */
final class Member {
    private Member() {
    }

    /** The shop server's reply to the signed-in user's request (GET with a query, else a form). */
    static JsonObject api(String method, String route, String... fields) throws IOException {
        String url = Shop.server().getBaseUrl() + route;
        Request.Builder request = new Request.Builder();
        if (method.equals("GET")) {
            StringBuilder q = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                q.append(i == 0 ? "?" : "&").append(fields[i]).append('=').append(fields[i + 1]);
            }
            request.url(url + q);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < fields.length; i += 2) {
                form.add(fields[i], fields[i + 1]);
            }
            request.url(url).method(method, form.build());
        }
        request.header("Authorization", "Bearer " + SpfManager2.getInstance().getStringValue(SpfManager2.TAG_TOKEN));
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Places an order at the shop for the signed-in user, picked up at shop 1, and returns its id.
     * Lines are "productId", "option", "quantity" each; extra holds further fields (coupon, points).
     */
    static String order(String payType, String[] extra, String... lines) throws IOException {
        java.util.List<String> fields = new java.util.ArrayList<>(java.util.Arrays.asList(
                "payType", payType, "deliveryType", "1", "pickAddressId", "1"));
        fields.addAll(java.util.Arrays.asList(extra));
        for (int i = 0; i < lines.length; i += 3) {
            String pre = "productData[" + i / 3 + "]";
            fields.addAll(java.util.Arrays.asList(pre + "[product_id]", lines[i], pre + "[product_attribute]", lines[i + 1],
                    pre + "[product_num]", lines[i + 2]));
        }
        JsonObject reply = api("POST", "order/orderGenerateApp", fields.toArray(new String[0]));
        return reply.getAsJsonObject("data").getAsJsonObject("data").get("order_id").getAsString();
    }

    /** The order's status at the shop. */
    static String status(String id) throws IOException {
        return api("GET", "order/OrderInfo", "orderId", id).getAsJsonArray("data").get(0).getAsJsonObject().get("order_status").getAsString();
    }

    /**
     * A user registered and signed in by phone (area code 852) through the shop server, with the
     * preferences a phone login through LoginActivity leaves.
     */
    static void signInByPhone(String phone, String password) throws IOException {
        SpfManager2 spf = SpfManager2.getInstance();
        spf.clearCache();
        api("POST", "auth/sendRegisterCode", "phone", phone, "areaCode", "852");
        api("POST", "auth/phone_register", "phone", phone, "areaCode", "852", "verification_code", Shop.server().lastCode(phone),
                "password", password, "password_confirmation", password);
        JsonObject login = api("POST", "auth/phone_login", "phone", phone, "areaCode", "852", "password", password).getAsJsonObject("data");
        spf.insertValue(SpfManager2.TAG_TOKEN, login.get("access_token").getAsString());
        spf.insertValue(SpfManager2.TAG_TOKEN_TYPE, login.get("token_type").getAsString());
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> field : api("POST", "auth/user_info").getAsJsonObject("data").entrySet()) {
            spf.insertValue(field.getKey(), field.getValue().getAsString());
        }
        spf.insertValue(SpfManager2.TAG_LOGIN_MODE, SpfManager2.TAG_LOGIN_MODE_PHONE);
        spf.insertValue(SpfManager2.TAG_LANGUAGE_ID, "3");
    }

    /** A picture file in the app's cache, as a gallery hands it over. */
    static Uri picture(String name, int color) throws IOException {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(png);
    }

    /** What the camera hands back: a small picture in the result's "data". */
    static Intent shot(int color) {
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return new Intent().putExtra("data", bitmap);
    }

    /** On the voucher page: taps the add tile, picks the pictures and waits until all are uploaded. */
    static void pickVouchers(UploadTransferVoucherActivity page, Uri... pictures) {
        RecyclerView list = page.findViewById(com.zenvizo.teayitea.R.id.recycleview);
        row(list, 0).performClick();
        Intent picker = started(page);
        ClipData clip = ClipData.newRawUri("", pictures[0]);
        for (int i = 1; i < pictures.length; i++) {
            clip.addItem(new ClipData.Item(pictures[i]));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, data);
        // Each upload shows the loading dialog and the next one starts from its reply.
        waitFor(() -> list.getAdapter().getItemCount() == Math.min(3, pictures.length) && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Like Shop.waitFor, but the main looper's clock moves on too, so delayed posts run. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The item view of the recycler's row, laid out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The activity started last, built and set up; older starts are dropped. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from);
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent started last (with or without a request code), or null; older starts are dropped. */
    static Intent started(Activity from) {
        Intent last = shadowOf(from).getNextStartedActivity();
        while (shadowOf(from).getNextStartedActivity() != null) {
            continue;
        }
        while (shadowOf(from).getNextStartedActivityForResult() != null) {
            continue;
        }
        return last;
    }
}
