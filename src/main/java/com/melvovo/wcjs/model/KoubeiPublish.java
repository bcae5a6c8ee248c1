/*
 * Wraps the user's reviews two levels deep, data then list, so callers reach an entry through
 * getData().getList() and must check both levels, since either is null when not set.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /user/api/my_koubei: the reviews the user wrote.
 */
public class KoubeiPublish {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String style_name;
            private String create_time;
            /**
             * comment_count and like_num are kept as strings and must be parsed before any
             * arithmetic or sorting.
             */
            private String comment_count;
            private String like_num;
            private String status_text;

            public String getId() {
                return id;
            }

            public String getStyle_name() {
                return style_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getComment_count() {
                return comment_count;
            }

            public String getLike_num() {
                return like_num;
            }

            public String getStatus_text() {
                return status_text;
            }
        }
    }
}
