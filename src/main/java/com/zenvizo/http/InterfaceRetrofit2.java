package com.zenvizo.http;

import com.zenvizo.data2.BeanResponseBase;
import com.zenvizo.data2.account.BeanResponseGetEvaluateProduct2;
import com.zenvizo.data2.account.BeanResponseImgUpload2;
import com.zenvizo.data2.account.BeanResponseIntegralList2;
import com.zenvizo.data2.account.BeanResponseMyCollection2;
import com.zenvizo.data2.account.BeanResponseMyOrderList2;
import com.zenvizo.data2.account.BeanResponseOrderCommentDetail2;
import com.zenvizo.data2.account.BeanResponseOrderDetail2;
import com.zenvizo.data2.account.BeanResponseSystemWebsite2;
import com.zenvizo.data2.account.BeanResponseVersionInfo2;
import com.zenvizo.data2.account.BeanResponseVoucherDetail2;
import com.zenvizo.data2.cart.BeanResponseAddressDetail2;
import com.zenvizo.data2.cart.BeanResponseAddressList2;
import com.zenvizo.data2.cart.BeanResponseAliPaySecret;
import com.zenvizo.data2.cart.BeanResponseCartList2;
import com.zenvizo.data2.cart.BeanResponseCityList2;
import com.zenvizo.data2.cart.BeanResponseCouponAction2;
import com.zenvizo.data2.cart.BeanResponseCouponList2;
import com.zenvizo.data2.cart.BeanResponseDeliveryMethod2;
import com.zenvizo.data2.cart.BeanResponseOrderMsg2;
import com.zenvizo.data2.cart.BeanResponsePayme2;
import com.zenvizo.data2.cart.BeanResponsePaymeStatus2;
import com.zenvizo.data2.cart.BeanResponsePaymentList2;
import com.zenvizo.data2.cart.BeanResponsePaypalToken2;
import com.zenvizo.data2.cart.BeanResponsePointAndRules2;
import com.zenvizo.data2.cart.BeanResponseStripeAppKey2;
import com.zenvizo.data2.cart.BeanResponseStripeCardList2;
import com.zenvizo.data2.cart.BeanResponseStripeSecret2;
import com.zenvizo.data2.category.BeanResponseCategoryList2;
import com.zenvizo.data2.home.BeanResponseAddColletion2;
import com.zenvizo.data2.home.BeanResponseAdvertising2;
import com.zenvizo.data2.home.BeanResponseBrandList2;
import com.zenvizo.data2.home.BeanResponseCategoryProduct2;
import com.zenvizo.data2.home.BeanResponseCheckout2;
import com.zenvizo.data2.home.BeanResponseCommentList2;
import com.zenvizo.data2.home.BeanResponseCreateOrder2;
import com.zenvizo.data2.home.BeanResponseDiscountActionDetail2;
import com.zenvizo.data2.home.BeanResponseGoodsDetail2;
import com.zenvizo.data2.home.BeanResponseHomeBanner2;
import com.zenvizo.data2.home.BeanResponseHomeCategory2;
import com.zenvizo.data2.home.BeanResponseHomeList2;
import com.zenvizo.data2.home.BeanResponseNextCategory2;
import com.zenvizo.data2.home.BeanResponseProductAttrList2;
import com.zenvizo.data2.home.BeanResponseSearch2;
import com.zenvizo.data2.home.BeanResponseSharePlatform2;
import com.zenvizo.data2.outside.BeanResponseAreaCode2;
import com.zenvizo.data2.outside.BeanResponseArticle2;
import com.zenvizo.data2.outside.BeanResponseGuideList;
import com.zenvizo.data2.outside.BeanResponseLanguage2;
import com.zenvizo.data2.outside.BeanResponseLogin2;
import com.zenvizo.data2.outside.BeanResponseRegister2;
import com.zenvizo.data2.outside.BeanResponseUserInfo2;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 请求接口Api
 */
public interface InterfaceRetrofit2 {


    //取消订单
    @GET("order/cancelOrder")
    Call<BeanResponseBase> cancelOrder(@Query("orderId") String order_id);

