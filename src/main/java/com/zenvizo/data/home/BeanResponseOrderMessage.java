/*
 * Adds no fields to BaseResponse, so only success and message are exposed.
 */
package com.zenvizo.data.home;

import com.zenvizo.data.outside.BaseResponse;

public class BeanResponseOrderMessage extends BaseResponse {
}
