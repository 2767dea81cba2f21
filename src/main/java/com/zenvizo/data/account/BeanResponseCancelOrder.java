/*
 * Reply whose data is a single boolean, which is false when absent or unset.
 */
package com.zenvizo.data.account;

import com.zenvizo.data.outside.BaseResponse;

public class BeanResponseCancelOrder extends BaseResponse {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
