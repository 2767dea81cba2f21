/*
 * Models what the address edit form loads: the saved address in user_address plus three option
 * lists for country, city and region. The lists reuse BeanResponseCityList2.DataBeanX.AreaBean as
 * their element type, so a change to that type changes what is read here. user_address refers to
 * its chosen areas by int ids rather than names, unlike the list item BeanAddressList2, which
 * carries names.
 */
package com.zenvizo.data2.cart;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 编辑地址时的地址详情
 */
public class BeanResponseAddressDetail2 extends BeanResponseBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each of the three lists may be null or empty when the key is absent or has no entries;
         * check before iterating.
         */
        private List<BeanResponseCityList2.DataBeanX.AreaBean> country;
        private List<BeanResponseCityList2.DataBeanX.AreaBean> city;
        private List<BeanResponseCityList2.DataBeanX.AreaBean> region;
        /**
         * Null when the key is absent; check it before reading any field.
         */
        private UserAddressBean user_address;

        public List<BeanResponseCityList2.DataBeanX.AreaBean> getCountry() {
            return country;
        }

        public void setCountry(List<BeanResponseCityList2.DataBeanX.AreaBean> country) {
            this.country = country;
        }

        public List<BeanResponseCityList2.DataBeanX.AreaBean> getCity() {
            return city;
        }

        public void setCity(List<BeanResponseCityList2.DataBeanX.AreaBean> city) {
            this.city = city;
        }

        public List<BeanResponseCityList2.DataBeanX.AreaBean> getRegion() {
            return region;
        }

        public void setRegion(List<BeanResponseCityList2.DataBeanX.AreaBean> region) {
            this.region = region;
        }

        public UserAddressBean getUser_address() {
            return user_address;
        }

        public void setUser_address(UserAddressBean user_address) {
            this.user_address = user_address;
        }

        public static class UserAddressBean {
            private String full_name;
            /**
             * areacode, phone and zip_code are strings, which keeps leading zeros such as a zip of
             * "01234" intact.
             */
            private String areacode;
            private String phone;
            /**
             * Area ids are ints; a missing key leaves 0, which cannot be told apart from an id of
             * 0.
             */
            private int country_id;
            private int city_id;
            private int region_id;
            /**
             * Free-text line, kept apart from the three area ids.
             */
            private String address;
            private String zip_code;
            /**
             * An int here, whereas BeanAddressList2 exposes a boolean defaultAddr; converting
             * needs an explicit comparison such as is_default == 1 giving true.
             */
            private int is_default;//1:默认地址

            public String getFull_name() {
                return full_name;
            }

            public void setFull_name(String full_name) {
                this.full_name = full_name;
            }

            public String getAreacode() {
                return areacode;
            }

            public void setAreacode(String areacode) {
                this.areacode = areacode;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getCountry_id() {
                return country_id;
            }

            public void setCountry_id(int country_id) {
                this.country_id = country_id;
            }

            public int getCity_id() {
                return city_id;
            }

            public void setCity_id(int city_id) {
                this.city_id = city_id;
            }

            public int getRegion_id() {
                return region_id;
            }

            public void setRegion_id(int region_id) {
                this.region_id = region_id;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getZip_code() {
                return zip_code;
            }

            public void setZip_code(String zip_code) {
                this.zip_code = zip_code;
            }

            public int getIs_default() {
                return is_default;
            }

            public void setIs_default(int is_default) {
                this.is_default = is_default;
            }
        }
    }
}
