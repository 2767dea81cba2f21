/*
 * Builds address, cart, checkout, coupon, order-message and payment requests through CommonMode2's
 * interface and sends them with startConnect from CommonPresenter2. Most methods fix their request
 * code; deleteCartProduct and getDeliveryMethod take it from the caller. No method returns the
 * Call. Codes 1046, 1049, 1063, 1092, 1096 and 1097 match AccountPresenter2 methods that build the
 * same interface calls, so handlers keyed on those numbers receive both.
 */
package com.zenvizo.http.cart;

import com.zenvizo.http.CommonMode2;
import com.zenvizo.http.CommonPresenter2;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class CartPresenter2 extends CommonPresenter2 {
    /**
     * One CommonMode2 per presenter, read by every method to build its call.
     */
    private CommonMode2 mode = new CommonMode2();

    public CartPresenter2() {
    }

    public void cityList() {
        startConnect(mode.getRetrofitInterface().cityList(), 1012);
    }

    public void addressDetail(String addressId) {
        startConnect(mode.getRetrofitInterface().addressDetail(addressId), 1013);
    }

    public void addressList(int page) {
        startConnect(mode.getRetrofitInterface().addressList(page), 1014);
    }

    public void addAddress(Map<String, String> fields) {
        startConnect(mode.getRetrofitInterface().addAddress(fields), 1016);
    }

    /**
     * The fields go as a list of multipart parts with the id separate, whereas addAddress sends a
     * plain string map, so the caller must build the two forms differently.
     */
    public void modifyAddress(String id,List<MultipartBody.Part> parts) {
        startConnect(mode.getRetrofitInterface().modifyAddress(id,parts), 1017);
    }

    public void deleteAddress(String id) {
        startConnect(mode.getRetrofitInterface().deleteAddress(id), 1015);
    }

    public void getCartList(String lgbId) {
        startConnect(mode.getRetrofitInterface().getCartList(lgbId),1037);
    }

    public void deleteCartProduct(String cartId,int requestCode) {
        startConnect(mode.getRetrofitInterface().deleteCartProduct(cartId),requestCode);
    }

    /**
     * The count goes as an int with the literal "put" as the third argument. No bound check is
     * made, so 0 or a negative count is sent unchanged.
     */
    public void modifyCartProductNum(String cartId,int num) {
        startConnect(mode.getRetrofitInterface().modifyCartProductNum(cartId,num,"put"),1042);
    }

    /**
     * Values are typed Object here, unlike createOrder's String map, so mixed value types pass
     * through to the interface.
     */
    public void checkout(Map<String, Object> params) {
        startConnect(mode.getRetrofitInterface().checkout(params),1043);
    }

    public void getDeliveryMethod(int id,String cartId, int requestCode) {
        startConnect(mode.getRetrofitInterface().getDeliveryMethod(id,cartId), requestCode);
    }

    public void getCouponList(String type,String status,String page,int key) {
        startConnect(mode.getRetrofitInterface().getCouponList(type,status,page,key), 1046);
    }

    public void getPointAndRules() {
        startConnect(mode.getRetrofitInterface().getPointAndRules(), 1047);
    }

    public void getPaymentList(String orderId) {
        startConnect(mode.getRetrofitInterface().getPaymentList(orderId), 1049);
    }

    public void createOrder(Map<String, String> fields) {
        startConnect(mode.getRetrofitInterface().createOrder(fields), 1048);
    }

    public void getPaypalToken() {
        startConnect(mode.getRetrofitInterface().getPaypalToken(),1063);
    }

    /**
     * key is sent as a third argument, unlike CartPresenter.uploadPaypalNonce, which sends only
     * the nonce and the order id. The code 1064 sits next to getPaypalToken's 1063.
     */
    public void uploadPaypalNonce(String nonce,String orderId,String key) {
        startConnect(mode.getRetrofitInterface().uploadPaypalNonce(nonce,orderId,key),1064);
    }

    public void getOrderMsg(int page,String type) {
        startConnect(mode.getRetrofitInterface().getOrderMsg(page,type),1088);
    }

    public void getStripeAppkey() {
        startConnect(mode.getRetrofitInterface().getStripeAppKey(), 1092);
    }

    public void getStripeSecret(Map<String, String> fields) {
        startConnect(mode.getRetrofitInterface().getStripeSecret(fields), 1093);
    }

    public void getStripeCardList() {
        startConnect(mode.getRetrofitInterface().getStripeCardList(), 1094);
    }

    public void getPaymeLink(String orderId, String amount, String currencyId) {
        startConnect(mode.getRetrofitInterface().getPaymeLink(orderId, amount, currencyId, "ANDROID"), 1096);
    }

    public void getPaymeStatus(String orderId) {
        startConnect(mode.getRetrofitInterface().getPaymePayStatus(orderId), 1097);
    }

    /**
     * Amount and currency are forwarded as strings, with codes 1098 here and 1099 for WeChatPay,
     * neither of which is shared with another method in this class.
     */
    public void getAliPaySecret(String amount,String currencyId) {
        startConnect(mode.getRetrofitInterface().getAliPaySecret(amount,currencyId), 1098);
    }

    public void WeChatPay(String appId, String partnerId, String prepayId, String sign) {
        startConnect(mode.getRetrofitInterface().wechatPay(appId, partnerId, prepayId, sign), 1099);
    }

    public void getCouponActionList() {
        startConnect(mode.getRetrofitInterface().getCouponAction(), 1106);
    }
}
