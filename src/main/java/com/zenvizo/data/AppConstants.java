/*
 * Integer request identifiers, string keys, broadcast action strings, activity request codes and
 * payment mode numbers are all collected here as public static final fields. There are no methods
 * and no mutable state, so any class reads the values directly. Network identifiers come in two
 * families: CONNECT_ values written mostly in hex, from 0x01 to 0x72, and NEW_ values in decimal,
 * from 1000 to 1108. The two ranges do not overlap. Every int and String here is set from a
 * literal, so each is a compile-time constant. Java copies such a value into each class that uses
 * it, so a changed value reaches only the classes that are recompiled.
 */
package com.zenvizo.data;

/**
 * Only static final fields and nested holder classes live here, so no instance is needed. No value
 * can be reassigned at run time.
 */
public class AppConstants {

    //网络请求接口
    public static final int CONNECT_CATEGORY_LIST = 0x01;
    /**
     * CONNECT_ values are not declared in numeric order. A new one must be checked against the
     * whole block, not just its neighbours, before it is given a number.
     */
    public static final int CONNECT_LABLE_LIST = 0x02;
    public static final int CONNECT_PRODUCT_LIST = 0x03;
    public static final int CONNECT_PRODUCT_INFO = 0x04;
    public static final int CONNECT_PRODUCT_COMMENT = 0x05;

    //获取轮播图
    public static final int CONNECT_BANNER = 0x46;

    /**
     * 0x46, declared just above, is 70. The run 0x01 to 0x17 resumes here at 0x06, which is 6.
     */
    public static final int CONNECT_ADD_COLLECTION = 0x06;
    public static final int CONNECT_DELETE_COLLECTION = 0x07;
    public static final int CONNECT_LOGIN = 0x08;
    public static final int CONNECT_SEND_EMAIL_CODE_LOGIN = 0x09;
    /**
     * 0x10 is sixteen, not ten, and 0x11 is seventeen. These sit after 0x09 (nine) rather than
     * clashing with it.
     */
    public static final int CONNECT_REGISTER = 0x10;
    public static final int CONNECT_SEND_EMAIL_CODE_REGISTER = 0x11;
    public static final int CONNECT_GET_SKUINFO = 0x12;
    public static final int CONNECT_GET_MESSAGE_LIST = 0x13;
    public static final int CONNECT_GET_USER_INFO = 0x14;
    public static final int CONNECT_MODIFY_USER_INFO = 0x15;
    public static final int CONNECT_MY_ORDER = 0x16;
    public static final int CONNECT_PAYMENT_LIST = 0x17;
    /**
     * 0x30 and 0x31 are 48 and 49. The values jump here, and 0x18 through 0x1F are left unused.
     */
    public static final int CONNECT_VERIFY_EMAIL = 0x30;
    public static final int CONNECT_VERIFY_PHONE = 0x31;

