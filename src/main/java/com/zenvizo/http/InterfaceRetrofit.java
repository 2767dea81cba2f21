/*
 * Declares the app's server API as a Retrofit service interface, where each method pairs a
 * relative path ending in _app with a response bean type. Retrofit generates the implementation at
 * runtime and builds each request from the arguments: a serialized @Body object, a form-encoded
 * body from @Field and @FieldMap, or a multipart body from @Part and @PartMap. Every method
 * returns an unexecuted Call, so nothing reaches the network until the caller runs execute or
 * enqueue, and a Call runs once and must be cloned to retry. Methods such as getUserInfo take no
 * arguments, so whatever identifies the user is not passed through these signatures.
 */
package com.zenvizo.http;

import com.zenvizo.data.account.BeanRequestModifyPhone;
import com.zenvizo.data.account.BeanResponseAppUpdate;
import com.zenvizo.data.account.BeanResponseCancelOrder;
import com.zenvizo.data.account.BeanResponseModifyAccount;
import com.zenvizo.data.account.BeanResponseModifyInfo;
import com.zenvizo.data.account.BeanResponseMyAddress;
import com.zenvizo.data.account.BeanResponseMyCollection;
import com.zenvizo.data.account.BeanResponseMyCoupon;
import com.zenvizo.data.account.BeanResponseMyOrder;
import com.zenvizo.data.account.BeanResponseMyPoint;
import com.zenvizo.data.account.BeanResponseOrderDetail;
import com.zenvizo.data.account.BeanResponsePaymentList;
import com.zenvizo.data.account.BeanResponseSuccess;
import com.zenvizo.data.account.BeanResponseUserInfo;
import com.zenvizo.data.cart.BeanResponseBankCardList;
import com.zenvizo.data.cart.BeanResponseCheckoutDetail;
import com.zenvizo.data.cart.BeanResponseCreateOrder;
import com.zenvizo.data.cart.BeanResponseDeliveryCompany;
import com.zenvizo.data.cart.BeanResponseGetCountry;
import com.zenvizo.data.cart.BeanResponseGetPaypalToken;
import com.zenvizo.data.cart.BeanResponseGetRegion;
import com.zenvizo.data.cart.BeanResponseGetStripeKey;
import com.zenvizo.data.cart.BeanResponseGussLike;
import com.zenvizo.data.cart.BeanResponsePointRules;
import com.zenvizo.data.cart.BeanResponseSelfFetchingAddr;
import com.zenvizo.data.cart.BeanResponseShippingPrice;
import com.zenvizo.data.cart.BeanResponseShoppingCart;
import com.zenvizo.data.cart.BeanResponseStripeClientSecret;
import com.zenvizo.data.cart.BeanResponseStripePayNow;
import com.zenvizo.data.category.BeanResponseCategoryList;
import com.zenvizo.data.home.BeanRequestProductComment;
import com.zenvizo.data.home.BeanRequestProductInfo;
import com.zenvizo.data.home.BeanResponseAppointCategoryList;
import com.zenvizo.data.home.BeanResponseBanner;
import com.zenvizo.data.home.BeanResponseChooseCondition;
import com.zenvizo.data.home.BeanResponseCollection;
import com.zenvizo.data.home.BeanResponseHomeCategory;
import com.zenvizo.data.home.BeanResponseLableList;
import com.zenvizo.data.home.BeanResponseMessageList;
import com.zenvizo.data.home.BeanResponseOrderMessage;
import com.zenvizo.data.home.BeanResponseProductComment;
import com.zenvizo.data.home.BeanResponseProductInfo;
import com.zenvizo.data.home.BeanResponseProductList;
import com.zenvizo.data.home.BeanResponseShareList;
import com.zenvizo.data.home.BeanResponseSkuinfo;
import com.zenvizo.data.outside.BaseResponse;
import com.zenvizo.data.outside.BeanRequestLogin;
import com.zenvizo.data.outside.BeanRequestRegister;
import com.zenvizo.data.outside.BeanResponseAppBanner;
import com.zenvizo.data.outside.BeanResponseAreaCode;
import com.zenvizo.data.outside.BeanResponseLogin;
import com.zenvizo.data.outside.BeanResponseRegister;
import com.zenvizo.data.outside.BeanResponseThirdLoginList;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * Paths have no leading slash, so Retrofit resolves each one relative to the base URL this
 * interface was created with. Every endpoint is POST, including plain reads such as getCountry.
 */
public interface InterfaceRetrofit {

    @POST("register_app")
    Call<BeanResponseRegister> Register(@Body BeanRequestRegister data);//注册

