package com.zenvizo.data.account;

import com.zenvizo.data.outside.BaseResponse;

/**
 * data is true when the server carried the action out.
 */
public class BeanResponseSuccess extends BaseResponse {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