    //删除收藏列表
    public static final int CONNECT_DELETE_COLLECTION_LIST = 0x21;
    /**
     * 0x20, thirty-two, is declared after 0x21. Position in the file carries no meaning; only the
     * values must stay distinct.
     */
    public static final int CONNECT_MY_COLLECTION = 0x20;
    public static final int CONNECT_GUSS_LIKE_LIST = 0x33;
    public static final int CONNECT_SHOPPING_CART = 0x32;
    public static final int CONNECT_UPDATE_CART_PRODUCT_NUM = 0x34;
    public static final int CONNECT_DELETE_SHOPPING_CART_GOODS = 0x35;
    public static final int CONNECT_ADD_OR_DERP_PRODUCT = 0x36;
    public static final int CONNECT_CHECKOUT_DETAIL = 0x37;
    //获取区号列表
    public static final int CONNECT_AREA_CODE = 0x39;
    //创建订单
    public static final int CONNECT_CREATE_ORDER = 0x38;
    /**
     * 0x22 through 0x29 fill the gap between 0x21 and 0x30, and 0x2A through 0x2F stay unused.
     */
    public static final int CONNECT_MY_ADDRESS = 0x22;
    public static final int CONNECT_DELETE_ADDRESS = 0x23;
    //添加编辑地址
    public static final int CONNECT_ADD_UPDATE_ADDRESS = 0x26;
    //获取国家列表
    public static final int CONNECT_GET_COUNTRY = 0x24;
    //获取地区的列表
    public static final int CONNECT_GET_REGUIN = 0x25;
    public static final int CONNECT_MY_COUPON = 0x27;
    public static final int CONNECT_MY_POINT = 0x28;
    public static final int CONNECT_MODIFY_PASSWORD = 0x29;
    //添加到购物车
    public static final int CONNECT_ADD_TO_CART = 0x54;
    //分享列表
    public static final int CONNECT_SHARE_LIST = 0x48;
    //第三方登录列表
    public static final int CONNECT_THIRD_LIGIN_LIST = 0x47;
    //获取订单消息
    public static final int CONNECT_ORDER_MESSAGE = 0x57;
    //上传PayPal的nonce
    public static final int CONNECT_UPLOAD_PAYPAL_NONCE = 0x66;
    //批量取消收藏
    public static final int CONNECT_UNCOLLECT_ALL = 0x67;
    /**
     * 0x68 and 0x69 are 104 and 105. The decimal literal 100 used for CONNECT_ADD_COLLECTION_ALL
     * equals 0x64, which no other CONNECT_ field uses, so it stays distinct despite its different
     * base.
     */
    public static final int CONNECT_CHOOSE_CONDITION = 0x68;
    //第三方登录
    public static final int CONNECT_THIRD_LOGIN = 0x69;
    //批量添加到收藏
    public static final int CONNECT_ADD_COLLECTION_ALL = 100;
    /**
     * 上传转账凭证
     */
    public static final int CONNECT_UPLOAD_TRANSFER_COUCHER = 0x50;
    /**
     * 该接口是验证手机号码的发邮件验证码
     */
    public static final int CONNECT_SEND_VERIFY_CODE_PHONE = 0x51;
    //验证忘记密码邮箱验证码
    public static final int CONNECT_SEND_EMAIL_VCODE_FORGETPSSD = 0x52;
    //获取Stripe Key
    public static final int CONNECT_GET_STRIPE_KEY = 0x44;
    //Stripe支付
    public static final int CONNECT_STRIPE_PAY_NOW = 0x45;
    //获取版本更新信息
    public static final int CONNECT_APP_UPDATE = 0x49;
    //指定分类列表
    public static final int CONNECT_APPOINT_CATEGORY_LIST = 0X53;
    //个人中心banner
    public static final int CONNECT_APP_BANNER = 0X55;
    //5个首页分类
    public static final int CONNECT_HOME_CATEGORY = 0X56;
    //忘记密码
    public static final int CONNECT_FORGET_PSSD = 0X58;
    //清空购物车所有商品
    public static final int CONNECT_DELETE_ALL_CART_GOODS = 0X59;
    //免费评价
    public static final int CONNECT_SUBMIT_EVALUATED = 0x61;
    //获取bankCard client Secret
    public static final int CONNECT_STRIPE_CLIENT_SECRET = 0x60;
    //获取paypal token
    public static final int CONNECT_GET_PAYPAL_TOKEN = 0x65;
    //更新付款方式支付id
    public static final int CONNECT_UPDATE_PAY_ID = 0x63;
    // 银行卡列表
    public static final int CONNECT_BANK_CARD_LIST = 0x62;
    // 订单详情
    public static final int CONNECT_ORDER_DETAIL = 0x40;
    //自取地址
    public static final int CONNECT_SELF_FETCHING_ADDR = 0x41;
    //运费查询
    public static final int CONNECT_SHIPPING_PRICE = 0x42;
    //积分获取规则
    public static final int CONNECT_POINT_RULES = 0x43;
    //查询物流公司
    public static final int CONNECT_RELOAD_DELIVERY_COMPANY = 0x72;
    //查询猜你喜欢
    public static final int CONNECT_GUSS_LIKE = 0x71;
    /**
     * 0x70 is 112. The largest CONNECT_ value, 0x72, is 114, which keeps the whole family far
     * below the NEW_ identifiers starting at 1000.
     */
    public static final int CONNECT_HOME_CATEGORY_IMAGE = 0x70;

