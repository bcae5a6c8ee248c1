/*
 * Holds a thread list response: a status and one DataBean whose threads list has a ThreadsBean per
 * post. Each post carries its author, text, times, location, like state, follow flag, optional
 * video info, images, likers and a LastRepliesBean of recent replies. hasFavort and hasComment
 * turn the nullable lists into booleans, and getItemType picks the adapter row type from whether
 * isvideo is present. The like and follow setters let one post change in place.
 */
package com.melvovo.wcjs.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * /Wcjs/Thread/getThreadList (and the thread lists parsed by hand): community threads with their
 * likes, last replies and images.
 */
public class DynamicListModel {
    /**
     * Raw status string of the response; nothing here interprets it.
     */
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ThreadsBean> threads;

        public List<ThreadsBean> getThreads() {
            return threads;
        }

        /**
         * Implements MultiItemEntity so a BaseRecyclerViewAdapterHelper multi-type adapter can ask
         * each row for its type.
         */
        public static class ThreadsBean implements MultiItemEntity {
            private String tid;
            private String item_id;
            private String title;
            private String content;
            private String author;
            private String authoruid;
            private String avatar;
            private String createtime;
            private String createtime_dateformat;
            private String lbsinfo;
            /**
             * likenum and is_like are Strings. A caller toggling a like must parse likenum, adjust
             * it and write both back through the setters.
             */
            private String likenum;
            private String is_like;
            private boolean is_follow;
            /**
             * This field is public and has no getter, unlike its neighbours, so it is read
             * directly.
             */
            public String brand_thumb;
            /**
             * Whether this is null alone decides getItemType. Any non-null object, even one with
             * empty fields, makes the post a type 2 row.
             */
            private IsvideoBean isvideo;
            private List<ImgurlBean> imgurl;
            private List<LikeAvatarBean> like_avatar;
            private LastRepliesBean last_replies;

            public String getTid() {
                return tid;
            }

            public String getItem_id() {
                return item_id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getAuthor() {
                return author;
            }

            public String getAuthoruid() {
                return authoruid;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getCreatetime_dateformat() {
                return createtime_dateformat;
            }

            public String getLbsinfo() {
                return lbsinfo;
            }

            public String getLikenum() {
                return likenum;
            }

            public void setLikenum(String likenum) {
                this.likenum = likenum;
            }

            public String getIs_like() {
                return is_like;
            }

            public void setIs_like(String is_like) {
                this.is_like = is_like;
            }

            public boolean isIs_follow() {
                return is_follow;
            }

            public void setIs_follow(boolean is_follow) {
                this.is_follow = is_follow;
            }

            public IsvideoBean getIsvideo() {
                return isvideo;
            }

            public List<ImgurlBean> getImgurl() {
                return imgurl;
            }

            public List<LikeAvatarBean> getLike_avatar() {
                return like_avatar;
            }

            public LastRepliesBean getLast_replies() {
                return last_replies;
            }

            /**
             * True when someone liked the thread.
             */
            public boolean hasFavort() {
                // Checks for null before isEmpty because the list is null when the data has no
                // like_avatar. A list with one liker gives true; an empty list gives false.
                return like_avatar != null && !like_avatar.isEmpty();
            }

            /**
             * True when the thread has replies to show.
             */
            public boolean hasComment() {
                // Short-circuits through each level: a missing last_replies, a missing replies
                // list or an empty one all give false, so callers need no guard chain. replies is
                // read as a field, which Java allows inside the same top-level class.
                return last_replies != null && last_replies.replies != null && !last_replies.replies.isEmpty();
            }

            /**
             * 1 for an image/text post, 2 for a video post, as the community adapters register them.
             */
            @Override
            public int getItemType() {
                // For example, a post whose data has no isvideo gives 1, and one with an isvideo
                // object gives 2, whatever its cover or time.
                return isvideo == null ? 1 : 2;
            }

            public static class IsvideoBean {
                private String cover;
                private String time;
                private String with;
                private String height;

                public String getCover() {
                    return cover;
                }

                public String getTime() {
                    return time;
                }

                public String getWith() {
                    return with;
                }

                public String getHeight() {
                    return height;
                }
            }

            public static class ImgurlBean {
                private String small_url;
                private String large_url;

                public String getSmall_url() {
                    return small_url;
                }

                public String getLarge_url() {
                    return large_url;
                }
            }

            /**
             * Has no fields, so only the number of entries is available, not what they hold;
             * hasFavort just checks that the list is non-empty.
             */
            public static class LikeAvatarBean {
            }

            public static class LastRepliesBean {
                private List<RepliesBean> replies;

                public List<RepliesBean> getReplies() {
                    return replies;
                }

                public static class RepliesBean {
                    private String author;
                    private String authoruid;
                    private String content;

                    public String getAuthor() {
                        return author;
                    }

                    public String getAuthoruid() {
                        return authoruid;
                    }

                    public String getContent() {
                        return content;
                    }
                }
            }
        }
    }
}
