/*
 * Lets a user reset a password by phone number or by email, with the mode fixed by the
 * isForgetPhonePssd intent extra. In phone mode the area code button opens AreaCodeActivity under
 * request 103, and the picked code is shown with a leading plus. The send-code button validates
 * the account, asks the server for a verification code and, on a successful reply, starts a
 * 60-second countdown that disables the button; confirm validates every field and posts the reset,
 * closing the screen once the server reports success. Server replies arrive in onSuccess and are
 * routed by flag to handlers for BaseResponse and BeanResponseBase bodies.
 */
package com.zenvizo.teayitea;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.data.outside.BaseResponse;
import com.zenvizo.data2.BeanResponseBase;
import com.zenvizo.data2.outside.BeanResponseAreaCode2;
import com.zenvizo.http.outside.OutsidePresenter;
import com.zenvizo.http.outside.OutsidePresenter2;
import com.zenvizo.teayitea.bookmarks.ClearEdittext;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.utils.InputFormatVerify;
import com.zenvizo.utils.IntentHelp;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class ForgetPssdActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.areacode)
    TextView areacode;
    @BindView(R.id.account)
    ClearEdittext account;
    @BindView(R.id.verifycode)
    ClearEdittext verifycode;
    @BindView(R.id.sendcode)
    TextView sendcode;
    @BindView(R.id.pssd)
    ClearEdittext pssd;
    @BindView(R.id.showpssd)
    ImageView showpssd;
    @BindView(R.id.repssd)
    ClearEdittext repssd;
    @BindView(R.id.showrepssd)
    ImageView showrepssd;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.back)
    ImageView back;

    /**
     * Chosen once in init from the intent; it decides the hint, the icon, which checks
     * checkAccount runs and which endpoints sendCode and resetPssd call.
     */
    private boolean isForgetPhonePssd = true;
    /**
     * Area code without the plus sign, shown as +852 until the user picks another; requests strip
     * the plus back off the view text.
     */
    private String areaCodeText = "852";
    private OutsidePresenter presenter;
    private OutsidePresenter2 presenter2;
    /**
     * The countdown task runs on the timer's own thread, so this field is touched from that thread
     * and the UI thread; TimeCalculate replaces it and the task clears it when done.
     */
    private Timer timer;
    private final static int MAX_INTERVAL = 60;
    /**
     * Seconds elapsed in the current countdown, from 1 up to MAX_INTERVAL; the button shows
     * MAX_INTERVAL - interval and is enabled again once interval reaches MAX_INTERVAL.
     */
    private int interval = 1;
    private Drawable iconPhone;
    private Drawable iconEmail;
    private Drawable IconDownArrow;
    /**
     * Both start false, meaning the field is masked; each eye click flips its own flag.
     */
    private boolean newPssdCanSee = false;
    private boolean newPssdConfirmCanSee = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pssd);
        ButterKnife.bind(this);
            init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reading the field once into a local stops a clear by the timer thread from landing
        // between the null check and the cancel; cancelling also stops the countdown touching
        // views of a destroyed activity.
        Timer runningTimer = timer;
        if (runningTimer != null)
            runningTimer.cancel();
        presenter.detachView();
        presenter2.detachView();
    }

    private void init() {
        title.setText(getString(R.string.forgetPssdTitle));
        presenter = new OutsidePresenter();
        presenter.attachView(this);
        presenter2 = new OutsidePresenter2();
        presenter2.attachView(this);
        iconPhone = getDrawable(R.mipmap.login_icon_phone001);
        // setCompoundDrawables draws with each drawable's own bounds, so every icon gets its
        // minimum size here or it would not show.
        iconPhone.setBounds(0, 0, iconPhone.getMinimumWidth(), iconPhone.getMinimumHeight());
        iconEmail = getDrawable(R.mipmap.login_icon_email001);
        iconEmail.setBounds(0, 0, iconEmail.getMinimumWidth(), iconEmail.getMinimumHeight());
        IconDownArrow = getDrawable(R.mipmap.login_icon_arrow_down);
        IconDownArrow.setBounds(0, 0, IconDownArrow.getMinimumWidth(), IconDownArrow.getMinimumHeight());
        if (getIntent().hasExtra("isForgetPhonePssd"))
            isForgetPhonePssd = getIntent().getBooleanExtra("isForgetPhonePssd", true);
        else
            finish();
        if (isForgetPhonePssd) {
            areacode.setText("+" + areaCodeText);
            areacode.setCompoundDrawables(iconPhone, null, IconDownArrow, null);
            account.setHint(getString(R.string.phone));
            areacode.setEnabled(true);
        } else {
            areacode.setText("");
            areacode.setCompoundDrawables(iconEmail, null, null, null);
            account.setHint(getString(R.string.email));
            areacode.setEnabled(false);
        }
    }

    @OnClick({R.id.back, R.id.sendcode, R.id.showpssd, R.id.showrepssd, R.id.areacode, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sendcode:
                if (checkAccount())
                    sendCode();
                break;
            case R.id.confirm:
                if (check())
                    resetPssd();
                break;
            case R.id.areacode:
                IntentHelp.getInstance().getIntentBuild().toOtherPage(this, AreaCodeActivity.class, 103);
                break;
            case R.id.showpssd:
                // When the password is visible this masks it again and shows the closed-eye icon;
                // otherwise HideReturnsTransformationMethod reveals the plain text.
                if (newPssdCanSee) {
                    showpssd.setImageResource(R.mipmap.login_icon_eye_c);
                    pssd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    showpssd.setImageResource(R.mipmap.login_icon_eye);
                    pssd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                newPssdCanSee = !newPssdCanSee;
                break;
            case R.id.showrepssd:
                if (newPssdConfirmCanSee) {
                    showrepssd.setImageResource(R.mipmap.login_icon_eye_c);
                    repssd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    showrepssd.setImageResource(R.mipmap.login_icon_eye);
                    repssd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                newPssdConfirmCanSee=!newPssdConfirmCanSee;
                break;
        }
    }


    /**
     * Checks run in order and stop at the first failure with its own toast: account, then a
     * non-empty code, then a non-blank password that InputFormatVerify.isPssdMatch accepts, then a
     * non-blank repeat equal to it. Blank means empty or only spaces, so "   " is rejected for
     * both passwords, while the code only has to be non-empty. The equality test is exact and
     * untrimmed, so a trailing space in only one field makes them differ.
     */
    private boolean check() {
        if (!checkAccount())
            return false;
        if (TextUtils.isEmpty(verifycode.getText())) {
            ToastUtils.getInstance().makeText(getString(R.string.noVerifyCodeInput)).show();
            return false;
        }
        if (TextUtils.isEmpty(pssd.getText()) || pssd.getText().toString().trim().equals("")) {
            ToastUtils.getInstance().makeText(getString(R.string.noPssdInput)).show();
            return false;
        } else {
            if (!InputFormatVerify.isPssdMatch(pssd.getText().toString())) {
                ToastUtils.getInstance().makeText(getString(R.string.pssdFormatError)).show();
                return false;
            }
        }
        if (TextUtils.isEmpty(repssd.getText()) || repssd.getText().toString().trim().equals("")) {
            ToastUtils.getInstance().makeText(getString(R.string.noPssdInputAgain)).show();
            return false;
        } else {
            if (!pssd.getText().toString().equals(repssd.getText().toString())) {
                ToastUtils.getInstance().makeText(getString(R.string.notSamePssdInput)).show();
                return false;
            }
        }
        return true;
    }


    private void resetPssd() {
        if (isForgetPhonePssd) {
            presenter2.setDialogEnable(true,true,this);
            // The area code is taken from the view text with the plus removed, so +852 is sent as
            // 852; both passwords are sent, the repeat included.
            presenter2.forgetPhonePssd(account.getText().toString(), areacode.getText().toString().replace("+", ""), verifycode.getText().toString(), pssd.getText().toString(), repssd.getText().toString());
        } else {
            presenter2.setDialogEnable(true,true,this);
            presenter2.forgetEmailPssd(account.getText().toString(), verifycode.getText().toString(), pssd.getText().toString(), repssd.getText().toString());
        }
    }

    /**
     * Phone mode only rejects a blank number; email mode also requires InputFormatVerify.isEmail
     * to accept the text.
     */
    private boolean checkAccount() {
        if (isForgetPhonePssd) {
            if (TextUtils.isEmpty(account.getText()) || account.getText().toString().trim().equals("")) {
                ToastUtils.getInstance().makeText(getString(R.string.noPhoneNumInput)).show();
                return false;
            }
        } else {
            if (TextUtils.isEmpty(account.getText()) || account.getText().toString().trim().equals("")) {
                ToastUtils.getInstance().makeText(getString(R.string.noemailInput)).show();
                return false;
            } else {
                if (!InputFormatVerify.isEmail(account.getText().toString())) {
                    ToastUtils.getInstance().makeText(getString(R.string.errorEmail)).show();
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the area code request is handled, so backing out of the picker
        // keeps the current code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 103) {
                // AreaCodeActivity returns the tapped entry under data; the field keeps the bare
                // code and the view adds the plus.
                BeanResponseAreaCode2.DataBean dataBean = (BeanResponseAreaCode2.DataBean) data.getSerializableExtra("data");
                areaCodeText = dataBean.getArea_code();
                areacode.setText("+" + areaCodeText);
            }
        }
    }

    private void sendCode() {
        if (isForgetPhonePssd) {
            sendPhoneVerifyCode();
        } else {
            sendEmailVerifyCode();
        }
    }

    private void sendEmailVerifyCode() {
        presenter2.setDialogEnable(true,true,this);
        presenter2.sendEmailCodeForgetPssd(account.getText().toString());
    }

    private void sendPhoneVerifyCode() {
        presenter2.setDialogEnable(true,true,this);
        presenter2.sendCodeForgetPhonePssd(account.getText().toString(), areacode.getText().toString().replace("+", ""));
    }

    @Override
    public void onSuccess(Response response, int flag) {
        super.onSuccess(response, flag);
        // Flags 81 and 82 and flag 88 carry BaseResponse bodies, while 1005 and 1089, and 1006 and
        // 1090, carry BeanResponseBase bodies; each group shares one handler.
        switch (flag) {
            case 82:
            case 81:
                ResponseSendVerifyCode(response);
                break;
            case 88:
                ResponseForgetPssd(response);
                break;
            case 1005:
            case 1089:
                NewResponseSendVerifyCode(response);
                break;
            case 1006:
            case 1090:
                NewResponseForgetPssd(response);
                break;
        }
    }

    /**
     * Nothing happens here on an unsuccessful reply, and the screen stays open.
     */
    private void NewResponseForgetPssd(Response response) {
        BeanResponseBase responseBase = (BeanResponseBase) response.body();
        if (responseBase.isSuccess()) {
            ToastUtils.getInstance().makeText(responseBase.getMsg()).show();
            finish();
        }
    }

    private void ResponseForgetPssd(Response response) {
        BaseResponse baseResponse = (BaseResponse) response.body();
        if (baseResponse.isSuccess()) {
            ToastUtils.getInstance().makeText(baseResponse.getMessage()).show();
            finish();
        }
    }


    /**
     * The countdown only starts when the server reports success, so a rejected request leaves the
     * button usable.
     */
    private void NewResponseSendVerifyCode(Response response) {
        BeanResponseBase responseBase = (BeanResponseBase) response.body();
        if (responseBase.isSuccess()) {
            ToastUtils.getInstance().makeText(responseBase.getMsg()).show();
            TimeCalculate();
        }
    }

    private void ResponseSendVerifyCode(Response response) {
        BaseResponse baseResponse = (BaseResponse) response.body();
        if (baseResponse.isSuccess()) {
            ToastUtils.getInstance().makeText(baseResponse.getMessage()).show();
            TimeCalculate();
        }
    }

    @Override
    public void onFailed(Call call, String reason, Throwable t, int flag) {
        super.onFailed(call, reason, t, flag);
    }

    /**
     * Restarts the countdown: any earlier timer is cancelled and interval goes back to 1. The task
     * runs at once and then every second; run k sets interval to k+1, so the label first reads 58
     * and counts down to 1, run 59 reaches 60 and enables the button, and run 60 cancels the
     * timer.
     */
    private void TimeCalculate() {
        interval = 1;
        if (timer != null) {
            timer.cancel();
        }
        final Timer currentTimer = new Timer();
        timer = currentTimer;
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Counting happens on the timer thread; views may only be touched on the UI
                // thread, hence the runOnUiThread below.
                if (interval < MAX_INTERVAL) {
                    interval++;
                } else {
                    currentTimer.cancel();
                    // Cleared only if the field still holds this timer, so an old countdown ending
                    // cannot drop the timer of a newer one started by a later send.
                    if (timer == currentTimer) {
                        timer = null;
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The posted runnable reads interval when it runs, which may be after the
                        // timer has moved on; unless a new countdown resets it, the final runs see
                        // MAX_INTERVAL and restore the enabled yellow button.
                        if (interval < MAX_INTERVAL) {
                            sendcode.setText(getString(R.string.sendCode) + "(" + (MAX_INTERVAL - interval) + ")");
                            sendcode.setTextColor(getResources().getColor(R.color.gray_C3C3C3));
                            sendcode.setEnabled(false);
                        } else {
                            sendcode.setText(getString(R.string.sendCode));
                            sendcode.setTextColor(getResources().getColor(R.color.yellow_E7B961));
                            sendcode.setEnabled(true);
                        }
                    }
                });
            }
        };
        currentTimer.schedule(timerTask, 0, 1000);
    }
}