    //新版本

    public static final int NEW_LOG_OUT = 1000;
    /**
     * NEW_ identifiers are decimal, 1000 to 1108, and each is used once. 1062 is declared beside
     * 1032 rather than in sequence, so the next unused value after this block is 1109, not 1063.
     */
    public static final int NEW_REGISTER_BY_EMAIL = 1001;
    public static final int NEW_LOGIN_BY_EMAIL = 1002;
    public static final int NEW_SEND_EMAIL_CODE = 1003;
    public static final int NEW_USER_INFO = 1004;
    public static final int NEW_SEND_CODE_FORGET_PSSD = 1005;
    public static final int NEW_FORGET_EMAIL_PSSD = 1006;
    //修改密码
    public static final int NEW_MODIFY_EMAIL_PSSD = 1007;
    //使用邮箱修改密码，发送验证码
    public static final int NEW_SEND_EMAIL_CODE_MODIFY_PSSD = 1008;
    //使用邮箱修改邮箱
    public static final int NEW_SEND_EMAIL_CODE_MODIFY_EMAIL = 1009;
    //修改邮箱
    public static final int NEW_MODIFY_EMAIL = 1010;
    //修改用户信息
    public static final int NEW_MODIFY_USER_INFO = 1011;
    //城市列表
    public static final int NEW_CITY_LIST = 1012;
    //收货地址详情
    public static final int NEW_ADDRESS_DETAIL = 1013;
    //地址列表
    public static final int NEW_ADDRESS_LIST = 1014;
    //删除地址
    public static final int NEW_DELETE_ADDRESS = 1015;
    //添加地址
    public static final int NEW_ADD_ADDRESS = 1016;
    //修改地址
    public static final int NEW_MODIFY_ADDRESS = 1017;
    //收藏列表
    public static final int NEW_COLLECTION_LIST = 1018;
    //添加收藏
    public static final int NEW_ADD_COLLECTION = 1019;
    //取消收藏
    public static final int NEW_DELETE_COLLECTION = 1020;
    //获取积分收入列表
    public static final int NEW_INTEGRAL_LIST_INCOME = 1021;
    //获取积分支出列表
    public static final int NEW_INTEGRAL_LIST_EXPENSES = 1022;
    //获取首页分类
    public static final int NEW_CATEGORY_LIST = 1023;
    //获取语言
    public static final int NEW_LANGUAGE_LIST = 1024;
    //折扣专区
    public static final int NEW_HOME_DISCOUNT_LIST = 1025;
    //热卖专区
    public static final int NEW_HOME_HOT_SALE_LIST = 1026;
    //特色专区
    public static final int NEW_HOME_FEATURE_LIST = 1027;
    //搜索商品
    public static final int NEW_SEARCH_PRODUCT = 1028;
    //商品详情
    public static final int NEW_GOODS_DETAIL = 1029;
    //商品评价列表
    public static final int NEW_COMMENT_LIST = 1030;
    //首页轮播图
    public static final int NEW_HOME_BANNER = 1031;
    //获取下二级分类
    public static final int NEW_NEXT_CATEGORY = 1032;
    //首页五个分类
    public static final int NEW_HOME_CATEGORY = 1062;
    //获取分类下商品
    public static final int NEW_CATEGORY_PRODUCT = 1033;
    //获取商品属性尺寸、颜色、材质
    public static final int NEW_PRODUCT_ATTR_LIST = 1034;
    //添加到购物车
    public static final int NEW_ADD_TO_CART = 1035;
    //获取商品品牌
    public static final int NEW_BRAND_LIST = 1036;
    //购物车
    public static final int NEW_CART_LIST = 1037;
    //批量加入收藏
    public static final int NEW_ADD_COLLECTION_MULTI = 1038;
    //单个删除购物车商品
    public static final int NEW_DELETE_CART_PRODUCT_ONE = 1039;
    //批量删除购物车多个product
    public static final int NEW_DELETE_CART_PRODUCT_MULTI = 1040;
    //获取订单评论
    public static final int NEW_ORDER_COMMENT_DETAIL = 1041;
    //修改cart中的product数量
    public static final int NEW_MODIFY_CART_PRODUCT_NUM = 1042;
    //结账
    public static final int NEW_CHECKOUT = 1043;
    //结账-物流
    public static final int NEW_DELIVERY_METHOD_LOGISTICS = 1044;
    //结账-自取
    public static final int NEW_DELIVERY_METHOD_SELF_FETCH = 1045;
    //获取优惠券
    public static final int NEW_COUPON_LIST = 1046;
    //获取积分和规则
    public static final int NEW_POINT_AND_RULES = 1047;
    //创建订单
    public static final int NEW_CREATE_ORDER = 1048;
    //获取付款方式
    public static final int NEW_PAYMENT_LIST = 1049;
    //订单列表
    public static final int NEW_MY_ORDER_LIST = 1050;
    //提交评论
    public static final int NEW_SUBMIT_COMMENT = 1051;
    //隐私协议
    public static final int NEW_PRIVACY_POLICY = 1052;
    //服务条款
    public static final int NEW_TERMS_OF_SERVICE = 1053;
    //申请退款
    public static final int NEW_REFUND = 1054;
    //取消订单
    public static final int NEW_CANCEL_ORDER = 1055;
    //得到积分的规则
    public static final int NEW_INTEGRAL_RULES = 1056;
    //第三方登录
    public static final int NEW_THIRD_LOGIN = 1057;
    //免费评价
    public static final int NEW_EVALUATE_PRODUCT = 1058;
    //上传图片
    public static final int NEW_IMG_UPLOAD = 1059;
    //上传凭证
    public static final int NEW_UPLOAD_VOUCHER = 1060;
    //系统官网
    public static final int NEW_SYSTEM_WEBSITE = 1061;
    //获取paypal的token
    public static final int NEW_PAYPAL_TOKEN = 1063;
    //上传PayPal的nonce
    public static final int NEW_UPLOAD_PAYPAL_NONCE = 1064;
    //订单详情
    public static final int NEW_ORDER_DETAIL = 1065;
    //获取优惠券详情
    public static final int NEW_VOUCHER_DETAIL = 1066;
    //关于我们
    public static final int NEW_ABOUT_US = 1067;
    //区号列表
    public static final int NEW_AREA_CODE = 1068;
    //手机号注册
    public static final int NEW_REGISTER_BY_PHONE = 1069;
    //手机号登录
    public static final int NEW_LOGIN_BY_PHONE = 1070;
    //使用邮箱验证码登录
    public static final int NEW_LOGIN_BY_EMAIL_VERIFY_CODE = 1071;
    //邮箱登录发验证码
    public static final int NEW_SEND_VERIFY_CODE_EMAIL_LOGIN = 1072;
    //手机号登录发验证码
    public static final int NEW_SEND_VERIFY_CODE_PHONE_LOGIN = 1073;
    //手机号登录第三步
    public static final int NEW_LOGIN_BY_PHONE_VERIFY_CODE = 1074;
    //手机号注册发验证码
    public static final int NEW_SEND_VERIFY_CODE_PHONE_REGISTER = 1075;
    //邮箱修改
    public static final int NEW_SEND_VERIFY_CODE_MODIFY_EMAIL = 1076;
    //验证旧邮箱
    public static final int NEW_VERIFY_OLD_EMAIL_CODE = 1077;
    //验证号码后，给新邮箱发验证码
    public static final int NEW_SEND_VERIFY_CODE_TO_NEW_EMAIL = 1078;
    //修改手机号，第一步发邮箱验证码
    public static final int NEW_SEND_VERIFY_CODE_MODIFY_PHONE = 1079;
    //验证旧号码
    public static final int NEW_VERIFY_OLD_PHONE_CODE = 1080;
    /**
     * 1081 and 1082 follow 1079 and 1080, so these four phone-change identifiers form one unbroken
     * run.
     */
    public static final int NEW_SEND_VERIFY_CODE_TO_NEW_PHONE = 1081;
    public static final int NEW_MODIFY_PHONE = 1082;
    //版本更新
    public static final int NEW_VERSION_INFO = 1083;
    //修改密码验证第一步认证
    public static final int NEW_VERIFY_EMAIL_CODE_MODIFY_PSSD = 1084;
    //手机修改密码
    public static final int NEW_SEND_VERIFY_CODE_MODIFY_PHONE_PSSD = 1085;
    /**
     * 1084 to 1087 are consecutive even though the comments above split them between the email and
     * phone password steps.
     */
    public static final int NEW_VERIFY_PHONE_CODE_MODIFY_PSSD = 1086;
    public static final int NEW_MODIFY_PHONE_PSSD = 1087;
    //获取订单物流
    public static final int NEW_ORDER_MSG = 1088;
    //手机忘记密码1
    public static final int NEW_SEND_CODE_FORGET_PHONE_PSSD = 1089;
    //手机忘记密码2
    public static final int NEW_FORGET_PHONE_PSSD = 1090;
    //分享平台
    public static final int NEW_SHARE_PLATFORM = 1091;
    //Stripe App Key
    public static final int NEW_STRIPE_APP_KEY = 1092;
    //Stripe Secret
    public static final int NEW_STRIPE_SECRET = 1093;
    /**
     * 1092, 1093 and 1094 form the Stripe run.
     */
    public static final int NEW_STRIPE_CARD_LIST = 1094;
    //微信登录
    public static final int NEW_LOGIN_BY_WECHAT = 1095;
    //Payme支付生成支付链接
    public static final int NEW_PAYME_LINK = 1096;
    //Payme支付状态
    public static final int NEW_PAYME_STATUS = 1097;
    //Ali pay
    public static final int NEW_ALI_PAY_SECRET = 1098;
    //WeChat Pay
    public static final int NEW_WECHAT_PAY = 1099;
    //攻略列表
    public static final int NEW_GUIDE_LIST = 1100;
    //猜你喜欢
    public static final int NEW_GUSS_LIKE_LIST = 1101;
    //首页限时折扣
    public static final int NEW_HOME_LIMIT_TME_DISCOUNT = 1102;
    //首页新品上线
    public static final int NEW_HOME_NEW_PRODUCT_LIST = 1103;
    //首页猜你喜欢
    public static final int NEW_HOME_GUSS_LIKE = 1104;
    //广告列表
    public static final int NEW_ADVERTISING_LIST = 1105;
    //优惠券领取
    public static final int NEW_COUPON_ACTION = 1106;
    //折扣活动专区
    public static final int NEW_DISCOUNT_ACTION_DETAIL = 1107;
    //微信登录设置邮箱
    public static final int NEW_SET_EMAIL = 1108;


