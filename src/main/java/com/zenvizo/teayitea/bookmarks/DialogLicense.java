/*
 * Shows a license dialog that cannot be dismissed by back or outside touch, with tappable spans in
 * both text views, and fires a confirm callback only once its checkbox is checked. Link taps and
 * the confirm button share one path: they set currentType, and if no "language_id" is stored they
 * first fetch the language list through presenter2. ResponseLanguage then stores the matching id
 * and resumes the action that currentType names, either fetching an article or confirming. Article
 * responses open WebViewActivity with the returned description as the URL and the returned name as
 * the title.
 */
package com.zenvizo.teayitea.bookmarks;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseDialog;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.outside.BeanResponseArticle2;
import com.zenvizo.data2.outside.BeanResponseLanguage2;
import com.zenvizo.http.CommonContract2;
import com.zenvizo.http.outside.OutsidePresenter2;
import com.zenvizo.teayitea.LoginActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.WebViewActivity;
import com.zenvizo.utils.AppExitHelp;
import com.zenvizo.utils.IntentHelp;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the presenter's view, so request results arrive through onSuccess, onFailed and
 * onTokenExpired.
 */
public class DialogLicense extends BaseDialog implements CommonContract2.View {
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.selectbox)
    CheckBox selectbox;
    @BindView(R.id.bottomText)
    TextView bottomText;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.confirm)
    TextView confirm;
    /**
     * The listener is optional: with none set, cancel still dismisses, but confirm does nothing
     * after the checkbox check, because both the language fetch and the confirm callback sit
     * inside its null check.
     */
    private onSelectResultListener listener;

    private final int TYPE_LANGUAGE = 0x00;
    private final int TYPE_PRICACY_POLICY = 0x01;
    private final int TYPE_TEAM_SERVICE = 0x02;
    /**
     * Records which action to resume after the asynchronous language fetch: the links set it to
     * policy or terms, confirm sets it to language, and ResponseLanguage reads it.
     */
    private int currentType = TYPE_LANGUAGE;
    private OutsidePresenter2 presenter2;

    public DialogLicense(Context context) {
        super(context);
        init();
    }

    @Override
    public void show() {
        // The presenter is attached after super.show and detached in dismiss, so show and dismiss
        // should stay paired.
        super.show();
        presenter2.attachView(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        presenter2.detachView();
    }

    /**
     * Runs from the constructor after super(context), so the bound views must already be set;
     * blocking back and outside touches leaves cancel and confirm as the only exits.
     */
    private void init() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setBackgroundDrawableResource(R.drawable.shape_white_corner5_noborder_shape);
        selectbox.setButtonDrawable(R.drawable.selectot_checkbox);
        presenter2 = new OutsidePresenter2();
        resetColor();
    }

    /**
     * Rebuilds both texts as spannables. Each searched phrase must occur in its text, because
     * indexOf returns -1 otherwise and setSpan rejects a negative start.
     */
    private void resetColor() {
        String text = bottomText.getText().toString();
        SpannableString style = new SpannableString(text);
        String privacyPolicy = getContext().getString(R.string.privacyPolicyLowcase);
        String teamService = getContext().getString(R.string.termsOfServiceLowcase);

        // Each phrase gets a ClickableSpan plus an UnderlineSpan over the same range; the
        // UnderlineSpan's draw state paints the phrase yellow with no underline.
        style.setSpan(getClickableSpan("5", getContext().getString(R.string.privacyPolicy), true), text.indexOf(privacyPolicy), text.indexOf(privacyPolicy) + privacyPolicy.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        style.setSpan(getUnderLineSpan(), text.indexOf(privacyPolicy), text.indexOf(privacyPolicy) + privacyPolicy.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        style.setSpan(getClickableSpan("6", getContext().getString(R.string.termsOfService), false), text.indexOf(teamService), text.indexOf(teamService) + teamService.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        style.setSpan(getUnderLineSpan(), text.indexOf(teamService), text.indexOf(teamService) + teamService.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        bottomText.setText(style);
        // LinkMovementMethod is what delivers taps to ClickableSpans, and the transparent
        // highlight stops a colored box from showing on press.
        bottomText.setMovementMethod(LinkMovementMethod.getInstance());
        bottomText.setHighlightColor(Color.TRANSPARENT);

        String text2 = content.getText().toString();
        SpannableString style2 = new SpannableString(text2);
        String getui = getContext().getString(R.string.getuiLicense);
        String mobtech = getContext().getString(R.string.mobtechLicense);

        // The same string is both the text located and the URL the span opens, so the displayed
        // license text must be a full address.
        style2.setSpan(getClickableSpan(getui), text2.indexOf(getui), text2.indexOf(getui) + getui.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        style2.setSpan(getClickableSpan(mobtech), text2.indexOf(mobtech), text2.indexOf(mobtech) + mobtech.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        content.setText(style2);
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setHighlightColor(Color.TRANSPARENT);
    }

    private UnderlineSpan getUnderLineSpan() {
        return new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getContext().getResources().getColor(R.color.yellow_E7B961));
                ds.setUnderlineText(false);
            }
        };
    }

    /**
     * A tap's behavior depends on isProvicyPolicy, which sets currentType. With no stored language
     * id, the tap becomes a language fetch and the response later resumes the article fetch;
     * otherwise the article is fetched at once.
     */
    private ClickableSpan getClickableSpan(String content, String where, boolean isProvicyPolicy) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                currentType = isProvicyPolicy ? TYPE_PRICACY_POLICY : TYPE_TEAM_SERVICE;
                if (TextUtils.isEmpty(SpfManager2.getInstance().getStringValue("language_id"))) {
                    getLanguageList();
                    return;
                }
                if (isProvicyPolicy) {
                    getPrivacyPolicy();
                    return;
                }
                getTermsOfService();
            }
        };
    }

    /**
     * Opens WebViewActivity directly on the given string with an empty title, without making any
     * request.
     */
    private ClickableSpan getClickableSpan(String url) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentHelp.IntentBuild intent = IntentHelp.getInstance().getIntentBuild();
                intent.getIntent().putExtra("url", url).putExtra("title", "");
                intent.toOtherPage(getContext(), WebViewActivity.class);
            }
        };
    }

    @Override
    public void initParams() {
        super.initParams();
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the dialog fills the width minus the
        // margins set next.
        setWidth(-1);
        setMargin(20, 20);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_license;
    }

    /**
     * Confirm needs the checkbox checked; otherwise a toast asks for it. With no stored language
     * id, confirm first fetches the language list and confirms later from ResponseLanguage. In
     * both paths dismiss runs only after onConfirmLicense.
     */
    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    listener.onCalcelLicense();
                }
                dismiss();
                break;
            case R.id.confirm:
                if (!selectbox.isChecked()) {
                    ToastUtils.getInstance().makeText(getContext().getString(R.string.confirmContentFirst)).show();
                    return;
                }
                if (listener != null) {
                    if (TextUtils.isEmpty(SpfManager2.getInstance().getStringValue("language_id"))) {
                        currentType = TYPE_LANGUAGE;
                        getLanguageList();
                        return;
                    }
                    listener.onConfirmLicense();
                    dismiss();
                }
                break;
        }
    }

    private void toWebPage(String type, String title) {
        String url = "http://test.example/app_article?category_id=" + type;
        IntentHelp.IntentBuild intent = IntentHelp.getInstance().getIntentBuild();
        intent.getIntent().putExtra("url", url).putExtra("title", title);
        intent.toOtherPage(getContext(), WebViewActivity.class);
    }

    @Override
    public void onFailed(Call call, String errorInfo, Throwable t, int requestCode) {

    }

    @Override
    public void onFailed(Call call, String errorInfo, Throwable t, int resultCode, Response response) {

    }

    /**
     * Clears the stored preferences, which hold language_id, closes this dialog, calls
     * AppExitHelp.ExitPages and then opens LoginActivity.
     */
    @Override
    public void onTokenExpired(String data) {
        SpfManager2.getInstance().clearCache();
        dismiss();
        AppExitHelp.getInstance().ExitPages();
        IntentHelp.getInstance().getIntentBuild().toOtherPage(getContext(), LoginActivity.class);
    }

    /**
     * 1052 and 1053 are the codes passed by getPrivacyPolicy and getTermsOfService, 1024 goes to
     * the language handler, and any other code is ignored.
     */
    @Override
    public void onSuccess(Response response, int requestCode) {
        if (requestCode == 1024) {
            ResponseLanguage(response);
        } else if (requestCode == 1052) {
            ResponsePrivacy(response);
        } else if (requestCode == 1053) {
            ResponseTerms(response);
        }
    }

    /**
     * The body is cast to BeanResponseArticle2; its description becomes the page URL and its name
     * the title.
     */
    private void ResponsePrivacy(Response response) {
        BeanResponseArticle2 resp = (BeanResponseArticle2) response.body();
        IntentHelp.IntentBuild intent = IntentHelp.getInstance().getIntentBuild();
        intent.getIntent().putExtra("url", resp.getData().getDescription()).putExtra("title", resp.getData().getName());
        intent.toOtherPage(getContext(), WebViewActivity.class);
    }

    /**
     * Handles the terms article exactly as ResponsePrivacy handles the privacy one.
     */
    private void ResponseTerms(Response response) {
        BeanResponseArticle2 resp = (BeanResponseArticle2) response.body();
        IntentHelp.IntentBuild intent = IntentHelp.getInstance().getIntentBuild();
        intent.getIntent().putExtra("url", resp.getData().getDescription()).putExtra("title", resp.getData().getName());
        intent.toOtherPage(getContext(), WebViewActivity.class);
    }

    private void ResponseLanguage(Response response) {
        BeanResponseLanguage2 resp = (BeanResponseLanguage2) response.body();

        // "0" maps to the simplified Chinese entry, every other setting to the traditional one
        String languageBrief;
        switch (SpfManager2.getInstance().getStringValue("language")) {
            case "0":
                languageBrief = "cn";
                break;
            default:
                languageBrief = "hk";
                break;
        }
        // Stops at the first entry whose brief matches ignoring case and stores its id as a
        // string. For example, language "0" gives "cn", which matches a brief "CN" with id 3, so
        // "3" is stored. If no entry matches, nothing is stored and the steps below still run.
        for (int i = 0; i < resp.getData().size(); i++) {
            if (resp.getData().get(i).getBrief().equalsIgnoreCase(languageBrief)) {
                SpfManager2.getInstance().insertValue("language_id", "" + resp.getData().get(i).getId());
                break;
            }
        }

        // Resumes the action that triggered the fetch; TYPE_LANGUAGE means the fetch came from
        // confirm, so the license is confirmed and the dialog closed, if a listener is set.
        if (TYPE_PRICACY_POLICY == currentType) {
            getPrivacyPolicy();
        } else if (TYPE_TEAM_SERVICE == currentType) {
            getTermsOfService();
        } else {
            if (listener != null) {
                listener.onConfirmLicense();
                dismiss();
            }
        }
    }

    private void getLanguageList() {
        presenter2.setDialogEnable(true, true, getContext());
        presenter2.getLanguageList();
    }

    private void getPrivacyPolicy() {
        presenter2.setDialogEnable(true, true, getContext());
        // Requests category "8" with request code 1052, passing the stored language id.
        presenter2.getArticle("8", SpfManager2.getInstance().getStringValue("language_id"), 1052);
    }

    private void getTermsOfService() {
        presenter2.setDialogEnable(true, true, getContext());
        // Requests category "9" with request code 1053, passing the stored language id.
        presenter2.getArticle("9", SpfManager2.getInstance().getStringValue("language_id"), 1053);
    }

    public void setOnSelectResultListener(onSelectResultListener listener) {
        this.listener = listener;
    }

    /**
     * onCalcelLicense runs before a cancel dismiss and onConfirmLicense before a confirm dismiss.
     */
    public interface onSelectResultListener {
        void onCalcelLicense();

        void onConfirmLicense();
    }
}
