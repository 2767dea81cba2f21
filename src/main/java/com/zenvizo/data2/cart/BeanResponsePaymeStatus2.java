package com.zenvizo.data2.cart;

import com.zenvizo.data2.BeanResponseBase;

/**
 * PayMe支付结果,只用到code(isSuccess)
 */
public class BeanResponsePaymeStatus2 extends BeanResponseBase {

}
