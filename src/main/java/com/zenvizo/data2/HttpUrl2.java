package com.zenvizo.data2;

/**
 * Server roots plus relative endpoint paths. The paths have no leading slash, so appending one to
 * baseUrl (which ends in "/") gives baseUrl followed by, for example, auth/login. Paths containing
 * {cart_id} or {address_id} are templates, and the braced placeholder must be replaced for each
 * request. modify_address and delete_address hold the identical string, so the path alone never
 * tells them apart. send_verify_code_modify_email and send_email_code_modify_email also hold the
 * same value but are separate constants, so editing one leaves the other unchanged. share_url ends
 * with "id=", so a product id is appended directly with no separator. Changing any value here
 * changes every request built from that constant.
 */
public class HttpUrl2 {
    //site root; with the system property "teayitea.baseUrl" (RetrofitClient's server), that address without "api/"
    public final static String siteRoot = System.getProperty("teayitea.baseUrl", "https://www.store.example/api/").replaceFirst("api/$", "");
    //api base url
    public final static String baseUrl = System.getProperty("teayitea.baseUrl", "https://www.store.example/api/");
    //image base url
    public final static String baseImgUrl = siteRoot + "uploads/";
    //share url
    public final static String share_url = "https://www.store.example/product-more?id=";

    //APP version update
    public final static String version_info = "app_versions";
    //Language list
    public final static String language_list = "language";
    //Homepage banner
    public final static String home_banner = "commodity/homePictureApp";
    //Advertising banner
    public final static String app_advertising = "app_extension_banner";
    //Homepage on-line products
    public final static String home_product_list = "commodity/hotSale";
    //Homepage category
    public final static String home_category = "commodity/homeProductListApp";
    //Category List
    public final static String category_list = "commodity/newsCategories";
    //Get next category
    public final static String get_next_category = "commodity/CommodityDisplayApp";
    //Product brand list
    public final static String brand_list = "commodity/brandCategories";
    //Product material list
    public final static String product_attr_list = "commodity/materialCategories";
    //Filter specified category product
    public final static String category_product = "commodity/filterCategories";
    //Product comment list
    public final static String comment_list = "commodity/productComment";
    //website
    public final static String system_website = "system_website";
    //Password Login
    public final static String login_by_email = "auth/login";
    //Phone number login
    public final static String login_by_phone = "auth/phone_login";
    //Phone verification code login
    public final static String login_by_phone_verify_code = "auth/phoneVerificationLogin";
    //Email verification code login
    public final static String login_by_email_verify_code = "auth/email_login";
    //Third party login
    public final static String login_by_wechat = "auth/wxGetToken";
    /**
     * Shares the "Third party login" heading with login_by_wechat. These are two distinct paths,
     * and neither has a placeholder.
     */
    public final static String third_login = "auth/third_app";
    //Get area code
    public final static String area_code = "auth/getAreaCode";
    //Email registration
    public final static String register = "auth/register";
    //Email registration - get verification code
    public final static String send_email_code_register = "auth/send_email";
    //Phone number registration
    public final static String register_by_phone = "auth/phone_register";
    //Phone number registration - get verification code
    public final static String send_verify_code_phone_register = "auth/sendRegisterCode";
    //Quit login
    public final static String log_out = "auth/logout";
    //Get user information
    public final static String user_info = "auth/user_info";
    //Revise user information
    public final static String modify_user_info = "auth/update_profile";
    //Revise user password - get verification code
    public final static String send_email_code_modify_pasd = "auth/password_send";
    //Revise user password - verify the verification code
    public final static String verify_email_code_modify_pssd = "auth/password_send_true";
    //Revise user password
    public final static String modify_email_pssd = "auth/update_password";
    //Revise user phone - get verification code
    public final static String send_verify_code_modify_phone = "auth/sendOldPhoneCode";
    //Revise user phone - verify the verification code
    public final static String verify_old_phone_code = "auth/verificationOldPhoneCode";
    //Revise user phone
    public final static String modify_phone = "auth/verificationNewPhoneCode";
    //Revise user email - get verification code
    public final static String send_verify_code_modify_email = "auth/update_send";
    //Revise user email - verify old email address
    public final static String verify_old_email_code = "auth/update_send_true";
    //Revise user email - send new verification code to new email address
    public final static String send_verify_code_to_new_email = "auth/update_new_send";
    //Revise user email - revise mailbox
    public final static String modify_email = "auth/update_email";
    //Revise user password - get verification code
    public final static String send_verify_code_modify_phone_pssd = "auth/sendPhoneCode";
    //Revise user password - verify the verification code
    public final static String verify_phone_code_modify_pssd = "auth/phoneCodeTrue";
    //Revise user password
    public final static String modify_phone_pssd = "auth/changePhonePwdNum";
    //Forgot password - via email
    public final static String forget_pssd_email = "auth/forget_password";
    //Forgot password - get verification code via email
    public final static String send_email_code_forget_pssd = "auth/forget_email";
    //Forgot password - modify password by phone verification code
    public final static String forget_phone_pssd = "auth/phone_forget_password";
    //Forgot password - get verification code by phone
    public final static String send_verify_code_forget_phone_pssd = "auth/forgetPasswordSendCode";
    //Email Verification Login - Get Verification Code
    public final static String send_verify_code_email_login = "auth/email_login_send_email";
    //Phone number login - get verification code
    public final static String send_verify_code_phone_login = "auth/sendLoginCode";
    //Point Records
    public final static String integral_list = "auth/integral_list";
    //user history review order
    public final static String my_order_list = "order/orderQuery";
    //Cancel just submission order
    public final static String cancel_order = "order/cancelOrder";
    //Get email verification code - same endpoint as send_verify_code_modify_email
    public final static String send_email_code_modify_email = "auth/update_send";
    //Shooping-cart
    public final static String cart_list = "auth/cart_list";
    //Add product in Shooping-cart
    public final static String add_to_cart = "auth/user_cart";
    //Modify product in Shooping-cart
    public final static String modify_cart_product_num = "auth/user_cart/{cart_id}";
    //Delete product in Shooping-cart
    public final static String delete_cart_product = "auth/delete_cart";
    //Delivery list
    public final static String delivery_method = "order/expressDelivery";
    //Address List
    public final static String address_list = "order/address";
    //Confirm Order Payment Method
    public final static String payment_list = "order/payment_app";
    //Update order transaction vouch
    public final static String upload_voucher = "order/upVoucher";
    //Order audit progress
    public final static String voucher_detail = "order/auditProgress";
    //Add address options
    public final static String city_list = "auth/user_address/create";
    //Add Address
    public final static String add_address = "auth/user_address";
    //Modify Address Details
    public final static String address_detail = "auth/user_address/{address_id}/edit";
    //Modify Address
    public final static String modify_address = "auth/user_address/{address_id}";
    //Delete Address
    public final static String delete_address = "auth/user_address/{address_id}";
    //Order Details
    public final static String msg_order = "order/getOrder";
    //Order confirmation
    public final static String checkout = "order/orderConfirm";
    //Upload product image for refund
    public final static String img_upload = "order/upload";
    //Commit refund application
    public final static String refund = "order/refund";
    //Generate order
    public final static String create_order = "order/orderGenerateApp";
    //Delete a collection of products
    public final static String delete_collection = "auth/delete_collection";
    //Collection List
    public final static String collection_list = "auth/collection_list";
    //Add Favorites
    public final static String add_collection = "auth/user_collection";
    //Quick View
    public final static String goods_detail = "commodity/quickView";
    //share
    public final static String share_platform = "bottom_icon";
    //Submit review
    public final static String submit_comment = "order/submitEvaluation";
    //Points exchange rules
    public final static String point_and_rules = "order/integral";
    //Agency Operations Profile - Coupon
    public final static String coupon_action = "order/coupon_ac";
    //Coupon
    public final static String coupon_List = "order/coupon";
    //Pending comments
    public final static String order_comment_detail = "order/orderCommentDetails";
    //Please rate
    public final static String get_evaluate_product = "order/evaluate";
    //order details
    public final static String order_detail = "order/OrderInfo";
    //search
    public final static String search = "commodity/findProduct";
    //guide
    public final static String guide_list = "app_welcome_banner";
    //paypal payment - token
    public final static String paypal_token = "pay/getToken";
    //paypal payment - create orders
    public final static String upload_paypal_nonce = "pay/payment";
    //alipay secret
    public final static String ali_pay_secret = "pay/alipay";
    //wechat pay secret
    public final static String wechat_pay = "pay/wechat";
    //stripe card list
    public final static String stripe_card_list = "pay/cardList";
    //stripe app key
    public final static String stripe_app_key = "pay/getKey";
    //stripe secret
    public final static String stripe_secret = "pay/getSecret";
    //PayMe secret information
    public final static String payme_link = "pay/payme";
    //Pay status and subsequent operations
    public final static String payme_status = "pay/getPayStatus";
    //discount
    public final static String discount_action_detail = "commodity/AppCouponInfo";
    //article
    public final static String article = "article";
}
