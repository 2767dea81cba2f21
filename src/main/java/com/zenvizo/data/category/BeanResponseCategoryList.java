/*
 * Adds no fields to BaseResponse, so only success and message are exposed.
 */
package com.zenvizo.data.category;

import com.zenvizo.data.outside.BaseResponse;

public class BeanResponseCategoryList extends BaseResponse {
}
