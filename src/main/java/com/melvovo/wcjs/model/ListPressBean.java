/*
 * Models a topic page as one header record, TopicDetailBean, and an ordered list of item records,
 * TopicListBean, whose field names match the snake_case keys of the sample payload above. Each
 * item can carry its own list of PostsBean entries, so the data nests three levels deep. The outer
 * bean and the two static nested types keep every field private behind paired getters and setters,
 * while PostsBean exposes public fields. No field is given a default, so any field that is never
 * filled stays null, or 0 and false for the primitives.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class ListPressBean {


    /**
     * topic_detail : {"description":"《龙虎争霸》250系列","location":"2","title":"《龙虎争霸》250系列"}
     * topic_list : [{"cid":"任务","content":"&nbsp;　　6月25日，韩系两大品牌现代和起亚，将在我国推出3款全新SUV车型。该产品进口之路一波三折终于尘埃落定，这对于一直保持增长态势的韩系品牌无不是一件好事。在日益激烈的车市竞争中，韩系市场也都选择了发力SUV产品的阵营，为的是挤占更多份额，本期我们针对现代和起亚的三款全新SUV车型搜罗了北美、韩国、乃至中国的外观图片，敬请阅赏","description":"&nbsp;　　6月25日，韩系两大品牌现代和起亚，将在我国推出3款全新SUV车型。...","item_url":""}]
     */

    /**
     * description : 《龙虎争霸》250系列
     * location : 2
     * title : 《龙虎争霸》250系列
     */


    //贴图
    private TopicDetailBean topic_detail;

    /**
     * Has no default list, so it stays null until setTopic_list or deserialization fills it; check
     * for null before iterating.
     */
    private List<TopicListBean> topic_list;

    /**
     * Returns the held header as is; null when no topic_detail was ever set.
     */
    public TopicDetailBean getTopic_detail() {
        return topic_detail;
    }

    public void setTopic_detail(TopicDetailBean topic_detail) {
        this.topic_detail = topic_detail;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's additions or removals show up in
     * this bean.
     */
    public List<TopicListBean> getTopic_list() {
        return topic_list;
    }

    /**
     * Keeps the given reference; passing null drops the items again.
     */
    public void setTopic_list(List<TopicListBean> topic_list) {
        this.topic_list = topic_list;
    }

    /**
     * In the sample, description and title carry the same text, and location is the string "2",
     * not a number.
     */
    public static class TopicDetailBean {

        private String content_thumb;

        /**
         * tid is the only identifier on the header and is text, so "0012" and "12" count as
         * different values.
         */
        private String tid;
        private String thumb;
        private String description;
        private String location;
        private String title;
        private String status;
        /**
         * The count is held as text, so a caller must parse it, for example "12" to 12, before any
         * arithmetic; null when absent.
         */
        private String topic_count;

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getContent_thumb() {
            return content_thumb;
        }

        public void setContent_thumb(String content_thumb) {
            this.content_thumb = content_thumb;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTopic_count() {
            return topic_count;
        }

        public void setTopic_count(String topic_count) {
            this.topic_count = topic_count;
        }
    }

    //html 主题
    public static class TopicListBean {
        /**
         * item_like and item_comment are ints that read 0 when absent, while like_num,
         * comment_count, post_hits and post_like are Strings that read null; code mixing them
         * needs both checks.
         */
        private int item_like;
        private String appid;
        private int item_comment;
        private String dealer_id;
        private String item_date;
        private String thumb_status;
        private String item_title;
        private String block_id;
        private String item_name;
        private String like_num;
        private String item_id;
        private String item_thumb;
        private String tid;
        private String comment_count;
        private String item_type;
        private String item_hit;
        private String item_desc;
        private String item_tag;
        private String item_url;
        private String detail_tid;
        private String post_hits;
        private String post_like;
        private String post_from;
        /**
         * Prices are text rather than numbers, so comparing final_price with original_price needs
         * parsing first; discount_info next to them is free text.
         */
        private String final_price;
        private String original_price;
        private String discount_info;
        /**
         * A local flag with no key in the sample; it starts false and, inside this class, only
         * setSelect changes it.
         */
        private boolean isSelect;
        /**
         * Nested posts for this item; like topic_list, null rather than empty when never set.
         */
        private List<PostsBean> posts;
        /**
         * The three item_ad_ strings are independent: nothing here requires them to be set
         * together or checks their form.
         */
        private String item_ad_url;
        private String item_ad_weixin;
        private String item_ad_appid;


        /**
         * Returns the held list itself, so edits through it change this item.
         */
        public List<PostsBean> getPosts() {
            return posts;
        }

        public void setPosts(List<PostsBean> posts) {
            this.posts = posts;
        }

        /**
         * detail_tid is stored apart from tid, and no code here ties one value to the other.
         */
        public String getDetail_tid() {
            return detail_tid;
        }

        public void setDetail_tid(String detail_tid) {
            this.detail_tid = detail_tid;
        }

        public String getItem_url() {
            return item_url;
        }

        public void setItem_url(String item_url) {
            this.item_url = item_url;
        }

        public String getFinal_price() {
            return final_price;
        }

        public void setFinal_price(String final_price) {
            this.final_price = final_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getDiscount_info() {
            return discount_info;
        }

        public void setDiscount_info(String discount_info) {
            this.discount_info = discount_info;
        }

        /**
         * Named after the boolean-getter convention, so bean tools see a property called select,
         * matching setSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * No this. is needed because the parameter select and the field isSelect have different
         * names.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getItem_type() {
            return item_type;
        }

        public void setItem_type(String item_type) {
            this.item_type = item_type;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getItem_thumb() {
            return item_thumb;
        }

        public void setItem_thumb(String item_thumb) {
            this.item_thumb = item_thumb;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getItem_title() {
            return item_title;
        }

        public void setItem_title(String item_title) {
            this.item_title = item_title;
        }

        public String getDealer_id() {
            return dealer_id;
        }

        public void setDealer_id(String dealer_id) {
            this.dealer_id = dealer_id;
        }

        public String getBlock_id() {
            return block_id;
        }

        public void setBlock_id(String block_id) {
            this.block_id = block_id;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getItem_date() {
            return item_date;
        }

        public void setItem_date(String item_date) {
            this.item_date = item_date;
        }

        public String getItem_tag() {
            return item_tag;
        }

        public void setItem_tag(String item_tag) {
            this.item_tag = item_tag;
        }

        public String getItem_hit() {
            return item_hit;
        }

        public void setItem_hit(String item_hit) {
            this.item_hit = item_hit;
        }

        /**
         * Returns 0, not null, when no like count was ever stored.
         */
        public int getItem_like() {
            return item_like;
        }

        public void setItem_like(int item_like) {
            this.item_like = item_like;
        }

        public int getItem_comment() {
            return item_comment;
        }

        public void setItem_comment(int item_comment) {
            this.item_comment = item_comment;
        }

        public String getThumb_status() {
            return thumb_status;
        }

        public void setThumb_status(String thumb_status) {
            this.thumb_status = thumb_status;
        }

        public String getItem_desc() {
            return item_desc;
        }

        public void setItem_desc(String item_desc) {
            this.item_desc = item_desc;
        }

        public String getPost_hits() {
            return post_hits;
        }

        public void setPost_hits(String post_hits) {
            this.post_hits = post_hits;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public String getPost_from() {
            return post_from;
        }

        public void setPost_from(String post_from) {
            this.post_from = post_from;
        }

        public String getPost_like() {
            return post_like;
        }

        public void setPost_like(String post_like) {
            this.post_like = post_like;
        }

        /**
         * As a primitive it reads 0 when never set, the same as an explicit 0; numbers other than
         * 0 and 1 are stored unchanged.
         */
        private int is_appointed;//用于判断是否已经预约0未预约1已预约

        public int getIs_appointed() {
            return is_appointed;
        }

        public void setIs_appointed(int is_appointed) {
            this.is_appointed = is_appointed;
        }

        public String getItem_ad_url() {
            return item_ad_url;
        }

        public void setItem_ad_url(String item_ad_url) {
            this.item_ad_url = item_ad_url;
        }

        public String getItem_ad_weixin() {
            return item_ad_weixin;
        }

        public void setItem_ad_weixin(String item_ad_weixin) {
            this.item_ad_weixin = item_ad_weixin;
        }

        public String getItem_ad_appid() {
            return item_ad_appid;
        }

        public void setItem_ad_appid(String item_ad_appid) {
            this.item_ad_appid = item_ad_appid;
        }
    }

    /**
     * Unlike the other nested types this one is not static, so code outside ListPressBean can
     * create it only through an existing instance, as in bean.new PostsBean().
     */
    public class PostsBean{
        /**
         * Public fields read and written directly; all three are Strings, null until set.
         */
        public String id;
        public String dealer_id;
        public String post_title;
    }
}
