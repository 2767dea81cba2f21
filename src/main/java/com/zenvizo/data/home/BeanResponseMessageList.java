/*
 * Reply with a two-level data shape: the envelope's data is a DataBeanX, which holds the messages
 * in its own data list alongside a total count. Each message exposes an id, title, content, cover
 * and creation time, all as read-only strings. Reaching one message means checking getData() and
 * then getData().getData() for null before indexing.
 */
package com.zenvizo.data.home;

import com.zenvizo.data.outside.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of messagelist_app: {"data":{"data":[...],"total":N}}.
 */
public class BeanResponseMessageList extends BaseResponse {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;
        /**
         * Read as its own field rather than derived from the list, so it need not equal
         * getData().size().
         */
        private int total;

        public List<DataBean> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Passed to NewsDetailActivity as the "data" extra.
         */
        public static class DataBean implements Serializable {
            /**
             * All fields are Strings, which are Serializable, so the object can travel as an
             * Intent extra. Adding a field of a non-serializable type would break that.
             */
            private String message_id;
            private String title;
            private String content;
            private String cover;
            private String created_at;

            public String getMessage_id() {
                return message_id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCover() {
                return cover;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
