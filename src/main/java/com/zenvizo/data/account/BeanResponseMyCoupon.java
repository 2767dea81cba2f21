/*
 * Adds no fields to BaseResponse, so only success and message are exposed.
 */
package com.zenvizo.data.account;

import com.zenvizo.data.outside.BaseResponse;

public class BeanResponseMyCoupon extends BaseResponse {
}
