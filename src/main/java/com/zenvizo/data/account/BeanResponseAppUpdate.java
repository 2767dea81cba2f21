/*
 * Reply envelope whose data holds three strings: a version, an update log and a download URL.
 * Neither level has setters, so a reply without a data object leaves getData() returning null, and
 * each string can be null on its own.
 */
package com.zenvizo.data.account;

import com.zenvizo.data.outside.BaseResponse;

public class BeanResponseAppUpdate extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String and_version;
        private String and_update_log;
        private String and_download_url;

        public String getAnd_version() {
            return and_version;
        }

        public String getAnd_update_log() {
            return and_update_log;
        }

        public String getAnd_download_url() {
            return and_download_url;
        }
    }
}
