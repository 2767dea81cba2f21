/*
 * Runs a sign-up screen where the user registers with either a phone number plus area code or an
 * email address, a verification code and a password entered twice. Taps are routed through
 * onViewClicked to validation and then to OutsidePresenter2 calls. Results come back through
 * onSuccess, which dispatches on an integer key to response handlers that toast, start a 60-step
 * resend countdown or open other screens. The isPhoneInputMode flag is shared by the account
 * check, the code request, registration and the mode-switch icon, so these must all agree on which
 * input the account field holds. The policy and terms links first need a stored language id,
 * fetching the language list once when none is saved.
 */
package com.zenvizo.teayitea;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.basefile.BaseRecyclerViewItemClickEvent;
import com.zenvizo.data.outside.BaseResponse;
import com.zenvizo.data.outside.BeanResponseThirdLoginList;
import com.zenvizo.data2.BeanResponseBase;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.outside.BeanResponseAreaCode2;
import com.zenvizo.data2.outside.BeanResponseArticle2;
import com.zenvizo.data2.outside.BeanResponseLanguage2;
import com.zenvizo.http.outside.OutsidePresenter;
import com.zenvizo.http.outside.OutsidePresenter2;
import com.zenvizo.teayitea.bookmarks.ClearEdittext;
import com.zenvizo.teayitea.bookmarks.DecorationLinearHorizontal;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.teayitea.outsideadapter.AdapterLogin;
import com.zenvizo.utils.InputFormatVerify;
import com.zenvizo.utils.IntentHelp;
import com.zenvizo.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterActivity extends BaseActivity implements BaseRecyclerViewItemClickEvent {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.account)
    ClearEdittext
    account;
    @BindView(R.id.sendcode)
    TextView sendcode;
    @BindView(R.id.verifycode)
    ClearEdittext verifycode;
    @BindView(R.id.pssd)
    ClearEdittext pssd;
    @BindView(R.id.showpssd)
    ImageView showpssd;
    @BindView(R.id.repssd)
    ClearEdittext repssd;
    @BindView(R.id.showrepssd)
    ImageView showrepssd;
    @BindView(R.id.privacyandpolicies)
    TextView privacyandpolicies;
    @BindView(R.id.signup)
    Button signup;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.selectbox)
    CheckBox selectbox;
    @BindView(R.id.areacode)
    TextView areacode;
    /**
     * Both presenters are attached in init and detached in onDestroy, so they exist only between
     * those calls.
     */
    private OutsidePresenter presenter;
    private OutsidePresenter2 presenter2;
    /**
     * Holds a single item whose icon is the mode-switch button; its icon shows the mode the user
     * can switch to, not the current one.
     */
    private List<BeanResponseThirdLoginList.DataBean> list = new ArrayList<>();
    /**
     * Starts in phone mode; onItemClickEvent is the only place that flips it.
     */
    private boolean isPhoneInputMode = true;

    private boolean pssdShow = false;
    private boolean repssdShow = false;
    /**
     * Only the newest countdown is kept here; it is set to null when that countdown ends or the
     * activity is destroyed.
     */
    private Timer timer;
    /**
     * Countdown step counter, reset to 1 on each new countdown and raised once per second up to
     * MAX_INTERVAL.
     */
    private int interval = 1;
    /**
     * Last chosen area code with its plus sign, kept so switching back from email mode can restore
     * it; requests send it without the plus, so "+852" goes out as "852".
     */
    private String areaCodeText="+852";
    private Drawable iconEmail;
    private Drawable iconPhone;
    private Drawable IconDownArrow;
    private boolean isProvicyPolicy = false;//标识请求的是隐私政策(true)还是服务条款(false)

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaching here keeps late network callbacks from reaching a destroyed activity.
        this.presenter.detachView();
        this.presenter2.detachView();
        // Cancelling the countdown stops further ticks from posting UI updates to views of a
        // finished activity.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }





    private void init() {
        presenter = new OutsidePresenter();
        presenter.attachView(this);

        presenter2 = new OutsidePresenter2();
        presenter2.attachView(this);

        // Bounds are set by hand because setCompoundDrawables, used in onItemClickEvent, draws
        // with the drawable's existing bounds and would show nothing at zero size.
        iconPhone=  getDrawable(R.mipmap.login_icon_phone001);
        iconPhone.setBounds(0, 0, iconPhone.getMinimumWidth(), iconPhone.getMinimumHeight());


        iconEmail=  getDrawable(R.mipmap.login_icon_email001);
        iconEmail.setBounds(0,0,iconEmail.getMinimumWidth(),iconEmail.getMinimumHeight());



        IconDownArrow=  getDrawable(R.mipmap.login_icon_arrow_down);
        IconDownArrow.setBounds(0, 0, IconDownArrow.getMinimumWidth(), IconDownArrow.getMinimumHeight());

        selectbox.setButtonDrawable(R.drawable.selectot_checkbox);
        areacode.setText(areaCodeText);

        initList();

        // The span ranges come from searching the layout text, so it must contain the
        // privacy-policy string before the "and" string and also the terms string; if any is
        // missing, indexOf returns -1 and setSpan rejects the range.
        String s = privacyandpolicies.getText().toString();
        SpannableString spanStr = new SpannableString(s);
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LogUtils.d("ClickableSpan start----------------------");
                PolicyAndTermsOperation(true);
            }
        }, s.indexOf(getString(R.string.privacyPolicyLowcase)), s.indexOf(getString(R.string.and)), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Overrides the drawing of the same range to use the yellow color and turn underlining
        // off, so the link text is colored but not underlined.
        spanStr.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.yellow_E7B961));
                ds.setUnderlineText(false);
            }
        }, s.indexOf(getString(R.string.privacyPolicyLowcase)), s.indexOf(getString(R.string.and)), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The terms link runs from the terms string to the end of the text.
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PolicyAndTermsOperation(false);
            }
        }, s.indexOf(getString(R.string.termsOfServiceLowcase)), s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        spanStr.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.yellow_E7B961));
                ds.setUnderlineText(false);
            }
        }, s.indexOf(getString(R.string.termsOfServiceLowcase)), s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        privacyandpolicies.setText(spanStr);

        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        privacyandpolicies.setMovementMethod(LinkMovementMethod.getInstance());

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleview.setLayoutManager(manager);
        AdapterLogin adapterLogin = new AdapterLogin(list, this);
        adapterLogin.setItemClickListener(this);
        recycleview.setAdapter(adapterLogin);
        // The same dimension is used for both arguments, giving equal horizontal spacing around
        // the icons.
        int padding =  (int)this.getResources().getDimension(R.dimen.dp_15);
        recycleview.addItemDecoration(new DecorationLinearHorizontal(padding, padding));
    }

    /**
     * Seeds the switch button with the email icon to match the starting phone mode.
     */
    private void initList() {
        BeanResponseThirdLoginList.DataBean b = new BeanResponseThirdLoginList.DataBean();
        b.setResource(R.mipmap.login_icon_email);
        list.add(b);
    }

    /**
     * The flag is stored first because, when no language id is saved yet, the choice of document
     * is only acted on later in ResponseLanguage after the language list arrives.
     */
    private void PolicyAndTermsOperation(boolean bool) {
        isProvicyPolicy=bool;
        if(TextUtils.isEmpty(SpfManager2.getInstance().getStringValue("language_id"))){
            getLanguageList();
        }else {
            if (bool) {
                getPrivacyPolicy();
            } else {
                getTermsOfService();
            }
        }

    }

    private void getLanguageList() {
        presenter2.setDialogEnable(true, true,this);
        presenter2.getLanguageList();
    }

    private void getPrivacyPolicy() {
        presenter2.setDialogEnable(true, true,this);
        // onSuccess sends key 1052 to ResponsePrivacy, and key 1053 from getTermsOfService to
        // ResponseTerms, so each key must stay in step with that dispatch.
        presenter2.getArticle("8",SpfManager2.getInstance().getStringValue("language_id"),
                1052);
    }

    private void getTermsOfService() {
        presenter2.setDialogEnable(true, true,this);
        presenter2.getArticle("9",SpfManager2.getInstance().getStringValue("language_id"),
                1053);
    }

    @OnClick({  R.id.back, R.id.sendcode, R.id.showpssd, R.id.showrepssd, R.id.signup, R.id.login,R.id.areacode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.sendcode:
                sendeVerifyCode();
                break;
            case R.id.showpssd:
                changePssdTextMode();
                break;
            case R.id.showrepssd:
                changeRepssdTextMode();
                break;
            case R.id.signup:
                register();
                break;
            case R.id.login:
                IntentHelp.getInstance().getIntentBuild().toOtherPage(RegisterActivity.this, LoginActivity.class);
                break;
            case R.id.areacode:
                IntentHelp.getInstance().getIntentBuild().toOtherPage(this,AreaCodeActivity.class,103);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled area-code picker leaves the current code
        // unchanged.
        if(-1==resultCode) {
            switch (requestCode) {
                case 103: {

                    // The picker returns its choice as a serializable extra under "data"; only the
                    // numeric code is kept, with a plus added for display and later stripped when
                    // sending.
                    BeanResponseAreaCode2.DataBean dataBean = (BeanResponseAreaCode2.DataBean)data.getSerializableExtra("data");
                    areaCodeText="+"+dataBean.getArea_code();
                    areacode.setText(areaCodeText);
                }
            }
        }
    }

    /**
     * The account is checked first; phone mode sends the number with the area code stripped of
     * "+", and email mode sends the address only.
     */
    private void sendeVerifyCode() {

        if (!checkAccount())
            return;

        if (isPhoneInputMode) {
                presenter2.setDialogEnable(true, true,this);
                presenter2.sendVerifyCodePhoneRegister(account.getText().toString(),areacode.getText().toString().replace("+",""));

        } else {
            presenter2.setDialogEnable(true, true,this);
            presenter2.sendEmailCodeRegister(account.getText().toString());
        }

    }

    /**
     * The visibility state flips after the input type changes, so each tap alternates between
     * shown and hidden and swaps the eye icon to match.
     */
    private void changePssdTextMode() {
        if (!pssdShow) {
            pssd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            showpssd.setImageResource(R.mipmap.login_icon_eye_c);
        } else {
            pssd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            showpssd.setImageResource(R.mipmap.login_icon_eye);
        }
        pssdShow = !pssdShow;
    }

    private void changeRepssdTextMode() {
        if (!repssdShow) {
            repssd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            showrepssd.setImageResource(R.mipmap.login_icon_eye_c);
        } else {
            repssd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            showrepssd.setImageResource(R.mipmap.login_icon_eye);
        }
        repssdShow = !repssdShow;
    }

    /**
     * Runs the full form check, then registers by email with four fields or by phone with the area
     * code added without its plus sign.
     */
    private void register() {
        if (!check())
            return;

        if (!isPhoneInputMode) {

            presenter2.setDialogEnable(true, true,this);
            presenter2.registerByEmail(account.getText().toString(),verifycode.getText().toString(),pssd.getText().toString()
            ,repssd.getText().toString());
        } else {

            presenter2.setDialogEnable(true, true,this);
            presenter2.registerByPhone(account.getText().toString(),verifycode.getText().toString(),pssd.getEditableText().toString()
            ,repssd.getText().toString(),areacode.getText().toString().replace("+",""));

        }

    }

    /**
     * The two if-chains are independent, but every key value listed is distinct, so any response
     * runs at most one handler; several keys share ResponseRegister and NewResponseSendVerifyCode.
     */
    @Override
    public void onSuccess(Response response, int key) {
        super.onSuccess(response, key);
        if (key == 16) {
            ResponseRegister(response);
        } else if (key == 17) {
            ResponseSendEmail(response);
        }else if (key == 81){
            ResponseSendVerifyCodePhone(response);
        }
        if (key == 1001) {
            ResponseRegister(response);
        } else if (key == 1003) {
            NewResponseSendVerifyCode(response);
        }else if (key == 1052) {
            ResponsePrivacy(response);
        } else if (key == 1053) {
            ResponseTerms(response);
        }else if (key == 1024) {
            ResponseLanguage(response);
        }else if(key==1069){
            ResponseRegister(response);
        }else if(key==1075){
            NewResponseSendVerifyCode(response);
        }

    }

    /**
     * Maps the stored "language" setting to a brief code: "0" gives "cn", "1" or any other value
     * keeps the default of 1 and gives "hk". For example, "0" looks for an entry whose brief
     * equals "cn" ignoring case and saves the first match's id as language_id. It then resumes the
     * document request chosen earlier in PolicyAndTermsOperation.
     */
    private void ResponseLanguage(Response response) {

        BeanResponseLanguage2 body = (BeanResponseLanguage2)response.body();
        String language = SpfManager2.getInstance().getStringValue("language");
        int languageId=1;
        switch (language){
            case "0":languageId=0;break;
            case "1":languageId=1;break;
        }

        String language_array="";
        switch (languageId) {
            case 0:
                language_array = "cn";
                break;
            case 1:
                language_array = "hk";
                break;

        }
        for (int x = 0; x < body.getData().size(); x++) {
            if (body.getData().get(x).getBrief().equalsIgnoreCase(language_array)) {

                SpfManager2.getInstance().insertValue("language_id", "" + body.getData().get(x).getId());
                break;
            }

        }

        if (isProvicyPolicy) {
            getPrivacyPolicy();
        } else {
            getTermsOfService();
        }

    }


    /**
     * The article's description is passed as the url extra and its name as the title for
     * WebViewActivity.
     */
    private void ResponsePrivacy(Response response) {
        BeanResponseArticle2 body = (BeanResponseArticle2) response.body();
                    IntentHelp.IntentBuild intent = IntentHelp.getInstance().getIntentBuild();
                    intent.getIntent().putExtra("url", body.getData().getDescription())
                            .putExtra("title", body.getData().getName());
                    intent.toOtherPage(this, WebViewActivity.class);

    }

    private void ResponseTerms(Response response) {
        BeanResponseArticle2 body = (BeanResponseArticle2) response.body();
                    IntentHelp.IntentBuild intent = IntentHelp.getInstance().getIntentBuild();
                    intent.getIntent().putExtra("url", body.getData().getDescription())
                            .putExtra("title", body.getData().getName());
                    intent.toOtherPage(this, WebViewActivity.class);
    }

    private void ResponseSendVerifyCodePhone(Response response) {
        BaseResponse body = (BaseResponse) response.body();
        ToastUtils.getInstance().makeText(body.getMessage()).show();
        TimeCalculate();
    }

    /**
     * Each call restarts the countdown, cancelling any earlier timer so two never tick at once.
     * Ticks run every 1000 ms, starting immediately. At tick k interval becomes k + 1, so the
     * label shows 58 on the first tick and counts down to 1. On the tick where interval reaches 60
     * the button is re-enabled, and the next tick cancels the timer.
     */
    private void TimeCalculate() {
        interval = 1;
        if (timer != null) {
            timer.cancel();
        }
        final Timer countdown = new Timer();
        timer = countdown;
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (interval < MAX_INTERVAL) {
                    interval++;
                } else {
                    countdown.cancel();
                    // A newer countdown may already have replaced the field, so it is cleared only
                    // if it still refers to this one.
                    if (timer == countdown) {
                        timer = null;
                    }
                }

                // Timer tasks run on a background thread, so view changes are posted to the UI
                // thread; that runnable reads interval when it runs, not when it was posted.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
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

        timer.schedule(task, 0, 1000);
    }

    private void ResponseSendEmail(Response response) {
        BaseResponse resposneSendEmail = (BaseResponse) response.body();
        ToastUtils.getInstance().makeText(resposneSendEmail.getMessage()).show();
        TimeCalculate();
    }

    private void NewResponseSendVerifyCode(Response response) {
        BeanResponseBase body = (BeanResponseBase) response.body();
        ToastUtils.getInstance().makeText(body.getMsg()).show();
        TimeCalculate();
    }

    /**
     * Finishing after starting the login screen keeps the user from returning here with the back
     * button.
     */
    private void ResponseRegister(Response response) {
        ToastUtils.getInstance().makeText(getString(R.string.registerSuccess)).show();
        IntentHelp.getInstance().getIntentBuild().toOtherPage(RegisterActivity.this, LoginActivity.class);
        finish();

    }

    @Override
    public void onFailed(Call call, String string, Throwable e, int key) {
        super.onFailed(call, string, e, key);
    }

    /**
     * An empty field gives a message that depends on the current mode; only email mode also checks
     * the format, so a non-empty phone number always passes here.
     */
    private boolean checkAccount() {
        if (TextUtils.isEmpty(account.getText())) {
            if (isPhoneInputMode) {
                ToastUtils.getInstance().makeText(getString(R.string.noPhoneNumInput)).show();
            } else {
                ToastUtils.getInstance().makeText(getString(R.string.noemailInput)).show();
            }
            return false;
        } if (!isPhoneInputMode) {
            if (!InputFormatVerify.isEmail(account.getText().toString())) {
                ToastUtils.getInstance().makeText(getString(R.string.errorEmail)).show();
                return false;
            }

        }

        return true;
    }



    /**
     * The checks run in form order and stop at the first failure with a single toast: account,
     * non-blank code, non-blank password, password format, non-blank repeat, matching passwords,
     * then the agreement box.
     */
    private boolean check() {

        if(!checkAccount())
            return false;

        if (TextUtils.isEmpty(verifycode.getText()) || verifycode.getText().toString().trim().equals("")) {
            ToastUtils.getInstance().makeText(getString(R.string.noVerifyCodeInput)).show();
            return false;
        }

        if (TextUtils.isEmpty(pssd.getText()) || pssd.getText().toString().trim().equals("")) {
            ToastUtils.getInstance().makeText(getString(R.string.noPssdInput)).show();
            return false;
        }



        if(!InputFormatVerify.isPssdMatch(pssd.getText().toString())){
            ToastUtils.getInstance().makeText(getString(R.string.pssdFormatError)).show();
            return false;
        }

        if (TextUtils.isEmpty(repssd.getText()) || repssd.getText().toString().trim().equals("")) {
            ToastUtils.getInstance().makeText(getString(R.string.noPssdInputAgain)).show();
            return false;
        }

        // The comparison uses the raw text, so passwords that differ only in surrounding spaces
        // count as different.
        if(!pssd.getText().toString().equals(repssd.getText().toString())){
            ToastUtils.getInstance().makeText(getString(R.string.notSamePssdInput)).show();
            return false;
        }

        if (!selectbox.isChecked()) {
            ToastUtils.getInstance().makeText(getString(R.string.agreePolicies)).show();
            return false;
        }

        return true;
    }


    /**
     * Only the last item acts as the switch; with the single seeded item that is position 0.
     * Clearing the account prevents a phone number being checked as an email or the reverse.
     * Switching to email blanks and disables the area code, and switching back restores the saved
     * areaCodeText. The item icon, the hint and the area-code drawables are changed before the
     * mode flag flips, so each branch reads the mode being left.
     */
    @Override
    public void onItemClickEvent(View view, int position) {

        if (position + 1 == list.size()) {
            account.setText("");
            if (isPhoneInputMode) {
                list.get(position).setResource(R.mipmap.login_icon_phone);
                account.setHint(getString(R.string.email));
                areacode.setCompoundDrawables(iconEmail, null, null, null);
                areacode.setText("");
                areacode.setCompoundDrawablePadding(0);
                areacode.setEnabled(false);
            } else {
                list.get(position).setResource(R.mipmap.login_icon_email);
                account.setHint(getString(R.string.phoneNumber));
                areacode.setCompoundDrawables(iconPhone, null, IconDownArrow, null);
                areacode.setText(areaCodeText);
                areacode.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.dp_5));
                areacode.setEnabled(true);
            }
            // The adapter holds the same list object, so notifying it is enough to redraw the
            // changed icon.
            recycleview.getAdapter().notifyDataSetChanged();
            isPhoneInputMode = !isPhoneInputMode;
        }
    }


    /**
     * Countdown length in one-second ticks, shared by the timer task and its UI update.
     */
    private static final int MAX_INTERVAL = 60;

}