    //退款
    @GET("order/refund")
    Call<BeanResponseBase> refund(@Query("orderId") String order_id);

    //上传凭证
    @FormUrlEncoded
    @POST("order/upVoucher")
    Call<BeanResponseBase> uploadVoucher(@FieldMap Map<String, String> maps);

    //获取凭证审核详情
    @GET("order/auditProgress")
    Call<BeanResponseVoucherDetail2> getVoucherDetail(@Query("orderNo") String order_id);


    //1.1.	注册
    @FormUrlEncoded
    @POST("auth/register")
    Call<BeanResponseRegister2> registerByEmail(@Field("email") String email,
                                               @Field("verification_code") String verification_code,
                                               @Field("password") String password,
                                               @Field("password_confirmation") String password_confirmation);


    //1.2.	登录
    @FormUrlEncoded
    @POST("auth/login")
    Call<BeanResponseLogin2> loginByEmail(@Field("email") String email,
                                         @Field("password") String password,
                                         @Field("clientId") String client_id);

    //邮箱验证码登录
    @FormUrlEncoded
    @POST("auth/email_login")
    Call<BeanResponseLogin2> loginByEmailVerifyCode(@Field("email") String email,
                                                   @Field("verification_code") String verification_code,
                                                   @Field("clientId") String clientId);

    //邮箱独取验证码 -- 注册
    @FormUrlEncoded
    @POST("auth/send_email")
    Call<BeanResponseBase> sendEmailCodeRegister(@Field("email") String email);

    //邮箱独取验证码 -- 忘记密码
    @FormUrlEncoded
    @POST("auth/forget_email")
    Call<BeanResponseBase> sendEmailCodeForgetPssd(@Field("email") String email);

    //邮箱独取验证码 -- 修改邮箱
    @FormUrlEncoded
    @POST("auth/update_send")
    Call<BeanResponseBase> sendVerifyCodeModifyEmail(@Field("old_email") String oldEmail);

    //邮箱获取验证码 -- 修改邮箱
    @FormUrlEncoded
    @POST("auth/update_send")
    Call<BeanResponseBase> sendEmailCodeModifyEmail(@Field("old_email") String oldEmail);

    //验证旧邮箱是否能用
    @FormUrlEncoded
    @POST("auth/update_send_true")
    Call<BeanResponseBase> verifyOldEmailCode(@Field("old_email") String oldEmail,
                                              @Field("verification_code") String verification_code);

    //发送新邮箱验证码
    @FormUrlEncoded
    @POST("auth/update_new_send")
    Call<BeanResponseBase> sendVerifyCodeToNewEmail(@Field("email") String email);

    //修改邮箱
    @FormUrlEncoded
    @POST("auth/update_email")
    Call<BeanResponseBase> modifyEmail(@Field("new_email") String new_email,
                                       @Field("verification_code") String verification_code);
    //发送邮箱验证码 -- 忘记密码时
    @FormUrlEncoded
    @POST("auth/password_send")
    Call<BeanResponseBase> sendEmailCodeModifyPssd(@Field("email") String email);

    //验证邮箱验证码 -- 忘记密码时
    @FormUrlEncoded
    @POST("auth/password_send_true")
    Call<BeanResponseBase> verifyEmailCodeModifyPssd(@Field("email") String email,
                                               @Field("verification_code") String verification_code);

    //忘记邮箱修改密码
    @FormUrlEncoded
    @POST("auth/forget_password")
    Call<BeanResponseBase> forgetEmailPssd(@Field("email") String email,
                                          @Field("verification_code") String verification_code,
                                          @Field("password") String password,
                                          @Field("password_confirmation") String password_confirmation);


    //1.	语言
    @POST("language")
    Call<BeanResponseLanguage2> getLanguageList();

    //引导页图片
    @POST("app_welcome_banner")
    Call<BeanResponseGuideList> getGuideList();

    //获取版本信息
    @FormUrlEncoded
    @POST("app_versions")
    Call<BeanResponseVersionInfo2> getVersionInfo(@Field("platform") String platform,
            @Field("langId") String langId);

