package com.zenvizo.data2.outside;

import com.zenvizo.data2.BeanResponseBase;

/**
 * 注册结果,只用到code和msg
 */
public class BeanResponseRegister2 extends BeanResponseBase {

}
