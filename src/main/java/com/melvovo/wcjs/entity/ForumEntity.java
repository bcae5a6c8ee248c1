/*
 * Forum thread record with text, images, author, counts, like avatars and recent replies. Two
 * instances count as equal when their tid values match, so sets and list lookups treat threads
 * with the same id as one.
 */
package com.melvovo.wcjs.entity;

import java.io.Serializable;
import java.util.List;

public class ForumEntity extends InfoEntity {

    private static final long serialVersionUID = -1046079554157116198L;

    public Integer tid;
    public String title;
    public String content;
    public int isstick;
    public int isglobalstick;
    public List<ForumPhotos> imgurl;
    public String author;
    public String avatar;
    public String lastposttime;
    public String lbsinfo;
    public Integer isgood;
    public Integer fid;
    public Integer authoruid;
    public String createtime;
    public Integer is_official;
    public int likenum;
    public String summary;
    public int rcount;
    public int hits;

    public List<LikeUser> like_avatar;

    public LastReplies last_replies;

    public String thread_from;

    /**
     * Compares only tid; title, content and every other field are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null) {
            if (o instanceof ForumEntity) {
                return ((ForumEntity) o).tid.equals(this.tid);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Uses the hash of tid, or 0 when tid is null, so that it agrees with equals.
     */
    @Override
    public int hashCode() {
        return tid == null ? 0 : tid.hashCode();
    }

    /**
     * Id and avatar of one user who liked the thread.
     */
    public static class LikeUser implements Serializable {
        public Integer id;
        public String avatar;
    }
}