    //获取帮助中心文章
    @FormUrlEncoded
    @POST("article")
    Call<BeanResponseArticle2> getArticle(@Field("article_id") String article_id,
                                          @Field("langId") String langId);

    //系统网站信息
    @POST("system_website")
    Call<BeanResponseSystemWebsite2> systemWebsite();

    //1.	获取客户信息
    @POST("auth/user_info")
    Call<BeanResponseUserInfo2> getUserInfo();

    ////4.	退出登录
    @POST("auth/logout")
    Call<BeanResponseBase> logOut();

    //修改用户信息
    @Multipart
    @POST("auth/update_profile")
    Call<BeanResponseBase> modifyUserInfo(@PartMap Map<String, RequestBody> params,
                                          @Part MultipartBody.Part img);

    //优惠活动详情
    @FormUrlEncoded
    @POST("commodity/AppCouponInfo")
    Call<BeanResponseDiscountActionDetail2> getDiscountActionDetail(@Field("banner_id") int id);



    //1.2.Banner图
    @GET("app_extension_banner")
    Call<BeanResponseAdvertising2> getAdvertisingList();

    //4.热卖推荐或习得推荐
    @GET("commodity/hotSale")
    Call<BeanResponseHomeList2> getHomeProductList(@QueryMap Map<String, String> queryMap);

    //首页分类
    @GET("commodity/homeProductListApp")
    Call<BeanResponseHomeCategory2> getHomeCategory(@Query("langId") String langId);

    //首页banner
    @GET("commodity/homePictureApp")
    Call<BeanResponseHomeBanner2> getHomeBanner();

    //3.一级商品分类
    @GET("commodity/newsCategories")
    Call<BeanResponseCategoryList2> getCategoryList(@Query("langId") String langId);

    //10.二级以下商品分类
    @GET("commodity/CommodityDisplayApp")
    Call<BeanResponseNextCategory2> getNextCategory(@Query("gradeId") String gradeId,
                                                    @Query("productId") String productId,
                                                    @Query("langId") String langId);

    //材质类目
    @GET("commodity/materialCategories")
    Call<BeanResponseProductAttrList2> getProductAttrList(@Query("supId") String supId);

    //电商品牌查询
    @GET("commodity/brandCategories")
    Call<BeanResponseBrandList2> getBrandList(@Query("langId") String langId);

    //4.产品列表

    @GET("commodity/filterCategories")
    Call<BeanResponseCategoryProduct2> getCategoryProduct(@QueryMap Map<String, String> queryMap);

    //5.客户地址列表
    @GET("order/address")
    Call<BeanResponseAddressList2> addressList(@Query("page") int page);

    //6.获取城市列表
    @GET("auth/user_address/create")
    Call<BeanResponseCityList2> cityList();

    //3.客户地址新增
    @FormUrlEncoded
    @POST("auth/user_address")
    Call<BeanResponseBase> addAddress(@FieldMap Map<String, String> maps);

    //4.客户地址编辑
    @Multipart
    @POST("auth/user_address/{address_id}")
    Call<BeanResponseBase> modifyAddress(@Path("address_id") String address_id,
                                         @Part List<MultipartBody.Part> parts);

    //7.客户地址信息
    @GET("auth/user_address/{address_id}/edit")
    Call<BeanResponseAddressDetail2> addressDetail(@Path("address_id") String address_id);

    //6.商品详情
    @GET("commodity/quickView")
    Call<BeanResponseGoodsDetail2> goodsDetail(@Query("productId") String productId,
                                              @Query("langId") String langId);

    //商品搜索
    @GET("commodity/findProduct")
    Call<BeanResponseSearch2> searchProduct(@Query("productName") String productName,
                                           @Query("page") int page);

    //8.商品评论列表
    @GET("commodity/productComment")
    Call<BeanResponseCommentList2> getCommentList(@Query("productId") String productId,
                                                 @Query("page") int pageNum);

    //9.电商支付方式查询
    @GET("order/payment_app")
    Call<BeanResponsePaymentList2> getPaymentList(@Query("langId") String langId);

