/*
 * Models the detail of an order. The response's data is a list of DataBean, each holding the order
 * header (number, status, payment type, dates, remark), the money breakdown, an optional
 * offline-transfer review with payee details, the delivery address and the ordered products. Gson
 * fills the fields by name, and only the address field goes through
 * OrderDetailAddressDeserializer. Readers walk from data to a DataBean and then to payInfo,
 * address or order_product, each of which can be null. Money values are strings, and ids and codes
 * are ints defaulting to 0.
 */
package com.zenvizo.data2.account;

import com.zenvizo.data2.BeanResponseBase;
import com.zenvizo.utils.gson.OrderDetailAddressDeserializer;
import com.google.gson.annotations.JsonAdapter;

import java.util.List;

/**
 * 订单详情
 */
public class BeanResponseOrderDetail2 extends BeanResponseBase {

    /**
     * data is a list even for a detail response; an empty or null list leaves no DataBean to read,
     * so callers must check before taking an element.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String order_no;
        /**
         * A raw int with no names mapped here; a missing key leaves 0, which cannot be told apart
         * from a real 0.
         */
        private int order_status;
        private int payment_type;//5:线下转账
        private String created_at;
        private String remark;
        /**
         * integral and integral_num are two different keys, and nothing here relates them, so
         * neither should be treated as derived from the other.
         */
        private String integral;//获得的积分
        /**
         * pay_date stays a string in whatever format the server sends; nothing here parses it.
         */
        private String pay_name;
        private String pay_date;
        /**
         * All amounts from here to pay_amount are strings. For example, adding freight "10.00" to
         * total_amount "90.00" requires parsing both first, and null or empty values fail that
         * parsing.
         */
        private String total_amount;
        private String freight;
        private String coupon_num;
        private String coupon_ac_num;
        private String integral_num;
        private String pay_amount;
        /**
         * Both delivery fields are plain strings and are null when their keys are absent.
         */
        private String express_delivery;
        private String express_delivery_name;
        /**
         * Null when the key is absent, so getPayInfo() needs a null check before reading
         * review_type or payeeInfo.
         */
        private PayInfoBean payInfo;//线下转账的审核信息
        //address为[]时(自提订单没有地址)解析为null,见OrderDetailAddressDeserializer
        @JsonAdapter(OrderDetailAddressDeserializer.class)
        private AddressBean address;
        /**
         * Product lines of the order; null if the key is absent and empty if the array has no
         * entries.
         */
        private List<OrderProductBean> order_product;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public int getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(int payment_type) {
            this.payment_type = payment_type;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getPay_name() {
            return pay_name;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }

        public String getPay_date() {
            return pay_date;
        }

        public void setPay_date(String pay_date) {
            this.pay_date = pay_date;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getCoupon_num() {
            return coupon_num;
        }

        public void setCoupon_num(String coupon_num) {
            this.coupon_num = coupon_num;
        }

        public String getCoupon_ac_num() {
            return coupon_ac_num;
        }

        public void setCoupon_ac_num(String coupon_ac_num) {
            this.coupon_ac_num = coupon_ac_num;
        }

        public String getIntegral_num() {
            return integral_num;
        }

        public void setIntegral_num(String integral_num) {
            this.integral_num = integral_num;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getExpress_delivery() {
            return express_delivery;
        }

        public void setExpress_delivery(String express_delivery) {
            this.express_delivery = express_delivery;
        }

        public String getExpress_delivery_name() {
            return express_delivery_name;
        }

        public void setExpress_delivery_name(String express_delivery_name) {
            this.express_delivery_name = express_delivery_name;
        }

        public PayInfoBean getPayInfo() {
            return payInfo;
        }

        public void setPayInfo(PayInfoBean payInfo) {
            this.payInfo = payInfo;
        }

        /**
         * Can return null, either through the adapter's empty-array case or when the key is
         * missing, so check before reading any AddressBean field.
         */
        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public List<OrderProductBean> getOrder_product() {
            return order_product;
        }

        public void setOrder_product(List<OrderProductBean> order_product) {
            this.order_product = order_product;
        }

        /**
         * Offline-transfer review details: review_type is a raw int, and payeeInfo holds a name
         * string and an account string and may itself be null.
         */
        public static class PayInfoBean {
            private int review_type;
            private PayeeInfoBean payeeInfo;

            public int getReview_type() {
                return review_type;
            }

            public void setReview_type(int review_type) {
                this.review_type = review_type;
            }

            public PayeeInfoBean getPayeeInfo() {
                return payeeInfo;
            }

            public void setPayeeInfo(PayeeInfoBean payeeInfo) {
                this.payeeInfo = payeeInfo;
            }

            public static class PayeeInfoBean {
                /**
                 * Gson binds this field to the key with the same name, so it must keep this exact
                 * spelling; renaming the field makes Gson look for a different key and leaves the
                 * value null.
                 */
                private String paypment_name;
                private String payment_account;

                public String getPaypment_name() {
                    return paypment_name;
                }

                public void setPaypment_name(String paypment_name) {
                    this.paypment_name = paypment_name;
                }

                public String getPayment_account() {
                    return payment_account;
                }

                public void setPayment_account(String payment_account) {
                    this.payment_account = payment_account;
                }
            }
        }

        /**
         * Address attached to the order. Its recipient field is called name here, while the
         * saved-address item BeanAddressList2 uses full_name, so mapping between them must rename
         * the field.
         */
        public static class AddressBean {
            private String name;
            private String phone;
            private String country_name;
            private String city_name;
            private String region_name;
            /**
             * The free-text line, separate from the three area names above.
             */
            private String address;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getCountry_name() {
                return country_name;
            }

            public void setCountry_name(String country_name) {
                this.country_name = country_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getRegion_name() {
                return region_name;
            }

            public void setRegion_name(String region_name) {
                this.region_name = region_name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * Same shape as the order-list product item plus product_id, which a missing key leaves at
         * 0.
         */
        public static class OrderProductBean {
            private int product_id;
            private String product_name;
            private String product_image;
            /**
             * An object wrapping the text, read as getShort_description().getShort_description();
             * a null wrapper means no description.
             */
            private ShortDescriptionBean short_description;
            private String product_attribute;
            /**
             * Price and count are strings; e.g. "19.90" and "2" must be parsed before they give a
             * line total of 39.80.
             */
            private String product_price;
            private String product_num;

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getProduct_image() {
                return product_image;
            }

            public void setProduct_image(String product_image) {
                this.product_image = product_image;
            }

            public ShortDescriptionBean getShort_description() {
                return short_description;
            }

            public void setShort_description(ShortDescriptionBean short_description) {
                this.short_description = short_description;
            }

            public String getProduct_attribute() {
                return product_attribute;
            }

            public void setProduct_attribute(String product_attribute) {
                this.product_attribute = product_attribute;
            }

            public String getProduct_price() {
                return product_price;
            }

            public void setProduct_price(String product_price) {
                this.product_price = product_price;
            }

            public String getProduct_num() {
                return product_num;
            }

            public void setProduct_num(String product_num) {
                this.product_num = product_num;
            }

            /**
             * Holds the single description string for one product line.
             */
            public static class ShortDescriptionBean {
                private String short_description;

                public String getShort_description() {
                    return short_description;
                }

                public void setShort_description(String short_description) {
                    this.short_description = short_description;
                }
            }
        }
    }
}
