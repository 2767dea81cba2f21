/*
 * Static helpers that turn input values into request parameters, returned as string maps,
 * multipart parts or per-field request bodies. Optional values are tested with TextUtils.isEmpty,
 * which is true for both null and "". Such keys are then left out rather than sent blank, while
 * required keys are put even when their value is null or empty. Parameter names often differ from
 * the keys, so the key strings here are what is actually sent.
 */
package com.zenvizo.data2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HttpParams2 {

    /**
     * Builds a new HashMap on each call. For example, cityId "" and regionId "7" give a map with
     * region_id but no city_id key, and a null fullName is still put as a null value.
     */
    public static Map<String, String> ParamsAddAddress(String fullName, String phoneAreaCode, String phoneNumber, String countryId, String cityId, String addressDetail, String zipCode, String isDefaultAddress, String regionId) {
        Map<String, String> params = new HashMap<>();
        params.put("full_name", fullName);
        params.put("areacode", phoneAreaCode);
        params.put("phone", phoneNumber);
        params.put("country_id", countryId);
        if (!TextUtils.isEmpty(cityId))
            params.put("city_id", cityId);
        params.put("address", addressDetail);
        params.put("zip_code", zipCode);
        params.put("is_default", isDefaultAddress);
        if (!TextUtils.isEmpty(regionId))
            params.put("region_id", regionId);
        return params;
    }

    public static List<MultipartBody.Part> ParamsModifyAddress(String fullName, String areaCode, String phone, String countryId, String cityId, String address, String postcode, String isDefault, String regionId) {
        // FORM type makes multipart/form-data parts; the built body is used only to get the part
        // list, whose order follows the add calls below.
        MultipartBody.Builder multiPartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multiPartBuilder.addFormDataPart("full_name", fullName);
        multiPartBuilder.addFormDataPart("areacode", areaCode);
        multiPartBuilder.addFormDataPart("phone", phone);
        multiPartBuilder.addFormDataPart("country_id", countryId);
        if (!TextUtils.isEmpty(cityId))
            multiPartBuilder.addFormDataPart("city_id", cityId);
        multiPartBuilder.addFormDataPart("address", address);
        multiPartBuilder.addFormDataPart("zip_code", postcode);
        multiPartBuilder.addFormDataPart("is_default", isDefault);
        if (!TextUtils.isEmpty(regionId))
            multiPartBuilder.addFormDataPart("region_id", regionId);
        //method override for a form-encoded PUT
        multiPartBuilder.addFormDataPart("_method", "PUT");
        // Only the parts are returned; the built MultipartBody itself, with its boundary, is
        // discarded.
        return multiPartBuilder.build().parts();
    }

    /**
     * Each non-empty field becomes a text/plain RequestBody keyed by its field name; if all three
     * are empty or null, the returned map is empty.
     */
    public static Map<String, RequestBody> ParamsModifyUserInfo(String name, String gender, String birthday) {
        Map<String, RequestBody> params = new HashMap<>();
        if (!TextUtils.isEmpty(name))
            params.put("name", RequestBody.create(MediaType.parse("text/plain"), name));
        if (!TextUtils.isEmpty(gender))
            params.put("gender", RequestBody.create(MediaType.parse("text/plain"), gender));
        if (!TextUtils.isEmpty(birthday))
            params.put("birthday", RequestBody.create(MediaType.parse("text/plain"), birthday));
        return params;
    }

    /**
     * Maps arguments onto differently named keys: bakingDegree to "grade", cookingMethod to
     * "commodityId" and materials to "category". Every filter is optional, but page is always put,
     * even when null.
     */
    public static Map<String, String> ParamsCategoryProduct(String bakingDegree, String cookingMethod, String langId, String priceRange, String hotSales,
                                                            String brand, String maxPrice,String minPrice, String materials, String page) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(bakingDegree))
            params.put("grade", bakingDegree);
        if (!TextUtils.isEmpty(cookingMethod))
            params.put("commodityId", cookingMethod);
        if (!TextUtils.isEmpty(langId))
            params.put("langId", langId);
        if (!TextUtils.isEmpty(priceRange))
            params.put("priceQuery", priceRange);
        if (!TextUtils.isEmpty(hotSales))
            params.put("salesVolume", hotSales);
        if (!TextUtils.isEmpty(brand))
            params.put("brandId", brand);
        if (!TextUtils.isEmpty(maxPrice))
            params.put("maxPrice", maxPrice);
        if (!TextUtils.isEmpty(minPrice))
            params.put("minPrice", minPrice);
        if (!TextUtils.isEmpty(materials))
            params.put("category", materials);
        params.put("page", page);
        return params;
    }

    /**
     * Writes into and returns the caller's own map, not a copy, so earlier entries survive and
     * same-named keys are overwritten. Optional keys are written only when non-empty, so a
     * couponId already in orderMap stays when the couponId argument is empty. For example,
     * isDeliverable false gives deliveryType "2", and isCouponOn true gives coupon "1".
     */
    public static Map<String, String> ParamsCreateOrder(Map<String, String> orderMap, boolean isDeliverable, boolean isCouponOn, boolean isPointOn, String payType, String addressId, String expressId, String couponId, String orderRemark, String pointAmount, boolean isPromotionCouponOn, String promotionCouponId) {
        orderMap.put("deliveryType", isDeliverable ? "1" : "2");//1delivery 2pick in store
        orderMap.put("coupon", isCouponOn ? "1" : "0");//1use 0notuse
        orderMap.put("integral", isPointOn ? "1" : "0");//1use 0notuse
        orderMap.put("payType", payType);//Payment method
        orderMap.put("pickAddressId", addressId);
        if (!TextUtils.isEmpty(expressId)) orderMap.put("expressId", expressId);
        if (!TextUtils.isEmpty(couponId)) orderMap.put("couponId", couponId);
        if (!TextUtils.isEmpty(orderRemark)) orderMap.put("remark", orderRemark);//nullable
        if (!TextUtils.isEmpty(pointAmount)) orderMap.put("useIntegral", pointAmount);
        orderMap.put("couponAcType", isPromotionCouponOn ? "1" : "0");//1use 0notuse
        if (!TextUtils.isEmpty(promotionCouponId)) orderMap.put("couponAcId", promotionCouponId);
        return orderMap;
    }

    /**
     * platform, third_identification, thirdId and clientId are always put; email and name only
     * when non-empty.
     */
    public static Map<String, String> ParamsThirdLogin(String platform, String thirdIdentification, String clientId, String email, String thirdId, String name) {
        Map<String, String> params = new HashMap<>();
        params.put("platform", platform);
        params.put("third_identification", thirdIdentification);
        if (!TextUtils.isEmpty(email)) params.put("email", email);
        params.put("thirdId", thirdId);
        if (!TextUtils.isEmpty(name))
            params.put("name", name);
        params.put("clientId", clientId);
        return params;
    }

    /**
     * skuId goes under product_attribute_option_value_id and is dropped when empty, so an empty
     * skuId sends only product_id and quantity.
     */
    public static Map<String, String> ParamsAddToCart(String productId, String skuId, String quantity) {
        Map<String, String> params = new HashMap<>();
        params.put("product_id", productId);
        if (!TextUtils.isEmpty(skuId)) params.put("product_attribute_option_value_id", skuId);
        params.put("quantity", quantity);
        return params;
    }

    /**
     * Only order_id is always put; each card field is added on its own when non-empty, so passing
     * just orderId and stripeId yields a two-key map with order_id and cardId.
     */
    public static Map<String, String> ParamsStripeSecret(String orderId, String stripeId, String cardNum, String expiredMonth, String expiredYear, String secretCode) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        if (!TextUtils.isEmpty(stripeId)) params.put("cardId", stripeId);
        if (!TextUtils.isEmpty(cardNum)) params.put("cardnumber", cardNum);
        if (!TextUtils.isEmpty(expiredMonth)) params.put("exp_month", expiredMonth);
        if (!TextUtils.isEmpty(expiredYear)) params.put("exp_year", expiredYear);
        if (!TextUtils.isEmpty(secretCode)) params.put("cvc", secretCode);
        return params;
    }

    /**
     * genId is sent as "category" and langId as "langId", both always put; priceQuery, salesVolume
     * and isMore are optional.
     */
    public static Map<String, String> ParamsHomeCategory(String genId, String langId, String priceRange, String hotSales, String isMore) {
        Map<String, String> params = new HashMap<>();
        params.put("category", genId);
        params.put("langId", langId);
        if (!TextUtils.isEmpty(priceRange))
            params.put("priceQuery", priceRange);
        if (!TextUtils.isEmpty(hotSales))
            params.put("salesVolume", hotSales);
        if (!TextUtils.isEmpty(isMore)) params.put("isMore", isMore);
        return params;
    }

    public static Map<String, String> ParamsSearchProduct(String search, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("product_name", search);
        // String concatenation turns the int into its decimal text, so page 3 becomes "3" and a
        // negative page is sent as given, e.g. "-1".
        params.put("page",""+page);
        return params;
    }
}
