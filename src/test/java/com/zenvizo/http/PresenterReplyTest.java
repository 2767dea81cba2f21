/*
 * Drives OutsidePresenter2 against the shop server from Shop and checks that each reply lands in
 * the matching view callback: success, token expiry or failure. Each callback records what it got
 * and bumps one counter, and await blocks on that counter. Each test therefore counts its requests
 * in the order it sends them.
 */
package com.zenvizo.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.outside.BeanResponseLanguage2;
import com.zenvizo.data2.outside.BeanResponseLogin2;
import com.zenvizo.data2.outside.BeanResponseUserInfo2;
import com.zenvizo.http.outside.OutsidePresenter2;
import com.zenvizo.teayitea.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Response;

/** A presenter's request through RetrofitClient to the shop server stand-in, and the three ways a reply ends. */
@RunWith(RobolectricTestRunner.class)
public class PresenterReplyTest {
    /**
     * JUnit makes a new test object for each test, so the presenter, the counter and the recorded
     * replies start fresh each time.
     */
    private final OutsidePresenter2 presenter = new OutsidePresenter2();
    private Object body;
    private String failed;
    private String expired;
    /**
     * Counted by onSuccess, the four-argument onFailed and onTokenExpired; the five-argument
     * onFailed leaves it alone, so a reply routed there is not counted.
     */
    private int replies;
    /** The presenter holds its view weakly, as pages are held by Android: the test holds it here. */
    private CommonContract2.View view;

    @Before
    public void attach() throws Exception {
        Shop.server();
        view = new CommonContract2.View() {
            @Override
            public void onSuccess(Response response, int requestCode) {
                body = response.body();
                replies++;
            }

            @Override
            public void onFailed(Call call, String error, Throwable t, int requestCode) {
                failed = error;
                replies++;
            }

            @Override
            public void onFailed(Call call, String error, Throwable t, int requestCode, Response response) {
            }

            @Override
            public void onTokenExpired(String error) {
                expired = error;
                replies++;
            }
        };
        presenter.attachView(view);
    }

    /**
     * count is a running total for the test, not a per-request count: the third request waits for
     * 3.
     */
    private void await(int count) {
        Shop.waitFor(() -> replies >= count);
    }

    @Test
    public void successExpiryAndFailureReachTheirCallbacks() throws Exception {
        presenter.getLanguageList();
        await(1);
        assertFalse(((BeanResponseLanguage2) body).getData().isEmpty());

        // Sent without logging in first, and the reply must reach onTokenExpired.
        presenter.getUserInfo();
        await(2);
        assertNotNull(expired);

        presenter.loginByEmail("nobody@mail.example", "Wrong123", "3");
        await(3);
        assertNotNull(failed);
        assertFalse(failed.isEmpty());
    }

    @Test
    public void theStoredTokenGoesOutWithEachRequest() throws Exception {
        String email = "token.check@mail.example";
        presenter.sendEmailCodeRegister(email);
        await(1);
        // The registration code is read from the server, which issued it for sendEmailCodeRegister
        // just above.
        presenter.registerByEmail(email, Shop.server().lastCode(email), "Abc123", "Abc123");
        await(2);
        presenter.loginByEmail(email, "Abc123", "3");
        await(3);
        BeanResponseLogin2.DataBean login = ((BeanResponseLogin2) body).getData();
        // With these two values stored, getUserInfo reaches onSuccess with this user's email,
        // unlike the expiry in the other test.
        SpfManager2.getInstance().insertValue(SpfManager2.TAG_TOKEN, login.getAccess_token());
        SpfManager2.getInstance().insertValue(SpfManager2.TAG_TOKEN_TYPE, login.getToken_type());

        presenter.getUserInfo();
        await(4);
        assertTrue(body instanceof BeanResponseUserInfo2);
        assertEquals(email, ((BeanResponseUserInfo2) body).getData().getEmail());
    }
}