    //通用常量
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WECHAT_APP_SIGNATURE = "YOUR_WECHAT_APP_SIGNATURE";

    //简体中文
    public static final String LOCALE_CHINESE_SINPLIFIED = "0";
    //繁体中文
    public static final String LOCALE_CHINESE_TRADITIONAL = "2";

    //Intent传递
    public static final String mustUpdate = "mustUpdate";
    /**
     * The key strings from here down are all distinct from one another. Any mix of them can be put
     * into one Android extras bundle without a later put overwriting an earlier value under the
     * same key.
     */
    public static final String appStoreUrl = "appStoreUrl";
    /**
     * data and data1 say nothing about what they carry. Sender and receiver must agree on the type
     * stored under each, or the read on the receiving side fails or yields null.
     */
    public static final String data = "data";
    public static final String data1 = "data1";
    public static final String toHome = "toHome";
    public static final String category_id = "category_id";
    public static final String title = "title";

    /**
     * Keys match as whole, case-sensitive strings, so "id" is unrelated to "payId" or
     * "category_id" even though they share letters.
     */
    public static final String id = "id";

    //编辑地址
    public static final String isEdit = "isEdit";
    //选择地址
    public static final String isSelect = "isSelect";

    public static final String userName = "userName";

    //PayPal
    public static final String clientToken = "clientToken";
    public static final String isFromCart = "isFromCart";

