package com.zenvizo.data2.home;

import com.zenvizo.data2.BeanResponseBase;

/**
 * 搜索商品(接口commodity/findProduct,没有地方使用返回的数据)
 */
public class BeanResponseSearch2 extends BeanResponseBase {

}
