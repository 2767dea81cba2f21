/*
 * Drives a two-step change of the signed-in account's phone number or email. The login mode stored
 * in SpfManager2 picks phone or email handling once, in init. In the first step the screen sends
 * and checks a code for the current account; a successful check flips isInputNewAccount, so the
 * same buttons then send and submit a code for the new account. Every request goes through
 * presenter2, and onSuccess dispatches on the returned tag to start a resend countdown, switch
 * steps, or store the new account and close. Two Timers drive separate resend countdowns and are
 * cancelled in onDestroy.
 */
package com.zenvizo.teayitea.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.outside.BeanResponseAreaCode2;
import com.zenvizo.http.account.AccountPresenter2;
import com.zenvizo.teayitea.AreaCodeActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.utils.InputFormatVerify;
import com.zenvizo.utils.IntentHelp;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds the views filled in by the ButterKnife binding, which has to happen in onCreate before
 * init touches any of them.
 */
public class ModifyAccountActivity extends BaseActivity {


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
    @BindView(R.id.areacode)
    TextView areacode;
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.accountLay)
    LinearLayout accountLay;
    @BindView(R.id.verification)
    EditText verification;
    @BindView(R.id.sendCode)
    TextView sendCode;
    @BindView(R.id.verificationLay)
    LinearLayout verificationLay;
    @BindView(R.id.newareacode)
    TextView newareacode;
    @BindView(R.id.newaccount)
    EditText newaccount;
    @BindView(R.id.newaccountLay)
    LinearLayout newaccountLay;
    @BindView(R.id.newverification)
    EditText newverification;
    @BindView(R.id.newsendCode)
    TextView newsendCode;
    @BindView(R.id.newverificationLay)
    LinearLayout newverificationLay;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    /**
     * Created and attached in init and detached in onDestroy, so it is usable only between those
     * calls; each request method here calls setDialogEnable on it before the request itself.
     */
    private AccountPresenter2 presenter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_account);
        // Binding must come before init, which reads and writes the bound views.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into this finished activity, and
        // cancelling both timers stops their tasks from posting UI updates afterward.
        presenter2.detachView();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timer2 != null) {
            timer2.cancel();
            timer2 = null;
        }
    }

    /**
     * 页面初始化
     */
    private void init() {
        title.setText(getString(R.string.modifyAccount));
        presenter2 = new AccountPresenter2();
        presenter2.attachView(this);
        // Any mode other than PHONE or EMAIL closes the screen at once; otherwise isPhoneMode is
        // fixed here and governs validation, hints and which presenter calls are made in both
        // steps.
        String logintype = SpfManager2.getInstance().getStringValue("tag_login_mode");
        // Phone mode shows both area-code labels, prefilled with the stored code behind a plus
        // sign; the plus is stripped again before each request.
        if (logintype.equals("PHONE")) {
            isPhoneMode = true;
            account.setText(SpfManager2.getInstance().getStringValue("phone"));
            areacode.setVisibility(View.VISIBLE);
            newareacode.setVisibility(View.VISIBLE);
            account.setHint(getString(R.string.phone));
            newaccount.setHint(getString(R.string.phone));
            account.setInputType(InputType.TYPE_CLASS_PHONE);
            newaccount.setInputType(InputType.TYPE_CLASS_PHONE);
            areacode.setText("+" + SpfManager2.getInstance().getStringValue("area_code"));
            newareacode.setText("+" + SpfManager2.getInstance().getStringValue("area_code"));
        } else if (logintype.equals("EMAIL")) {
            isPhoneMode = false;
            account.setText(SpfManager2.getInstance().getStringValue("email"));
            account.setHint(getString(R.string.email));
            newaccount.setHint(getString(R.string.email));
            account.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            newaccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else {
            finish();
        }
    }

    @OnClick({R.id.back, R.id.areacode, R.id.sendCode, R.id.newareacode, R.id.newsendCode, R.id.nextBtn})
    public void onViewClicked(View view) {
        // One handler serves both steps; isInputNewAccount, not the clicked view, decides which
        // fields nextBtn validates and submits.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.areacode:
                // Both area-code labels open the picker with request 103, and onActivityResult
                // writes the pick to the label of the current step.
                IntentHelp.getInstance().getIntentBuild().toOtherPage(this, AreaCodeActivity.class, 103);
                break;
            case R.id.sendCode:
                // sendCode validates the old account and newsendCode the new one, but both then
                // call sendAccountVerifyCode, which picks its target field from isInputNewAccount.
                if (checkAccountInput()) {
                    sendAccountVerifyCode();
                }
                break;
            case R.id.newareacode:
                IntentHelp.getInstance().getIntentBuild().toOtherPage(this, AreaCodeActivity.class, 103);
                break;
            case R.id.newsendCode:
                if (checkNewAccount()) {
                    sendAccountVerifyCode();
                }
                break;
            case R.id.nextBtn:
                // First step verifies the code for the current account; the second submits the new
                // account together with its code.
                if (!isInputNewAccount) {
                    if (checkOldAllInput()) {
                        if (!isPhoneMode) {
                            verifyOldEmailCode();
                        } else {
                            verifyOldPhoneCode();
                        }
                    }
                } else {
                    if (checkNewAllInput()) {
                        if (!isPhoneMode) {
                            modifyEmail();
                        } else {
                            modifyPhone();
                        }
                    }
                }
                break;
        }
    }

    /**
     * 修改新的手机号
     */
    private void modifyPhone() {
        presenter2.setDialogEnable(true, true, this);
        // The area code goes out without its plus sign, e.g. the label text +1 is sent as 1.
        presenter2.modifyPhone(newaccount.getText().toString(), newareacode.getText().toString().replace("+", ""), newverification.getText().toString());
    }

    /**
     * 验证旧手机
     */
    private void verifyOldPhoneCode() {
        presenter2.setDialogEnable(true, true, this);
        // Uses the fields of the first step: the current number, its area code and the code typed
        // beside it.
        presenter2.verifyOldPhoneCode(account.getText().toString(), areacode.getText().toString().replace("+", ""), verification.getText().toString());
    }

    /**
     * 选择手机区号回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing; 103 is the only request this screen starts.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 103) {
                BeanResponseAreaCode2.DataBean dataBean = (BeanResponseAreaCode2.DataBean) data.getSerializableExtra("data");
                // The label updated follows the current step, so a code picked during the second
                // step lands in newareacode.
                if (isInputNewAccount) {
                    newareacode.setText("+" + dataBean.getArea_code());
                } else {
                    areacode.setText("+" + dataBean.getArea_code());
                }
            }
        }
    }

    /**
     * 修改新邮箱
     */
    private void modifyEmail() {
        presenter2.setDialogEnable(true, true, this);
        // Email mode sends only the address and code, with no area code.
        presenter2.modifyEmail(newaccount.getText().toString(), newverification.getText().toString());
    }

    /**
     * 验证旧邮箱
     */
    private void verifyOldEmailCode() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.verifyOldEmailCode(account.getText().toString(), verification.getText().toString());
    }

    /**
     * 是否输入新账号
     */
    private boolean isInputNewAccount = false;
    /**
     * 初始是否是验证手机号模式
     */
    private boolean isPhoneMode = true;

    /**
     * 检验原先的手机号或邮箱是否输入
     */
    public boolean checkAccountInput() {
        // TextUtils.isEmpty treats null and zero length alike, so an empty field gives a
        // mode-specific toast and false.
        if (TextUtils.isEmpty(account.getText())) {
            if (isPhoneMode) {
                ToastUtils.getInstance().makeText(getString(R.string.noPhoneNumInput)).show();
            } else {
                ToastUtils.getInstance().makeText(getString(R.string.noemailInput)).show();
            }
            return false;
        }
        // Only email mode checks format; in phone mode any non-empty text passes.
        if (!isPhoneMode && !InputFormatVerify.isEmail(account.getText().toString())) {
            ToastUtils.getInstance().makeText(getString(R.string.errorEmail)).show();
            return false;
        }
        return true;
    }

    /**
     * 校验原先的所有Input
     */
    private boolean checkOldAllInput() {
        // Runs the account check first, so its toast wins; the code field is checked only once the
        // account passes.
        if (!checkAccountInput()) {
            return false;
        }
        if (TextUtils.isEmpty(verification.getText())) {
            ToastUtils.getInstance().makeText(getString(R.string.noVerifyCodeInput)).show();
            return false;
        }
        return true;
    }

    /**
     * 检验新的手机或邮箱是否输入
     */
    private boolean checkNewAccount() {
        // Same checks as checkAccountInput, applied to the new-account field.
        if (TextUtils.isEmpty(newaccount.getText())) {
            if (isPhoneMode) {
                ToastUtils.getInstance().makeText(getString(R.string.noPhoneNumInput)).show();
            } else {
                ToastUtils.getInstance().makeText(getString(R.string.noemailInput)).show();
            }
            return false;
        }
        if (!isPhoneMode && !InputFormatVerify.isEmail(newaccount.getText().toString())) {
            ToastUtils.getInstance().makeText(getString(R.string.errorEmail)).show();
            return false;
        }
        return true;
    }

    /**
     * 校验新账号所有Input
     */
    public boolean checkNewAllInput() {
        if (!checkNewAccount()) {
            return false;
        }
        // An empty code field in the second step blocks submission with its own toast.
        if (TextUtils.isEmpty(newverification.getText())) {
            ToastUtils.getInstance().makeText(getString(R.string.noVerifyCodeInput)).show();
            return false;
        }
        return true;
    }

    /**
     * 发送账号验证码
     */
    public void sendAccountVerifyCode() {
        // Chooses one of four presenter calls from the step and the mode; the phone cases send the
        // area code without its plus sign.
        if (!isInputNewAccount) {
            if (!isPhoneMode) {
                presenter2.setDialogEnable(true, true, this);
                presenter2.sendVerifyCodeModifyEmail(account.getText().toString());
            } else {
                presenter2.setDialogEnable(true, true, this);
                presenter2.sendVerifyCodeModifyPhone(account.getText().toString(), areacode.getText().toString().replace("+", ""));
            }
        } else {
            if (!isPhoneMode) {
                presenter2.setDialogEnable(true, true, this);
                presenter2.sendVerifyCodeToNewEmail(newaccount.getText().toString());
            } else {
                presenter2.setDialogEnable(true, true, this);
                presenter2.sendVerifyCodeToNewPhone(newaccount.getText().toString(), newareacode.getText().toString().replace("+", ""));
            }
        }
    }

    @Override
    public void onSuccess(Response response, int tag) {
        super.onSuccess(response, tag);
        // Tags 1076, 1078, 1079 and 1081 start a resend countdown, 1077 and 1080 move to the next
        // step, 1010 finishes the change as email and 1082 as phone; other tags get only the base
        // handling.
        if (tag == 1076) {
            NewResponseSendVerifyCode();
        } else if (tag == 1077) {
            NewResponseVerifyOldAccountCode();
        } else if (tag == 1078) {
            NewResponseSendVerifyCode();
        } else if (tag == 1010) {
            NewResponseModifyAccount(true);
        } else if (tag == 1079) {
            NewResponseSendVerifyCode();
        } else if (tag == 1080) {
            NewResponseVerifyOldAccountCode();
        } else if (tag == 1081) {
            NewResponseSendVerifyCode();
        } else if (tag == 1082) {
            NewResponseModifyAccount(false);
        }
    }

    /**
     * 修改手机号或邮箱成功
     *
     * @param isEmail 是否修改的是邮箱
     */
    private void NewResponseModifyAccount(boolean isEmail) {
        // Stores the new account under the same email or phone key that init reads, then the
        // broadcast and RESULT_OK let other screens learn of the change before this one closes.
        SpfManager2.getInstance().insertValue(isEmail ? "email" : "phone", newaccount.getText().toString());
        Intent intent = new Intent();
        intent.setAction("com.zenvizo.net.modify.account.success");
        sendBroadcast(intent);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * 处理旧账号验证成功
     */
    private void NewResponseVerifyOldAccountCode() {
        // changeMode toggles rather than sets, so each call flips the step; reached from the first
        // step, it moves to the second.
        changeMode();
    }

    /**
     * 切换验证旧账号和输入新账号模式
     */
    private void changeMode() {
        // Showing one pair of layouts and hiding the other keeps the visible fields in line with
        // the flag tested by onViewClicked, sendAccountVerifyCode and onActivityResult.
        isInputNewAccount = !isInputNewAccount;
        if (isInputNewAccount) {
            nextBtn.setText(getString(R.string.confirm));
            newaccountLay.setVisibility(View.VISIBLE);
            newverificationLay.setVisibility(View.VISIBLE);
            accountLay.setVisibility(View.GONE);
            verificationLay.setVisibility(View.GONE);
        } else {
            nextBtn.setText(getString(R.string.next));
            accountLay.setVisibility(View.VISIBLE);
            verificationLay.setVisibility(View.VISIBLE);
            newaccountLay.setVisibility(View.GONE);
            newverificationLay.setVisibility(View.GONE);
        }
    }

    /**
     * 验证码发送成功
     */
    private void NewResponseSendVerifyCode() {
        // The countdown runs on the button for the current step: sendCode in the first step,
        // newsendCode in the second.
        if (!isInputNewAccount) {
            TimeCalculate1();
        } else {
            TimeCalculate2();
        }
    }

    @Override
    public void onFailed(Call call, String error, Throwable throwable, int tag) {
        // A failure gets only the base class handling; the step and any running countdown stay as
        // they are.
        super.onFailed(call, error, throwable, tag);
    }

    /**
     * 发送验证码倒计时
     */
    private static final int MAX_INTERVAL = 60;
    /**
     * Tick counter for TimeCalculate1, raised from 1 to MAX_INTERVAL while sendCode stays
     * disabled.
     */
    private int interval = 1;
    /**
     * Countdown timer for sendCode; set to null when its run ends or in onDestroy.
     */
    private Timer timer;
    /**
     * Countdown timer for newsendCode, handled the same way as timer.
     */
    private Timer timer2;
    private int interval2 = 1;

    private void TimeCalculate1() {
        // A resend cancels the old countdown before interval is reset, so only one task updates
        // sendCode.
        if (timer != null) {
            timer.cancel();
        }
        interval = 1;
        final Timer currentTimer = new Timer();
        timer = currentTimer;
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs every second from t=0: the first run raises interval to 2 and shows 58, the
                // run at 57 s shows 1, the run at 58 s reaches 60 and re-enables sendCode, and the
                // run after that cancels the timer.
                if (interval < MAX_INTERVAL) {
                    interval++;
                } else {
                    currentTimer.cancel();
                    // The identity check keeps a newer timer, started by a resend, from being
                    // cleared by this older task.
                    if (timer == currentTimer) {
                        timer = null;
                    }
                }
                // TimerTask runs on the Timer's own thread, so the view changes are posted to the
                // UI thread.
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
        // Zero delay shows the disabled state at once instead of after one second.
        currentTimer.schedule(timerTask, 0, 1000);
    }

    private void TimeCalculate2() {
        // Same countdown as TimeCalculate1, kept on separate fields so each step's button counts
        // down on its own.
        if (timer2 != null) {
            timer2.cancel();
        }
        interval2 = 1;
        final Timer currentTimer = new Timer();
        timer2 = currentTimer;
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (interval2 < MAX_INTERVAL) {
                    interval2++;
                } else {
                    currentTimer.cancel();
                    // Clears timer2 only if no resend has replaced it meanwhile.
                    if (timer2 == currentTimer) {
                        timer2 = null;
                    }
                }
                // View updates for newsendCode are posted to the UI thread, as in TimeCalculate1.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (interval2 < MAX_INTERVAL) {
                            newsendCode.setText(getString(R.string.sendCode) + "(" + (MAX_INTERVAL - interval2) + ")");
                            newsendCode.setTextColor(getResources().getColor(R.color.gray_C3C3C3));
                            newsendCode.setEnabled(false);
                        } else {
                            newsendCode.setText(getString(R.string.sendCode));
                            newsendCode.setTextColor(getResources().getColor(R.color.yellow_E7B961));
                            newsendCode.setEnabled(true);
                        }
                    }
                });
            }
        };
        currentTimer.schedule(timerTask, 0, 1000);
    }
}
