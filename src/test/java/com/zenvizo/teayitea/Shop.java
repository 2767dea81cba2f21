package com.zenvizo.teayitea;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvizo.data2.HttpUrl2;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.http.RetrofitClient;
import com.zenvizo.utils.AppExitHelp;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import shopserver.ShopServer;

/**
 * What the tests and the start share: one shop server stand-in for the JVM, the app pointed at it,
 * waiting for replies, and pictures of what the screen shows.
 */
public final class Shop {
    private static ShopServer server;

    private Shop() {
    }

    /** Starts the stand-in on 127.0.0.1 once and points the app's server setting at it. */
    public static synchronized ShopServer server() throws IOException {
        if (server == null) {
            server = ShopServer.start(0);
            System.setProperty("teayitea.baseUrl", server.getBaseUrl());
            // Robolectric gives each graphics mode a sandbox of its own (its own Shop, stand-in and
            // app classes), while the setting is one for the JVM: this sandbox's app takes it now,
            // before another sandbox's stand-in moves it.
            String api = RetrofitClient.getInstance().getRetrofit().baseUrl().toString();
            if (!api.equals(server.getBaseUrl()) || !HttpUrl2.siteRoot.equals(api.replace("api/", ""))) {
                throw new IllegalStateException("the app was pointed at its server before the stand-in started");
            }
        }
        return server;
    }

    /**
     * A user registered and signed in by e-mail through the shop server, with the preferences a
     * login through LoginActivity leaves (token, user fields, login mode, language id).
     */
    public static void signIn(String email, String password) throws IOException {
        ok(api("POST", "auth/send_email", "email", email));
        ok(api("POST", "auth/register", "email", email, "verification_code", server().lastCode(email),
                "password", password, "password_confirmation", password));
        signedIn(ok(api("POST", "auth/login", "email", email, "password", password, "clientId", "")), SpfManager2.TAG_LOGIN_MODE_EMAIL);
    }

    /** The same for a user registered by phone (+852) alone, so with no e-mail. */
    public static void signInByPhone(String phone, String password) throws IOException {
        SpfManager2.getInstance().clearCache();
        ok(api("POST", "auth/sendRegisterCode", "phone", phone, "areaCode", "852"));
        ok(api("POST", "auth/phone_register", "phone", phone, "areaCode", "852", "verification_code", server().lastCode(phone),
                "password", password, "password_confirmation", password));
        signedIn(ok(api("POST", "auth/phone_login", "phone", phone, "areaCode", "852", "password", password)), SpfManager2.TAG_LOGIN_MODE_PHONE);
    }

    private static void signedIn(JsonObject login, String mode) throws IOException {
        SpfManager2 spf = SpfManager2.getInstance();
        spf.insertValue(SpfManager2.TAG_TOKEN, login.getAsJsonObject("data").get("access_token").getAsString());
        spf.insertValue(SpfManager2.TAG_TOKEN_TYPE, login.getAsJsonObject("data").get("token_type").getAsString());
        for (Map.Entry<String, JsonElement> field : ok(api("POST", "auth/user_info")).getAsJsonObject("data").entrySet()) {
            spf.insertValue(field.getKey(), field.getValue().isJsonNull() ? "" : field.getValue().getAsString());
        }
        spf.insertValue(SpfManager2.TAG_LOGIN_MODE, mode);
        spf.insertValue(SpfManager2.TAG_LANGUAGE_ID, "3");
    }

    private static JsonObject ok(JsonObject reply) throws IOException {
        if (reply.get("code").getAsInt() != 200) {
            throw new IOException(reply.toString());
        }
        return reply;
    }

    /** The shop server's reply to a request as the signed-in user (GET fields go in the query). */
    public static JsonObject api(String method, String route, String... fields) throws IOException {
        String url = server().getBaseUrl() + route;
        Request.Builder request = new Request.Builder();
        if (method.equals("GET")) {
            HttpUrl.Builder query = HttpUrl.parse(url).newBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                query.addQueryParameter(fields[i], fields[i + 1]);
            }
            request.url(query.build());
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < fields.length; i += 2) {
                form.add(fields[i], fields[i + 1]);
            }
            request.url(url).method(method, form.build());
        }
        String token = SpfManager2.getInstance().getStringValue(SpfManager2.TAG_TOKEN);
        if (!token.isEmpty()) {
            request.header("Authorization", "Bearer " + token);
        }
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Runs the main looper until the condition holds (replies arrive on other threads); its clock
     * moves on 100 ms a turn, so what the screens post with a delay runs too.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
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

    /** Lets the requests still under way finish and their replies reach the pages. */
    public static void settleRequests() throws IOException {
        server();
        okhttp3.Dispatcher requests = ((OkHttpClient) RetrofitClient.getInstance().getRetrofit().callFactory()).dispatcher();
        waitFor(() -> requests.runningCallsCount() == 0 && requests.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Ends a test (call it after each one): lets its requests finish, then closes its pages and
     * takes their windows away, as when the app ends. A reply left over would land in the next
     * test, on a page of this one, and a countdown still ticking would lay such a page out while
     * Robolectric starts the next test, before that test has an application.
     */
    public static void settle() throws IOException {
        settleRequests();
        AppExitHelp.getInstance().ExitPages();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (View window : new ArrayList<>(windows.getWindowViews())) {
            windows.removeView(window, true);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the given one started, checked for its type and built (its intent in the extras). */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The item view of the list's row, with the list laid out in full. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Taps the view and lets the main looper run (ButterKnife's clicks re-enable themselves there). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes the activity's window, and the dialog showing over it, to target/screens/NAME.png. */
    public static File snapshot(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        layout(decor, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            canvas.drawColor(0x80000000);
            View dialogDecor = dialog.getWindow().getDecorView();
            int dialogWidth = dialog.getWindow().getAttributes().width > 0 ? dialog.getWindow().getAttributes().width : width;
            dialogDecor.measure(View.MeasureSpec.makeMeasureSpec(dialogWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            dialogDecor.layout(0, 0, dialogDecor.getMeasuredWidth(), dialogDecor.getMeasuredHeight());
            canvas.save();
            canvas.translate((width - dialogDecor.getMeasuredWidth()) / 2f, (height - dialogDecor.getMeasuredHeight()) / 2f);
            dialogDecor.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The first TextView under the view whose text contains the given words, or null. */
    public static android.widget.TextView findText(View view, String words) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(words)) {
            return (android.widget.TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.TextView found = findText(group.getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }
}
