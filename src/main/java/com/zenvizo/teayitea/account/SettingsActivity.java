/*
 * Drives the account settings screen: it shows the language, app version, push switch and cache
 * size, and routes each row's click to a dialog, a page or a presenter request. Clicks that need
 * server data call presenter2 with a numeric tag, and onSuccess uses that tag to pick the response
 * handler. Language changes pass through positionLanguage: the chosen index is stored, the
 * language list is fetched, and the matching id is saved before the locale is reset. Version
 * checks save the server version name in SpfManager2 so that changeVersionUi can later show a red
 * dot without another request. Cache clearing runs on a background AsyncTask, and the task field
 * keeps it to one run at a time.
 */
package com.zenvizo.teayitea.account;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.data.account.BeanResponseAppUpdate;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.account.BeanResponseVersionInfo2;
import com.zenvizo.data2.outside.BeanResponseArticle2;
import com.zenvizo.data2.outside.BeanResponseLanguage2;
import com.zenvizo.http.account.AccountPresenter;
import com.zenvizo.http.account.AccountPresenter2;
import com.zenvizo.redpointmanager.RedPointUtils;
import com.zenvizo.teayitea.LoginActivity;
import com.zenvizo.teayitea.MainActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.WebViewActivity;
import com.zenvizo.teayitea.bookmarks.DialogAppUpdate;
import com.zenvizo.teayitea.bookmarks.DialogLanguageChoose;
import com.zenvizo.teayitea.bookmarks.DialogLoading;
import com.zenvizo.teayitea.bookmarks.DialogMessage;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.utils.AppExitHelp;
import com.zenvizo.utils.FileDeleteHelp;
import com.zenvizo.utils.IntentHelp;
import com.zenvizo.utils.LanguageUtils;
import com.zenvizo.utils.LogUtils;
import com.zenvizo.utils.PhotoPathManager;
import com.zenvizo.utils.PriceFormatUtil;
import com.igexin.sdk.PushManager;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.Response;

