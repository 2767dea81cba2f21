/*
 * Adds nothing to BaseResponse; only success and message can be read.
 */
package com.zenvizo.data.cart;

import com.zenvizo.data.outside.BaseResponse;

public class BeanResponseStripePayNow extends BaseResponse {
}