    //3.确认订单创建
    @FormUrlEncoded
    @POST("order/orderConfirm")
    Call<BeanResponseCheckout2> checkout(@FieldMap Map<String, Object> maps);

    //2.订单生成接口Y
    @FormUrlEncoded
    @POST("order/orderGenerateApp")
    Call<BeanResponseCreateOrder2> createOrder(@FieldMap Map<String, String> maps);


    //2.配送方式来电查询
    @GET("order/expressDelivery")
    Call<BeanResponseDeliveryMethod2> getDeliveryMethod(@Query("mode")  int mode,
                                                        @Query("langId") String langId);

    //1.会员购物车查询
    @FormUrlEncoded
    @POST("auth/cart_list")
    Call<BeanResponseCartList2> getCartList(@Field("langId") String langId);

    //3.购物车商品删除
    @FormUrlEncoded
    @POST("auth/delete_cart")
    Call<BeanResponseBase> deleteCartProduct(@Field("cart_id") String cartIds);

    //2.购物车添加
    @FormUrlEncoded
    @POST("auth/user_cart")
    Call<BeanResponseBase> addToCart(@FieldMap Map<String, String> maps);

    //4.购物车商品数量修改
    @FormUrlEncoded
    @POST("auth/user_cart/{cart_id}")
    Call<BeanResponseBase> modifyCartProductNum(@Path("cart_id") String cart_id,
            @Field("quantity") int quantity,
            @Field("_method") String put);

    //电商会员用户邮箱修改(需要登录)
    @FormUrlEncoded
    @POST("auth/orderEmail")
    Call<BeanResponseBase> setEmail(@Field("order_email") String order_email);



    //3.支付宝支付指令
    @FormUrlEncoded
    @POST("pay/alipay")
    Call<BeanResponseAliPaySecret> getAliPaySecret(@Field("amount") String amount,
            @Field("order_id") String order_id);

    //2.获取PayPal指令
    @POST("pay/getToken")
    Call<BeanResponsePaypalToken2> getPaypalToken();

    //上传PayPal nonce完成支付
    @FormUrlEncoded
    @POST("pay/payment")
    Call<BeanResponseBase> uploadPaypalNonce(@Field("nonce") String nonce,
                                             @Field("deviceData") String deviceData,
                                             @Field("order_id") String order_id);

    //获取stripe秘钥
    @POST("pay/getKey")
    Call<BeanResponseStripeAppKey2> getStripeAppKey();

    //查询stripe支持的付款方式
    @POST("pay/cardList")
    Call<BeanResponseStripeCardList2> getStripeCardList();

    //获取strip支付秘钥
    @FormUrlEncoded
    @POST("pay/getSecret")
    Call<BeanResponseStripeSecret2> getStripeSecret(@FieldMap Map<String,String> stringMap);

    //微信支付
    @FormUrlEncoded
    @POST("pay/wechat")
    Call<BeanResponseBase> wechatPay(@Field("amount") String amount,
            @Field("cur") String cur,
            @Field("source_id") String source_id,
            @Field("order_id") String order_id);
    //获取Payme支付链接
    @FormUrlEncoded
    @POST("pay/payme")
    Call<BeanResponsePayme2> getPaymeLink(@Field("order_id") String order_id,
                                          @Field("cur") String cur,
                                          @Field("amount") String amount,
                                          @Field("eq_number") String eq_number);
    //查询支付结果
    @FormUrlEncoded
    @POST("pay/getPayStatus")
    Call<BeanResponsePaymeStatus2> getPaymePayStatus(@Field("paymentId") String paymentId);
    //6.优惠券领取
    @POST("order/coupon_ac")
    Call<BeanResponseCouponAction2> getCouponAction();

    //5.优惠券列表

    @GET("order/coupon")
    Call<BeanResponseCouponList2> getCouponList(@Query("is_use") String couponUse,
                                                @Query("is_overdue") String isOverdue,
                                                @Query("langId") String langId,
                                                @Query("page") int pageNum);

    //第三方登录注册
    @FormUrlEncoded
    @POST("auth/third_app")
    Call<BeanResponseLogin2> thirdLogin(@FieldMap Map<String,String> stringMap);

