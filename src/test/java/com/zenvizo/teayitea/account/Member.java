package com.zenvizo.teayitea.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenvizo.teayitea.Shop;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** What the account tests share: the shop's answers as the signed-in user, orders, rows, waiting. */
final class Member {
    private Member() {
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
        JsonObject reply = Shop.api("POST", "order/orderGenerateApp", fields.toArray(new String[0]));
        return reply.getAsJsonObject("data").getAsJsonObject("data").get("order_id").getAsString();
    }

    /** The order's status at the shop. */
    static String status(String id) throws IOException {
        return Shop.api("GET", "order/OrderInfo", "orderId", id).getAsJsonArray("data").get(0).getAsJsonObject().get("order_status").getAsString();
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
        Shop.row(list, 0).performClick();
        Intent picker = started(page);
        ClipData clip = ClipData.newRawUri("", pictures[0]);
        for (int i = 1; i < pictures.length; i++) {
            clip.addItem(new ClipData.Item(pictures[i]));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, data);
        // Each upload shows the loading dialog and the next one starts from its reply.
        Shop.waitFor(() -> list.getAdapter().getItemCount() == Math.min(3, pictures.length) && !ShadowDialog.getLatestDialog().isShowing());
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
