/*
 * Reply whose data holds one img string. getData() is null when no data object arrived.
 */
package com.zenvizo.data.outside;

public class BeanResponseAppBanner extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
