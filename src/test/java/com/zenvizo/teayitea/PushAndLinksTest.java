/*
 * Tests the entry points that open pages from outside the usual navigation: links in the welcome
 * page's licence dialog, a web page opened with no address, push messages handed to the intent
 * service, and the payment return link. The push test first creates an order straight through the
 * server's API with OkHttp. It then feeds JSON payloads to the service and checks the intents it
 * starts. Each started intent is read from its Robolectric shadow and built into an activity to
 * check what that page shows.
 */
package com.zenvizo.teayitea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.igexin.sdk.message.GTTransmitMessage;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.push.DemoIntentService;
import com.zenvizo.teayitea.account.OrderDetailActivity;
import com.zenvizo.teayitea.bookmarks.X5WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Links into pages: the licence's articles, the web page itself, push messages and the PayMe return link. */
@RunWith(RobolectricTestRunner.class)
public class PushAndLinksTest {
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

    /** Taps the clickable span laid over the given words of the text view. */
    private static void tapLink(TextView view, String words) {
        // The view must hold styled text. If the words are absent, indexOf gives -1, no span is
        // found and spans[0] throws.
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(words);
        ClickableSpan[] spans = text.getSpans(at, at + words.length(), ClickableSpan.class);
        spans[0].onClick(view);
    }

    private static Intent waitForStart(Activity from) {
        // A one-element array lets the lambda keep the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        Shop.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private static ShadowWebView page(WebViewActivity web) {
        // The X5WebView is shadowed as a WebView, which records the last URL or HTML data it
        // loaded.
        return shadowOf((X5WebView) web.findViewById(R.id.webview));
    }

