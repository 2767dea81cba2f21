/*
 * Describes one product in full. It holds text, a cover image and a picture list, prices and stock
 * as Strings, option groups and a collection list. Option data is two levels deep: each
 * OptionBeanX pairs one OptionBean, holding a group id and name, with its OptionValueBean choices,
 * and each choice carries its own selected flag. Favourite state is derived rather than stored,
 * because isCollected() reads the collection list. Changing that list therefore changes the
 * answer, with no other field to update.
 */
package com.zenvizo.data2.home;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 商品详情
 */
public class BeanResponseGoodsDetail2 extends BeanResponseBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Setters keep the references they receive without copying, so a list passed to setOption or
     * setCollection is shared with the caller.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String short_description;
        private String description;
        private String cover_image;
        private List<String> pictures;
        /**
         * Both prices are Strings, so comparing them needs numeric parsing. For example, as text
         * "80" sorts after "100", but as numbers 80 is the lower price.
         */
        private String selling_price;
        private String retail_price;
        /**
         * Stock is also text, so a check such as quantity > 0 needs parsing, and a null or
         * non-numeric value must be handled before that.
         */
        private String inventory_quantity;
        private List<OptionBeanX> option;
        private List<CollectionBean> collection;//已收藏时不为空

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShort_description() {
            return short_description;
        }

        public void setShort_description(String short_description) {
            this.short_description = short_description;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCover_image() {
            return cover_image;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public List<String> getPictures() {
            return pictures;
        }

        public void setPictures(List<String> pictures) {
            this.pictures = pictures;
        }

        public String getSelling_price() {
            return selling_price;
        }

        public void setSelling_price(String selling_price) {
            this.selling_price = selling_price;
        }

        public String getRetail_price() {
            return retail_price;
        }

        public void setRetail_price(String retail_price) {
            this.retail_price = retail_price;
        }

        public String getInventory_quantity() {
            return inventory_quantity;
        }

        public void setInventory_quantity(String inventory_quantity) {
            this.inventory_quantity = inventory_quantity;
        }

        public List<OptionBeanX> getOption() {
            return option;
        }

        public void setOption(List<OptionBeanX> option) {
            this.option = option;
        }

        public List<CollectionBean> getCollection() {
            return collection;
        }

        public void setCollection(List<CollectionBean> collection) {
            this.collection = collection;
        }

        /**
         * 是否已收藏: 收藏/取消收藏后只修改collection,所以根据collection判断
         */
        public boolean isCollected() {
            // True only when the list is non-null and holds at least one entry. A null list and an
            // empty list both give false; for example, after setCollection(new ArrayList<>()) the
            // method returns false.
            return collection != null && collection.size() > 0;
        }

        public static class CollectionBean {
            /**
             * Only this int is kept per entry, and it reads 0 when the entry carries no value.
             */
            private int idX;//JSON name: idX (收藏的id)

            public int getIdX() {
                return idX;
            }

            public void setIdX(int idX) {
                this.idX = idX;
            }
        }

        public static class OptionBeanX {
            /**
             * The group and its values live side by side, so the group a value belongs to is known
             * only from the OptionBeanX that holds it.
             */
            private OptionBean option;
            private List<OptionValueBean> option_value;

            public OptionBean getOption() {
                return option;
            }

            public void setOption(OptionBean option) {
                this.option = option;
            }

            public List<OptionValueBean> getOption_value() {
                return option_value;
            }

            public void setOption_value(List<OptionValueBean> option_value) {
                this.option_value = option_value;
            }

            public static class OptionBean {
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            public static class OptionValueBean {
                private int id;
                private String name;
                /**
                 * Flags are per value, and nothing here clears the other values in the same group
                 * when one is selected, so keeping to a single choice per group is up to the
                 * caller.
                 */
                private boolean selected;//本地使用:是否选中

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }
        }
    }
}
