/*
 * Reply whose data is one boolean, which is false when absent or unset.
 */
package com.zenvizo.data.home;

import com.zenvizo.data.outside.BaseResponse;

public class BeanResponseCollection extends BaseResponse {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
