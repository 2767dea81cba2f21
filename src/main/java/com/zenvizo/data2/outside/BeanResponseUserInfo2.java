/*
 * Holds the user's profile as flat String fields, so the whole object fits a string-to-string map.
 */
package com.zenvizo.data2.outside;

import com.zenvizo.data2.BeanResponseBase;

/**
 * 个人信息;data会被Gson转成Map<String,String>逐个存入SpfManager2,
 * 所以data只能有简单类型的字段,字段名就是存储的key
 */
public class BeanResponseUserInfo2 extends BeanResponseBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A String, unlike the int ids in the other beans, so it can be stored as a string value
         * unchanged.
         */
        private String id;
        private String name;
        /**
         * First and last name are stored apart from name; the code does not derive one from the
         * others.
         */
        private String firstname;
        private String lastname;
        private String email;
        private String phone;
        /**
         * Pairs with phone; the same key name is used for the code in the area code list.
         */
        private String area_code;
        private String avatar;
        /**
         * Kept as the server's text; no date parsing is done here.
         */
        private String birthday;
        /**
         * A String, so compare it with "1".equals(...) or "2".equals(...), not ==.
         */
        private String gender;//1:男 2:女
        /**
         * A String; Integer.parseInt throws on null or empty, so guard before doing arithmetic.
         */
        private String integral;//积分

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFirstname() {
            return firstname;
        }

        public void setFirstname(String firstname) {
            this.firstname = firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public void setLastname(String lastname) {
            this.lastname = lastname;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getArea_code() {
            return area_code;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }
    }
}