    public static final String totalPrice = "totalPrice";

    public static final String orderNumber = "orderNumber";

    public static final String imgPath = "imgPath";

    public static final String transferNumber = "transferNumber";
    public static final String transferName = "transferName";

    /**
     * The field name ends in a lowercase l, while the stored key is "gradeId" with a capital I.
     * Only the stored key matters at run time, so code that spells the key by hand must use the
     * capital I.
     */
    public static final String gradeld = "gradeId";

    /**
     * These four fields name keys only; no card value is held here.
     */
    public static final String cvc = "cvc";
    public static final String cardNumber = "cardNumber";
    public static final String expirationDateMonth = "expirationDateMonth";
    public static final String expirationDateYear = "expirationDateYear";

    //商品id数组
    public static final String cartSelectNum = "cartSelectNum";

    //Stripe
    public static final String stripeKey = "stripeAppKey";

    //Main分类
    public static final String homeCategoryType = "homeCategoryType";

    //支付成功通知
    public static final String paySuccess = "paySuccess";

    //点击分享图标
    public static final String url = "url";
    public static final String content = "content";

    /**
     * At run time only the string value counts, as with stripeKey above, whose stored key is
     * "stripeAppKey". A field can be renamed freely, but its string must not change while any
     * sender or receiver still uses it.
     */
    public static final String stripeSecret = "stripeSecret";