    //第三方登录查询是否首次登录
    @FormUrlEncoded
    @POST("auth/wxGetToken")
    Call<BeanResponseLogin2> loginByWechat(@Field("openId") String openid,
                                           @Field("name") String nickName,
                                           @Field("unionid") String unionid,
                                           @Field("clientId") String clientId);
    //3.顾客订单信息表
    @FormUrlEncoded
    @POST("order/getOrder")
    Call<BeanResponseOrderMsg2> getOrderMsg(@Query("page") int pageNum,
                                            @Field("langId") String langId);
    //订单分享平台
    @FormUrlEncoded
    @POST("bottom_icon")
    Call<BeanResponseSharePlatform2> getSharePlatForm(@Field("langId") String langId);


    //图片上传Y
    @Multipart
    @POST("order/upload")
    Call<BeanResponseImgUpload2> imgUpload(@Part MultipartBody.Part imgFile);

    //获取待评价商品
    @GET("order/evaluate")
    Call<BeanResponseGetEvaluateProduct2> getEvaluatedProduct(@Query("order_id") String orderId);

    //2.商品评论提交
    @GET("order/submitEvaluation")
    Call<BeanResponseBase> submitComment(@QueryMap Map<String, String> params);

    //4.各个等级积分查询
    @GET("order/integral")
    Call<BeanResponsePointAndRules2> getPointAndRules();

    //积分明细列表
    @FormUrlEncoded
    @POST("auth/integral_list")
    Call<BeanResponseIntegralList2> getIntegralList(@Field("integral_type") String integralType,
                                                    @Query("page") int page);

    //我的订单(需登录)
    @GET("order/orderQuery")
    Call<BeanResponseMyOrderList2> getMyOrderList(@Query("startTime") String startTime,
                                                  @Query("endTime") String endTime,
                                                  @Query("orderStatus") String orderStatus,
                                                  @Query("langId") String langId,
                                                  @Query("page") int pageNum);

    //订单详情
    @GET("order/OrderInfo")
    Call<BeanResponseOrderDetail2> getOrderDetail(@Query("orderId") String orderId,
                                                  @Query("langId") String langId);

    //添加收藏
    @FormUrlEncoded
    @POST("auth/user_collection")
    Call<BeanResponseAddColletion2> addCollection(@Field("product_id") String productId);

    //删除收藏
    @FormUrlEncoded
    @POST("auth/delete_collection")
    Call<BeanResponseBase> deleteCollection(@Field("collection_id") String collectionId);

    //我的收藏列表
    @FormUrlEncoded
    @POST("auth/collection_list")
    Call<BeanResponseMyCollection2> collectionList(@Query("page") int pageNum,
                                                   @Field("langId") String langId);

    //订单评论详情查询
    @GET("order/orderCommentDetails")
    Call<BeanResponseOrderCommentDetail2> getOrderCommentDetail(@Query("order_id") String orderId,
                                                                @Query("langId") String langId);

    //1.3.删除地址
    @DELETE("auth/user_address/{address_id}")
    Call<BeanResponseBase> deleteAddress(@Path("address_id") String address_id);

    //1.5.获取验证码（用于注册）
    @FormUrlEncoded
    @POST("auth/sendRegisterCode")
    Call<BeanResponseBase> sendVerifyCodePhoneRegister(@Field("phone") String phone,
            @Field("areaCode") String areaCode);

    //1.6.获取验证码（用于登录）
    @FormUrlEncoded
    @POST("auth/sendLoginCode")
    Call<BeanResponseBase> sendVerifyCodePhoneLogin(@Field("phone") String phone,
                                                    @Field("areaCode") String areaCode);

    //1.7.获取验证码（用于邮箱登录）
    @FormUrlEncoded
    @POST("auth/email_login_send_email")
    Call<BeanResponseBase> sendVerifyCodeEmailLogin(@Field("email") String email);

