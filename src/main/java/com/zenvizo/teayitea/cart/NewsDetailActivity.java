/*
 * Shows one message as a web page and lets the user share it to WeChat, Facebook or WhatsApp.
 * onCreate inflates the layout, binds the views and calls init. init reads the serialized message
 * from the "data" extra, builds the page URL from its id, loads it into the web view and prepares
 * a share dialog from a fixed local list. Tapping the cart icon, restyled here as a share button,
 * opens that dialog. A pick goes to ShareUtils, and the platform's result comes back through the
 * PlatformActionListener callbacks as a toast.
 */
package com.zenvizo.teayitea.cart;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.data.home.BeanResponseMessageList;
import com.zenvizo.data.outside.BeanResponseThirdLoginList;
import com.zenvizo.data2.HttpUrl2;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.http.home.HomePresenter;
import com.zenvizo.http.home.HomePresenter2;
import com.zenvizo.mobtechsdk.ShareUtils;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.DialogShare;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.teayitea.bookmarks.X5WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NewsDetailActivity extends BaseActivity implements DialogShare.ShareItemSelectListener, PlatformActionListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.connectservice)
    ImageView connectservice;
    @BindView(R.id.cart)
    ImageView cart;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.redpoint)
    TextView redpoint;
    @BindView(R.id.rightlay)
    LinearLayout rightlay;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.webview)
    X5WebView webview;
    @BindView(R.id.parentlay)
    FrameLayout parentlay;
    /**
     * Both presenters are attached in init and detached in onDestroy; presenter2 carries the
     * share-platform request.
     */
    private HomePresenter presenter;
    private HomePresenter2 presenter2;
    private DialogShare dialogShare;
    /**
     * Share targets shown by the dialog; each item's third_login_id selects the branch in
     * ShareItemSelect, so only ids 1, 2 and 6 lead to a share.
     */
    private List<BeanResponseThirdLoginList.DataBean> listShare = new ArrayList<>();
    /**
     * Message taken from the "data" extra; it supplies the share title, text and cover, and stays
     * null when the extra was absent.
     */
    private BeanResponseMessageList.DataBeanX.DataBean bean;
    /**
     * Page address loaded into the web view and passed as the link when sharing; RelodeUrl does
     * not change it.
     */
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window pixel format is set before setContentView, so it is already in place when the
        // layout and its web view are created.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        presenter = new HomePresenter();
        presenter.attachView(this);
        presenter2 = new HomePresenter2();
        presenter2.attachView(this);
        // With a "data" extra whose message id is 15, url becomes siteRoot +
        // "app_message?message_id=15"; without the extra, finish is requested.
        if (getIntent().hasExtra("data")) {
            bean = (BeanResponseMessageList.DataBeanX.DataBean) getIntent().getSerializableExtra("data");
            url = HttpUrl2.siteRoot + "app_message?message_id=" + bean.getMessage_id();
        } else {
            finish();
        }
        if (getIntent().hasExtra("title")) {
            title.setText(getIntent().getStringExtra("title"));
        }
        // The local list is filled before the dialog takes it, so the dialog starts with all three
        // entries.
        initShareList();
        dialogShare = new DialogShare(this);
        dialogShare.resetList(listShare);
        dialogShare.setShareItemSelectListener(this);
        // Both top bar icons are made dp_30 square by changing their LayoutParams objects in
        // place, which applies because the views have not been laid out yet.
        int ivwdith = (int) getResources().getDimension(R.dimen.dp_30);
        ViewGroup.LayoutParams params = cart.getLayoutParams();
        params.width = ivwdith;
        params.height = ivwdith;
        cart.setImageResource(R.mipmap.product_detail_share);
        cart.setVisibility(View.VISIBLE);
        params = back.getLayoutParams();
        params.width = ivwdith;
        params.height = ivwdith;
        back.setImageResource(R.mipmap.nav_icon_return_w001);
        topbarlay.setBackgroundColor(getResources().getColor(R.color.transparency));
        webview.loadUrl(url);
    }

    /**
     * Loads another address into the page without touching url, so later shares still link to the
     * message page.
     */
    public void RelodeUrl(String url) {
        webview.loadUrl(url);
    }

    /**
     * The web view is taken out of parentlay before clearCache and destroy, and the field is
     * nulled afterwards so no later code reaches the destroyed view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        parentlay.removeView(webview);
        presenter.detachView();
        presenter2.detachView();
        webview.clearCache(true);
        webview.destroy();
        webview = null;
    }

    /**
     * Turns on presenter2's loading dialog and asks for the share platforms of the language id
     * stored in SpfManager2; the reply is delivered through onSuccess.
     */
    private void getShareList(boolean dialog) {
        presenter2.setDialogEnable(true, true, this);
        presenter2.sharePlatform(SpfManager2.getInstance().getStringValue("language_id"));
    }

    @Override
    public void ShareItemSelect(int position) {
        // position indexes listShare in dialog order; with the list from initShareList, position 0
        // gives id 2 and the Facebook branch, 1 gives WeChat and 2 gives WhatsApp.
        int share_id = listShare.get(position).getThird_login_id();
        if (bean != null) {
            String meessageTitle = bean.getTitle();
            String messgaeContenet = bean.getContent();
            String messageCover = bean.getCover();
            // A cover containing "http" is used as is; any other cover, such as "img/a.jpg", gets
            // the uploads prefix, and a null cover becomes an empty string.
            if (messageCover != null) {
                if (!messageCover.contains("http") && !messageCover.contains("https")) {
                    messageCover = "https://www.shop.example/uploads/" + messageCover;
                }
            } else {
                messageCover = "";
            }
            // Ids with no case share nothing. The WeChat call takes the cover before the page URL,
            // while the Facebook and WhatsApp calls take the URL first.
            switch (share_id) {
                case 1:
                    ShareUtils.ShareToWeChat(this, meessageTitle, messgaeContenet, messageCover, url, this);
                    break;
                case 2:
                    ShareUtils.ShareToFaceBook(this, meessageTitle, messgaeContenet, url, messageCover, this);
                    break;
                case 6:
                    ShareUtils.ShareToWhatsapp(this, meessageTitle, messgaeContenet, url, messageCover, this);
                    break;
            }
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        showInUI(getString(R.string.success));
    }

    /**
     * Share results go through runOnUiThread, so the toast is shown on the main thread whichever
     * thread reports the result.
     */
    private void showInUI(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.getInstance().makeText(message).show();
            }
        });
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        showInUI(getString(R.string.error));
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // The failed text is followed by the action code the platform passed in.
        showInUI(getString(R.string.failed) + " " + i);
    }

    @Override
    public void onSuccess(Response response, int requestcode) {
        super.onSuccess(response, requestcode);
        if (requestcode == 72) {
            ResponseShareList(response);
        }
        if (requestcode == 1091) {
            NewResponseSharePlatform(response);
        }
    }

    private void NewResponseSharePlatform(Response response) {
    }

    private void ResponseShareList(Response response) {
    }

    /**
     * Rebuilds the share list from scratch. Clearing first means a repeated call cannot add
     * duplicates. The order is Facebook (id 2), WeChat (1), WhatsApp (6), each with its icon.
     */
    private void initShareList() {
        listShare.clear();
        BeanResponseThirdLoginList.DataBean dataBean = new BeanResponseThirdLoginList.DataBean();
        dataBean.setResource(R.mipmap.login_icon_facebook);
        dataBean.setThird_login_id(2);
        listShare.add(dataBean);
        BeanResponseThirdLoginList.DataBean dataBean1 = new BeanResponseThirdLoginList.DataBean();
        dataBean1.setResource(R.mipmap.login_icon_wechat);
        dataBean1.setThird_login_id(1);
        listShare.add(dataBean1);
        BeanResponseThirdLoginList.DataBean dataBean3 = new BeanResponseThirdLoginList.DataBean();
        dataBean3.setResource(R.mipmap.login_icon_whatsapp);
        dataBean3.setThird_login_id(6);
        listShare.add(dataBean3);
    }

    @Override
    public void onFailed(Call call, String meessage, Throwable throwable, int requestcode) {
        super.onFailed(call, meessage, throwable, requestcode);
    }

    /**
     * The back arrow closes the screen; the cart view, shown here as a share icon, opens the share
     * dialog built in init.
     */
    @OnClick({R.id.back, R.id.cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cart:
                dialogShare.show();
                break;
        }
    }
}
