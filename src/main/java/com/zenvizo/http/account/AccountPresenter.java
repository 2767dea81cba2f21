/*
 * Builds account, order, collection, coupon, point, verification and payment requests for a user.
 * Each one is a Retrofit call made from the interface held by the CommonMode field, and it is
 * handed to startConnect from CommonPresenter together with the request code the caller passes in.
 * No method here keeps state of its own, so the caller must choose request codes that let it tell
 * the responses apart. Methods declared to return Call give back whatever startConnect returns,
 * which leaves the caller a handle on the request; the void ones discard it.
 */
package com.zenvizo.http.account;

import com.zenvizo.data.account.BeanRequestModifyPhone;
import com.zenvizo.http.CommonMode;
import com.zenvizo.http.CommonPresenter;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class AccountPresenter extends CommonPresenter {
    /**
     * Created once per presenter instance; every method reads the Retrofit interface through it to
     * build its call.
     */
    private CommonMode mode = new CommonMode();

    public AccountPresenter() {
    }

    public Call getUserInfo(int requestCode) {
        return startConnect(mode.getRetrofitInterface().getUserInfo(), requestCode);
    }

    public Call modifyUserInfo(Map<String, String> params, MultipartBody.Part part, int requestCode) {
        return startConnect(mode.getRetrofitInterface().modifyUserInfo(params, part), requestCode);
    }

    public Call modifyPhone(BeanRequestModifyPhone beanRequestModifyPhone, int requestCode) {
        return startConnect(mode.getRetrofitInterface().modifyPhone(beanRequestModifyPhone), requestCode);
    }

    /**
     * The list and map go straight into getMyOrders; this method neither reads nor alters them, so
     * any required keys must already be present.
     */
    public Call getMyOrder(List<String> list, Map<String, String> params, int requestCode) {
        return startConnect(mode.getRetrofitInterface().getMyOrders(list, params), requestCode);
    }
    public Call getPaymentList(int requestCode) {
        return startConnect(mode.getRetrofitInterface().GetPaymentList(), requestCode);
    }
    public Call cancelOrder(String orderId, int requestCode) {
        return startConnect(mode.getRetrofitInterface().cancelOrder(orderId), requestCode);
    }

    public Call refundOrder(String orderId, int requestCode) {
        return startConnect(mode.getRetrofitInterface().refundOrder(orderId), requestCode);
    }

    /**
     * The page is turned into a string by concatenation, so page 2 is sent as "2". No range check
     * is made, so 0 or -1 goes out unchanged as "0" or "-1".
     */
    public Call getMyCollection(int page, int requestCode) {
        return startConnect(mode.getRetrofitInterface().getMyCollection("" + page), requestCode);
    }

    public Call deleteCollection(List<String> idlist, int requestCode) {
        return startConnect(mode.getRetrofitInterface().DeleteCollection(idlist), requestCode);
    }

    public Call getMyCoupon(Map<String, String> statusyMap, int requestCode) {
        return startConnect(mode.getRetrofitInterface().getMyCoupon(statusyMap), requestCode);
    }

    /**
     * The boolean becomes a string flag, with true sending "1" and false sending "2", and the page
     * is sent as its decimal string. For example, getMyPoint(false, 3, code) calls getMyPoint("2",
     * "3").
     */
    public Call getMyPoint(boolean details, int page, int requestCode) {
        return startConnect(mode.getRetrofitInterface().getMyPoint(details ? "1" : "2", "" + page), requestCode);
    }

    /**
     * The three password strings are forwarded as given; nothing here checks that the two new
     * values match.
     */
    public Call modifyPassword(String oldPW, String newPW1, String newPW2, int requestCode) {
        return startConnect(mode.getRetrofitInterface().modifyPassword(oldPW, newPW1, newPW2), requestCode);
    }

    public Call verifyEmail(String email, String verifyCode, int requestCode) {
        return startConnect(mode.getRetrofitInterface().verifyEmail(email, verifyCode), requestCode);
    }

    public Call verifyPhone(String phone, String verifyCode, int requestCode) {
        return startConnect(mode.getRetrofitInterface().verifyPhone(phone, verifyCode), requestCode);
    }

    /**
     * Unlike getUserInfo, this method drops the Call that startConnect returns, so the caller
     * keeps no handle on the request. The same holds for every other void method below.
     */
    public void orderDetail(String orderId, int requestCode) {
         startConnect(mode.getRetrofitInterface().getOrderDetail(orderId), requestCode);
    }

    public Call getAppUpdateInfo(int requestCode) {
        return startConnect(mode.getRetrofitInterface().getAppUpdateInfo(), requestCode);
    }

    public void uploadTransferVoucher(Map<String,String> data,List<MultipartBody.Part> list, int requestCode) {
         startConnect(mode.getRetrofitInterface().uploadTransferVoucher(data,list), requestCode);
    }

    public Call sendEmailVerifyCode(String email,String type,int requestCode) {
        return startConnect(mode.getRetrofitInterface().SendEmailCode(email,type), requestCode);
    }

    public void sendPhoneVerifyCode(String phone,String countryCode,String type,int requestCode) {
         startConnect(mode.getRetrofitInterface().getVerifyCodePhone(phone,countryCode,type), requestCode);
    }

    public void getStripeKey(int requestCode) {
         startConnect(mode.getRetrofitInterface().getStripeKey(), requestCode);
    }

    public void getStripeClientSecret(Map<String,String> param, int requestCode) {
         startConnect(mode.getRetrofitInterface().getStripeClientSecret(param), requestCode);
    }

    public void submitEvaluate(Map<String, RequestBody> map, List<MultipartBody.Part> list, int requestCode) {
        startConnect(mode.getRetrofitInterface().EvaluateSubmit(map,list),requestCode);
    }

    public void updatePayId(String paymentId,String orderId, int requestCode) {
        startConnect(mode.getRetrofitInterface().UpdataPayID(paymentId,orderId),requestCode);
    }

    public void getPaypalToken( int requestCode) {
        startConnect(mode.getRetrofitInterface().getPaypalToken(),requestCode);
    }
}
