/*
 * Calls account and onboarding endpoints of the CommonMode2 Retrofit interface: email and phone
 * registration, password and verification-code logins, code sending, password resets, user info,
 * languages, articles and guides. Every method except getArticle hard-codes its request code for
 * startConnect, and none returns the resulting call. Retrofit's Call is not imported, because
 * nothing here is returned.
 */
package com.zenvizo.http.outside;

import com.zenvizo.http.CommonMode2;
import com.zenvizo.http.CommonPresenter2;

import java.util.Map;

public class OutsidePresenter2 extends CommonPresenter2 {

    /**
     * A CommonMode2 created with the presenter; each method takes its Retrofit interface from it.
     */
    private CommonMode2 mode = new CommonMode2();

    /**
     * inviteCode is forwarded with the credentials in one call under code 1001, while
     * sendEmailCodeRegister uses 1003.
     */
    public void registerByEmail(String email,String  password,String code,String inviteCode){
        startConnect(mode.getRetrofitInterface().registerByEmail(email,password,code,inviteCode), 1001);
    }
    public void sendEmailCodeRegister(String email){
        startConnect(mode.getRetrofitInterface().sendEmailCodeRegister(email),1003);
    }
    public void loginByEmail(String email,String password,String language){
        startConnect(mode.getRetrofitInterface().loginByEmail(email,password,language),1002);
    }
    public void getUserInfo(){
        startConnect(mode.getRetrofitInterface().getUserInfo(),1004);
    }
    public void sendEmailCodeForgetPssd(String email){
        startConnect(mode.getRetrofitInterface().sendEmailCodeForgetPssd(email),1005);
    }
    public void forgetEmailPssd(String email,String code,String password,String confirmPssd){
        startConnect(mode.getRetrofitInterface().forgetEmailPssd(email,code,password,confirmPssd),1006);
    }
    public void getLanguageList(){
        startConnect(mode.getRetrofitInterface().getLanguageList(),1024);
    }
    /**
     * This is the one method whose request code comes from the caller, so different article
     * requests can use different codes.
     */
    public void getArticle(String articleId,String languageCode,int requestCode){
        startConnect(mode.getRetrofitInterface().getArticle(articleId,languageCode),requestCode);
    }
    /**
     * Takes a params map like OutsidePresenter.thirdLogin, but sends it through CommonMode2 with
     * the fixed code 1057.
     */
    public void thirdLogin(Map<String,String> params){
        startConnect(mode.getRetrofitInterface().thirdLogin(params),1057);
    }
    public void getPointAndRules( ){
        startConnect(mode.getRetrofitInterface().getPointAndRules(),1047);
    }
    /**
     * The area-code lookup runs under the fixed code 1068, next to the phone methods that take an
     * areaCode argument.
     */
    public void getAreaCode( ){
        startConnect(mode.getRetrofitInterface().getAreaCode(),1068);
    }
    public void registerByPhone(String phone, String pssd, String verifyCode, String areaCode, String inviteCode){
        startConnect(mode.getRetrofitInterface().registerByPhone(phone, pssd, verifyCode, areaCode, inviteCode),1069);
    }
    public void loginByPhone(String phone, String pssd, String area,String languageCode ){
        startConnect(mode.getRetrofitInterface().loginByPhone(phone, pssd, area,languageCode ),1070);
    }
    /**
     * The third argument is passed straight to loginByEmailVerifyCode, and this layer does no
     * checking on it.
     */
    public void loginByEmailVerifyCode(String email, String verifyCode, String languageCodeOrReferCode ){
        startConnect(mode.getRetrofitInterface().loginByEmailVerifyCode(email, verifyCode, languageCodeOrReferCode ),1071);
    }
    public void sendVerifyCodeEmailLogin(String email){
        startConnect(mode.getRetrofitInterface().sendVerifyCodeEmailLogin(email),1072);
    }
    public void sendVerifyCodePhoneLogin(String phone,String areaCode){
        startConnect(mode.getRetrofitInterface().sendVerifyCodePhoneLogin(phone,areaCode),1073);
    }
    public void loginByPhoneVerifyCode( String phone,String areaCode ,String verifyCode ,String language){
        startConnect(mode.getRetrofitInterface().loginByPhoneVerifyCode( phone, areaCode , verifyCode , language),1074);
    }
    public void sendVerifyCodePhoneRegister(String phone,String areaCode){
        startConnect(mode.getRetrofitInterface().sendVerifyCodePhoneRegister(phone,areaCode),1075);
    }
    public void sendCodeForgetPhonePssd(String phone,String areaCode){
        startConnect(mode.getRetrofitInterface().sendCodeForgetPhonePssd(phone,areaCode),1089);
    }
    /**
     * Both pssd and repeatPssd are sent, and no comparison between the two is made here.
     */
    public void forgetPhonePssd(String phone,String verifyCode ,String areaCode, String pssd, String repeatPssd){
        startConnect(mode.getRetrofitInterface().forgetPhonePssd(phone,verifyCode ,areaCode, pssd, repeatPssd),1090);
    }
    /**
     * openId, unionId, type and languageCode go to loginByWechat in that order, under code 1095.
     */
    public void loginByWechat(String openId,String unionId,String type,String languageCode){
        startConnect(mode.getRetrofitInterface().loginByWechat(openId,unionId,type,languageCode),1095);
    }
    public void getGuideList(){
        startConnect(mode.getRetrofitInterface().getGuideList(),1100);
    }
}