    //1.6.获取验证码（用于修改手机号）
    @FormUrlEncoded
    @POST("auth/sendOldPhoneCode")
    Call<BeanResponseBase> sendVerifyCodeModifyPhone(@Field("old_phone") String old_phone,
                                                    @Field("areaCode") String areaCode);

    //1.7.效验面原手机验证码是否正确（用于修改手机号）
    @POST("auth/verificationOldPhoneCode")
    Call<BeanResponseBase> verifyOldPhoneCode(@Query("old_phone") String old_phone,
                                              @Query("areaCode") String areaCode,
                                              @Query("verification_code") String verification_code);

    //1.8.获取验证码（用于修改新手机号）
    @FormUrlEncoded
    @POST("auth/sendNewPhoneCode")
    Call<BeanResponseBase> sendVerifyCodeToNewPhone(@Field("new_phone") String new_phone,
                                                    @Field("areaCode") String areaCode);

    //1.9.修改新手机号
    @FormUrlEncoded
    @POST("auth/verificationNewPhoneCode")
    Call<BeanResponseBase> modifyPhone(@Field("new_phone") String new_phone,
                                       @Field("areaCode") String areaCode,
                                       @Field("verification_code") String verification_code);




    //1.10.电商会员用手机号注册
    @FormUrlEncoded
    @POST("auth/phone_register")
    Call<BeanResponseRegister2> registerByPhone(@Field("phone") String phone,
                                               @Field("verification_code") String verification_code,
                                               @Field("password") String password,
                                               @Field("password_confirmation") String password_confirmation,
                                               @Field("areaCode") String areaCode);
    //1.11.手机验证码登录
    @FormUrlEncoded
    @POST("auth/phoneVerificationLogin")
    Call<BeanResponseLogin2> loginByPhoneVerifyCode(@Field("phone") String phone,
                                             @Field("areaCode") String areaCode,
                                             @Field("verification_code") String verification_code,
                                             @Field("clientId") String clientId);

    //1.12.密码登录（用于手机登录）
    @FormUrlEncoded
    @POST("auth/phone_login")
    Call<BeanResponseLogin2> loginByPhone(@Field("phone") String phone,
                                          @Field("password") String password,
                                          @Field("areaCode") String areaCode,
                                          @Field("clientId") String clientId);

    //1.12.获取验证码（用于忘记密码）
    @FormUrlEncoded
    @POST("auth/forgetPasswordSendCode")
    Call<BeanResponseBase> sendCodeForgetPhonePssd(@Field("phone") String phone,
                                                   @Field("areaCode") String areaCode);

    //1.13.验证验证码是否正确（用于忘记密码）
    @FormUrlEncoded
    @POST("auth/phoneCodeTrue")
    Call<BeanResponseBase> verifyPhoneCodeModifyPssd(@Field("phone") String phone,
                                                   @Field("areaCode") String areaCode,
                                                   @Field("verification_code") String verification_code);

    //1.14.获取验证码（用于修改密码）
    @FormUrlEncoded
    @POST("auth/sendPhoneCode")
    Call<BeanResponseBase> sendVerifyCodeModifyPhonePssd(@Field("phone") String phone,
                                                   @Field("areaCode") String areaCode);

    //1.15.密码修改
    @FormUrlEncoded
    @POST("auth/changePhonePwdNum")
    Call<BeanResponseBase> modifyPhonePssd(@Field("password") String password,
                                           @Field("password_confirmation") String password_confirmation);

    //1.16.修改密码
    @FormUrlEncoded
    @POST("auth/update_password")
    Call<BeanResponseBase> modifyEmailPssd(@Field("password") String password,
                                           @Field("password_confirmation") String password_confirmation);

    //1.17.修改密码（忘记密码）
    @FormUrlEncoded
    @POST("auth/phone_forget_password")
    Call<BeanResponseBase> forgetPhonePssd(@Field("phone") String phone,
                                           @Field("areaCode") String areaCode,
                                           @Field("verification_code") String verification_code,
                                           @Field("password") String password,
                                           @Field("password_confirmation") String password_confirmation);

    //1.46.电商区号查询
    @POST("auth/getAreaCode")
    Call<BeanResponseAreaCode2> getAreaCode();
}
