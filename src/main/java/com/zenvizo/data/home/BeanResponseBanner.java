/*
 * Reply whose data is a list of entries, each exposing only a cover string. The list may be null
 * or empty.
 */
package com.zenvizo.data.home;

import com.zenvizo.data.outside.BaseResponse;

import java.util.List;

public class BeanResponseBanner extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String cover;

        public String getCover() {
            return cover;
        }
    }
}
