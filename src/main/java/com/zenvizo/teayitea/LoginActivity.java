/*
 * Runs the login screen, which signs in by phone or email, with a password or a verification code,
 * or through WeChat or Facebook via ShareSDK. Button clicks and list clicks check the input and
 * send requests through presenter2. Results come back in onSuccess, which routes each response by
 * its integer tag. A successful login writes every field of the returned data into SpfManager2,
 * then requests the language list, then the user info, and only then opens MainActivity. The
 * fields currentMode, isLoginByPhoneNum, list and selectId are shared by the click handlers,
 * login() and the ShareSDK callbacks, so all of them must agree on what these fields mean.
 */
package com.zenvizo.teayitea;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.basefile.BaseRecyclerViewItemClickEvent;
import com.zenvizo.data.outside.BaseResponse;
import com.zenvizo.data.outside.BeanResponseThirdLoginList;
import com.zenvizo.data.outside.BeanResponseThirdLoginList.DataBean;
import com.zenvizo.data2.HttpParams2;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.outside.BeanResponseAreaCode2;
import com.zenvizo.data2.outside.BeanResponseLanguage2;
import com.zenvizo.data2.outside.BeanResponseLogin2;
import com.zenvizo.data2.outside.BeanResponseUserInfo2;
import com.zenvizo.http.outside.OutsidePresenter;
import com.zenvizo.http.outside.OutsidePresenter2;
import com.zenvizo.mobtechsdk.ThirdLoginUtils;
import com.zenvizo.push.DemoIntentService;
import com.zenvizo.push.DemoPushService;
import com.zenvizo.teayitea.bookmarks.ClearEdittext;
import com.zenvizo.teayitea.bookmarks.DecorationLinearHorizontal;
import com.zenvizo.teayitea.bookmarks.DialogLoading;
import com.zenvizo.teayitea.bookmarks.DialogMessage;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.teayitea.outsideadapter.AdapterLogin;
import com.zenvizo.utils.InputFormatVerify;
import com.zenvizo.utils.IntentHelp;
import com.zenvizo.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Receives clicks on the platform list through BaseRecyclerViewItemClickEvent and gets third-party
 * login results through the PlatformActionListener callbacks onComplete, onError and onCancel.
 */