    @Test
    public void licenceLinksOpenThePolicyAndTermsArticles() {
        // Building the welcome page shows the licence dialog, which is then the latest dialog.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog licence = ShadowDialog.getLatestDialog();
        TextView bottom = licence.findViewById(R.id.bottomText);

        // No language id yet: the language list comes first, then the article.
        tapLink(bottom, welcome.getString(R.string.privacyPolicyLowcase));
        // The language id is stored and the article page started only after server replies, so the
        // start is awaited.
        Intent privacy = waitForStart(welcome);
        assertEquals("2", SpfManager2.getInstance().getStringValue("language_id"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, privacy).setup().get();
        assertEquals("Privacy policy", ((TextView) web.findViewById(R.id.title)).getText().toString());
        // The article body is loaded as HTML data rather than from a URL.
        assertTrue(page(web).getLastLoadDataWithBaseURL().data.contains("We keep your details only to handle your orders."));

        // The terms link follows the same path and opens the article with its own title.
        tapLink(bottom, welcome.getString(R.string.termsOfServiceLowcase));
        web = Robolectric.buildActivity(WebViewActivity.class, waitForStart(welcome)).setup().get();
        assertEquals("Terms of service", ((TextView) web.findViewById(R.id.title)).getText().toString());

        // The SDK licences are addresses: the page loads them as a URL, with no title.
        TextView content = licence.findViewById(R.id.content);
        tapLink(content, welcome.getString(R.string.getuiLicense));
        // This start is read at once, without waiting.
        web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        assertEquals(welcome.getString(R.string.getuiLicense), page(web).getLastLoadedUrl());
        assertEquals("", ((TextView) web.findViewById(R.id.title)).getText().toString());
        // Opening the links leaves the licence dialog showing.
        assertTrue(licence.isShowing());
    }

    @Test
    public void webPageWithoutAnAddressCloses() {
        // Started with no extras, the web page finishes during setup.
        assertTrue(Robolectric.buildActivity(WebViewActivity.class).setup().get().isFinishing());
    }

    /**
     * Fields alternate name and value. Unlike Shop.api, this always sends the Authorization header
     * built from the stored token.
     */
    private static JsonObject post(String route, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(Shop.server().getBaseUrl() + route).post(form.build())
                .header("Authorization", "Bearer " + SpfManager2.getInstance().getStringValue(SpfManager2.TAG_TOKEN)).build();
        // Try-with-resources closes the response after its body is parsed as a JSON object.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The push stand-in's pass-through message, as Getui hands it to the app's intent service. */
    private static DemoIntentService push(String payload) {
        // setupService creates the service under Robolectric, so any activity it starts is
        // recorded on its shadow.
        DemoIntentService service = Robolectric.setupService(DemoIntentService.class);
        // The payload bytes are the message data that the service parses as JSON; the other
        // message fields are fixed values.
        service.onReceiveMessageData(service, new GTTransmitMessage("appid", "task1", "msg1",
                "com.zenvizo.teayitea", "cid", payload.getBytes(StandardCharsets.UTF_8)));
        return service;
    }

    @Test
    public void pushOpensTheOrderOrTheMessagePage() throws Exception {
        Shop.signIn("pushOpens@links.example", "Secret123");
        // One order line with product 5 and quantity 2. The reply nests the order's id and number
        // under data.data.
        JsonObject order = post("order/orderGenerateApp", "productData[0][product_id]", "5", "productData[0][product_num]", "2",
                "payType", "5", "deliveryType", "1", "pickAddressId", "1");
        String orderId = order.getAsJsonObject("data").getAsJsonObject("data").get("order_id").getAsString();
        String orderNo = order.getAsJsonObject("data").getAsJsonObject("data").get("orderNo").getAsString();

        // Type 1 carries the order id in order_num, and the service opens the order detail page
        // for it.
        DemoIntentService service = push("{\"type\":1,\"order_num\":\"" + orderId + "\"}");
        Intent toOrder = shadowOf(service).getNextStartedActivity();
        // A start from a service has no activity task to join, so the intent must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((toOrder.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, toOrder).setup().get();
        assertFalse(detail.isFinishing());
        // The detail page loads the order by id and shows its order number once the reply arrives.
        Shop.waitFor(() -> ((TextView) detail.findViewById(R.id.orderNumber)).getText().toString().contains(orderNo));

        service = push("{\"type\":2,\"message_id\":\"2\"}");
        Intent toMessage = shadowOf(service).getNextStartedActivity();
        assertTrue((toMessage.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, toMessage).setup().get();
        // The message URL is the API base URL with its "api/" part replaced by the message path
        // and the id from the payload.
        assertEquals(Shop.server().getBaseUrl().replace("api/", "app_message?message_id=2"), page(web).getLastLoadedUrl());

        // Another type opens nothing.
        service = push("{\"type\":3}");
        assertEquals(null, shadowOf(service).getNextStartedActivity());
    }

    @Test
    public void paymeReturnLinkTellsTheWaitingPaymentPage() {
        // The waiting payment page starts an activity whose data is the address given in the "url"
        // extra.
        Intent pay = new Intent().putExtra("url", "https://pay.example/test_request_1");
        Activity waiting = Robolectric.buildActivity(PaymePayActivity.class, pay).setup().get();
        assertEquals(Uri.parse("https://pay.example/test_request_1"), shadowOf(waiting).getNextStartedActivity().getData());

        // The return link carries result and orderId in its query, and result=1 counts as a
        // success.
        Activity result = Robolectric.buildActivity(PaymeResultActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("teayitea://payme?result=1&orderId=42"))).setup().get();
        // The result page tells the waiting page, which finishes with paySuccess true in its
        // result; the result page then opens the checkout success page with the order id and
        // finishes itself.
        Shop.waitFor(() -> waiting.isFinishing());
        assertEquals(result.getString(R.string.success), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(waiting).getResultIntent().getBooleanExtra("paySuccess", false));
        Intent success = shadowOf(result).getNextStartedActivity();
        assertEquals("com.zenvizo.teayitea.cart.CheckoutSuccessfulActivity", success.getComponent().getClassName());
        assertEquals("42", success.getStringExtra("id"));
        assertTrue(result.isFinishing());

        // A second waiting page has its own outgoing start consumed, so the shadow holds nothing
        // for it afterwards.
        Activity waiting2 = Robolectric.buildActivity(PaymePayActivity.class, pay).setup().get();
        shadowOf(waiting2).getNextStartedActivity();
        Activity failed = Robolectric.buildActivity(PaymeResultActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("teayitea://payme?result=0&orderId=42"))).setup().get();
        // With result=0, the waiting page finishes with paySuccess false and the result page opens
        // nothing.
        Shop.waitFor(() -> waiting2.isFinishing());
        assertFalse(shadowOf(waiting2).getResultIntent().getBooleanExtra("paySuccess", true));
        assertEquals(null, shadowOf(failed).getNextStartedActivity());
    }
}
