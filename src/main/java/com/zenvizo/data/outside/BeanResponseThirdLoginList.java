/*
 * Reply whose data is a list of sign-in options, each with an int id, a name, an icon string and a
 * resource. Only third_login_id and resource have setters, so a hand-built entry can carry just
 * those two, while its name and icon stay null. Code that shows an entry must handle both icon
 * sources.
 */
package com.zenvizo.data.outside;

import java.util.List;

public class BeanResponseThirdLoginList extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * resource is a local icon id, set for the fixed entries the screens build themselves.
     */
    public static class DataBean {
        /**
         * An int, so an entry built without setThird_login_id has id 0.
         */
        private int third_login_id;
        private String name;
        private String icon;
        private int resource;

        public int getThird_login_id() {
            return third_login_id;
        }

        public void setThird_login_id(int third_login_id) {
            this.third_login_id = third_login_id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public int getResource() {
            return resource;
        }

        public void setResource(int resource) {
            this.resource = resource;
        }
    }
}
