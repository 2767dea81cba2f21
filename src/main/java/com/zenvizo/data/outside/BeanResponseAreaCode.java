/*
 * Adds no fields to BaseResponse, so only success and message are exposed.
 */
package com.zenvizo.data.outside;

public class BeanResponseAreaCode extends BaseResponse {
}
