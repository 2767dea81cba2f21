/*
 * Adds nothing to BaseResponse; only success and message can be read.
 */
package com.zenvizo.data.home;

import com.zenvizo.data.outside.BaseResponse;

public class BeanResponseChooseCondition extends BaseResponse {
}
