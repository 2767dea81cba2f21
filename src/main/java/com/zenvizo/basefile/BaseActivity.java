/*
 * Base for the app's activities. It applies the stored language to the base context in
 * attachBaseContext, and applies it again in onCreate and on configuration changes. It can set up
 * an immersive white status bar and plays a close animation when the activity leaves. It adds
 * itself to AppExitHelp in onCreate and removes itself in onDestroy. As a network view it toasts
 * non-empty failure messages; on an expired token it clears stored data, exits pages and opens
 * LoginActivity.
 */
package com.zenvizo.basefile;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zenvizo.data2.SpfManager2;
import com.zenvizo.http.CommonContract;
import com.zenvizo.http.CommonContract2;
import com.zenvizo.teayitea.LoginActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.utils.AppExitHelp;
import com.zenvizo.utils.IntentHelp;
import com.zenvizo.utils.LanguageUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity implements CommonContract.View, CommonContract2.View {
    //用于控制界面切换动画
    private boolean havePageAnim = true;
    //用于控制状态栏的显示
    private boolean fitStatusBar = true;
    //用于控制服务器接口错误类型吐司是否展示
    private boolean showFailToast = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppExitHelp.getInstance().AddActivity(this);
        // fitStatusBar is read only here, so a subclass must call setFitStatusBar(false) before
        // super.onCreate to skip the status bar setup.
        if (fitStatusBar) {
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).init();
        }
        // The context was already localized in attachBaseContext; this second pass goes through
        // LanguageUtils.updateLanguage on the activity itself.
        changeLanguage();
    }

    public void setHavePageAnim(boolean havePageAnim) {
        this.havePageAnim = havePageAnim;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The close animation is set right after the base call; with havePageAnim false the system
        // default transition is used.
        if (havePageAnim) {
            overridePendingTransition(R.anim.acti_close_enter, R.anim.acti_close_exit);
        }
    }

    public boolean isShowFailToast() {
        return showFailToast;
    }

    public void setShowFailToast(boolean showFailToast) {
        this.showFailToast = showFailToast;
    }

    @Override
    public void finish() {
        super.finish();
        if (havePageAnim) {
            overridePendingTransition(R.anim.acti_close_enter, R.anim.acti_close_exit);
        }
    }

    public boolean isFitStatusBar() {
        return fitStatusBar;
    }

    public void setFitStatusBar(boolean fitStatusBar) {
        this.fitStatusBar = fitStatusBar;
    }

    @Override
    public void onFailed(Call call, String s, Throwable throwable, int i) {
        // A null or empty message gives no toast; the call, throwable and error type are ignored
        // here.
        if (!TextUtils.isEmpty(s)) {
            ToastUtils.getInstance().makeText(s).show();
        }
    }

    @Override
    public void onSuccess(Response response, int classTag) {

    }

    @Override
    public void onTokenExpired(String s) {
        if (!TextUtils.isEmpty(s)) {
            ToastUtils.getInstance().makeText(s).show();
        }
        // Stored data is cleared first, then AppExitHelp exits its pages, and only then is
        // LoginActivity opened with this activity as the starting context.
        SpfManager2.getInstance().clearCache();
        AppExitHelp.getInstance().ExitPages();
        IntentHelp.getInstance().getIntentBuild().toOtherPage(BaseActivity.this, LoginActivity.class);
    }

    @Override
    public void onFailed(Call call, String errorUrl, Throwable throwable, int errorType, Response response) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with AddActivity in onCreate, so the registration ends when the activity is
        // destroyed.
        AppExitHelp.getInstance().removeActivity(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        //api>=26时替换为带有当前语言配置的Context
        super.attachBaseContext(languageWork(newBase));
    }

    private Context languageWork(Context context) {
        Context languageContext = context;
        // Below API 26 the context is returned unchanged, so the language there is applied only by
        // changeLanguage in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            languageContext = updateResources(context);
        }
        return languageContext;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private Context updateResources(Context context) {
        Resources resources = context.getResources();
        Locale locale = LanguageUtils.getLocale();
        // With no stored locale the incoming context is used as is.
        if (locale == null) {
            return context;
        }

        Configuration configuration = resources.getConfiguration();
        // setLocale sets the primary locale and setLocales replaces the list with just that one;
        // createConfigurationContext then returns a new context built on this configuration.
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));

        return context.createConfigurationContext(configuration);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Called only for changes the activity handles itself; the stored locale is applied again
        // after each such change.
        super.onConfigurationChanged(newConfig);
        changeLanguage();
    }

    /**
     * 切换语言
     */
    private void changeLanguage() {
        LanguageUtils.updateLanguage(this, LanguageUtils.getLocale());
    }
}
