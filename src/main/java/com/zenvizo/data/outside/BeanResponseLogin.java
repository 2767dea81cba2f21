/*
 * Adds nothing to BaseResponse; only success and message can be read.
 */
package com.zenvizo.data.outside;

public class BeanResponseLogin extends BaseResponse {
}
