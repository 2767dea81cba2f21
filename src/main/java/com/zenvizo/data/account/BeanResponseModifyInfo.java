/*
 * Adds nothing to BaseResponse; only success and message can be read.
 */
package com.zenvizo.data.account;

import com.zenvizo.data.outside.BaseResponse;

public class BeanResponseModifyInfo extends BaseResponse {
}