    @FormUrlEncoded
    @POST("sendemailcode_app")
    Call<BaseResponse> SendEmailCode(@Field("email") String email, @Field("type") String type);//发送邮箱验证码  type 1 注册/3验证邮箱 6 找回密码 7 绑定邮箱

    @FormUrlEncoded
    @POST("verificationemail_app")
    Call<BeanResponseSuccess> verifyEmail(@Field("email") String email, @Field("code") String code);//验证邮箱验证码是否正确

    @FormUrlEncoded
    @POST("forgivepassword_app")
    Call<BaseResponse> forgetPassword(@FieldMap Map<String,String> stringMap);//找回密码

    @FormUrlEncoded
    @POST("resetpassword_app")
    Call<BeanResponseSuccess> modifyPassword(@Field("code") String code, @Field("password") String password, @Field("confirmpassword") String confirmpassword);//修改密码

    @POST("login_app")
    Call<BeanResponseLogin> Login(@Body BeanRequestLogin data);//登录

    @FormUrlEncoded
    @POST("thirdlogin_app")
    Call<BeanResponseLogin> thirdLogin(@FieldMap Map<String,String> stringMap);//第三方登录

    /**
     * With no parameters Retrofit still sends a POST, using an empty request body.
     */
    @POST("thirdloginlist_app")
    Call<BeanResponseThirdLoginList> getThirdLoginList();//获取可用的第三方登录列表

    @POST("userinfo_app")
    Call<BeanResponseUserInfo> getUserInfo();//获取用户信息

    @POST("updatephone_app")
    Call<BeanResponseModifyAccount> modifyPhone(@Body BeanRequestModifyPhone data);//修改绑定手机号

    @FormUrlEncoded
    @POST("sendphonecode_app")
    Call<BaseResponse> getVerifyCodePhone(@Field("areacode") String areacode, @Field("phone") String phone, @Field("type") String type);//发送手机验证码 type 1 注册/ 3验证手机/6找回密码/7绑定手机/9绑定手机修改到新手机

    @FormUrlEncoded
    @POST("verificationphone_app")
    Call<BeanResponseSuccess> verifyPhone(@Field("phone") String phone, @Field("code") String code);//验证手机验证码是否正确

    @Multipart
    @POST("editmember_app")
    Call<BeanResponseModifyInfo> modifyUserInfo(@QueryMap Map<String,String> stringListMap, @Part MultipartBody.Part head_img);//修改用户信息

    @POST("appbnner_app")
    Call<BeanResponseAppBanner> getAppBanner();//获取app启动页广告

    @FormUrlEncoded
    @POST("banner_app")
    Call<BeanResponseBanner> getBanner(@Field("type_id") String type_id);//获取轮播图

    @POST("indexcategory_app")
    Call<BeanResponseHomeCategory> getHomeCategory();//获取首页分类列表

    @FormUrlEncoded
    @POST("shippingprice_app")
    Call<BeanResponseShippingPrice> getShippingPrice(@Field("shippingid") String shippingid, @Field("addr_id") String addr_id);//获取运费

    @POST("orderoption_app")
    Call<BeanResponseCheckoutDetail> getCheckoutDetail();//获取用户的购物车商品以及使用的其他优惠信息列表

    @POST("getpaypaltoken_app")
    Call<BeanResponseGetPaypalToken> getPaypalToken();//获取paypal的token

    @FormUrlEncoded
    @POST("paypal_app")
    Call<BaseResponse> uploadPaypalNonce(@Field("order_num") String order_num, @Field("nonce") String nonce);//上传paypal的token

    /**
     * Same query-string split as modifyUserInfo; each element of img_id is appended as its own
     * part, so list order becomes the order of parts in the body.
     */
    @Multipart
    @POST("orderexamine_app")
    Call<BaseResponse> uploadTransferVoucher(@QueryMap Map<String,String> stringListMap, @Part List<MultipartBody.Part> img_id);//上传转账凭证

    @POST("sharelist_app")
    Call<BeanResponseShareList> getShareList();//获取app分享二维码以及私信邮箱

    @POST("shoppingcart_app")
    Call<BeanResponseShoppingCart> getShoppingCartList();//获取用户的购物车商品列表

    /**
     * Two overloads post to the same path: this one sends a single cart_id pair, the next one
     * sends one cart_id[] pair per list element.
     */
    @FormUrlEncoded
    @POST("deleteshopping_app")
    Call<BeanResponseSuccess> deleteShoppingCartGoods(@Field("cart_id") String cart_id);//删除购物车中的商品

