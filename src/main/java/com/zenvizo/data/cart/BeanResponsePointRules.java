/*
 * Response type carrying one DataBean of point rules: counts stored as ints, a rule text, two
 * timestamps and a price string for each of ten currencies. Every member is a plain getter or
 * setter that stores or returns the value as given. No member parses, validates or converts
 * between fields.
 */
package com.zenvizo.data.cart;

import com.zenvizo.data.outside.BaseResponse;

public class BeanResponsePointRules extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be created and filled on its own without an enclosing
     * BeanResponsePointRules instance.
     */
    public static class DataBean {
        private int id;
        /**
         * The int fields stay 0 when never set, so a zero here cannot be told apart from a value
         * that was not supplied.
         */
        private int register_integral;
        private int shopping_type;
        private int shopping_integral;
        private String rule;
        /**
         * Kept as an int rather than a boolean; nothing in this class limits it to 0 or 1.
         */
        private int is_history;
        /**
         * Both timestamps are raw strings with no format check or parsing.
         */
        private String created_at;
        private String updated_at;
        /**
         * Each price is a separate string per currency suffix; a price that was not set stays
         * null, so callers must handle null and do any numeric parsing themselves.
         */
        private String price_cny;
        private String price_usd;
        private String price_aud;
        private String price_gbp;
        private String price_jpy;
        private String price_cad;
        private String price_hkd;
        private String price_eur;
        private String price_sgd;
        private String price_myr;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getRegister_integral() {
            return register_integral;
        }

        public void setRegister_integral(int register_integral) {
            this.register_integral = register_integral;
        }

        public int getShopping_type() {
            return shopping_type;
        }

        public void setShopping_type(int shopping_type) {
            this.shopping_type = shopping_type;
        }

        public int getShopping_integral() {
            return shopping_integral;
        }

        public void setShopping_integral(int shopping_integral) {
            this.shopping_integral = shopping_integral;
        }

        public String getRule() {
            return rule;
        }

        /**
         * The rule text is stored as given; no other field here is derived from it.
         */
        public void setRule(String rule) {
            this.rule = rule;
        }

        public int getIs_history() {
            return is_history;
        }

        public void setIs_history(int is_history) {
            this.is_history = is_history;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * Returns the stored string unchanged; no getter falls back to another currency when one
         * is null.
         */
        public String getPrice_cny() {
            return price_cny;
        }

        public void setPrice_cny(String price_cny) {
            this.price_cny = price_cny;
        }

        public String getPrice_usd() {
            return price_usd;
        }

        public void setPrice_usd(String price_usd) {
            this.price_usd = price_usd;
        }

        public String getPrice_aud() {
            return price_aud;
        }

        public void setPrice_aud(String price_aud) {
            this.price_aud = price_aud;
        }

        public String getPrice_gbp() {
            return price_gbp;
        }

        public void setPrice_gbp(String price_gbp) {
            this.price_gbp = price_gbp;
        }

        public String getPrice_jpy() {
            return price_jpy;
        }

        public void setPrice_jpy(String price_jpy) {
            this.price_jpy = price_jpy;
        }

        public String getPrice_cad() {
            return price_cad;
        }

        public void setPrice_cad(String price_cad) {
            this.price_cad = price_cad;
        }

        public String getPrice_hkd() {
            return price_hkd;
        }

        public void setPrice_hkd(String price_hkd) {
            this.price_hkd = price_hkd;
        }

        public String getPrice_eur() {
            return price_eur;
        }

        public void setPrice_eur(String price_eur) {
            this.price_eur = price_eur;
        }

        public String getPrice_sgd() {
            return price_sgd;
        }

        public void setPrice_sgd(String price_sgd) {
            this.price_sgd = price_sgd;
        }

        public String getPrice_myr() {
            return price_myr;
        }

        /**
         * Like every other setter, stores the given string as is, so null or non-numeric text is
         * accepted.
         */
        public void setPrice_myr(String price_myr) {
            this.price_myr = price_myr;
        }
    }
}
