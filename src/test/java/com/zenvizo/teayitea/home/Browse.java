package com.zenvizo.teayitea.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.Shop;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * What the home-area tests share: waiting with the clock moving, rows by their text, the next
 * screen, the shop server as the signed-in user.
 */
final class Browse {
    private Browse() {
    }

    /**
     * Like Shop.waitFor, but the main looper's clock moves on too (100 ms a turn), so what the
     * screens post with a delay (the refresh layout's autoRefresh, animations) runs.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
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

    /** Waits until the screen shows the words, and returns that text. */
    static TextView shows(Activity activity, String words) {
        return shows(activity.getWindow().getDecorView(), words);
    }

    /** Waits until the view (or one inside it) shows the words, and returns that text. */
    static TextView shows(View root, String words) {
        waitFor(() -> Shop.findText(root, words) != null);
        return Shop.findText(root, words);
    }

    /** The row of a list (the child of a RecyclerView) that shows the words. */
    static View row(Activity activity, String words) {
        return row(activity.getWindow().getDecorView(), words);
    }

    /** The row of a list inside the view that shows the words. */
    static View row(View root, String words) {
        View v = shows(root, words);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The names (R.id.title) the list's rows show, in the list's order. */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            names.add(row == null ? null : ((TextView) row.itemView.findViewById(R.id.title)).getText().toString());
        }
        return names;
    }

    /** The shop server's reply to a request as the signed-in user (GET fields go in the query). */
    static JsonObject api(String method, String route, String... fields) throws IOException {
        String url = Shop.server().getBaseUrl() + route;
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

    /** A user registered and signed in by phone alone (so with no e-mail), as LoginActivity leaves one. */
    static void signInByPhone(String phone) throws IOException {
        api("POST", "auth/sendRegisterCode", "phone", phone, "areaCode", "852");
        api("POST", "auth/phone_register", "phone", phone, "areaCode", "852", "verification_code", Shop.server().lastCode(phone),
                "password", "Secret123", "password_confirmation", "Secret123");
        JsonObject login = api("POST", "auth/phone_login", "phone", phone, "areaCode", "852", "password", "Secret123").getAsJsonObject("data");
        SpfManager2.getInstance().insertValue(SpfManager2.TAG_TOKEN, login.get("access_token").getAsString());
        SpfManager2.getInstance().insertValue(SpfManager2.TAG_TOKEN_TYPE, login.get("token_type").getAsString());
        SpfManager2.getInstance().insertValue(SpfManager2.TAG_LOGIN_MODE, SpfManager2.TAG_LOGIN_MODE_PHONE);
        SpfManager2.getInstance().insertValue(SpfManager2.TAG_LANGUAGE_ID, "3");
    }

    /** The next activity the given one started, checked for its type and built (its intent in the extras). */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
