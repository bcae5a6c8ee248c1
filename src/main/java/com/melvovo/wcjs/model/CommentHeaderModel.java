/*
 * Maps the header block of a model's review page, all under one comment_header object. The block
 * holds model details, scores, a comparison, short and long review counts, tag statistics and
 * percentage bands. ScoreBean carries the ratings twice: as lists of fixed-key objects named in
 * Chinese, and again as _mina lists of name and score pairs. A few getters sit alongside the
 * public fields and simply return them.
 */
package com.melvovo.wcjs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentHeaderModel {

    public CommentHeaderBean comment_header;

    public static class CommentHeaderBean {
        public DetailBean detail;
        public ScoreBean score;
        public ContrastBean contrast;
        public CommentCountBean comment_count;
        public List<TagsListBean> tags_list;
        public List<PercsBean> percs;

        public DetailBean getDetail() {
            return detail;
        }

        public CommentCountBean getComment_count() {
            return comment_count;
        }

        public static class PercsBean {

            public String level;
            public String value;
        }

        public static class TagsListBean {

            public String name;
            public String num;
            public String desc;
            /**
             * num arrives as a string, while value and is_good are ints that read 0 when missing.
             */
            public int value;
            public int is_good;
        }

        public static class ScoreBean {

            public String score;
            public String comment_count;
            public int cars;
            public int total_score;
            public int rank;
            public int num;
            /**
             * CarScoreBean and AvgScoreBean pack all ten aspects into one element each. The _mina
             * lists instead hold one aspect per element, so they can be iterated without knowing
             * the keys.
             */
            public List<CarScoreBean> car_score;
            public List<AvgScoreBean> avg_score;
            public List<CarScoreMinaBean> car_score_mina;
            public List<AvgScoreMinaBean> avg_score_mina;

            public static class AvgScoreMinaBean {

                public String score;
                public String name;
            }

            public static class CarScoreMinaBean {

                public String score;
                public String name;
            }

            public static class AvgScoreBean {

                @SerializedName("动力")
                public String dongli;
                @SerializedName("空间")
                public String kongjian;
                @SerializedName("内饰")
                public String neishi;
                @SerializedName("操控")
                public String caokong;
                /**
                 * Reads the key 隔音率. CommentDetailModel's CommentBean reads 隔音, so each class
                 * fills only from its own spelling.
                 */
                @SerializedName("隔音率")
                public String geyinlv;
                @SerializedName("油耗")
                public String youhao;
                @SerializedName("故障率")
                public String guzhanglv;
                @SerializedName("舒适度")
                public String shushidu;
                @SerializedName("性价比")
                public String xingjiabi;
                @SerializedName("外观")
                public String waiguan;
            }

            /**
             * Same ten keys as AvgScoreBean in a different order. Gson matches by key, so JSON key
             * order does not matter.
             */
            public static class CarScoreBean {

                @SerializedName("舒适度")
                public String shushidu;
                @SerializedName("动力")
                public String dongli;
                @SerializedName("隔音率")
                public String geyinlv;
                @SerializedName("外观")
                public String waiguan;
                @SerializedName("内饰")
                public String neishi;
                @SerializedName("性价比")
                public String xingjiabi;
                @SerializedName("操控")
                public String caokong;
                @SerializedName("故障率")
                public String guzhanglv;
                @SerializedName("油耗")
                public String youhao;
                @SerializedName("空间")
                public String kongjian;
            }
        }

        public static class CommentCountBean {
            @SerializedName("short")
            public String shortX;
            @SerializedName("long")
            public String longX;

            public String getShortX() {
                return shortX;
            }

            public String getLongX() {
                return longX;
            }
        }

        public static class ContrastBean {

            public String price_contrast;
            public String level_contrast;
            public String style_contrast;
        }

        public static class DetailBean {

            public String maxprice;
            public String minprice;
            public String model_level;
            /**
             * Plain string read from the key of the same name.
             */
            public String orign;
            public String name;

            public String getName() {
                return name;
            }
        }
    }
}