    public static final String payId = "payId";

    public static final String toCart = "toCart";

    //是否来自Payme
    public static final String isFromPayme = "isFromPayme";

    public static final String isForgetPhonePssd = "isForgetPhonePssd";

    public static final String email = "email";

    /**
     * Six distinct status strings are kept in a nested holder so they read as
     * HomeCategoryType.TYPE_... at call sites. Compare them with equals, since == holds only
     * between interned strings.
     */
    public static class HomeCategoryType {
        //折扣专区
        public static final String TYPE_DISCOUNT = "sales_status";
        //新品上线
        public static final String TYPE_NEW_PRODUCT = "new_status";
        //限时折扣
        public static final String TYPE_LIMIT_TIME_DISCOUNT = "times_status";
        //特色专区
        public static final String TYPE_FEATURE = "featured_status";
        //热卖专区
        public static final String TYPE_HOT_SALE = "good_status";
        //猜你喜欢
        public static final String TYPE_GUSS_LIKE = "like_status";
    }


    /**
     * This action uses the "com.zenvizo.paymepay" prefix, unlike the FILTER_ actions below. A
     * receiver must register this exact string to get Payme results.
     */
    public static class PaymePayResultNoti {
        public static final String TAG_PAYME_PAY_RESULT = "com.zenvizo.paymepay.result";
    }

