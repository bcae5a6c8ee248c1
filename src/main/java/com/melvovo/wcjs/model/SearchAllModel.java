/*
 * Groups the search results into four sections, car, news, videos and smallHeadLines, each a
 * wrapper object around its own list, so a caller reads for example getNews().getPosts() and must
 * check both the wrapper and the list for null. Nothing in the class assigns the fields, so all of
 * them come from parsing and have no setters to change them afterwards.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /portal/api/search_all: what a keyword finds among cars, articles, videos and small headlines.
 */
public class SearchAllModel {
    private CarBean car;
    private NewsBean news;
    /**
     * videos wraps a list also named videos, so the path to the entries is
     * getVideos().getVideos().
     */
    private VideosBeanX videos;
    private SmallHeadLinesBeanX smallHeadLines;

    public CarBean getCar() {
        return car;
    }

    public NewsBean getNews() {
        return news;
    }

    public VideosBeanX getVideos() {
        return videos;
    }

    public SmallHeadLinesBeanX getSmallHeadLines() {
        return smallHeadLines;
    }

    public static class CarBean {
        /**
         * model_list entries carry min_price and max_price with underscores, unlike minprice and
         * maxprice in KouBeiModel.
         */
        private List<ModelListBean> model_list;

        public List<ModelListBean> getModel_list() {
            return model_list;
        }

        public static class ModelListBean {
            private String model_id;
            private String model_name;
            private String thumb;
            private String min_price;
            private String max_price;

            public String getModel_id() {
                return model_id;
            }

            public String getModel_name() {
                return model_name;
            }

            public String getThumb() {
                return thumb;
            }

            public String getMin_price() {
                return min_price;
            }

            public String getMax_price() {
                return max_price;
            }
        }
    }

    public static class NewsBean {
        private List<PostsBean> posts;

        public List<PostsBean> getPosts() {
            return posts;
        }

        public static class PostsBean {
            private String id;
            private String post_title;
            private String post_hits;
            private String comment_count;
            private String last_modified_dateformat;
            /**
             * smeta is a nested object here, so the thumb is read as getSmeta().getThumb() without
             * parsing text; a post without smeta gives null.
             */
            private SmetaBean smeta;

            public String getId() {
                return id;
            }

            public String getPost_title() {
                return post_title;
            }

            public String getPost_hits() {
                return post_hits;
            }

            public String getComment_count() {
                return comment_count;
            }

            public String getLast_modified_dateformat() {
                return last_modified_dateformat;
            }

            public SmetaBean getSmeta() {
                return smeta;
            }

            public static class SmetaBean {
                private String thumb;

                public String getThumb() {
                    return thumb;
                }
            }
        }
    }

    public static class VideosBeanX {
        private List<VideosBean> videos;

        public List<VideosBean> getVideos() {
            return videos;
        }

        public static class VideosBean {
            private String id;
            private String video_title;
            private String hits;
            private String comment_count;
            /**
             * This smeta is its own SmetaBean class holding photo_cover, not the thumb of the news
             * SmetaBean; the two share a simple name but are different types.
             */
            private SmetaBean smeta;

            public String getId() {
                return id;
            }

            public String getVideo_title() {
                return video_title;
            }

            public String getHits() {
                return hits;
            }

            public String getComment_count() {
                return comment_count;
            }

            public SmetaBean getSmeta() {
                return smeta;
            }

            public static class SmetaBean {
                private String photo_cover;

                public String getPhoto_cover() {
                    return photo_cover;
                }
            }
        }
    }

    public static class SmallHeadLinesBeanX {
        /**
         * The inner list has the same name as its wrapper field, so the path is
         * getSmallHeadLines().getSmallHeadLines().
         */
        private List<SmallHeadLinesBean> smallHeadLines;

        public List<SmallHeadLinesBean> getSmallHeadLines() {
            return smallHeadLines;
        }

        public static class SmallHeadLinesBean {
            private String id;
            private String content;
            /**
             * images is a list of image strings, null when absent.
             */
            private List<String> images;

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public List<String> getImages() {
                return images;
            }
        }
    }
}
