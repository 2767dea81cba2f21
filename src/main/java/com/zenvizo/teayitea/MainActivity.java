/*
 * Hosts the app's four main pages (home, category, cart, account) as fragments in one container
 * and switches between them from a bottom tab bar, sending cart and account to login when no
 * access token is stored. On creation it attaches two account presenters, builds or restores the
 * fragments, loads the tab icons, then runs a once-a-day version check. That check leads either to
 * an update dialog or to an advertising request, whose results are filtered by date before a
 * dialog shows them. Network results come back through onSuccess/onFailed, routed by request code,
 * and both presenters are detached in onDestroy.
 */
package com.zenvizo.teayitea;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.data.account.BeanResponseAppUpdate;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.account.BeanResponseVersionInfo2;
import com.zenvizo.data2.home.BeanResponseAdvertising2;
import com.zenvizo.http.account.AccountPresenter;
import com.zenvizo.http.account.AccountPresenter2;
import com.zenvizo.redpointmanager.RedPointUtils;
import com.zenvizo.teayitea.account.FragmentAccount2;
import com.zenvizo.teayitea.bookmarks.DialogAdvertising;
import com.zenvizo.teayitea.bookmarks.DialogAppUpdate;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.teayitea.cart.FragmentCart;
import com.zenvizo.teayitea.category.FragmentCategory2;
import com.zenvizo.teayitea.home.FragmentHome2;
import com.zenvizo.utils.IntentHelp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends BaseActivity {

    @BindView(R.id.contentlay)
    FrameLayout contentlay;
    @BindView(R.id.home)
    TextView home;
    @BindView(R.id.category)
    TextView category;
    @BindView(R.id.cart)
    TextView cart;
    @BindView(R.id.account)
    TextView account;

    /**
     * Fragments in tab order; the index here is the position passed to switchFragment and
     * ChangeTextViewColor, so it must match fragTag and the tab views.
     */
    private List<Fragment> list = new ArrayList<>();
    /**
     * Tags used both for adding fragments to the container and as bundle keys in
     * onSaveInstanceState, so restore looks them up by the same strings.
     */
    private String fragTag[] = {"home", "category", "cart", "account"};
    private FragmentHome2 fragmentHome;
    private FragmentCategory2 fragmentCategory;
    private FragmentCart fragmentCart;
    private FragmentAccount2 fragmentAccount;
    /**
     * Time of the previous back press; starts at 0, so the first press always shows the toast
     * instead of exiting.
     */
    private long lastTime;
    private AccountPresenter presenter;
    private AccountPresenter2 presenter2;
    /**
     * Pending version request, kept so a repeated getAppUpdateInfo can cancel it before starting a
     * new one.
     */
    private Call call;
    private DialogAdvertising dialogAdvertising;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, so the tab views are already set when init and its helpers
        // use them.
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters were attached in init and are released here so they stop reporting back
        // to this finished activity.
        presenter.detachView();
        presenter2.detachView();
    }

    /**
     * Presenters must be attached before getAppUpdateInfo, because that method sends the first
     * request through presenter2.
     */
    private void init(Bundle savedInstanceState) {
        presenter = new AccountPresenter();
        presenter.attachView(this);
        presenter2 = new AccountPresenter2();
        presenter2.attachView(this);
        dialogAdvertising = new DialogAdvertising(this);
        initFragment(savedInstanceState);
        initDrawables();
        getAppUpdateInfo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new extras.
        setIntent(intent);
        // Goes through toCartPage, and so through onViewClicked, so the login check on the cart
        // tab still applies; if both extras are true, home is handled last and ends up visible.
        if (intent != null && intent.hasExtra("toCart") && intent.getBooleanExtra("toCart", false)) {
            toCartPage();
        }
        if (intent != null && intent.hasExtra("toHome") && intent.getBooleanExtra("toHome", false)) {
            toHomePage();
        }
    }

    /**
     * Loads a selected and an unselected icon for each tab; ChangeTextViewColor relies on every
     * one of them being non-null.
     */
    private void initDrawables() {
        homeSelected = getResources().getDrawable(R.mipmap.tab_home_s);
        homeNoSelect = getResources().getDrawable(R.mipmap.tab_home_n);
        categorySelected = getResources().getDrawable(R.mipmap.tab_category_s);
        categoryNoSelect = getResources().getDrawable(R.mipmap.tab_category_n);
        cartSelected = getResources().getDrawable(R.mipmap.tab_bag_s);
        cartNoSelect = getResources().getDrawable(R.mipmap.tab_bag_n);
        accountSelected = getResources().getDrawable(R.mipmap.tab_my_s);
        accountNoSelect = getResources().getDrawable(R.mipmap.tab_my_n);

        // setCompoundDrawables draws with the bounds a drawable already has, so each icon gets
        // bounds from its own minimum size here; without them the icons would have no area.
        homeSelected.setBounds(0, 0, homeSelected.getMinimumWidth(), homeSelected.getMinimumHeight());
        homeNoSelect.setBounds(0, 0, homeNoSelect.getMinimumWidth(), homeNoSelect.getMinimumHeight());
        categorySelected.setBounds(0, 0, categorySelected.getMinimumWidth(), categorySelected.getMinimumHeight());
        categoryNoSelect.setBounds(0, 0, categoryNoSelect.getMinimumWidth(), categoryNoSelect.getMinimumHeight());
        cartSelected.setBounds(0, 0, cartSelected.getMinimumWidth(), cartSelected.getMinimumHeight());
        cartNoSelect.setBounds(0, 0, cartNoSelect.getMinimumWidth(), cartNoSelect.getMinimumHeight());
        accountSelected.setBounds(0, 0, accountSelected.getMinimumWidth(), accountSelected.getMinimumHeight());
        accountNoSelect.setBounds(0, 0, accountNoSelect.getMinimumWidth(), accountNoSelect.getMinimumHeight());
    }

    /**
     * Reuses the fragments the manager saved under fragTag keys after recreation, otherwise
     * creates new ones, then adds any not yet in the container and shows only home.
     */
    private void initFragment(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            fragmentHome = (FragmentHome2) getSupportFragmentManager().getFragment(savedInstanceState, fragTag[0]);
            fragmentCategory = (FragmentCategory2) getSupportFragmentManager().getFragment(savedInstanceState, fragTag[1]);
            fragmentCart = (FragmentCart) getSupportFragmentManager().getFragment(savedInstanceState, fragTag[2]);
            fragmentAccount = (FragmentAccount2) getSupportFragmentManager().getFragment(savedInstanceState, fragTag[3]);
        } else {
            // The null checks keep existing instances if this is ever called again on the same
            // activity.
            if (fragmentHome == null)
                fragmentHome = new FragmentHome2();
            if (fragmentCategory == null)
                fragmentCategory = new FragmentCategory2();
            if (fragmentCart == null)
                fragmentCart = new FragmentCart();
            if (fragmentAccount == null)
                fragmentAccount = new FragmentAccount2();
        }

        // Cleared first so a repeated call cannot leave more than four entries and shift the
        // positions.
        list.clear();
        list.add(fragmentHome);
        list.add(fragmentCategory);
        list.add(fragmentCart);
        list.add(fragmentAccount);

        // Adding only fragments that are not already added avoids adding a restored fragment a
        // second time.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (!fragmentHome.isAdded()) {
            fragmentTransaction.add(R.id.contentlay, fragmentHome, fragTag[0]);
        }

        if (!fragmentCategory.isAdded()) {
            fragmentTransaction.add(R.id.contentlay, fragmentCategory, fragTag[1]);
        }

        if (!fragmentCart.isAdded()) {
            fragmentTransaction.add(R.id.contentlay, fragmentCart, fragTag[2]);
        }

        if (!fragmentAccount.isAdded()) {
            fragmentTransaction.add(R.id.contentlay, fragmentAccount, fragTag[3]);
        }

        // Home is the starting page; the other three stay added but hidden so their state survives
        // tab switches.
        fragmentTransaction.show(fragmentHome).
                hide(fragmentCategory).
                hide(fragmentCart).
                hide(fragmentAccount);

        fragmentTransaction.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores a reference to each fragment under its tag; initFragment reads them back with
        // getFragment under the same keys.
        getSupportFragmentManager().putFragment(outState, fragTag[0], fragmentHome);
        getSupportFragmentManager().putFragment(outState, fragTag[1], fragmentCategory);
        getSupportFragmentManager().putFragment(outState, fragTag[2], fragmentCart);
        getSupportFragmentManager().putFragment(outState, fragTag[3], fragmentAccount);
    }

    @OnClick({R.id.home, R.id.category, R.id.cart, R.id.account})
    public void onViewClicked(View view) {
        // Positions 0 to 3 follow the order of list; cart and account only switch when an access
        // token is stored, otherwise LoginActivity is opened and the current page stays.
        switch (view.getId()) {
            case R.id.home:
                switchFragment(0);
                break;
            case R.id.category:
                switchFragment(1);
                break;
            case R.id.cart:
                if (TextUtils.isEmpty(SpfManager2.getInstance().getStringValue("access_token"))) {
                    //登录
                    IntentHelp.getInstance().getIntentBuild().toOtherPage(this, LoginActivity.class);
                } else {
                    //登录过
                    switchFragment(2);
                }
                break;
            case R.id.account:
                if (TextUtils.isEmpty(SpfManager2.getInstance().getStringValue("access_token"))) {
                    //登录
                    IntentHelp.getInstance().getIntentBuild().toOtherPage(this, LoginActivity.class);
                } else {
                    //登录过
                    switchFragment(3);
                }
                break;
        }
    }

    /**
     * 跳转到home
     */
    public void toHomePage() {
        // Routes through the click handler so the tab highlight updates along with the page.
        onViewClicked(home);
    }

    /**
     * 跳转到Cart
     */
    public void toCartPage() {
        onViewClicked(cart);
    }

    /**
     * 切换页面
     */
    private void switchFragment(int position) {
        // Shows the fragment at position and hides the other three in one transaction.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                fragmentTransaction.show(list.get(i));
            } else {
                fragmentTransaction.hide(list.get(i));
            }
        }
        fragmentTransaction.commit();
        // Updates the tab bar after the transaction is committed, so text and icons follow the
        // page.
        ChangeTextViewColor(position);
    }

    //Drawable
    private Drawable homeSelected;
    /**
     * Icon pairs per tab, filled and sized in initDrawables before any tab switch.
     */
    private Drawable homeNoSelect;
    private Drawable categorySelected;
    private Drawable categoryNoSelect;
    private Drawable cartSelected;
    private Drawable cartNoSelect;
    private Drawable accountSelected;
    private Drawable accountNoSelect;

    /**
     * Resets all four tabs to gray text and unselected icons, then highlights one; any position
     * other than 0, 1 or 2 highlights account.
     */
    private void ChangeTextViewColor(int position) {

        int noSelect = getResources().getColor(R.color.gray_BBBBBB);
        int selected = getResources().getColor(R.color.yellow_E7B961);

        home.setCompoundDrawables(null, homeNoSelect, null, null);
        category.setCompoundDrawables(null, categoryNoSelect, null, null);
        cart.setCompoundDrawables(null, cartNoSelect, null, null);
        account.setCompoundDrawables(null, accountNoSelect, null, null);

        home.setTextColor(noSelect);
        category.setTextColor(noSelect);
        cart.setTextColor(noSelect);
        account.setTextColor(noSelect);

        if (position == 0) {
            home.setTextColor(selected);
            home.setCompoundDrawables(null, homeSelected, null, null);
        } else if (position == 1) {
            category.setTextColor(selected);
            category.setCompoundDrawables(null, categorySelected, null, null);
        } else if (position == 2) {
            cart.setTextColor(selected);
            cart.setCompoundDrawables(null, cartSelected, null, null);
        } else {
            account.setTextColor(selected);
            account.setCompoundDrawables(null, accountSelected, null, null);
        }
    }

    /**
     * Sends a version request only when check allows it, cancelling a still pending one first;
     * otherwise goes straight to the advertising request.
     */
    private void getAppUpdateInfo() {
        if (check()) {
            if (call != null && !call.isCanceled()) {
                call.cancel();
            }
            call = presenter2.getVersionInfo(SpfManager2.getInstance().getStringValue("language_id"));
        } else {
            getAdvertising();
        }
    }


    /**
     * True when no "updateTime" is stored (value 0) or at least one full day has passed since it.
     */
    private boolean check() {
        boolean result = true;
        boolean notFirstTime = SpfManager2.getInstance().getLongValue("updateTime") != 0;
        if (notFirstTime) {
            long lastTime = SpfManager2.getInstance().getLongValue("updateTime");
            long timeDiff = System.currentTimeMillis() - lastTime;
            // Milliseconds converted to days as a fraction, e.g. 36 hours gives 1.5 and passes, 12
            // hours gives 0.5 and fails.
            double dayDiff = (double) timeDiff / 1000 / 60 / 60 / 24;
            result = dayDiff >= 1;
        }
        return result;
    }

    @Override
    public void onSuccess(Response response, int RequestCode) {
        super.onSuccess(response, RequestCode);
        // Code 73 is handled on its own; 1083 and 1105 are the codes on the version then
        // advertising path.
        if (RequestCode == 73) {
            //获取app版本信息成功
            ResponseAppUpdate(response);
        }

        if (RequestCode == 1083) {
            //app更新
            NewResponseVersonInfo(response);
        } else if (RequestCode == 1105) {
            NewResponseAdvertising(response);
        }
    }

    /**
     * Keeps enabled ads whose start is empty or not after today and whose end is empty or not
     * before today, then shows them in a dialog if any remain.
     */
    private void NewResponseAdvertising(Response response) {
        BeanResponseAdvertising2 beanResponseAdvertising = (BeanResponseAdvertising2) response.body();
        if (beanResponseAdvertising.getData() != null) {
            // Today is formatted with the same dash-separated number parts that timeCalculate
            // splits and compares.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String nowTime = simpleDateFormat.format(new Date());
            List<BeanResponseAdvertising2.DataBean> advertisingList = new ArrayList<>();
            for (int i = 0; i < beanResponseAdvertising.getData().size(); i++) {
                if (beanResponseAdvertising.getData().get(i).isEnable()) {
                    String startTime = beanResponseAdvertising.getData().get(i).getStart_time();
                    String endTime = beanResponseAdvertising.getData().get(i).getEnd_time();
                    // timeCalculate returns 2 or 1 when today is after or on the start, and 0 or 1
                    // when today is before or on the end.
                    if (!TextUtils.isEmpty(startTime)) {
                        int result = timeCalculate(nowTime, startTime);
                        if (result == 1 || result == 2) {
                            if (!TextUtils.isEmpty(endTime)) {
                                int endResult = timeCalculate(nowTime, endTime);
                                if (endResult == 0 || endResult == 1) {
                                    advertisingList.add(beanResponseAdvertising.getData().get(i));
                                }
                            } else {
                                advertisingList.add(beanResponseAdvertising.getData().get(i));
                            }
                        }
                    } else {
                        // With no start time the ad is only limited by its end time, and with
                        // neither it is always kept.
                        if (TextUtils.isEmpty(endTime)) {
                            advertisingList.add(beanResponseAdvertising.getData().get(i));
                        } else {
                            int endResult = timeCalculate(nowTime, endTime);
                            if (endResult == 0 || endResult == 1) {
                                advertisingList.add(beanResponseAdvertising.getData().get(i));
                            }
                        }
                    }
                }
            }

            // No dialog is shown when nothing passes the filter.
            if (advertisingList.size() > 0) {
                dialogAdvertising.resetList(advertisingList);
                dialogAdvertising.show();
            }
        }
    }

    /**
     * Compares dash-separated numeric parts left to right: returns 2 if now is later, 0 if
     * earlier, 1 if all parts match. Requires timeString to have at least as many parts as
     * nowString, since it indexes both with the same counter.
     */
    private int timeCalculate(String nowString, String timeString) {
        String nowTimeInfo[] = nowString.split("-");
        String timeInfo[] = timeString.split("-");
        int result = 0;
        for (int i = 0; i < nowTimeInfo.length; i++) {
            int nowTime = Integer.parseInt(nowTimeInfo[i]);
            int time = Integer.parseInt(timeInfo[i]);
            // The first differing part decides, e.g. if the second part of now is 5 and of time is
            // 7, the result is 0 and later parts are not looked at.
            if (nowTime > time) {
                result = 2;
                break;
            } else if (nowTime < time) {
                result = 0;
                break;
            } else {
                result = 1;
            }
        }

        return result;
    }

    /**
     * Opens the update dialog when the server's current_version is newer; otherwise, or with no
     * data, clears the version red point and moves on to advertising.
     */
    private void NewResponseVersonInfo(Response response) {
        BeanResponseVersionInfo2 beanResponseVersionInfo = (BeanResponseVersionInfo2) response.body();
        if (beanResponseVersionInfo.getData() != null) {
            String versionCode = getCurrentAppVersion();
            // Marks the new version with a red point and saves the server version under
            // "serverVersionName" before opening the dialog.
            if (checkVersionUpdate(versionCode, beanResponseVersionInfo.getData().getCurrent_version())) {
                RedPointUtils.AddVersionPoint(this);
                SpfManager2.getInstance().insertValue("serverVersionName", beanResponseVersionInfo.getData().getCurrent_version());
                Intent intent = new Intent();
                String content = "";
                if (!TextUtils.isEmpty(beanResponseVersionInfo.getData().getContent())) {
                    content = beanResponseVersionInfo.getData().getContent();
                }
                // Strips paragraph tags from the update notes; an empty or missing content becomes
                // an empty string.
                intent.putExtra("content", content.replace("<p>", "").replace("</p>", ""));
                intent.putExtra("appStoreUrl", beanResponseVersionInfo.getData().getDownloadurl());
                // The mustUpdate extra is true exactly when must_update is 0.
                intent.putExtra("mustUpdate", beanResponseVersionInfo.getData().getMust_update() == 0);
                intent.setClass(this, DialogAppUpdate.class);
                startActivity(intent);
            } else {
                RedPointUtils.ClearVersionPoint(this);
                getAdvertising();
            }
        } else {
            RedPointUtils.ClearVersionPoint(this);    //清空更新红点提示
            getAdvertising();
        }
    }

    /**
     * presenter2 is set up with setDialogEnable before the advertising list is requested; the
     * result arrives in onSuccess under code 1105.
     */
    private void getAdvertising() {
        presenter2.setDialogEnable(false, true, this);
        presenter2.getAdvertisingList();
    }


    /**
     * Handles the result for code 73 from the and_version fields; unlike NewResponseVersonInfo it
     * does not go on to request advertising.
     */
    private void ResponseAppUpdate(Response response) {
        BeanResponseAppUpdate beanResponseAppUpdate = (BeanResponseAppUpdate) response.body();
        String versionCode = getCurrentAppVersion();
        String serverVersionCode = beanResponseAppUpdate.getData().getAnd_version();
        if (checkVersionUpdate(versionCode, serverVersionCode)) {
            RedPointUtils.AddVersionPoint(this);
            SpfManager2.getInstance().insertValue("serverVersionName", serverVersionCode);

            Intent intent = new Intent();
            intent.putExtra("content", beanResponseAppUpdate.getData().getAnd_update_log());
            intent.putExtra("appStoreUrl", beanResponseAppUpdate.getData().getAnd_download_url());
            intent.setClass(this, DialogAppUpdate.class);
            startActivity(intent);
        } else {
            RedPointUtils.ClearVersionPoint(this);    //清空更新红点提示
        }
    }


    //先判断大版本,在判断小版本
    private boolean checkVersionUpdate(String localVersion, String serverVersion) {
        // Returns true when serverVersion is newer than localVersion, comparing all parts before
        // the last dot first and then the last part as a number.
        boolean result = false;
        // For local "1.2.3" this gives left "1.2" and right "3".
        String localLeft = localVersion.substring(0, localVersion.lastIndexOf("."));
        String localRight = localVersion.substring(localVersion.lastIndexOf(".") + 1);
        String serverLeft = serverVersion.substring(0, serverVersion.lastIndexOf("."));
        String serverRight = null;

        // When the server part before the last dot has no dot, such as "1" from "1.3", the whole
        // server string is compared as the left part and there is no right part.
        if (serverLeft.contains(".")) {
            serverLeft = serverVersion.substring(0, serverVersion.lastIndexOf("."));
            serverRight = serverVersion.substring(serverVersion.lastIndexOf(".") + 1);
        } else {
            serverLeft = serverVersion;
        }

        // Example: local "1.2.3", server "1.2.4" gives left parts equal and 4 > 3, so true; server
        // "1.3" compares "1.3" against "1.2" and is true; server "1.2" compares equal with no
        // right part and is false.
        int mainOrder = compareVersionParts(serverLeft, localLeft);
        if (mainOrder > 0) {
            result = true;
        } else {
            if (mainOrder == 0) {
                if (serverRight != null) {
                    if (Double.parseDouble(serverRight) > Double.parseDouble(localRight)) {
                        result = true;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Compares dot-separated numbers part by part, treating missing parts as 0, so "1.2" equals
     * "1.2.0" and "1.10" is greater than "1.9"; returns 1, -1 or 0.
     */
    public static int compareVersionParts(String left, String right) {
        String[] a = left.split("\\.");
        String[] b = right.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? Long.parseLong(a[i]) : 0;
            long y = i < b.length ? Long.parseLong(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    //获取VersionName
    private String getCurrentAppVersion() {
        // Returns the versionName of this package, or null if the package lookup throws.
        String versionCode = null;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public void onFailed(Call call, String errorCode, Throwable e, int RequestCode) {
        super.onFailed(call, errorCode, e, RequestCode);
        // A failed version request still leads on to the advertising request, as a successful one
        // without an update does.
        if (RequestCode == 1083) {
            getAdvertising();
        }
    }

    /**
     * 点击两次退出应用
     */
    @Override
    public void onBackPressed() {
        // Exits only when two presses come within 1500 ms; lastTime is updated on every press, so
        // each toast press starts a new window.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastTime <= 1500) {
            finish();
        } else {
            ToastUtils.getInstance().makeText(getString(R.string.clickAgainToExit)).show();
        }
        lastTime = currentTime;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 125 is acted on, and it notifies the cart fragment.
        if (Activity.RESULT_OK == resultCode) {
            //邮箱邮件
            if (requestCode == 125) {
                String email = data.getStringExtra("email");
                fragmentCart.setEmailSuccess();
            }
        }
    }
}
