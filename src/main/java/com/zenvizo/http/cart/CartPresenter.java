/*
 * Builds address, region, shopping-cart, checkout, order-message, payment and
 * product-recommendation requests. Each is a Retrofit call from CommonMode's interface, passed to
 * startConnect from CommonPresenter with the request code the caller chooses. Several calls repeat
 * ones in AccountPresenter (GetPaymentList, getStripeKey, getStripeClientSecret, UpdataPayID,
 * getPaypalToken), so the same endpoint can be started from either presenter under whatever code
 * the caller supplies. Methods returning Call pass back startConnect's result, while the void ones
 * discard it.
 */
package com.zenvizo.http.cart;

import com.zenvizo.http.CommonMode;
import com.zenvizo.http.CommonPresenter;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class CartPresenter extends CommonPresenter {
    /**
     * Created per presenter; each method obtains its Retrofit interface from it.
     */
    private CommonMode mode = new CommonMode();

    public CartPresenter() {
    }

    /**
     * The page becomes a string by concatenation, so page 1 is sent as "1"; there is no bounds
     * check.
     */
    public Call getMessageList(int page, int requestCode) {
        return startConnect(mode.getRetrofitInterface().getMessageList("" + page), requestCode);
    }

    public Call getMyAddress(int requestCode) {
        return startConnect(mode.getRetrofitInterface().getMyAddress(), requestCode);
    }

    public Call deleteAddress(String classId, int requestCode) {
        return startConnect(mode.getRetrofitInterface().deleteAddress(classId), requestCode);
    }

    public Call addUpdateAddress(Map<String, String> params, int requestCode) {
        return startConnect(mode.getRetrofitInterface().addUpdateAddress(params), requestCode);
    }

    public Call getCountry(int requestCode) {
        return startConnect(mode.getRetrofitInterface().getCountry(), requestCode);
    }

    public Call getRegion(String countryId, int requestCode) {
        return startConnect(mode.getRetrofitInterface().getRegion(countryId), requestCode);
    }

    public Call getShoppingCartList(int requestCode) {
        return startConnect(mode.getRetrofitInterface().getShoppingCartList(), requestCode);
    }

    /**
     * qty is passed as a string exactly as given, with no numeric check.
     * CartPresenter2.modifyCartProductNum, by contrast, takes an int.
     */
    public Call updateCartProductNum(String cartId, String qty, int requestCode) {
        return startConnect(mode.getRetrofitInterface().updateCartProductNum(cartId, qty), requestCode);
    }

    /**
     * The two overloads reach different interface methods: one takes a list of cart ids and the
     * other a single id. Java picks the overload from the argument type, so a one-element list and
     * a plain string do not go to the same endpoint.
     */
    public Call deleteShoppingCartGoods(List<String> cartIds, int requestCode) {
        return startConnect(mode.getRetrofitInterface().deleteShoppingCartGoods(cartIds), requestCode);
    }

    public Call deleteShoppingCartGoods(String id, int requestCode) {
        return startConnect(mode.getRetrofitInterface().deleteShoppingCartGoods(id), requestCode);
    }

    public Call addOrDerpProduct(Map<String, String> params, int requestCode) {
        return startConnect(mode.getRetrofitInterface().addOrDerpProduct(params), requestCode);
    }

    public void getCheckoutDetail(int requestCode) {
        startConnect(mode.getRetrofitInterface().getCheckoutDetail(), requestCode);
    }

    public void createOrder(Map<String, String> params, int requestCode) {
        startConnect(mode.getRetrofitInterface().createOrder(params), requestCode);
    }

    public void getSelfFetchingAdress(int requestCode) {
        startConnect(mode.getRetrofitInterface().getSelfFetchingAddr(), requestCode);
    }

    public Call getPaymentList(int requestCode) {
        return startConnect(mode.getRetrofitInterface().GetPaymentList(), requestCode);
    }

    public void getShippingPrice(String addressId,String orderAmount, int requestCode) {
        startConnect(mode.getRetrofitInterface().getShippingPrice(addressId,orderAmount), requestCode);
    }

    public void getPointRules( int requestCode) {
        startConnect(mode.getRetrofitInterface().getPointRules(), requestCode);
    }

    public void getStripeKey( int requestCode) {
        startConnect(mode.getRetrofitInterface().getStripeKey(), requestCode);
    }

    /**
     * The page is sent as its decimal string, the same way as in getMessageList.
     */
    public void getOrderMessage(int page, int requestCode) {
        startConnect(mode.getRetrofitInterface().getOrderMessage(""+page), requestCode);
    }

    public void getStripeClientSecret(Map<String, String> param, int requestCode) {
        startConnect(mode.getRetrofitInterface().getStripeClientSecret(param), requestCode);
    }

    public void getBankCardList( int requestCode) {
        startConnect(mode.getRetrofitInterface().getBankCardList(), requestCode);
    }

    public void updatePayId(String paymentId,String orderId, int requestCode) {
        startConnect(mode.getRetrofitInterface().UpdataPayID(paymentId,orderId), requestCode);
    }

    public void getPaypalToken( int requestCode) {
        startConnect(mode.getRetrofitInterface().getPaypalToken(),requestCode);
    }

    public void uploadPaypalNonce(String nonce,String orderID, int requestCode) {
        startConnect(mode.getRetrofitInterface().uploadPaypalNonce(nonce,orderID),requestCode);
    }

    /**
     * The two getGussLikeList overloads hit different interface methods. This one sends the page
     * as a string to getGussLikeList and returns nothing, while the map version calls
     * getProductList and returns the Call, so switching overloads changes the endpoint, not just
     * the argument form.
     */
    public void getGussLikeList(int page,int requestCode) {
        startConnect(mode.getRetrofitInterface().getGussLikeList(""+page),requestCode);
    }

    public Call getGussLikeList(Map<String, String> param,int requestCode) {
        return startConnect(mode.getRetrofitInterface().getProductList(param),requestCode);
    }

    public void reloadDeliveryCompany(String orderId, int requestCode) {
        startConnect(mode.getRetrofitInterface().reloadDeliveryCompany(orderId),requestCode);
    }
}
