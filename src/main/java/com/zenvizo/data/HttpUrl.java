/*
 * Constants for reaching the shop API, in two kinds. The first five are absolute addresses: a
 * base, an image folder and three page links. Each page link ends in a query parameter name and
 * "=" so the caller appends an id. The remaining constants are bare path segments ending in "_app"
 * with no host. They form a full address only once joined to a base such as baseUrl.
 */
package com.zenvizo.data;

public class HttpUrl {
    /**
     * The trailing slash matters: baseUrl + login yields the login endpoint, while dropping the
     * slash would fuse the host and path into one invalid name.
     */
    public static final String baseUrl = "https://api.shop.example/";

    /**
     * Image paths returned by the server are appended to this folder prefix. Its trailing slash
     * keeps folder and file name separate.
     */
    public static final String baseImgUrl = "https://api.shop.example/upload/";

    /**
     * The value already ends with "category_id=", so concatenating an id such as "5" completes the
     * query with no extra separator.
     */
    public static final String artical_detail = "https://api.shop.example/app_article?category_id=";

    /**
     * Like the article link, this expects a message id appended directly after the trailing "=".
     */
    public static final String message_detail = "https://api.shop.example/app_message?message_id=";

    /**
     * A product id appended here forms the address of the product page used for sharing.
     */
    public static final String share_product = "https://api.shop.example/product-more?id=";


    /**
     * From here on, each constant is a relative path. None has a leading slash, so it attaches
     * cleanly after baseUrl's trailing one.
     */
    public static final String banner = "banner_app";//商铺广告语列表
    public static final String home_category = "indexcategory_app";//首页品牌列表
    public static final String appoint_category_list = "allchildrencategorys_app";//点击品牌后根据品牌id获取二,三级分类数据
    public static final String share_list = "sharelist_app";//分享列表
    public static final String guss_like = "userlike_app";//猜你喜欢
    public static final String register = "register_app";//注册
    /**
     * One endpoint serves both steps of password recovery, so the payload sent, for example from
     * ParamsForgetPssd, decides which step runs.
     */
    public static final String forget_pssd = "forgivepassword_app";//忘记密码,忘记密码重置
    public static final String login = "login_app";//登录
    public static final String third_login_list = "thirdloginlist_app";//WEB获取第三方接口名称
    public static final String third_login = "thirdlogin_app";//第三方登录入口
    public static final String category_list = "categorylist_app";//品牌分类列表
    public static final String product_list = "productlist_app";//商品列表
    public static final String choose_rules = "getscreen_app";//筛选规则
    /**
     * Despite the separate delete_collection path, this endpoint can also remove a favourite.
     */
    public static final String add_collection = "addcollection_app";//新增或删除收藏商品
    public static final String delete_collection = "deletecollection_app";//删除收藏商品
    public static final String my_collection = "mycollection_app";//商品收藏列表
    public static final String add_update_address = "updateaddress_app";//添加与修改收货地址
    public static final String my_address = "myaddress_app";//获取我的收货地址
    /**
     * Product detail requests pair this path with a BeanRequestProductInfo carrying a product id
     * and a user id.
     */
    public static final String product_info = "productinfo_app";//商品详情
    public static final String product_comment = "productcomment_app";//商品评论
    public static final String delete_address = "deleteaddress_app";//删除地址
    public static final String add_to_cart = "addshopping_app";//加入购物车
    public static final String shopping_cart = "shoppingcart_app";//购物车列表
    public static final String update_cart_product_num = "updateshopping_app";//更新购物车商品数量
    public static final String delete_shopping_cart_goods = "deleteshopping_app";//删除购物车中的商品
    public static final String user_info = "userinfo_app";//我的信息
    public static final String my_coupon = "mycoupon_app";//我的优惠券
    public static final String my_point = "mypoints_app";//我的积分
    public static final String order_detail = "orderdetail_app";//订单详情
    public static final String poing_rules = "getintegralrule_app";//积分规则
    public static final String app_banner = "appbnner_app";//APP广告语
    public static final String label_list = "labellist_app";//商品标签列表
    public static final String skuinfo = "skuinfo_app";//SKU点击信息
    public static final String checkout_detail = "orderoption_app";//商品结算时获取选中商品信息
    public static final String shipping_price = "shippingprice_app";//快递信息
    public static final String modify_usewr_info = "editmember_app";//编辑用户信息
    public static final String get_country = "country_app";//币种
    public static final String payment_list = "paymentlist_app";//支付方式
    public static final String modify_password = "resetpassword_app";//重置登录密码
    public static final String myorder = "myorder_app";//我的订单
    /**
     * Order creation pairs with the map from ParamsCreateOrder, which adds address, payment and
     * optional coupon, points and pickup fields.
     */
    public static final String create_order = "createorder_app";//创建订单
    public static final String upload_transfer_voucher = "orderexamine_app";//转账上传凭证
    public static final String order_message = "ordermessage_app";//订单留言
    public static final String evaluate_submit = "submitcomment_app";//评价信息提交
    public static final String get_region = "region_app";//下载省市区的规则提交接口
    public static final String get_paypal_token = "getpaypaltoken_app";//申请paypal-token
    public static final String upload_paypal_nonce = "paypal_app";//提交paypal交易号反馈支付结果
    public static final String get_stripe_key = "getstripekey_app";//生成stripe公钥
    public static final String update_pay_id = "updateorderpayid_app";//回填用户支付id
    public static final String bank_card_list = "cardlist_app";//获取银行卡列表
    public static final String stripe_client_secret = "paymentintent_app";//申请stripe签名
    public static final String stripe_pay_now = "stripepaynow_app";//确认stripe支付
    public static final String app_update = "appdownloadinfo_app";//app版本更新
    public static final String add_or_derp_product = "addorderproduct_app";//加减商品数量
    public static final String refund_order = "refundorder_app";//退货
    public static final String cancel_order = "cancleorder_app";//取消订单，退款
    public static final String self_fetching_address = "access_app";//获取自取点地址
    public static final String reload_delivery_company = "choseaddr_app";//重选物流公司
    public static final String message_list = "messagelist_app";//消息列表
    public static final String modify_phone = "updatephone_app";//修改手机号
    public static final String verify_phone = "verificationphone_app";//验证手机号
    public static final String area_code = "areacode_app";//获取区号列表
    public static final String send_verify_code_phone = "sendphonecode_app";//发送验证码
    public static final String verify_email = "verificationemail_app";//验证邮箱是否存在
    public static final String send_email_code = "sendemailcode_app";//发送验证码到邮箱
}
