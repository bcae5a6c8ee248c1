/*
 * Reaches the related videos through relative_category_videos and then data, so a caller walks
 * getRelative_category_videos().getData() and checks both levels for null. Each DataBean holds a
 * video's id, title, hits, comment count, date and cover as strings.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /video/api/relative_videos: the videos of the same category as one.
 */
public class RelativeVideoBean {
    private RelativeCategoryVideosBean relative_category_videos;

    public RelativeCategoryVideosBean getRelative_category_videos() {
        return relative_category_videos;
    }

    public static class RelativeCategoryVideosBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String video_title;
            private String hits;
            private String comment_count;
            private String video_date;
            /**
             * photo_cover is a plain string here, whereas SearchAllModel nests the cover inside
             * smeta.
             */
            private String photo_cover;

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

            public String getVideo_date() {
                return video_date;
            }

            public String getPhoto_cover() {
                return photo_cover;
            }
        }
    }
}
