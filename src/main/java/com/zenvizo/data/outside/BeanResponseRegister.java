package com.zenvizo.data.outside;

/**
 * Adds no fields to BaseResponse, so only success and message are exposed.
 */
public class BeanResponseRegister extends BaseResponse {
}
