/*
 * Builds account requests through CommonMode2's Retrofit interface and sends each one with
 * startConnect from CommonPresenter2. Unlike AccountPresenter, most methods fix their own request
 * code; getUserInfo, for instance, always passes 1004, so the caller only needs to match that
 * number. The two exceptions, getIntegralList and getArticle, take the code from the caller.
 * getVersionInfo is the only method that returns the Call. Multi-step changes to email, phone and
 * password are split into one independent request per step, each with its own code, and nothing
 * here enforces the order of the steps.
 */
package com.zenvizo.http.account;

import com.zenvizo.http.CommonMode2;
import com.zenvizo.http.CommonPresenter2;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class AccountPresenter2 extends CommonPresenter2 {
    /**
     * One CommonMode2 per presenter; every method builds its call from the interface it exposes.
     */
    private CommonMode2 mode = new CommonMode2();

    public AccountPresenter2() {
    }

    public void logOut() {
        startConnect(mode.getRetrofitInterface().logOut(), 1000);
    }

    public void modifyEmailPssd(String oldPssd,String newPssd) {
        startConnect(mode.getRetrofitInterface().modifyEmailPssd(oldPssd,newPssd), 1007);
    }

    public void sendEmailCodeModifyPssd(String email) {
        startConnect(mode.getRetrofitInterface().sendEmailCodeModifyPssd(email), 1008);
    }

    public void sendEmailCodeModifyEmail(String email) {
        startConnect(mode.getRetrofitInterface().sendEmailCodeModifyEmail(email), 1009);
    }

    public void modifyEmail(String email,String verifyCode) {
        startConnect(mode.getRetrofitInterface().modifyEmail(email,verifyCode), 1010);
    }

    public void modifyUserInfo(Map<String, RequestBody> params, MultipartBody.Part part) {
        startConnect(mode.getRetrofitInterface().modifyUserInfo(params, part), 1011);
    }

    public void getUserInfo() {
        startConnect(mode.getRetrofitInterface().getUserInfo(), 1004);
    }

    /**
     * The page is passed as an int straight through, with no string conversion and no range check.
     */
    public void getCollectionList(int page,String type) {
        startConnect(mode.getRetrofitInterface().collectionList(page,type), 1018);
    }

    public void deleteCollection(String id) {
        startConnect(mode.getRetrofitInterface().deleteCollection(id), 1020);
    }

    /**
     * This is one of the two methods here that take a caller-chosen code. Two integral lists
     * loaded at once, for example with different type values, can therefore carry different codes
     * and be routed apart.
     */
    public void getIntegralList(String type,int page,int requestCode) {
        startConnect(mode.getRetrofitInterface().getIntegralList(type,page), requestCode);
    }

    public void getLanguageList() {
        startConnect(mode.getRetrofitInterface().getLanguageList(), 1024);
    }

    public void getOrderCommentDetail(String orderId,String productId) {
        startConnect(mode.getRetrofitInterface().getOrderCommentDetail(orderId,productId), 1041);
    }

    /**
     * key is forwarded as a request argument and is not used as the request code; the code is
     * fixed at 1046. CartPresenter2.getCouponList uses the same code for the same interface call,
     * so any handler reacting to 1046 treats both alike.
     */
    public void getCouponList(String type,String status,String page,int key) {
        startConnect(mode.getRetrofitInterface().getCouponList(type,status,page,key), 1046);
    }

    public void getMyOrderList(String orderStatus,String paymentStatus,String start,String end,int page) {
        startConnect(mode.getRetrofitInterface().getMyOrderList(orderStatus,paymentStatus,start,end,page), 1050);
    }

    public void submitComment(Map<String, String> params) {
        startConnect(mode.getRetrofitInterface().submitComment(params), 1051);
    }

    public void refund(String orderId) {
        startConnect(mode.getRetrofitInterface().refund(orderId), 1054);
    }

    /**
     * Fixed at 1049, the same code CartPresenter2.getPaymentList uses for the same interface call.
     */
    public void getPaymenyList(String orderId) {
        startConnect(mode.getRetrofitInterface().getPaymentList(orderId), 1049);
    }

    public void cancelOrder(String orderId) {
        startConnect(mode.getRetrofitInterface().cancelOrder(orderId), 1055);
    }

    public void getEvaluateProduct(String productId) {
        startConnect(mode.getRetrofitInterface().getEvaluatedProduct(productId), 1058);
    }

    public void imgUpload(MultipartBody.Part part) {
        startConnect(mode.getRetrofitInterface().imgUpload(part), 1059);
    }

    public void uploadVoucher(Map<String, String> fields) {
        startConnect(mode.getRetrofitInterface().uploadVoucher(fields),1060);
    }

    public void systemWebsite() {
        startConnect(mode.getRetrofitInterface().systemWebsite(),1061);
    }

    public void getOrderDetail(String orderId,String type) {
        startConnect(mode.getRetrofitInterface().getOrderDetail(orderId,type),1065);
    }

    public void getPaypalToken() {
        startConnect(mode.getRetrofitInterface().getPaypalToken(),1063);
    }

    public void getVoucherDetail(String orderId) {
        startConnect(mode.getRetrofitInterface().getVoucherDetail(orderId),1066);
    }

    public void getArticle(String id,String code, int requestCode) {
        startConnect(mode.getRetrofitInterface().getArticle(id,code), requestCode);
    }

    /**
     * The email change is spread over separate requests: this one (1076), verifyOldEmailCode
     * (1077), sendVerifyCodeToNewEmail (1078) and modifyEmail (1010). The caller has to sequence
     * them and check each response before starting the next.
     */
    public void sendVerifyCodeModifyEmail(String prevEmail) {
        startConnect(mode.getRetrofitInterface().sendVerifyCodeModifyEmail(prevEmail), 1076);
    }

    public void verifyOldEmailCode(String prevEmail,String verifyCode) {
        startConnect(mode.getRetrofitInterface().verifyOldEmailCode(prevEmail,verifyCode), 1077);
    }

    public void sendVerifyCodeToNewEmail(String newEmail) {
        startConnect(mode.getRetrofitInterface().sendVerifyCodeToNewEmail(newEmail), 1078);
    }

    /**
     * The phone change uses codes 1079 to 1082 across four methods, and every step sends
     * countryCode alongside the number.
     */
    public void sendVerifyCodeModifyPhone(String phone,String countryCode) {
        startConnect(mode.getRetrofitInterface().sendVerifyCodeModifyPhone(phone,countryCode), 1079);
    }

    public void verifyOldPhoneCode(String phone,String countryCode,String verifyCode) {
        startConnect(mode.getRetrofitInterface().verifyOldPhoneCode(phone,countryCode,verifyCode), 1080);
    }

    public void sendVerifyCodeToNewPhone(String newPhone,String countryCode) {
        startConnect(mode.getRetrofitInterface().sendVerifyCodeToNewPhone(newPhone,countryCode), 1081);
    }

    public void modifyPhone(String newPhone,String countryCode, String verifyCode) {
        startConnect(mode.getRetrofitInterface().modifyPhone(newPhone,countryCode,verifyCode), 1082);
    }

    /**
     * This is the only method in the class that returns the Call. It passes the literal "0" as the
     * first argument ahead of the version string the caller gives.
     */
    public Call getVersionInfo(String version) {
        return startConnect(mode.getRetrofitInterface().getVersionInfo("0", version), 1083);
    }

    public void verifyEmailCodeModifyPssd(String email,String verifyCode) {
        startConnect(mode.getRetrofitInterface().verifyEmailCodeModifyPssd(email,verifyCode), 1084);
    }

    /**
     * In the phone branch of the password reset, the code is sent with 1085 and checked with 1086,
     * and the password is set with 1087. That last call carries only the phone and the new
     * password, not the verify code.
     */
    public void sendVerifyCodeModifyPhonePssd(String phone,String countryCode) {
        startConnect(mode.getRetrofitInterface().sendVerifyCodeModifyPhonePssd(phone,countryCode), 1085);
    }

    public void verifyPhoneCodeModifyPssd(String phone,String countryCode,String verifyCode) {
        startConnect(mode.getRetrofitInterface().verifyPhoneCodeModifyPssd(phone,countryCode,verifyCode), 1086);
    }

    public void modifyPhonePssd(String phone,String newPssd) {
        startConnect(mode.getRetrofitInterface().modifyPhonePssd(phone,newPssd), 1087);
    }

    public void getStripeAppkey() {
        startConnect(mode.getRetrofitInterface().getStripeAppKey(), 1092);
    }

    /**
     * The literal "ANDROID" is always appended as the fourth argument, and amount and currency are
     * forwarded as strings without parsing. This method's 1096 and getPaymeStatus's 1097 are also
     * used by CartPresenter2.
     */
    public void getPaymeLink(String orderId, String amount, String currencyId) {
        startConnect(mode.getRetrofitInterface().getPaymeLink(orderId, amount, currencyId, "ANDROID"), 1096);
    }

    public void getPaymeStatus(String orderId) {
        startConnect(mode.getRetrofitInterface().getPaymePayStatus(orderId), 1097);
    }

    public void getAdvertisingList() {
        startConnect(mode.getRetrofitInterface().getAdvertisingList(), 1105);
    }
}
