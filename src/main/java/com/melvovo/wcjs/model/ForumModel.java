/*
 * Holds one forum thread with its author, text, counters, images, latest replies and liking users,
 * plus several status flags. Two instances count as equal, and hash alike, when their tid values
 * match, so sets and list lookups treat them as the same thread.
 */
package com.melvovo.wcjs.model;

import java.io.Serializable;
import java.util.List;

public class ForumModel extends DetailModel {

    private static final long serialVersionUID = -1046079554157116198L;
    public Integer tid;
    public Integer fid;
    public String lastposttime;
    public String title;
    public String summary;
    public String thread_from;
    public Integer authoruid;
    public String author;
    public String avatar;
    public List<ForumPhotos> imgurl;
    public LastReplies last_replies;
    public int hits;
    public int rcount;//评论数
    public int likenum;//点赞数
    public String createtime;
    public List<LikeUser> like_avatar;
    public String content;
    public Integer is_official;
    public Integer isgood;
    public Integer isstick;
    public Integer is_hot;
    public int isglobalstick;
    public String lbsinfo;


    public static class LikeUser implements Serializable {
        public Integer id;
        public String avatar;
    }

    /**
     * Compares only tid; content, counts and every other field play no part in equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof ForumModel == false) {
            return false;
        }
        ForumModel other = (ForumModel) obj;
        return other.tid.equals(tid);
    }

    @Override
    public int hashCode() {
        // A null tid hashes to 0; otherwise it uses the Integer's hash, which is its int value, so
        // for tid 42 the result is 42.
        return tid == null ? 0 : tid.hashCode();
    }
}
