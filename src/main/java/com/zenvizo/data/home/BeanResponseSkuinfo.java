/*
 * Response type wrapping one DataBean that describes a single SKU: ids, stock figures, a price
 * string for each of ten currencies, timestamps and several fields typed as Object. All members
 * are plain accessors that keep values exactly as set. Any parsing, type checks or choice among
 * the name and description variants falls to the caller.
 */
package com.zenvizo.data.home;

import com.zenvizo.data.outside.BaseResponse;

public class BeanResponseSkuinfo extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be built on its own without an enclosing
     * BeanResponseSkuinfo.
     */
    public static class DataBean {
        private int id;
        private int product_id;
        /**
         * Declared as Object, so whatever value the parser produces is stored unchanged; readers
         * must check its runtime type with instanceof before casting, or a ClassCastException
         * follows.
         */
        private Object name;
        private Object name_cn;
        private Object name_en;
        /**
         * images is untyped too: it may hold a single value, a collection or null, and this class
         * does no conversion between them.
         */
        private Object images;
        private Object desc;
        private Object desc_cn;
        private Object desc_en;
        /**
         * inventory and is_infinite_inventory are independent ints; nothing here links them, so
         * any rule combining the two lives with the caller.
         */
        private int inventory;
        private int is_infinite_inventory;
        /**
         * Prices are kept as strings per currency and stay null when unset; numeric parsing is
         * left to the caller.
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
        /**
         * Timestamps are raw strings; no format is checked.
         */
        private String created_at;
        private String updated_at;
        /**
         * deleted_at is an Object, not a String like the other two timestamps, so it may be null
         * or any type the parser gives.
         */
        private Object deleted_at;
        /**
         * The three link fields are untyped as well and are stored and returned without checks.
         */
        private Object t_link;
        private Object j_link;
        private Object a_link;
        /**
         * An int that stays 0 when never set, so 0 cannot be told apart from a missing value;
         * nothing here limits it to 0 or 1.
         */
        private int is_main;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        /**
         * Returns the raw Object. A caller that expects a String must test it first, since a map
         * or list stored here would fail a direct cast.
         */
        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getName_cn() {
            return name_cn;
        }

        public void setName_cn(Object name_cn) {
            this.name_cn = name_cn;
        }

        public Object getName_en() {
            return name_en;
        }

        public void setName_en(Object name_en) {
            this.name_en = name_en;
        }

        public Object getImages() {
            return images;
        }

        public void setImages(Object images) {
            this.images = images;
        }

        public Object getDesc() {
            return desc;
        }

        public void setDesc(Object desc) {
            this.desc = desc;
        }

        public Object getDesc_cn() {
            return desc_cn;
        }

        public void setDesc_cn(Object desc_cn) {
            this.desc_cn = desc_cn;
        }

        public Object getDesc_en() {
            return desc_en;
        }

        public void setDesc_en(Object desc_en) {
            this.desc_en = desc_en;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        /**
         * Returns the int as stored; the code attaches no meaning to any particular value.
         */
        public int getIs_infinite_inventory() {
            return is_infinite_inventory;
        }

        public void setIs_infinite_inventory(int is_infinite_inventory) {
            this.is_infinite_inventory = is_infinite_inventory;
        }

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

        public void setPrice_myr(String price_myr) {
            this.price_myr = price_myr;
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

        public Object getDeleted_at() {
            return deleted_at;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public Object getT_link() {
            return t_link;
        }

        public void setT_link(Object t_link) {
            this.t_link = t_link;
        }

        public Object getJ_link() {
            return j_link;
        }

        public void setJ_link(Object j_link) {
            this.j_link = j_link;
        }

        public Object getA_link() {
            return a_link;
        }

        public void setA_link(Object a_link) {
            this.a_link = a_link;
        }

        /**
         * Plain getter; no check ties this flag to id or product_id.
         */
        public int getIs_main() {
            return is_main;
        }

        public void setIs_main(int is_main) {
            this.is_main = is_main;
        }
    }
}
