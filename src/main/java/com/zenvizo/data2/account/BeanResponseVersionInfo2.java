/*
 * Response bean for a version check whose data object carries the current version text, an integer
 * update flag, a download address and description content.
 */
package com.zenvizo.data2.account;

import com.zenvizo.data2.BeanResponseBase;

/**
 * <p>类描述：查看版本升级的数据bean类
 */
public class BeanResponseVersionInfo2 extends BeanResponseBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A String, so any ordering against the installed version has to be done by the caller.
         */
        private String current_version;
        /**
         * Kept as an int; this class gives its values no meaning, and it reads 0 when never set.
         */
        private int must_update;
        private String downloadurl;
        private String content;

        public String getCurrent_version() {
            return current_version;
        }

        public void setCurrent_version(String current_version) {
            this.current_version = current_version;
        }

        public int getMust_update() {
            return must_update;
        }

        public void setMust_update(int must_update) {
            this.must_update = must_update;
        }

        public String getDownloadurl() {
            return downloadurl;
        }

        public void setDownloadurl(String downloadurl) {
            this.downloadurl = downloadurl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