    /**
     * For ["4","9"] the body gets two cart_id[] pairs, with the brackets percent-encoded on the
     * wire; an empty list sends no cart_id[] pair at all.
     */
    @FormUrlEncoded
    @POST("deleteshopping_app")
    Call<BeanResponseSuccess> deleteShoppingCartGoods(@Field("cart_id[]") List<String> cart_ids);//删除购物车中的商品

    @FormUrlEncoded
    @POST("updateshopping_app")
    Call<BeanResponseSuccess> updateCartProductNum(@Field("cart_id") String cart_id, @Field("quantity") String quantity);//修改购物车内商品数量

    /**
     * Overload resolution picks this version for two strings and the map version for a Map; both
     * post to productlist_app.
     */
    @FormUrlEncoded
    @POST("productlist_app")
    Call<BeanResponseProductList> getProductList(@Field("keyword") String keyword, @Field("page") String page);//商品搜索

    @FormUrlEncoded
    @POST("productlist_app")
    Call<BeanResponseProductList> getProductList(@FieldMap Map<String,String> stringListMap);//商品列表 可能是某一分类下的商品列表，或者是某个标签下的商品列表，或者是商品搜索结果列表，params依据接口文档填写

    @POST("productinfo_app")
    Call<BeanResponseProductInfo> getProductInfo(@Body BeanRequestProductInfo beanRequestProductInfo);//获取商品详情

    @POST("productcomment_app")
    Call<BeanResponseProductComment> getProductComment(@Body BeanRequestProductComment beanRequestProductComment);//获取商品评论

    /**
     * The id is sent once while each selected spec value becomes its own keyword[] pair, so a list
     * of two values yields two pairs in list order.
     */
    @FormUrlEncoded
    @POST("skuinfo_app")
    Call<BeanResponseSkuinfo> getSkuinfo(@Field("id") String id, @Field("keyword[]") List<String> keyword);//获取商品规格信息，如果有对应的商品，则返回对应的skuid，商品售价，商品原价

    /**
     * Unlike most calls here, the user id is passed explicitly as a form field; all four values
     * are strings, so the quantity is converted by the caller.
     */
    @FormUrlEncoded
    @POST("addshopping_app")
    Call<BeanResponseSuccess> AddToCart(@Field("user_id") String user_id, @Field("product_sku_id") String product_sku_id, @Field("quantity") String quantity, @Field("product_id") String product_id);//加入购物车

    /**
     * Both collection calls take a list, so several products can be toggled in one request, each
     * id becoming a separate product_id[] pair.
     */
    @FormUrlEncoded
    @POST("deletecollection_app")
    Call<BeanResponseCollection> DeleteCollection(@Field("product_id[]") List<String> ids);//取消收藏

    @FormUrlEncoded
    @POST("addcollection_app")
    Call<BeanResponseCollection> AddCollection(@Field("product_id[]") List<String> ids);//收藏

    @FormUrlEncoded
    @POST("addorderproduct_app")
    Call<BeanResponseSuccess> addOrDerpProduct(@FieldMap Map<String,String> stringListMap);//订单直接购买商品

    @POST("country_app")
    Call<BeanResponseGetCountry> getCountry();//获取国家

    @FormUrlEncoded
    @POST("region_app")
    Call<BeanResponseGetRegion> getRegion(@Field("pid") String pid);//根据上级行政区域id获取该id下的下级行政区域列表 code为空请忽略

    @POST("myaddress_app")
    Call<BeanResponseMyAddress> getMyAddress();//获取我的地址列表

    @FormUrlEncoded
    @POST("createorder_app")
    Call<BeanResponseCreateOrder> createOrder(@FieldMap Map<String,String> stringListMap);//创建订单

    @FormUrlEncoded
    @POST("stripepaynow_app")
    Call<BeanResponseStripePayNow> stripePayNow(@Field("order_num") String order_num);//点击stripe订单支付按钮后

    @POST("getintegralrule_app")
    Call<BeanResponsePointRules> getPointRules();//获取积分规则

    @POST("access_app")
    Call<BeanResponseSelfFetchingAddr> getSelfFetchingAddr();//获取自提点列表

    @FormUrlEncoded
    @POST("choseaddr_app")
    Call<BeanResponseDeliveryCompany> reloadDeliveryCompany(@Field("id") String id);//更新配送方式列表

    @FormUrlEncoded
    @POST("paymentintent_app")
    Call<BeanResponseStripeClientSecret> getStripeClientSecret(@FieldMap Map<String,String> stringListMap);//获取stripe的ClientSecret