    //广播刷新数据
    public static final String FILTER_CANCEL_ORDER = "com.zenvizo.net.cancelOrder";
    //退款
    public static final String FILTER_REFUND_ORDER = "com.zenvizo.net.refundOrder";
    //上传汇款单据
    public static final String FILTER_UPLOAD_TRANSFER_SUCCESS = "com.zenvizo.net.uploadTransferSuccess";
    //物流公司
    public static final String FILTER_SHIPPING_COMPANY = "com.zenvizo.net.shipping.company";
    //其他支付方式（取消或其他）
    public static final String FILTER_OTHERS_PAY_SUCCESS = "com.zenvizo.net.othersPaySuccess";
    //Stripe支付成功
    public static final String FILTER_STRIPE_PAY_SUCCESS = "com.zenvizo.net.stripePaySuccess";
    //Payme支付成功
    public static final String FILTER_PAYME_PAY_SUCCESS = "com.zenvizo.net.paymePaySuccess";
    //提交免费评价
    public static final String FILTER_SUBMIT_EVALUATED = "com.zenvizo.net.submitEvaluated";
    //自取地址
    public static final String FILTER_SELF_FETCHING_ADDRESS = "com.zenvizo.net.selfFetchingAddress";
    //只要有改变购物车就会有数量变化
    public static final String FILTER_CART_POINT_CHANGE = "com.zenvizo.net.cartPointChange";
    //消息红点变化
    public static final String FILTER_MSG_ORDER_POINT_CHANGE = "com.zenvizo.net.msgOrderPointChange";
    /**
     * Every FILTER_ action in this block starts with com.zenvizo.net. and all fifteen are
     * distinct. A receiver registered for one of them gets only that action. Changing a string
     * needs the sender and every receiver rebuilt together, because the value is inlined.
     */
    public static final String FILTER_MSG_NEWS_POINT_CHANGE = "com.zenvizo.net.msgNewsPointChange";
    public static final String FILTER_VERSION_POINT_CHANGE = "com.zenvizo.net.versionPointChange";
    //删除收藏
    public static final String FILTER_DELETE_COLLECTION = "com.zenvizo.net.deleteCollection";
    //修改账户成功
    public static final String FILTER_MODIFY_ACCOUNT_SUCCESS = "com.zenvizo.net.modify.account.success";

    /**
     * ActivityForResult请求码、返回数
     */
    public static final int INTENT_REQUEST_CODE_STRIPE_PAY = 105;
    /**
     * Request codes in this block are distinct: 100 to 109, then 120 to 125. The code that comes
     * back with a result therefore identifies which request it answers.
     */
    public static final int INTENT_REQUEST_CODE_PAYPAL = 108;
    public static final int INTENT_REQUEST_CODE_TRANSFER = 107;
    public static final int INTENT_REQUEST_CODE_ADD_CARD = 106;
    public static final int INTENT_REQUEST_ADDRESS_MANAGEMENT = 101;
    /**
     * 100 is named as a response value and sits just below the request codes 101 to 109.
     */
    public static final int INTENT_RESPONSE_EDIT_ADDRESS = 100;
    public static final int INTENT_REQUEST_CODE_ADD_ADDRESS = 104;
    public static final int INTENT_SELF_FETCHING_ADDRESS = 102;
    public static final int INTENT_REQUEST_CODE_AREA_CODE = 103;
    public static final int INTENT_REQUEST_CODE_CARD_LIST = 109;
    public static final int INTENT_REQUEST_CODE_TO_EVALUATED = 120;
    public static final int INTENT_REQUEST_CODE_MODIFY_ACCOUNT = 121;
    /**
     * 120 to 125 continue after a gap from 109. The next unused code in this block is 126.
     */
    public static final int INTENT_REQUEST_CODE_ALI_PAY = 122;
    public static final int INTENT_REQUEST_CODE_WECHAT_PAY = 123;
    public static final int INTENT_REQUEST_PAYME_PAY = 124;
    public static final int INTENT_REQUEST_CODE_SET_EMAIL = 125;

    /**
     * This is a count, not an index. With a limit of five, image positions 0 to 4 are within it.
     */
    public static final int COMMENT_MAX_IMG_UPLOAD = 5;

    /**
     * Seven payment modes run from 500 to 506 in steps of one. They are distinct from each other
     * and from the request codes 100 to 125, so both families can appear as case labels in one
     * switch.
     */
    public static final int PAY_MODE_PAYPAL = 500;
    public static final int PAY_MODE_WECHAT_PAY = 501;
    public static final int PAY_MODE_STRIPE_PAY = 502;
    public static final int PAY_MODE_ALI_PAY = 503;
    public static final int PAY_MODE_BANK_TRANSFER = 504;
    public static final int PAY_MODE_ADD_CARD = 505;
    /**
     * 506 is the highest mode, so the next free value is 507.
     */
    public static final int PAY_MODE_PAYME = 506;

}