public class LoginActivity extends BaseActivity implements BaseRecyclerViewItemClickEvent, PlatformActionListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.areacode)
    TextView areacode;
    @BindView(R.id.account)
    ClearEdittext account;
    @BindView(R.id.accountline)
    View accountline;
    @BindView(R.id.showorhidepssd)
    ImageView showorhidepssd;
    @BindView(R.id.pssd)
    ClearEdittext pssd;
    @BindView(R.id.pssdlay)
    LinearLayout pssdlay;
    @BindView(R.id.pssdline)
    View pssdline;
    @BindView(R.id.textimg)
    ImageView textimg;
    @BindView(R.id.forgetpssd)
    TextView forgetpssd;
    @BindView(R.id.verificationCode)
    TextView verificationCode;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.signup)
    TextView signup;
    @BindView(R.id.orloginwith)
    TextView orloginwith;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.verifyCodeBtn)
    TextView verifyCodeBtn;
    @BindView(R.id.verifyCodeEdit)
    ClearEdittext verifyCodeEdit;
    @BindView(R.id.verifycodelay)
    LinearLayout verifycodelay;
    private Drawable iconPhone;
    private Drawable iconEmail;
    private Drawable IconDownArrow;
    /**
     * These two constants are the only values currentMode takes: changeMode switches between them,
     * and check() and login() branch on them.
     */
    private final int MODE_PSSD = 0;//用户名+密码登陆
    private final int MODE_VERIFY_CODE = 1;//验证码登陆
    private int currentMode = MODE_PSSD;
    private DialogLoading dialogLoading;
    private DialogMessage dialogMessage;
    /**
     * The same list instance is handed to AdapterLogin, so every clear and add must be followed by
     * notifyDataSetChanged. Both resetLoginList and ResponseThirdLoginList put the email/phone
     * toggle entry last, and onItemClickEvent depends on that.
     */
    private List<DataBean> list = new ArrayList<>();
    private boolean showPssd = false;//密码是否明文显示
    /**
     * This flag picks which send-code and login calls run and what the account field expects. Only
     * the last list item flips it.
     */
    private boolean isLoginByPhoneNum = true;//是否是手机号码登陆
    private Timer timer;
    /**
     * The countdown on the send-code button runs from interval up to this limit, one step per
     * second.
     */
    private static final int MAX_INTERVAL = 60;//秒为单位
    private int interval = 1;
    /**
     * Keeps the chosen area code so it can be put back into areacode after switching from email
     * back to phone.
     */
    private String areaCodeText = "+852";
    private OutsidePresenter presenter;
    private OutsidePresenter2 presenter2;
    /**
     * Stays -1 until a platform item is clicked. onComplete branches on it, so it must be set
     * before the ShareSDK call starts.
     */
    private int selectId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);


        init();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenters attached in init and stops any running countdown, so its task no
        // longer posts UI updates to this activity.
        presenter.detachView();
        presenter2.detachView();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void init() {
        presenter = new OutsidePresenter();
        presenter.attachView(this);

        presenter2 = new OutsidePresenter2();
        presenter2.attachView(this);


        // A non-empty stored "id" counts as already logged in. finish() does not return from init,
        // so the rest of the setup below still runs before the activity closes.
        if (!SpfManager2.getInstance().getStringValue("id").equals("")) {//已经登陆，直接调转主页面
            IntentHelp.getInstance().getIntentBuild().toOtherPage(this,
                    MainActivity.class);
            finish();
        }

        //个推
        PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);


        iconPhone = getDrawable(R.mipmap.login_icon_phone001);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so each icon gets its
        // minimum size as bounds here.
        iconPhone.setBounds(0, 0, iconPhone.getMinimumWidth(), iconPhone.getMinimumHeight());
        iconEmail = getDrawable(R.mipmap.login_icon_email001);
        iconEmail.setBounds(0, 0, iconEmail.getMinimumWidth(), iconEmail.getMinimumHeight());

        IconDownArrow = getDrawable(R.mipmap.login_icon_arrow_down);
        IconDownArrow.setBounds(0, 0, IconDownArrow.getMinimumWidth(), IconDownArrow.getMinimumHeight());
        dialogLoading = new DialogLoading(this);
        dialogLoading.setCancelable(true);
        dialogMessage = new DialogMessage(this);

        areacode.setText(areaCodeText);

        //添加固定三方登陆
        resetLoginList();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycleview.setLayoutManager(linearLayoutManager);
        AdapterLogin adapterLogin = new AdapterLogin(list, this);
        adapterLogin.setItemClickListener(this);
        recycleview.setAdapter(adapterLogin);
        // The same dimension is used for both spacing arguments of the horizontal decoration.
        int space = (int) getResources().getDimension(R.dimen.dp_15);
        DecorationLinearHorizontal decoration = new DecorationLinearHorizontal(space, space);
        recycleview.addItemDecoration(decoration);

        getThirdLoginList();
    }

    private void test() {
    }

    //重置登陆业务列表(固定)
    private void resetLoginList() {
        // Facebook gets third-party id 2 and WeChat gets id 1; loginByThirdPlatform and onComplete
        // switch on these values. The email entry has no id set because it is the mode toggle, not
        // a platform.
        list.clear();
        DataBean thirdLoginBean1 = new DataBean();
        thirdLoginBean1.setResource(R.mipmap.login_icon_facebook);
        thirdLoginBean1.setThird_login_id(2);
        list.add(thirdLoginBean1);

        DataBean thirdLoginBeann2 = new DataBean();
        thirdLoginBeann2.setResource(R.mipmap.login_icon_wechat);
        thirdLoginBeann2.setThird_login_id(1);
        list.add(thirdLoginBeann2);


        DataBean thirdLoginBean2 = new DataBean();
        thirdLoginBean2.setResource(R.mipmap.login_icon_email);
        list.add(thirdLoginBean2);
    }

    @OnClick({R.id.back, R.id.areacode, R.id.showorhidepssd,
            R.id.forgetpssd, R.id.verificationCode, R.id.login, R.id.signup, R.id.verifyCodeBtn})
    public void onViewClicked(View view) {
        // Request code 103 for the area-code screen is the value onActivityResult checks for.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.areacode:
                IntentHelp.getInstance().getIntentBuild().toOtherPage(this, AreaCodeActivity.class, 103);
                break;
            case R.id.showorhidepssd:
                // If showPssd is true the password is currently shown in plain text, so this click
                // hides it again; otherwise it shows it. The flag is flipped after the change.
                if (showPssd) {//明文显示
                    showorhidepssd.setImageResource(R.mipmap.login_icon_eye_c);
                    pssd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    showorhidepssd.setImageResource(R.mipmap.login_icon_eye);
                    pssd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                showPssd = !showPssd;
                break;
            case R.id.forgetpssd:
                IntentHelp.IntentBuild intentBuild2 = IntentHelp.getInstance().getIntentBuild();
                // Tells ForgetPssdActivity whether the account currently entered is a phone number
                // or an email address.
                intentBuild2.getIntent().putExtra("isForgetPhonePssd", isLoginByPhoneNum);
                intentBuild2.toOtherPage(this, ForgetPssdActivity.class);
                break;
            case R.id.verificationCode:
                changeMode();
                break;
            case R.id.verifyCodeBtn:
                sendeVerifyCode();
                break;
            case R.id.login:
                // The login mode is saved before login() checks the input, so it is saved even
                // when the check fails.
                storeLoginMode(false);
                login();
                break;
            case R.id.signup:
                IntentHelp.getInstance().getIntentBuild().toOtherPage(this, RegisterActivity.class);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. For request 103 the "data" extra holds the chosen area;
        // an area_code of 86 becomes "+86" both on screen and in areaCodeText.
        if (RESULT_OK == resultCode) {

            switch (requestCode) {
                case 103:
                    //地区
                    BeanResponseAreaCode2.DataBean bean =
                            (BeanResponseAreaCode2.DataBean) data.getSerializableExtra("data");
                    areaCodeText = "+" + bean.getArea_code();
                    areacode.setText(areaCodeText);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 发送验证码
     */
    private void sendeVerifyCode() {
        // Nothing is sent if checkAccount fails. For phone numbers the area code is sent without
        // its plus sign, so "+852" becomes "852".
        if (checkAccount()) {
            if (isLoginByPhoneNum) {//手机号码登录
                presenter2.setDialogEnable(true, true, this);
                presenter2.sendVerifyCodePhoneLogin(account.getText().toString(),
                        areacode.getText().toString().replace("+", ""));
            } else {//邮箱登陆
                presenter2.setDialogEnable(true, true, this);
                presenter2.sendVerifyCodeEmailLogin(account.getText().toString());
            }

        }


    }

    /**
     * 登陆
     */
    private void login() {
        // check() looks at the password or the code field, depending on currentMode.
        if (!check()) {
            return;
        }
        // The push client id is attached to every login request below as its device token.
        String deviceToken = PushManager.getInstance().getClientid(this);

        // There are four paths, email or phone combined with code or password. Each one enables
        // the presenter dialog and then calls the matching presenter2 login method.
        if (!isLoginByPhoneNum) {//邮箱登陆
            if (currentMode == MODE_VERIFY_CODE) {//验证码登陆
                presenter2.setDialogEnable(true, true, this);
                String code = verifyCodeEdit.getText().toString();
                LogUtils.d("=========================" + code);
                presenter2.loginByEmailVerifyCode(account.getText().toString(), code, deviceToken);
            } else {
                presenter2.setDialogEnable(true, true, this);
                presenter2.loginByEmail(account.getEditableText().toString(),
                        pssd.getText().toString(), deviceToken);
            }
        } else {//手机号登录
            if (currentMode == MODE_VERIFY_CODE) {//验证码登陆
                presenter2.setDialogEnable(true, true, this);
                presenter2.loginByPhoneVerifyCode(account.getText().toString(),
                        areacode.getText().toString().replace("+", ""), verifyCodeEdit.getText().toString(),
                        deviceToken);
            } else {
                presenter2.setDialogEnable(true, true, this);
                presenter2.loginByPhone(account.getText().toString(), pssd.getText().toString(),
                        areacode.getText().toString().replace("+", ""),
                        deviceToken);
            }
        }

    }

    @Override
    public void onSuccess(Response response, int tag) {
        super.onSuccess(response, tag);
        // The loading dialog is dismissed on every success, before the tag is routed.
        cancelDialog();
        if (tag == 8) {
            ResponseLogin(response);
        } else if (tag == 9) {
            ResponseSendVerifyCode(response);
        } else if (tag == 71) {
            ResponseThirdLoginList(response);
        } else if (tag == 105) {
            ResponseLogin(response);
        } else if (tag == 81) {
            ResponseSendVerifyCodeByPhone(response);
        }

        // This chain does not depend on the one above, and since all the tags differ, each tag
        // matches at most one branch. Tags 1002, 1057, 1070, 1071, 1074 and 1095 go to
        // NewResponseLogin, and tags 1072 and 1073 start the countdown.
        if (tag == 1002) {
            NewResponseLogin(response);
        } else if (tag == 1004) {//获取个人信息
            RepsonseUserInfo(response);
        } else if (tag == 1024) {//获取语言列表
            ResponseLanguage(response);
        } else if (tag == 1057) {
            NewResponseLogin(response);
        } else if (tag == 1070) {
            NewResponseLogin(response);
        } else if (tag == 1071) {
            NewResponseLogin(response);
        } else if (tag == 1072) {
            NewResponseSendCodeLogin();
        } else if (tag == 1073) {
            NewResponseSendCodeLogin();
        } else if (tag == 1074) {
            NewResponseLogin(response);
        } else if (tag == 1095) {
            NewResponseLogin(response);
        }
    }

    //验证码登陆回调
    private void NewResponseSendCodeLogin() {
        // A code was sent successfully, so the button's countdown starts again.
        TimeCalculate();
    }

    //响应获取语言信息
    private void ResponseLanguage(Response response) {
        // The stored "language" value picks the brief to look for: "0" means "cn", and anything
        // else means "hk". For example, a stored "1" matched against an entry with brief "HK" and
        // id 3 stores "language_id" = "3".
        BeanResponseLanguage2 infoBean = (BeanResponseLanguage2) response.body();
        //0表示简体，否则为繁体
        int languageInt = (SpfManager2.getInstance().getStringValue("language")
                .equals("0") ? 0 : 1);

        String languageStr = "hk";
        if (languageInt == 0) {
            languageStr = "cn";
        }

        //存储语言id
        for (int i = 0; i < infoBean.getData().size(); i++) {
            if (infoBean.getData().get(i).getBrief().equalsIgnoreCase(languageStr)) {
                SpfManager2.getInstance().insertValue("language_id", infoBean.getData().get(i).getId() + "");
                break;
            }
        }
        //获取个人信息
        getPersonalInfo();
    }

    //解析个人信息
    private void RepsonseUserInfo(Response response) {
        BeanResponseUserInfo2 infoBean = (BeanResponseUserInfo2) response.body();
        Gson gson = new Gson();
        // The data object is turned into JSON and read back as Map<String, String>, so each
        // top-level field can be stored under its own key. Existing keys are overwritten.
        String json = gson.toJson(infoBean.getData());
        Map<String, String> maps = gson.fromJson(json,
                new TypeToken<Map<String, String>>() {
                }.getType());
        for (Map.Entry<String, String> map : maps.entrySet()) {//遍历Map
            String key = map.getKey();
            String value = map.getValue();
            SpfManager2.getInstance().insertValue(key, value);

        }
        //跳转主页面
        IntentHelp.getInstance().getIntentBuild().toOtherPage(LoginActivity.this,
                MainActivity.class);
        finish();
    }

    //新接口登陆回调
    private void NewResponseLogin(Response response) {
        BeanResponseLogin2 infoBean = (BeanResponseLogin2) response.body();
        Gson gson = new Gson();
        // Flattens the login data the same way as RepsonseUserInfo, one stored key per field, and
        // then starts the chain language list, then user info, then MainActivity.
        String json = gson.toJson(infoBean.getData());
        Map<String, String> maps = gson.fromJson(json,
                new TypeToken<Map<String, String>>() {
                }.getType());
        for (Map.Entry<String, String> map : maps.entrySet()) {//遍历Map
            String key = map.getKey();
            String value = map.getValue();
            SpfManager2.getInstance().insertValue(key, value);

        }

        //获取语言列表
        getLanguageList();

    }


    //获取语言列表
    private void getLanguageList() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.getLanguageList();


    }

    //获取个人信息
    private void getPersonalInfo() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.getUserInfo();
    }

    //发送验证码
    private void ResponseSendVerifyCodeByPhone(Response response) {
        // Shows the server's message and then starts the send-code countdown.
        BaseResponse baseResponse = (BaseResponse) response.body();
        ToastUtils.getInstance().makeText(baseResponse.getMessage()).show();
        TimeCalculate();
    }

    //响应三方登陆列表
    private void ResponseThirdLoginList(Response response) {
        BeanResponseThirdLoginList body = (BeanResponseThirdLoginList) response.body();

        // The server's list replaces the fixed entries. The email toggle is appended last whether
        // or not data is null, so the toggle is always the last position.
        list.clear();
        if (body.getData() != null) {
            list.addAll(body.getData());
        }

        DataBean thirdLoginBean2 = new DataBean();
        thirdLoginBean2.setResource(R.mipmap.login_icon_email);
        list.add(thirdLoginBean2);
        recycleview.getAdapter().notifyDataSetChanged();


    }

    //发送验证码结果处理
    private void ResponseSendVerifyCode(Response response) {
        TimeCalculate();
    }

    private void ResponseLogin(Response response) {
    }


    /**
     * Any earlier timer is cancelled and interval is reset to 1, so a new send always restarts the
     * full countdown. The task runs right away and then every 1000 ms.
     */
    private void TimeCalculate() {
        if (timer != null) {
            timer.cancel();
        }
        interval = 1;
        // The task keeps a local reference to its own timer, so it cancels that timer even after a
        // restart has put a newer one into the timer field. The identity check keeps it from
        // clearing that newer timer.
        final Timer currentTimer = new Timer();
        timer = currentTimer;
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The first tick raises interval from 1 to 2, so the button shows about 58. When
                // interval reaches 60 on the 59th tick, the button is enabled again. The next tick
                // leaves interval at 60 and cancels the timer.
                if (interval < MAX_INTERVAL) {
                    interval++;
                } else {
                    currentTimer.cancel();
                    if (timer == currentTimer) {
                        timer = null;
                    }
                }

                // TimerTask runs on the timer's own thread, so the button changes are posted to
                // the UI thread. They read interval when they run, not when they were posted.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (interval < MAX_INTERVAL) {
                            verifyCodeBtn.setText(getString(R.string.sendCode) + "(" + (MAX_INTERVAL - interval) + ")");
                            verifyCodeBtn.setTextColor(getResources().getColor(R.color.gray_C3C3C3));
                            verifyCodeBtn.setEnabled(false);
                        } else {
                            verifyCodeBtn.setText(getString(R.string.sendCode));
                            verifyCodeBtn.setTextColor(getResources().getColor(R.color.yellow_E7B961));
                            verifyCodeBtn.setEnabled(true);
                        }
                    }
                });

            }
        };
        timer.schedule(timerTask, 0, 1000);
    }


    /**
     * 三方登陆三方数据列表（固定）
     */
    private void getThirdLoginList() {
    }

    @Override
    public void onFailed(Call call, String throwable, Throwable t, int tag) {
        super.onFailed(call, throwable, t, tag);
        // A failure only dismisses the loading dialog, and the screen keeps its current state.
        cancelDialog();
    }


    /**
     * 检测登陆需要输入的账号是否可用
     */
    private boolean checkAccount() {
        // An empty or whitespace-only account is rejected, with a message that names phone or
        // email. Only email addresses get a format check; phone numbers pass once they are
        // non-blank.
        if (TextUtils.isEmpty(account.getText()) ||
                (account.getText().toString().trim().equals(""))) {
            if (isLoginByPhoneNum) {
                ToastUtils.getInstance().makeText(getString(R.string.noPhoneNumInput)).show();
            } else {
                ToastUtils.getInstance().makeText(getString(R.string.noemailInput)).show();
            }

            return false;
        } else {
            if (!isLoginByPhoneNum) {//邮箱登陆
                if (!InputFormatVerify.isEmail(account.getText().toString())) {
                    ToastUtils.getInstance().makeText(getString(R.string.errorEmail)).show();
                    return false;
                }

            }
        }


        return true;
    }

    /**
     * 检查账户和密码是否可用
     */
    private boolean check() {
        if (!checkAccount()) {
            return false;
        }
        // Password mode requires a non-blank password, and code mode requires a non-blank code.
        // The other field is not checked.
        if (currentMode == MODE_PSSD) {//检验密码是否可用
            if (TextUtils.isEmpty(pssd.getText()) ||
                    (pssd.getText().toString().trim().equals(""))) {
                ToastUtils.getInstance().makeText(getString(R.string.noPssdInput)).show();
                return false;
            }
        } else {//验证码登陆
            if (TextUtils.isEmpty(verifyCodeEdit.getText()) ||
                    (verifyCodeEdit.getText().toString().trim().equals(""))) {
                ToastUtils.getInstance().makeText(getString(R.string.noVerifyCodeInput)).show();
                return false;
            }
        }


        return true;
    }

    /**
     * 切换登陆模式
     */
    private void changeMode() {
        if (currentMode == MODE_PSSD) {
            currentMode = MODE_VERIFY_CODE;
        } else {
            currentMode = MODE_PSSD;
        }
        // The visible input row must follow currentMode, because check() and login() read the
        // field that matches the mode.
        changeUI();
    }

    private void changeUI() {
        // The switch link always shows the name of the other mode. The password row and the code
        // row are never visible at the same time.
        if (currentMode == MODE_PSSD) {
            verificationCode.setText(getString(R.string.verificationcode));
            pssdlay.setVisibility(View.VISIBLE);
            verifycodelay.setVisibility(View.GONE);
        } else {
            verificationCode.setText(getString(R.string.pssd));
            pssdlay.setVisibility(View.GONE);
            verifycodelay.setVisibility(View.VISIBLE);
        }
    }


    public void storeLoginMode(boolean isThirdLogin) {
        // Third-party login takes priority, then email, and PHONE is the fallback.
        String mode = "PHONE";
        if (isThirdLogin) {
            mode = "THIRD";
        } else if (!isLoginByPhoneNum) {
            mode = "EMAIL";
        }
        SpfManager2.getInstance().insertValue("tag_login_mode", mode);
    }


    @Override
    public void onItemClickEvent(View view, int position) {
        // The last position is the email/phone toggle; every other position starts a third-party
        // login. isLoginByPhoneNum is flipped only after the UI is updated, so each branch reads
        // the old value. When it is true, the screen switches to email.
        if (position + 1 == list.size()) {
            account.setText("");
            if (isLoginByPhoneNum) {//邮箱登陆
                // The toggle's icon always shows the mode the user can switch to. In email mode
                // the area code is cleared and disabled, and only the email icon is left.
                list.get(position).setResource(R.mipmap.login_icon_phone);
                account.setHint(getString(R.string.email));
                areacode.setCompoundDrawables(iconEmail, null, null, null);
                areacode.setText("");
                areacode.setCompoundDrawablePadding(0);
                areacode.setEnabled(false);
            } else {//电话登陆
                list.get(position).setResource(R.mipmap.login_icon_email);
                account.setHint(getString(R.string.phoneNumber));
                areacode.setCompoundDrawables(iconPhone, null, IconDownArrow, null);
                // Switching back to phone puts areaCodeText back, so the last chosen area code
                // survives a round trip through email mode.
                areacode.setText(areaCodeText);
                areacode.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.dp_5));
                areacode.setEnabled(true);
            }
            recycleview.getAdapter().notifyDataSetChanged();
            isLoginByPhoneNum = !isLoginByPhoneNum;
        } else {
            storeLoginMode(true);
            loginByThirdPlatform(position);
        }
    }

    /**
     * 第三方登陆
     */
    private void loginByThirdPlatform(int position) {
        // The loading dialog stays open only if a platform call reports success, and it is closed
        // later by a response or a ShareSDK callback. An item whose id matches no case leaves
        // isSuccess false, and the dialog is dismissed right away.
        dialogLoading.show();
        boolean isSuccess = false;
        LogUtils.d("---------------------------------------------position = " + position);
        selectId = list.get(position).getThird_login_id();
        switch (list.get(position).getThird_login_id()) {
            case 1://微信登陆
                isSuccess = ThirdLoginUtils.LoginByWeChat(this, this);
                break;
            case 2://facebook登陆
                isSuccess = ThirdLoginUtils.LoginByFacebook(this, this);
                break;
            default:
                break;
        }
        if (!isSuccess) {
            dialogLoading.dismiss();
        }
    }


    private void cancelDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogLoading != null && dialogLoading.isShowing()) {
                    dialogLoading.dismiss();
                }
            }
        });
    }


    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        try {
            // Each field the platform returns is written to the debug log, and any exception while
            // doing so is caught, so logging cannot stop the login.
            for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
                String mapKey = entry.getKey();
                Object mapValue = entry.getValue();
                LogUtils.d(mapKey + "： " + mapValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Dispatches on the id saved in loginByThirdPlatform, not on the platform argument: 1 goes
        // to WeChat and 2 to Facebook. Other values do nothing.
        switch (selectId) {
            case 1:
                loginByWechat(hashMap);
                break;
            case 2:
                Map<String, String> loginInfo = getFacebookParams(hashMap);
                thirdLoginstart(loginInfo);
                break;
        }

    }


    /**
     * 微信登陆
     */
    private void loginByWechat(HashMap<String, Object> hashMap) {
        // unionid and openid are read without a presence check. The nickname is optional and
        // defaults to an empty string.
        String unId = hashMap.get("unionid").toString();
        String openId = hashMap.get("openid").toString();
        String userName = "";
        if (hashMap.containsKey("nickname")) {
            userName = hashMap.get("nickname").toString();
        }
        presenter2.setDialogEnable(false, true, this);
        //个推id
        String getuiid = PushManager.getInstance().getClientid(this);
        presenter2.loginByWechat(openId, userName, unId, getuiid);
    }

    /**
     * facebook登陆所需参数
     */
    private Map<String, String> getFacebookParams(HashMap<String, Object> hashMap) {
        // name and email are optional and default to empty strings, while id is read without a
        // check. The "2" sent as the first argument matches the Facebook third_login_id in
        // resetLoginList, and userId is passed in two argument positions.
        String nickname = "";
        if (hashMap.containsKey("name")) {
            nickname = hashMap.get("name").toString();
        }
        String userId = hashMap.get("id").toString();
        String email = "";
        if (hashMap.containsKey("email")) {
            email = hashMap.get("email").toString();
        }
        String getuiid = PushManager.getInstance().getClientid(this);
        return HttpParams2.ParamsThirdLogin("2",
                userId,
                getuiid,
                email,
                userId, nickname);
    }

    private void thirdLoginstart(Map<String, String> loginInfo) {
        //三方登陆统一接口
        presenter2.setDialogEnable(false, true, this);
        presenter2.thirdLogin(loginInfo);
    }


    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Logs the code and the stack trace, dismisses the loading dialog with a failure toast,
        // and then shows the code and the throwable text in the message dialog.
        LogUtils.d("=============--------------------" + i + "-----------------------================");
        throwable.printStackTrace();
        LogUtils.d("=============-------------------------------------------================");
        showToast(false);
        showError(i + "\n\n" + throwable.toString());
    }

    /**
     * 显示错误信息
     */
    private void showError(String throwable) {
        // Posting to the UI thread lets this be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialogMessage.setContent(throwable);
                dialogMessage.show();
            }
        });


    }


    @Override
    public void onCancel(Platform platform, int i) {
        // A cancelled platform login dismisses the loading dialog and shows the cancel toast
        // instead of the failure toast.
        showToast(true);
    }

    private void showToast(boolean isCancel) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both onError and onCancel go through here, so the loading dialog is closed on
                // every third-party login that ends without a result.
                if (dialogLoading != null && dialogLoading.isShowing()) {
                    dialogLoading.dismiss();
                }
                if (!isCancel) {
                    ToastUtils.getInstance().makeText(getString(R.string.operationFaild)).show();
                } else {
                    ToastUtils.getInstance().makeText(getString(R.string.cancel)).show();
                }
            }
        });

    }
}