public class SettingsActivity extends BaseActivity  implements DialogMessage.MessageBtnClickEventListener, DialogLanguageChoose.onLanguageChangeedListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.righticon)
    ImageView righticon;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.language)
    TextView language;
    @BindView(R.id.languageLay)
    RelativeLayout languageLay;
    @BindView(R.id.versionInformation)
    TextView versionInformation;
    @BindView(R.id.versionUpgrade)
    TextView versionUpgrade;
    @BindView(R.id.versionInformationLay)
    RelativeLayout versionInformationLay;
    @BindView(R.id.notificationSetting)
    ImageView notificationSetting;
    @BindView(R.id.personalInformation)
    TextView personalInformation;
    @BindView(R.id.modifyPassword)
    TextView modifyPassword;
    @BindView(R.id.privacyPolicy)
    TextView privacyPolicy;
    @BindView(R.id.termsOfService)
    TextView termsOfService;
    @BindView(R.id.rateUs)
    TextView rateUs;
    @BindView(R.id.aboutUs)
    TextView aboutUs;
    @BindView(R.id.clearCache)
    TextView clearCache;
    @BindView(R.id.clearCacheLay)
    RelativeLayout clearCacheLay;
    @BindView(R.id.signOutBtn)
    Button signOutBtn;


    /**
     * Sign-out confirmation; its right button triggers the logout request through
     * RightBtnClickEvent.
     */
    private DialogMessage dialogMessage;
    private DialogLanguageChoose dialogLanguageChoose;

    private AccountPresenter presenter;
    private AccountPresenter2 presenter2;

    /**
     * Mirrors the push SDK's state; it is read in init and flipped on each click, so the switch
     * icon follows this flag rather than querying the SDK again.
     */
    private boolean pushTurnOn = true;
    /**
     * Index picked in the language dialog, kept until the language list response arrives: 0 means
     * simplified, 2 means English in ResponseLanguage, and any other value means traditional.
     */
    private int positionLanguage;

    /**
     * Created lazily by ClearMemoryTask and reused across later runs, so a second clear does not
     * build a new dialog.
     */
    private DialogLoading dialogLoading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView calls in init, which must have run first, or these references
        // would still be null.
        presenter.detachView();
        presenter2.detachView();
    }

    /**
     * Order matters here: both presenters are attached before any click can fire a request, and
     * pushTurnOn is read from the SDK before initNotiView draws the switch.
     */
    private void init(){
        title.setText(getString(R.string.settings));
        topbarlay.setBackgroundResource(R.color.white);
        righticon.setVisibility(View.GONE);

        presenter = new AccountPresenter();
        presenter.attachView(this);

        presenter2 = new AccountPresenter2();
        presenter2.attachView(this);

        resetLanguageUI();

        dialogMessage = new DialogMessage(this);
        dialogMessage.setContent(getString(R.string.sureToExit));
        dialogMessage.setMessageBtnClickEventListener(this);

        dialogLanguageChoose = new DialogLanguageChoose(this);
        dialogLanguageChoose.setOnLanguageChangeedListener(this);

        versionInformation.setText(getCurrentAppVersion());

        pushTurnOn = PushManager.getInstance().isPushTurnedOn(this);

        calculateCacheSize();

        initNotiView();

        // Uses only the server version saved by an earlier check, so the red dot can show without
        // a network call.
        changeVersionUi();
    }

    /**
     * Adds the sizes of the external cache folder and the photo folder, then divides by 1024
     * twice. For example, a total of 5242880 becomes 5.0, which is formatted and shown as that
     * number followed by "M".
     */
    private void calculateCacheSize(){

        double cacheSize = FileDeleteHelp.getInstance().getFolderSize(getExternalCacheDir());
        cacheSize += FileDeleteHelp.getInstance().getFolderSize(PhotoPathManager.getDirFile(this));

        cacheSize = cacheSize/1024/1024;
        BigDecimal b = new BigDecimal(cacheSize);
        String countS =PriceFormatUtil.getPriceFormat().format(b);
        clearCache.setText(countS+"M");

    }


    /**
     * Reads the "language" key: only the value "0" shows simplified Chinese, and an empty, missing
     * or other value shows traditional. This is a different key from "language_id", which the
     * article and version requests send.
     */
    private void resetLanguageUI(){
        String language_id = SpfManager2.getInstance().getStringValue("language");
        if(!TextUtils.isEmpty(language_id) && language_id.equals("0")){
            language.setText(getString(R.string.languangeChineseSimplified));
        }else{
            language.setText(getString(R.string.languangeChineseTraditional));
        }
    }

    private void initNotiView(){
        if(pushTurnOn){
            notificationSetting.setImageResource(R.mipmap.setting_on);
        }else{
            notificationSetting.setImageResource(R.mipmap.setting_off);
        }
    }


    /**
     * modifyPassword and versionInformationLay are registered here but have no case, so they fall
     * to default and do nothing.
     */
    @OnClick({R.id.languageLay, R.id.versionUpgrade, R.id.notificationSetting,R.id.personalInformation, R.id.privacyPolicy,
            R.id.termsOfService, R.id.rateUs, R.id.aboutUs, R.id.clearCacheLay, R.id.signOutBtn,
            R.id.modifyPassword, R.id.versionInformationLay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.languageLay:
                dialogLanguageChoose.show();
                break;
            case R.id.versionUpgrade:
                getAppUpdateInfo();
                break;
            case R.id.notificationSetting:
                if(pushTurnOn){
                    PushManager.getInstance().turnOffPush(this);
                }else{
                    PushManager.getInstance().turnOnPush(this);
                }
                // The flag is flipped after the SDK call, so the next click sends the opposite
                // request.
                pushTurnOn = !pushTurnOn;

                initNotiView();
                break;
            case R.id.personalInformation:
                IntentHelp.getInstance().getIntentBuild().toOtherPage(this, ProfileActivity.class);
                break;
            case R.id.privacyPolicy:
                getProvicyPolicy();
                break;
            case R.id.termsOfService:
                getTermOfService();
                break;
            case R.id.rateUs:

                // The catch covers the case where no installed app handles the VIEW intent; the
                // click is then ignored apart from the stack trace.
                try {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.zenvizo.teayitea");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.aboutUs:
                getAboutUs();
                break;
            case R.id.clearCacheLay:
                clearStart();
                break;
            case R.id.signOutBtn:
                dialogMessage.show();
                break;
            default:
                break;
        }
    }

    /**
     * The three article methods differ only in the category string and in the tag that onSuccess
     * matches (1052, 1053 or 1067); all three send the saved "language_id".
     */
    private void getProvicyPolicy(){
        presenter2.setDialogEnable(true,true,this);
        presenter2.getArticle("8",SpfManager2.getInstance().getStringValue("language_id"),1052);
    }

    private void getTermOfService(){
        presenter2.setDialogEnable(true,true,this);
        presenter2.getArticle("9",SpfManager2.getInstance().getStringValue("language_id"),1053);
    }

    public void getAboutUs(){
        presenter2.setDialogEnable(true,true,this);
        presenter2.getArticle("12",SpfManager2.getInstance().getStringValue("language_id"),1067);
    }

    /**
     * Appends the id as the category query parameter of a fixed article address, then opens
     * WebViewActivity with url and title extras.
     */
    private void toWebPage(String id, String title){
        IntentHelp.IntentBuild intent = IntentHelp.getInstance().getIntentBuild();
        intent.getIntent().putExtra("url", "http://test32.app.example/app_article?category_id="+id)
                .putExtra("title", title);
        intent.toOtherPage(this, WebViewActivity.class);
    }

    //ClearTask
    private ClearMemoryTask task;
    /**
     * A non-null task means a clear is still running, so repeat taps are ignored until
     * onPostExecute sets task back to null.
     */
    private void clearStart(){
        if(task == null){
            task = new ClearMemoryTask();
            task.execute("");
        }
    }

    /**
     * Runs the two folder deletions off the main thread, with a non-cancelable loading dialog
     * shown for the whole time.
     */
    private class ClearMemoryTask extends AsyncTask<String, Integer, Boolean>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if(dialogLoading == null){
                dialogLoading = new DialogLoading(SettingsActivity.this);
                dialogLoading.setCancelable(false);
            }
            dialogLoading.show();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // Stays false if either deletion throws, which makes onPostExecute show the failure
            // toast and leave the size text unchanged.
            boolean done = false;
            try {
                FileDeleteHelp.getInstance().deleteDirectory(PhotoPathManager.getDirFile(SettingsActivity.this));
                FileDeleteHelp.getInstance().deleteDirectory(getExternalCacheDir());
                // Reached only after both deletions succeed; it lets onProgressUpdate close the
                // dialog before onPostExecute runs.
                publishProgress(100);
                done = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return done;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The isShowing check skips a second dismiss when onProgressUpdate has already closed
            // the dialog.
            if(dialogLoading != null && dialogLoading.isShowing()){
                dialogLoading.dismiss();
            }
            if(aBoolean){
                ToastUtils.getInstance().makeText(getString(R.string.success)).show();
                // Set straight to zero rather than measured again through calculateCacheSize.
                clearCache.setText("0M");
            }else{
                ToastUtils.getInstance().makeText(getString(R.string.failed)).show();
            }
            task = null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Only the last published value is checked, and only 100 closes the dialog.
            if(values[values.length-1] == 100){
                if(dialogLoading != null && dialogLoading.isShowing()){
                    dialogLoading.dismiss();
                }
            }
        }
    }


    private void getAppUpdateInfo(){
        presenter2.setDialogEnable(true,true,this);
        presenter2.getVersionInfo(SpfManager2.getInstance().getStringValue("language_id"));
    }

    @Override
    public void RightBtnClickEvent() {
        // The second argument is false here, unlike every other request in this class, which
        // passes true.
        presenter2.setDialogEnable(true,false,this);
        presenter2.logOut();
    }

    @Override
    public void LeftBtnClickEvent() {
    }

    @Override
    public void onSuccess(Response response,int tag) {
        super.onSuccess(response,tag);
        // Tag 73 is checked on its own, outside the else-if chain below, so its handler runs in
        // addition to whichever branch matches.
        if(tag == 73){
            ResponseAppUpdate(response);
        }

        if(tag == 1000){
            // The stored preferences are cleared before the pages are closed and the login screen
            // opens, so the login screen starts without the old values.
            SpfManager2.getInstance().clearCache();
            AppExitHelp.getInstance().ExitPages();
            IntentHelp.getInstance().getIntentBuild().toOtherPage(this, LoginActivity.class);
        }else if(tag == 1024){
            ResponseLanguage(response);
        }else if(tag == 1052){
            NewResponseArticle(response);
        }else if(tag == 1053){
            NewResponseArticle(response);
        }else if(tag == 1067){
            NewResponseArticle(response);
        }else if(tag == 1083){
            NewResponseVersionInfo(response);
        }
    }

    @Override
    public void onFailed(Call call, String body, Throwable t,int tag) {
        super.onFailed(call, body, t,tag);
    }

    @Override
    public void onLanguageChanged(int p) {
        positionLanguage = p;
        presenter2.setDialogEnable(true,true,this);
        presenter2.getLanguageList();
    }

    private void resetLanguage(){
        // Index 2, which ResponseLanguage maps to "en", still selects the traditional Chinese
        // locale here, as does any index other than 0.
        if(positionLanguage == 0){
            LanguageUtils.updateLanguage(this, LanguageUtils.LOCALE_CHINESE_SINPLIFIED);
        }else if(positionLanguage == 1){
            LanguageUtils.updateLanguage(this, LanguageUtils.LOCALE_CHINESE_TRADITIONAL);
        }else{
            LanguageUtils.updateLanguage(this, LanguageUtils.LOCALE_CHINESE_TRADITIONAL);
        }

        // Every open activity is recreated so that the new locale reaches them all;
        // resetLanguageUI then refreshes this screen's label from the stored "language" key.
        AppExitHelp.getInstance().recreateAllActivity();
        resetLanguageUI();
    }

    private void NewResponseVersionInfo(Response response){
        BeanResponseVersionInfo2 version = (BeanResponseVersionInfo2) response.body();

        // When data is null, nothing is saved and no dialog opens; unlike ResponseAppUpdate, this
        // handler does not call changeVersionUi either.
        if(version.getData() != null) {
            String currentappVersionName = getCurrentAppVersion();
            String serverversionName = version.getData().getCurrent_version();
            boolean update = checkVersionUpdate(currentappVersionName, serverversionName);
            if (update) {
                SpfManager2.getInstance().insertValue("serverVersionName",serverversionName);

                Intent intent = new Intent();
                String str = version.getData().getContent();
                if(TextUtils.isEmpty(str)){
                    str = "";
                }
                // Strips only literal paragraph tags; any other markup stays in the text passed to
                // the dialog.
                str = str.replace("<p>","");
                str = str.replace("</p>","");

                intent.putExtra("content", str);
                intent.putExtra("appStoreUrl", version.getData().getDownloadurl());
                // mustUpdate is true exactly when getMust_update() returns 0.
                intent.putExtra("mustUpdate", version.getData().getMust_update() == 0 ? true: false);
                intent.setClass(this, DialogAppUpdate.class);
                startActivity(intent);
            }
        }
    }

    private void NewResponseArticle(Response response){
        BeanResponseArticle2 data = (BeanResponseArticle2) response.body();
        IntentHelp.IntentBuild intent = IntentHelp.getInstance().getIntentBuild();
        // The article's description is passed as the page url and its name as the page title.
        intent.getIntent().putExtra("url", data.getData().getDescription())
                .putExtra("title", data.getData().getName());
        intent.toOtherPage(this, WebViewActivity.class);
    }



    private void ResponseLanguage(Response response){
        BeanResponseLanguage2 data = (BeanResponseLanguage2) response.body();
        String languageSymbal;
        // Turns the dialog index into the short code compared against each language's brief: 0
        // gives "cn", 2 gives "en", and anything else gives "hk".
        if(positionLanguage == 0){
            languageSymbal="cn";
        }else if(positionLanguage == 2){
            languageSymbal="en";
        }else{
            languageSymbal="hk";
        }

        LogUtils.d("-----------ResponseLanguage--------------"+languageSymbal);

        // The comparison ignores case, and the first match wins. If nothing matches, "language_id"
        // keeps its old value, but resetLanguage still runs.
        for(int i = 0; i <data.getData().size(); i++){
            if(data.getData().get(i).getBrief().equalsIgnoreCase(languageSymbal)){
                SpfManager2.getInstance().insertValue("language_id",data.getData().get(i).getId()+"");
                LogUtils.d("-----------ResponseLanguage--------------"+languageSymbal);
                break;
            }
        }
        resetLanguage();
    }

    private void ResponseAppUpdate(Response response){
        BeanResponseAppUpdate update = (BeanResponseAppUpdate) response.body();
        String currentappVersionName = getCurrentAppVersion();
        String serverversionName = update.getData().getAnd_version();
        boolean upgrade = checkVersionUpdate(currentappVersionName, serverversionName);
        // When there is no newer version, the version red point is cleared; in either case
        // changeVersionUi then redraws the row from the stored name.
        if(upgrade){
            SpfManager2.getInstance().insertValue("serverVersionName",serverversionName);
            Intent intent = new Intent();
            intent.putExtra("content", update.getData().getAnd_update_log());
            intent.putExtra("appStoreUrl", update.getData().getAnd_download_url());
            intent.setClass(this, DialogAppUpdate.class);
            startActivity(intent);
        }else{
            RedPointUtils.ClearVersionPoint(this);
        }

        changeVersionUi();
    }

    private void changeVersionUi(){
        String serverversionName = SpfManager2.getInstance().getStringValue("serverVersionName");
        String currentappVersionName = getCurrentAppVersion();

        boolean upgrade = checkVersionUpdate(currentappVersionName, serverversionName);
        if(upgrade){
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to
            // its minimum size first; without that, the icon would not appear at a usable size.
            Drawable right = getResources().getDrawable(R.drawable.shape_redpoint);
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            versionUpgrade.setCompoundDrawables(null,null,right,null);
        }else{
            Drawable right = getResources().getDrawable(R.mipmap.checkout_icon_arrow);
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            versionUpgrade.setCompoundDrawables(null,null,right,null);
        }
    }

    // Compares the server version with the app version: the part before the last dot first, then the last segment.
    private boolean checkVersionUpdate(String currentappVersionName, String serverversionName){
        boolean versionBoolean = false;
        // A null name from getCurrentAppVersion, or no saved server version, fails this check, so
        // no update is reported.
        if(!TextUtils.isEmpty(currentappVersionName) && !TextUtils.isEmpty(serverversionName)){

            String previousVersionMain = currentappVersionName.substring(0,currentappVersionName.lastIndexOf("."));
            String previousSubVersion = currentappVersionName.substring(currentappVersionName.lastIndexOf(".")+1);

            String currentVersionMainValue, currentVersionSubValue;

            currentVersionMainValue = serverversionName.substring(0,serverversionName.lastIndexOf("."));
            // The server's last segment is split off only when at least two dots remain. Otherwise
            // the whole server name is used as the main part with no sub-version: for server "1.2"
            // against app "1.2.3", the main parts "1.2" and "1.2" are equal, the sub-version is
            // null, and the result is false.
            if(currentVersionMainValue.contains(".")){
                currentVersionSubValue = serverversionName.substring(serverversionName.lastIndexOf(".")+1);
                currentVersionMainValue = serverversionName.substring(0,serverversionName.lastIndexOf("."));
            }else{
                currentVersionSubValue = null;
                currentVersionMainValue = serverversionName;
            }

            // The main parts are compared number by number, so "1.10" is above "1.9". With the app
            // at "1.2.3" and the server at "1.2.4", the main parts are equal (1.2), and 4 > 3 gives
            // true. A server main part of "1.3" beats 1.2 outright.
            int mainOrder = MainActivity.compareVersionParts(currentVersionMainValue, previousVersionMain);
            // A positive result from compareVersionParts is taken as the server main part being
            // ahead.
            if(mainOrder > 0){
                versionBoolean = true;
            }else if (mainOrder == 0){
                if(currentVersionSubValue != null){
                    // The last segments are compared as doubles, so "10" is above "9", and "3" and
                    // "3.0" count as equal.
                    if(Double.parseDouble(currentVersionSubValue) > Double.parseDouble(previousSubVersion)){
                        versionBoolean = true;
                    }
                }
            }
        }

        return  versionBoolean;
    }

    /**
     * Reads versionName from the package manager; if the lookup throws NameNotFoundException, the
     * method returns null.
     */
    private String getCurrentAppVersion(){
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo;
        String versionName = null;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(),0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }



}
