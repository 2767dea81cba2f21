/*
 * Nested read model for a checkout reply, chained as DataBean, then ProductinfoBean, then SkuBean,
 * then a list of SkuspecBean. Each SkuspecBean is a named group holding a list of SkuSpecBean
 * names. Every level has getters only, so any link in the chain may be null.
 */
package com.zenvizo.data.cart;

import com.zenvizo.data.outside.BaseResponse;

import java.util.List;

public class BeanResponseCheckoutDetail extends BaseResponse {
    public static class DataBean {
        public static class ProductinfoBean {
            private SkuBean sku;

            public SkuBean getSku() {
                return sku;
            }

            public static class SkuBean {
                private List<SkuspecBean> skuspec;

                public List<SkuspecBean> getSkuspec() {
                    return skuspec;
                }

                /**
                 * SkuspecBean and its inner SkuSpecBean differ only in letter case, so take care
                 * to reference the intended one when editing.
                 */
                public static class SkuspecBean {
                    private String name;
                    /**
                     * Option names within this group; each entry holds nothing but a name string.
                     */
                    private List<SkuSpecBean> sku_spec;

                    public String getName() {
                        return name;
                    }

                    public List<SkuSpecBean> getSku_spec() {
                        return sku_spec;
                    }

                    public static class SkuSpecBean {
                        private String name;

                        public String getName() {
                            return name;
                        }
                    }
                }
            }
        }
    }
}
