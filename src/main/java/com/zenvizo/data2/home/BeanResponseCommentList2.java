/*
 * Wraps one page of product reviews three levels deep. getData() gives a DataBeanX with an int
 * total and the page's list. Each list entry gives the reviewer's name and avatar, and its
 * CommentBean holds the text, star count, time and image list. Reaching the first review's text
 * takes getData().getData().get(0).getComment().getComment(). Any step before the last can be
 * null, or the list can be empty.
 */
package com.zenvizo.data2.home;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 商品评论列表(分页)
 */
public class BeanResponseCommentList2 extends BeanResponseBase {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * total is stored separately from the list size and is 0 when never set.
         */
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String name;
            private String avatar;
            /**
             * The bean field and the text field inside it share the name comment: getComment()
             * here returns the CommentBean, while CommentBean.getComment() returns the String.
             */
            private CommentBean comment;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public CommentBean getComment() {
                return comment;
            }

            public void setComment(CommentBean comment) {
                this.comment = comment;
            }

            public static class CommentBean {
                private String comment;
                /**
                 * An int that reads 0 when absent, and no range is enforced, so values outside the
                 * expected star range pass through.
                 */
                private int level;//星级
                private String created_at;
                /**
                 * May be null or empty when a review has no pictures, so check it before indexing,
                 * since get(0) on an empty list throws.
                 */
                private List<String> imgs;

                public String getComment() {
                    return comment;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public List<String> getImgs() {
                    return imgs;
                }

                public void setImgs(List<String> imgs) {
                    this.imgs = imgs;
                }
            }
        }
    }
}
