/*
 * Runs a two-step password change for an account that signs in by phone or by email, chosen by the
 * stored "tag_login_mode" value. In the first step the user requests a code, then submits the
 * account and that code. A successful verification reply calls changeMode, which hides those
 * fields and shows the new and confirm password inputs. The next button and the back key both
 * branch on currMode, so the same button first verifies and then submits the new password.
 * Requests go through presenter2, and replies come back through onSuccess, which routes by request
 * type to handlers that toast, start the resend countdown, switch step or close the screen.
 */
package com.zenvizo.teayitea.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.data.account.BeanResponseSuccess;
import com.zenvizo.data.outside.BaseResponse;
import com.zenvizo.data2.BeanResponseBase;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.outside.BeanResponseAreaCode2;
import com.zenvizo.http.account.AccountPresenter;
import com.zenvizo.http.account.AccountPresenter2;
import com.zenvizo.teayitea.AreaCodeActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.utils.InputFormatVerify;
import com.zenvizo.utils.IntentHelp;
import com.zenvizo.utils.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 修改密码
 */

public class ModifyPasswordActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.verification)
    EditText verification;
    @BindView(R.id.sendCode)
    TextView sendCode;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    @BindView(R.id.newPssd)
    EditText newPssd;
    @BindView(R.id.confirmPssd)
    EditText confirmPssd;
    @BindView(R.id.verificationLay)
    LinearLayout verificationLay;
    @BindView(R.id.areacode)
    TextView areacode;
    @BindView(R.id.accountLay)
    LinearLayout accountLay;

    private final int MODE_FIRST = 1;       //账号验证
    private final int MODE_FINALLY = 2;     //设置新密码
    /**
     * Starts on the verification step. Only changeMode flips it, and onBackPressed and the next
     * button read it to decide what to do.
     */
    private int currMode = MODE_FIRST;

    /**
     * Length of the resend lockout in timer ticks. With interval starting at 1 and one tick per
     * second, the label counts 58 down to 1, and the button is re-enabled on the 59th tick, about
     * 58 seconds after the send succeeded.
     */
    private static final int MAX_INTERVAL = 60;
    /**
     * Written by the timer thread, which increments it, and read by the UI runnable when that
     * runnable runs.
     */
    private int interval = 1;
    /**
     * Holds the running countdown timer so that a new send can cancel the old one and onDestroy
     * can stop it. It is null before the first send and after the countdown ends.
     */
    private Timer timer;

    /**
     * Only attached in init and detached in onDestroy; every request in this class goes through
     * presenter2.
     */
    private AccountPresenter presenter;
    private AccountPresenter2 presenter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_info);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Both presenters are detached after the timer is cancelled; this needs init to have
        // created them during onCreate.
        presenter.detachView();
        presenter2.detachView();
    }

    private void init() {
        title.setText(getString(R.string.modifyPssd));

        // Default prefix that the phone branch replaces. In email mode the view is hidden. If the
        // stored mode is neither value, the hint, input type and visibility stay as the layout
        // defines them.
        areacode.setText("+852");
        // Pre-fills the account field from stored values, so the user normally only has to request
        // and enter a code. The stored area code is shown with a leading plus, so "852" becomes
        // "+852".
        if (SpfManager2.getInstance().getStringValue("tag_login_mode").equals("PHONE")) {
            account.setHint(getString(R.string.phone));
            String area_code = SpfManager2.getInstance().getStringValue("area_code");
            LogUtils.d(area_code + "=======================================");
            areacode.setText("+" + area_code);
            account.setText(SpfManager2.getInstance().getStringValue("phone"));
            account.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
            areacode.setVisibility(View.VISIBLE);
        } else if (SpfManager2.getInstance().getStringValue("tag_login_mode").equals("EMAIL")) {
            account.setHint(getString(R.string.email));
            account.setText(SpfManager2.getInstance().getStringValue("email"));
            account.setInputType(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            areacode.setVisibility(View.GONE);
        }

        presenter = new AccountPresenter();
        presenter.attachView(this);
        presenter2 = new AccountPresenter2();
        presenter2.attachView(this);
    }

    @OnClick({R.id.back, R.id.sendCode, R.id.nextBtn, R.id.areacode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.sendCode:
                // A code can be requested only once the account field is non-blank; the account's
                // format is not checked here.
                if (checkAccount()) {
                    sendVerifyCode();
                }
                break;
            case R.id.nextBtn:
                // One button drives both steps: in the first it verifies the code, and in the
                // second it submits the new password.
                if (currMode == MODE_FIRST) {
                    if (check()) {
                        verifyAccount();
                    }
                } else {
                    if (checkPssd()) {
                        modifyPssd();
                    }
                }
                break;
            case R.id.areacode:
                // Request code 103 must match the case in onActivityResult that reads the chosen
                // area code.
                IntentHelp.getInstance().getIntentBuild().toOtherPage(this, AreaCodeActivity.class, 103);
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // Phone or email is decided by the stored login mode, not by what was typed. With any
        // other stored value, no code is sent.
        if (SpfManager2.getInstance().getStringValue("tag_login_mode").equals("PHONE")) {
            sendPhoneVerifyCode();
        } else if (SpfManager2.getInstance().getStringValue("tag_login_mode").equals("EMAIL")) {
            sendEmailVerifyCode();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so the current area code stays. On RESULT_OK, data must
        // carry a serializable "data" extra holding the area-code bean.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 103:
                    BeanResponseAreaCode2.DataBean dataBean = (BeanResponseAreaCode2.DataBean) data.getSerializableExtra("data");
                    areacode.setText("+" + dataBean.getArea_code());
                    break;
            }
        }
    }

    /**
     * 发送邮箱验证码
     */
    private void sendEmailVerifyCode() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.sendEmailCodeModifyPssd(account.getText().toString());
    }

    /**
     * 发送手机验证码
     */
    private void sendPhoneVerifyCode() {
        presenter2.setDialogEnable(true, true, this);
        // The plus sign is stripped before sending, so "+852" is sent as "852".
        presenter2.sendVerifyCodeModifyPhonePssd(account.getText().toString(), areacode.getText().toString().replace("+", ""));
    }

    /**
     * 验证手机/邮箱/帐号
     */
    private void verifyAccount() {
        if (SpfManager2.getInstance().getStringValue("tag_login_mode").equals("PHONE")) {
            verifyPhone();
        } else if (SpfManager2.getInstance().getStringValue("tag_login_mode").equals("EMAIL")) {
            verifyEmail();
        }
    }

    /**
     * 验证手机号
     */
    private void verifyPhone() {
        presenter2.setDialogEnable(true, true, this);
        // Sends the account, the stripped area code and the typed verification code; the reply
        // arrives in onSuccess.
        presenter2.verifyPhoneCodeModifyPssd(account.getText().toString(), areacode.getText().toString().replace("+", ""), verification.getText().toString());
    }

    /**
     * 验证邮箱号
     */
    private void verifyEmail() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.verifyEmailCodeModifyPssd(account.getText().toString(), verification.getText().toString());
    }

    @Override
    public void onBackPressed() {
        // On the password step, back returns to the verification step instead of leaving. The
        // typed account and code are kept, because changeMode only changes visibility.
        if (currMode == MODE_FIRST) {
            super.onBackPressed();
        } else {
            changeMode();
        }
    }

    /**
     * 验证帐号是否填写
     */
    private boolean checkAccount() {
        // Rejects empty text and text made only of spaces. The toast names the field by its
        // current hint, so it reads phone or email as set in init.
        if (!TextUtils.isEmpty(account.getText()) && !account.getText().toString().trim().equals("")) {
            return true;
        } else {
            ToastUtils.getInstance().makeText(getString(R.string.pleaseEnterThe) + " " + account.getHint().toString()).show();
            return false;
        }
    }

    /**
     * 验证输入的信息是否正确
     */
    private boolean check() {
        if (!checkAccount()) {
            return false;
        } else {
            // Reached only after the account check passed, so at most one toast is shown per
            // click.
            if (!TextUtils.isEmpty(verification.getText()) && !verification.getText().toString().trim().equals("")) {
                return true;
            } else {
                ToastUtils.getInstance().makeText(getString(R.string.pleaseEnter) + " " + getString(R.string.aVerificationCode)).show();
                return false;
            }
        }
    }

    /**
     * 验证新密码输入是否正确
     */
    private boolean checkPssd() {
        // The new password must be non-blank and pass InputFormatVerify.isPssdMatch. The
        // confirmation is only checked for being non-blank, and both strings are passed on as
        // typed.
        if (!TextUtils.isEmpty(newPssd.getText()) && !newPssd.getText().toString().trim().equals("")) {
            if (!InputFormatVerify.isPssdMatch(newPssd.getText().toString())) {
                ToastUtils.getInstance().makeText(getString(R.string.pssdFormatError)).show();
                return false;
            }
        } else {
            ToastUtils.getInstance().makeText(getString(R.string.pleaseEnter) + " " + getString(R.string.aNewPssd)).show();
            return false;
        }
        if (!TextUtils.isEmpty(confirmPssd.getText()) && !confirmPssd.getText().toString().trim().equals("")) {
            return true;
        } else {
            ToastUtils.getInstance().makeText(getString(R.string.pleaseEnter) + " " + getString(R.string.aConfirmPssd)).show();
            return false;
        }
    }

    /**
     * Toggles between the two steps by visibility only. No field is cleared, so switching back
     * shows the earlier input.
     */
    private void changeMode() {
        if (currMode == MODE_FIRST) {
            currMode = MODE_FINALLY;
            nextBtn.setText(getString(R.string.confirm));
            accountLay.setVisibility(View.GONE);
            verificationLay.setVisibility(View.GONE);
            newPssd.setVisibility(View.VISIBLE);
            confirmPssd.setVisibility(View.VISIBLE);
        } else {
            currMode = MODE_FIRST;
            nextBtn.setText(getString(R.string.next));
            accountLay.setVisibility(View.VISIBLE);
            verificationLay.setVisibility(View.VISIBLE);
            newPssd.setVisibility(View.GONE);
            confirmPssd.setVisibility(View.GONE);
        }
    }

    /**
     * The call receives only the two passwords, not the account or the code.
     */
    private void modifyPssd() {
        if (SpfManager2.getInstance().getStringValue("tag_login_mode").equals("PHONE")) {
            presenter2.setDialogEnable(true, true, this);
            presenter2.modifyPhonePssd(newPssd.getText().toString(), confirmPssd.getText().toString());
        } else if (SpfManager2.getInstance().getStringValue("tag_login_mode").equals("EMAIL")) {
            presenter2.setDialogEnable(true, true, this);
            presenter2.modifyEmailPssd(newPssd.getText().toString(), confirmPssd.getText().toString());
        }
    }


    @Override
    public void onSuccess(Response response, int requestType) {
        // The base class handles the reply first. Then two switches route by request type: the
        // first for BaseResponse or BeanResponseSuccess bodies, the second for BeanResponseBase
        // bodies. Each handler casts the raw Response to that body type.
        super.onSuccess(response, requestType);
        switch (requestType) {
            case 41:
                ResponseModifyPssd(response);
                break;
            case 48:
                ResponseVerifyEmail(response);
                break;
            case 49:
                ResponseVerifyPhone(response);
                break;
            case 82:
            case 81:
                ResponseSendVerifyCode(response);
                break;
        }
        // 1084 and 1086 both move to the password step without reading the body. 1008 and 1085
        // share the send-code handler, and 1007 and 1087 share the modify handler.
        switch (requestType) {
            case 1008:
                NewResponseSendVerifyCode(response);
                break;
            case 1007:
                NewResponseModifyPssd(response);
                break;
            case 1084:
                NewResponseVerifyAccount();
                break;
            case 1085:
                NewResponseSendVerifyCode(response);
                break;
            case 1086:
                NewResponseVerifyAccount();
                break;
            case 1087:
                NewResponseModifyPssd(response);
                break;
        }
    }

    private void NewResponseVerifyAccount() {
        changeMode();
    }

    /**
     * Toasts the server message and closes the screen whatever isSuccess reports, unlike
     * ResponseModifyPssd, which closes only when isData is true.
     */
    private void NewResponseModifyPssd(Response response1) {
        Response<BeanResponseBase> response = response1;
        BeanResponseBase beanResponseBase = response.body();
        ToastUtils.getInstance().makeText(beanResponseBase.getMsg()).show();
        finish();
    }

    /**
     * The countdown starts only when the body reports success, so a rejected send leaves the
     * button enabled.
     */
    private void NewResponseSendVerifyCode(Response response1) {
        Response<BeanResponseBase> response = response1;
        BeanResponseBase beanResponseBase = response.body();
        if (beanResponseBase.isSuccess()) {
            ToastUtils.getInstance().makeText(beanResponseBase.getMsg()).show();
            TimeCalculate();
        }
    }

    /**
     * 处理发送验证码返回
     */
    private void ResponseSendVerifyCode(Response response) {
        Response<BaseResponse> response1 = response;
        BaseResponse beanResponseBase = response1.body();
        if (beanResponseBase.isSuccess()) {
            ToastUtils.getInstance().makeText(beanResponseBase.getMessage()).show();
            TimeCalculate();
        }
    }

    /**
     * 处理验证手机号码返回
     */
    private void ResponseVerifyPhone(Response response) {
        Response<BeanResponseSuccess> resp = response;
        BeanResponseSuccess base = resp.body();
        // isData carries the verification result: true moves on to the password step, while false
        // shows a generic failure toast and stays.
        if (base.isData()) {
            changeMode();
        } else {
            ToastUtils.getInstance().makeText(getString(R.string.failed)).show();
        }
    }

    /**
     * 处理验证邮箱号码返回
     */
    private void ResponseVerifyEmail(Response response) {
        Response<BeanResponseSuccess> resp = response;
        BeanResponseSuccess base = resp.body();
        if (base.isData()) {
            changeMode();
        } else {
            ToastUtils.getInstance().makeText(getString(R.string.failed)).show();
        }
    }

    /**
     * 修改密码的返回值
     */
    private void ResponseModifyPssd(Response response) {
        Response<BeanResponseSuccess> resp = response;
        BeanResponseSuccess base = resp.body();
        // When isData is false, nothing is shown and the screen stays on the password step.
        if (base.isData()) {
            ToastUtils.getInstance().makeText(base.getMessage()).show();
            finish();
        }
    }

    /**
     * Failures are left to the base class; the step, fields and countdown stay unchanged.
     */
    @Override
    public void onFailed(Call call, String strResult, Throwable t, int requestType) {
        super.onFailed(call, strResult, t, requestType);
    }

    /**
     * 发送验证码成功后倒计时
     */
    private void TimeCalculate() {
        // Resets the count and cancels any running timer, so a second successful send restarts the
        // countdown instead of running two at once.
        interval = 1;
        if (timer != null) {
            timer.cancel();
        }
        final Timer currTimer = new Timer();
        timer = currTimer;
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Counts up on the timer thread. Once the limit is reached the timer cancels
                // itself, and it clears the field only if no newer timer has replaced it.
                if (interval < MAX_INTERVAL) {
                    interval++;
                } else {
                    currTimer.cancel();
                    if (timer == currTimer) {
                        timer = null;
                    }
                }
                // View changes are posted to the UI thread. The runnable reads interval when it
                // runs, so it shows the count current at that moment.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (interval < MAX_INTERVAL) {
                            sendCode.setText(getString(R.string.sendCode) + "(" + (MAX_INTERVAL - interval) + ")");
                            sendCode.setTextColor(getResources().getColor(R.color.gray_C3C3C3));
                            sendCode.setEnabled(false);
                        } else {
                            sendCode.setText(getString(R.string.sendCode));
                            sendCode.setTextColor(getResources().getColor(R.color.yellow_E7B961));
                            sendCode.setEnabled(true);
                        }
                    }
                });
            }
        };
        // The first tick runs immediately and then every 1000 ms, so the button is disabled at
        // once, showing 58.
        currTimer.schedule(timerTask, 0, 1000);
    }
}
