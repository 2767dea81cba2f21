/*
 * Static builders that turn screen inputs into request payloads for the shop API. Some return
 * typed request beans: login, register, product info and comments. The rest return string maps
 * whose keys are the server's field names. Most builders put required fields unconditionally and
 * add optional ones only when TextUtils.isEmpty is false, so a blank optional field is left out of
 * the map rather than sent empty. ParamsModifyUserInfo is the only builder that reads stored
 * state, the access token from SpfManager2. ParamsCreateOrder is the only one that fills a map it
 * is given instead of creating one.
 */
package com.zenvizo.data;

import android.text.TextUtils;

import com.zenvizo.data.home.BeanRequestProductComment;
import com.zenvizo.data.home.BeanRequestProductInfo;
import com.zenvizo.data.outside.BeanRequestCommon;
import com.zenvizo.data.outside.BeanRequestLogin;
import com.zenvizo.data.outside.BeanRequestRegister;
import com.zenvizo.data2.SpfManager2;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class HttpParams {
    //公共方法
    public static BeanRequestCommon ParamsCommon() {
        // A new bean is returned with no field set, so each caller starts from defaults.
        BeanRequestCommon param = new BeanRequestCommon();
        return param;
    }

    public static Map<String, String> ParamsModifyUserInfo(String firstName, String lastName, String gender, String birthday) {
        Map<String, String> params = new HashMap<>();
        // The token is put even when the stored value is empty. The four profile fields follow
        // only when non-empty, so a blank argument drops its key entirely.
        params.put("token", SpfManager2.getInstance().getStringValue("access_token"));
        if (!TextUtils.isEmpty(firstName)) {
            params.put("firstname", firstName);
        }
        if (!TextUtils.isEmpty(lastName)) {
            params.put("lastname", lastName);
        }
        if (!TextUtils.isEmpty(gender)) {
            params.put("gender", gender);
        }
        if (!TextUtils.isEmpty(birthday)) {
            params.put("birthday", birthday);
        }
        return params;
    }

    /**
     * Every field is copied as given, nulls included. Only register_type is derived: "2" for email
     * sign-up and "1" otherwise.
     */
    public static BeanRequestRegister ParamsRegister(String email, String areCode, String phone, String password, String confirmPassword, String code, boolean isEmailReg) {
        BeanRequestRegister param = new BeanRequestRegister();
        param.setAreacode(areCode);
        param.setCode(code);
        param.setConfirmpassword(confirmPassword);
        param.setEmail(email);
        param.setPassword(password);
        param.setPhone(phone);
        if (isEmailReg) {
            param.setRegister_type("2");
        } else {
            param.setRegister_type("1");
        }

        return param;
    }

    public static BeanRequestLogin ParamsLogin(String areaCode, String phone, String password, boolean isEmailLogin, String email, String code, String clientId) {
        BeanRequestLogin param = new BeanRequestLogin();
        param.setAreacode(areaCode);
        param.setEmail(email);
        param.setPassword(password);
        param.setPhone(phone);
        // The code is set only when it is neither null nor empty, which matches the
        // TextUtils.isEmpty checks used elsewhere. Email and phone are both set whichever login
        // mode is chosen.
        if (code != null && !code.equals("")) {
            param.setCode(code);
        }
        if (isEmailLogin) {
            param.setRegister_type("2");
        } else {
            param.setRegister_type("1");
        }
        param.setClientid(clientId);
        return param;
    }

    /**
     * category_id is always put here, even when null, which HashMap accepts. brandId is sent under
     * "preparation_id". Either price bound also adds price_cur as "price_hkd", and giving both
     * bounds writes that same value twice. For example, page 2, minPrice "10" and maxPrice "" give
     * page "2", category_id, min_price "10" and price_cur.
     */
    public static Map<String, String> ParamsProductList(int pageNum, String categoryId, String labelId, String paginate, String salesVolume,
                                                        String price, String brandId, String minPrice, String maxPrice) {
        Map<String, String> params = new HashMap<>();
        // The int is concatenated to a decimal string, so 3 becomes "3".
        params.put("page", pageNum + "");
        params.put("category_id", categoryId);
        if (!TextUtils.isEmpty(labelId)) {
            params.put("label_id", labelId);
        }
        if (!TextUtils.isEmpty(paginate)) {
            params.put("paginate", paginate);
        }
        if (!TextUtils.isEmpty(salesVolume)) {
            params.put("sales_volume", salesVolume);
        }
        if (!TextUtils.isEmpty(price)) {
            params.put("price", price);
        }
        if (!TextUtils.isEmpty(brandId)) {
            params.put("preparation_id", brandId);
        }
        if (!TextUtils.isEmpty(minPrice)) {
            params.put("min_price", minPrice);
            params.put("price_cur", "price_hkd");
        }
        if (!TextUtils.isEmpty(maxPrice)) {
            params.put("max_price", maxPrice);
            params.put("price_cur", "price_hkd");

        }
        return params;
    }

    /**
     * This overload differs from the longer one in that category_id is optional too, and it has no
     * sort, brand or price keys.
     */
    public static Map<String, String> ParamsProductList(int pageNum, String categoryId, String labelId, String paginate) {
        Map<String, String> params = new HashMap<>();
        params.put("page", pageNum + "");
        if (!TextUtils.isEmpty(categoryId)) {
            params.put("category_id", categoryId);
        }
        if (!TextUtils.isEmpty(labelId)) {
            params.put("label_id", labelId);
        }
        if (!TextUtils.isEmpty(paginate)) {
            params.put("paginate", paginate);
        }
        return params;
    }

    public static BeanRequestProductInfo ParamsProductInfo(String productId, String userId) {
        BeanRequestProductInfo param = new BeanRequestProductInfo();
        param.setUser_id(userId);
        param.setId(productId);
        return param;
    }

    public static BeanRequestProductComment ParamsProductComment(String productId, String page) {
        BeanRequestProductComment param = new BeanRequestProductComment();
        param.setProduct_id(productId);
        param.setPage(page);
        return param;
    }

    /**
     * Every address field is put unconditionally. is_default is encoded as "1" or "0". id is added
     * only when addrId is non-empty, so one map shape covers both a new address and an edit of an
     * existing one.
     */
    public static Map<String, String> ParamsAddUpdateAddress(String firstName, String lastName, String areaCode, String phone,
                                                             String region, String regionId, String city, String address, String zipCode, boolean isDefault, String addrId) {

        Map<String, String> params = new HashMap<>();
        params.put("first_name", firstName);
        params.put("last_name", lastName);
        params.put("areacode", areaCode);
        params.put("phone", phone);
        params.put("region", region);
        params.put("region_id", regionId);
        params.put("city", city);
        params.put("address", address);
        params.put("zip_code", zipCode);
        params.put("is_default", isDefault ? "1" : "0");
        if (!TextUtils.isEmpty(addrId)) {
            params.put("id", addrId);
        }
        return params;
    }

    /**
     * Both filters are optional, while page is always sent as a decimal string.
     */
    public static Map<String, String> ParamsMyCoupon(String used, String expires_date, int page) {
        Map<String, String> param = new HashMap<>();
        if (!TextUtils.isEmpty(used)) {
            param.put("used", used);
        }
        if (!TextUtils.isEmpty(expires_date)) {
            param.put("expires_date", expires_date);
        }
        param.put("page", page + "");
        return param;
    }

    /**
     * The caller's map is changed in place and the same instance is returned, so keys it already
     * holds survive unless overwritten here. Optional fields are tested only for null, not
     * emptiness, so an empty string is still sent. addr_id and payment_type are put even when
     * null.
     */
    public static Map<String, String> ParamsCreateOrder(Map<String, String> params, String shipping_method, String addr_id, String payment_type,
                                                        String member_coupon_id, String remark, String point, String payment_cur, String access_id) {

        if (shipping_method != null) {
            params.put("shipping_method", shipping_method); //收货方式
        }
        params.put("addr_id", addr_id);//收货地址
        params.put("payment_type", payment_type);//支付方式
        if (member_coupon_id != null) {
            params.put("member_coupon_id", member_coupon_id);
        }
        if (remark != null) {
            params.put("remark", remark);
        }
        if (point != null) {
            params.put("point", point);
        }
        if (payment_cur != null) {
            params.put("payment_cur", payment_cur);//币种
        }
        if (access_id != null) {
            params.put("access_id", access_id);//自取点id
        }
        return params;
    }

    /**
     * The remark travels under the plural key "remarks", and only when it is non-empty.
     */
    public static Map<String, String> ParamsUploadTransferVoucher(String orderId, String remark) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        if (!TextUtils.isEmpty(remark)) {
            params.put("remarks", remark);
        }
        return params;
    }

    /**
     * Code, type, password and confirmation are always put. Email and phone are each added only
     * when non-empty, so a caller can pass just the one matching codeType.
     */
    public static Map<String, String> ParamsForgetPssd(String code, String codeType, String password, String confirmPssd,
                                                       String email, String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);  //验证码
        params.put("type", codeType);  //输入的方式
        params.put("password", password);
        params.put("confirmpassword", confirmPssd);
        if (!TextUtils.isEmpty(email)) {
            params.put("email", email);
        }
        if (!TextUtils.isEmpty(phone)) {
            params.put("phone", phone);
        }
        return params;
    }

    public static Map<String, String> ParamsMyOrder(int page, String begin_time, String over_time) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        // The date range is added only when both bounds are non-empty. A single bound on its own
        // is silently dropped.
        if (!TextUtils.isEmpty(begin_time) && !TextUtils.isEmpty(over_time)) {
            params.put("begin_time", begin_time);
            params.put("over_time", over_time);
        }
        return params;
    }

    /**
     * Returns an empty mutable map that the caller fills with RequestBody parts before submitting.
     */
    public static Map<String, RequestBody> ParamsSubmitEvaluated() {
        Map<String, RequestBody> params = new HashMap<>();
        return params;
    }

    /**
     * The order id is sent under "order_num". Every card field is optional, so a caller can pass a
     * saved card_id, raw card details, or both.
     */
    public static Map<String, String> ParamsGetStripeSecret(String orderId, String cardId, String cardnumber, String exp_month,
                                                            String exp_year, String cvc) {
        Map<String, String> params = new HashMap<>();
        params.put("order_num", orderId);
        if (!TextUtils.isEmpty(cardId)) {
            params.put("card_id", cardId);
        }
        if (!TextUtils.isEmpty(cardnumber)) {
            params.put("cardnumber", cardnumber);
        }
        if (!TextUtils.isEmpty(exp_month)) {
            params.put("exp_month", exp_month);
        }
        if (!TextUtils.isEmpty(exp_year)) {
            params.put("exp_year", exp_year);
        }
        if (!TextUtils.isEmpty(cvc)) {
            params.put("cvc", cvc);
        }

        return params;
    }

    /**
     * platform, third_identification and clientid are always put, even when null. The profile
     * fields are added only when non-empty.
     */
    public static Map<String, String> ParamsThirdLogin(String platform, String thirdId, String email, String phone, String firstName,
                                                       String lastName, String avatar, String clientId) {
        Map<String, String> param = new HashMap<>();
        param.put("platform", platform);
        param.put("third_identification", thirdId);
        if (!TextUtils.isEmpty(email)) {
            param.put("email", email);
        }
        if (!TextUtils.isEmpty(phone)) {
            param.put("phone", phone);
        }
        if (!TextUtils.isEmpty(firstName)) {
            param.put("firstname", firstName);
        }
        if (!TextUtils.isEmpty(lastName)) {
            param.put("lastname", lastName);
        }
        if (!TextUtils.isEmpty(avatar)) {
            param.put("avatar", avatar);
        }
        param.put("clientid", clientId);
        return param;
    }
}
