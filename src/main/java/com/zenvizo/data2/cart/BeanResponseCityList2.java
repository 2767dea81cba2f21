/*
 * Holds a response carrying three lists of places: country, city and region. All three lists use
 * the same AreaBean type. The outer class only wraps one DataBeanX, so callers read getData() and
 * then one of its three lists. The shown code links the lists only through each AreaBean's pid
 * value, and no setter checks or copies what it receives.
 */
package com.zenvizo.data2.cart;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 国家/州/城市列表(新增地址时选择)
 */
public class BeanResponseCityList2 extends BeanResponseBase {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Each of the three lists stays null until its setter is called, so readers must check for
     * null before iterating.
     */
    public static class DataBeanX {
        private List<AreaBean> country;
        private List<AreaBean> city;
        private List<AreaBean> region;

        public List<AreaBean> getCountry() {
            return country;
        }

        public void setCountry(List<AreaBean> country) {
            this.country = country;
        }

        public List<AreaBean> getCity() {
            return city;
        }

        public void setCity(List<AreaBean> city) {
            this.city = city;
        }

        public List<AreaBean> getRegion() {
            return region;
        }

        public void setRegion(List<AreaBean> region) {
            this.region = region;
        }

        public static class AreaBean {
            private int id;
            private int pid;//上一级的id
            private String name;
            /**
             * type is a plain int whose meaning is not fixed in this class, and it reads 0 when
             * never set.
             */
            private int type;
            /**
             * The flag is changed only by setSelected, so a freshly built item always starts
             * unselected.
             */
            private boolean selected;//本地使用:是否选中

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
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
