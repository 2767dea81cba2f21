/*
 * Acts as a splash screen: on first launch it shows a license dialog, and once the license is
 * accepted it counts down on a Timer before opening GuideActivity or MainActivity and finishing.
 * The timer thread only counts ticks; when the count is reached it posts message 1 to a handler
 * that runs the navigation. Acceptance is stored under "agreeLicense", so later launches skip the
 * dialog and start the countdown at once. onSuccess stores a banner image address under
 * "appBanner" for responses with code 85.
 */
package com.zenvizo.teayitea;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.data.outside.BeanResponseAppBanner;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.http.outside.OutsidePresenter;
import com.zenvizo.teayitea.bookmarks.DialogLicense;
import com.zenvizo.utils.AppExitHelp;
import com.zenvizo.utils.IntentHelp;
import com.zenvizo.utils.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.igexin.sdk.PushManager;
import com.mob.MobSDK;
import com.mob.OperationCallback;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Response;

public class WelcomeActivity extends BaseActivity implements DialogLicense.onSelectResultListener {

    /**
     * The number of ticks counted before navigation starts.
     */
    private final int MAX_DELAY_TIME = 3;
    private int currSecond = 0;
    private Timer timer;
    @BindView(R.id.icon)
    ImageView icon;
    private OutsidePresenter presenter;
    /**
     * The handler is created while the activity is being built, so it runs on the main thread, and
     * the page change happens there rather than on the timer thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The timer is cancelled first so that later ticks cannot post message 1 again and
                // open the next page a second time.
                TimerCancel();
                if (SpfManager2.getInstance().getBooleanValue("isFirstSeeGuide")) {
                    IntentHelp.getInstance().getIntentBuild().toOtherPage(WelcomeActivity.this, GuideActivity.class);
                } else {
                    IntentHelp.getInstance().getIntentBuild().toOtherPage(WelcomeActivity.this, MainActivity.class);
                }
                finish();
            }
        }
    };
    private DialogLicense dialogLicense;
    /**
     * Only logs whether the SDK accepted the privacy grant; the flow continues either way.
     */
    private OperationCallback operationCallback = new OperationCallback() {
        @Override
        public void onComplete(Object data) {
            LogUtils.d("mobtech授权成功");
        }

        @Override
        public void onFailure(Throwable throwable) {
            LogUtils.d("mobtech授权失败");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.transparency).init();
        init();
        getAppBanner();
    }

    private void getAppBanner() {
    }

    @Override
    public void onSuccess(Response response, int responseCode) {
        super.onSuccess(response, responseCode);
        // Only responses with code 85 are read here; every other response is left to the base
        // class.
        if (responseCode == 85) {
            BeanResponseAppBanner beanResponseAppBanner = (BeanResponseAppBanner) response.body();
            // A null or empty image leaves any previously stored banner unchanged.
            if (!TextUtils.isEmpty(beanResponseAppBanner.getData().getImg())) {
                SpfManager2.getInstance().insertValue("appBanner", beanResponseAppBanner.getData().getImg());
            }
        }
    }

    private void init() {
        presenter = new OutsidePresenter();
        presenter.attachView(this);
        String appBannerUrl = SpfManager2.getInstance().getStringValue("appBanner");
        if (!TextUtils.isEmpty(appBannerUrl)) {
        }
        // The default is false, so on first launch the dialog is shown and the countdown waits for
        // onConfirmLicense.
        if (!SpfManager2.getInstance().getBooleanValue("agreeLicense", false)) {
            dialogLicense = new DialogLicense(this);
            dialogLicense.setOnSelectResultListener(this);
            dialogLicense.show();
        } else {
            timeCalculate();
        }
    }

    /**
     * Called either from init or from onConfirmLicense; each call creates a new Timer and stores
     * it in the timer field.
     */
    private void timeCalculate() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The first tick comes at 1 s; ticks at 1, 2 and 3 s raise currSecond to 3, and
                // the tick at 4 s posts the message, so navigation starts about four seconds in.
                if (currSecond < MAX_DELAY_TIME) {
                    currSecond++;
                } else {
                    handler.sendEmptyMessage(1);
                }
            }
        };
        timer = new Timer();
        // First run after 1000 ms, then every 1000 ms.
        timer.schedule(timerTask, 1000, 1000);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops the countdown so the app does not jump to another page after the user has left.
        TimerCancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TimerCancel();
        // Detaches the presenter that init attached.
        presenter.detachView();
    }

    private void TimerCancel() {
        if (timer != null) {
            timer.cancel();
        }
        // Setting the field to null makes further calls do nothing, so both the handler and
        // onDestroy can call this safely.
        timer = null;
    }

    @Override
    public void onCalcelLicense() {
        // Declining the license exits the app's pages and tells the push SDK that the privacy
        // policy was not accepted.
        AppExitHelp.getInstance().ExitPages();
        PushManager.getInstance().setPrivacyPolicyStrategy(this, false);
    }

    @Override
    public void onConfirmLicense() {
        PushManager.getInstance().setPrivacyPolicyStrategy(this, true);
        // The acceptance is saved before the countdown starts, so the next launch goes straight to
        // the timer.
        SpfManager2.getInstance().insertValue("agreeLicense", true);
        MobSDK.submitPolicyGrantResult(true, operationCallback);
        timeCalculate();
    }
}
