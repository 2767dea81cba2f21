package com.zenvizo.data2.home;

import com.zenvizo.data2.BeanResponseBase;

/**
 * 分享平台列表(返回的数据没有使用)
 */
public class BeanResponseSharePlatform2 extends BeanResponseBase {

}