    @POST("getstripekey_app")
    Call<BeanResponseGetStripeKey> getStripeKey();//获取stripeKey

    /**
     * The pay_id field carries two spaces before its type but is an ordinary form field like
     * order_num.
     */
    @FormUrlEncoded
    @POST("updateorderpayid_app")
    Call<BaseResponse> UpdataPayID(@Field("order_num") String order_num, @Field("pay_id")  String pay_id);//更新订单的支付流水号 实际支付成功之后才请求这个接口

    @FormUrlEncoded
    @POST("updateaddress_app")
    Call<BeanResponseSuccess> addUpdateAddress(@FieldMap Map<String,String> stringListMap);//新增或者修改地址

    @FormUrlEncoded
    @POST("deleteaddress_app")
    Call<BeanResponseSuccess> deleteAddress(@Field("id") String id);//删除地址

    @FormUrlEncoded
    @POST("getscreen_app")
    Call<BeanResponseChooseCondition> getChooseCondition(@Field("id") String id);//获取三级分类的筛选条件列表

    /**
     * Paging values are strings here and in the other list calls, so the caller converts page
     * numbers before calling.
     */
    @FormUrlEncoded
    @POST("userlike_app")
    Call<BeanResponseGussLike> getGussLikeList(@Field("page") String page);//猜你喜欢列表

    @POST("appdownloadinfo_app")
    Call<BeanResponseAppUpdate> getAppUpdateInfo();//app更新接口

    @POST("labellist_app")
    Call<BeanResponseLableList> getLableList();//标签列表

    @POST("categorylist_app")
    Call<BeanResponseCategoryList> getCategoryList();//分类列表

    @POST("areacode_app")
    Call<BeanResponseAreaCode> getAreaCode();//地区码(国际电话)

    @FormUrlEncoded
    @POST("messagelist_app")
    Call<BeanResponseMessageList> getMessageList(@Field("page") String page);//消息列表

    @FormUrlEncoded
    @POST("ordermessage_app")
    Call<BeanResponseOrderMessage> getOrderMessage(@Field("page") String page);//订单消息列表

    /**
     * Mixes a repeated order_status[] field with free-form map entries in one form body; an empty
     * status list adds no pairs, while a null value inside the map throws.
     */
    @FormUrlEncoded
    @POST("myorder_app")
    Call<BeanResponseMyOrder> getMyOrders(@Field("order_status[]") List<String> order_status, @FieldMap Map<String,String> stringListMap);//我的订单

    @POST("paymentlist_app")
    Call<BeanResponsePaymentList> GetPaymentList();//获取支付列表

    @FormUrlEncoded
    @POST("cancleorder_app")
    Call<BeanResponseCancelOrder> cancelOrder(@Field("order_num") String order_num);//取消订单

    @Multipart
    @POST("submitcomment_app")
    Call<BaseResponse> EvaluateSubmit(@PartMap Map<String,RequestBody> Evaluate, @Part List<MultipartBody.Part> img);//订单评价提交

    @FormUrlEncoded
    @POST("orderdetail_app")
    Call<BeanResponseOrderDetail> getOrderDetail(@Field("order_num") String order_num);//订单详情

    @POST("cardlist_app")
    Call<BeanResponseBankCardList> getBankCardList();//获取用户的bank card列表

    /**
     * The type and page values go out as two separate form fields, e.g. type "2" and page "1" for
     * the first page of last year's points.
     */
    @FormUrlEncoded
    @POST("mypoints_app")
    Call<BeanResponseMyPoint> getMyPoint(@Field("type") String type, @Field("page") String page);//获取积分列表 type 1 当前年/2 去年

    @FormUrlEncoded
    @POST("mycoupon_app")
    Call<BeanResponseMyCoupon> getMyCoupon(@FieldMap Map<String,String> stringListMap);//获取优惠券列表

    @FormUrlEncoded
    @POST("mycollection_app")
    Call<BeanResponseMyCollection> getMyCollection(@Field("page") String page);//获取收藏列表

    @FormUrlEncoded
    @POST("allchildrencategorys_app")
    Call<BeanResponseAppointCategoryList> appointCategoryList(@Field("id") String id);//具体的分类下的所有分类列表

    /**
     * Like cancelOrder this is keyed only by order_num, but it answers with the generic success
     * bean instead of BeanResponseCancelOrder.
     */
    @FormUrlEncoded
    @POST("refundorder_app")
    Call<BeanResponseSuccess> refundOrder(@Field("order_num") String order_num);//订单退款
}
