/*
 * Holds a list of head-to-head car comparisons. Each CarVsBean has left and right model ids,
 * names, contents, like counts and the user's like states, plus a title, thumbnail, two item
 * labels, a vs_id and a jump_url. Getters and setters are the only access to the private fields,
 * and each reads or writes its field unchanged. Gson fills private fields by reflection without
 * calling setters, so JSON keys must match the snake_case field names exactly.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class CommentVsModel {

    /**
     * jump_url : WxCar://style/jump/params/%7B%22style_id%22%3A%221%22%2C%22style_name%22%3A%22%E4%BF%9D%E6%97%B6%E6%8D%B7M5%202017%E6%AC%BE+M5%22%7D
     * left_content : 宝时捷马卡梅2011款3.2本钱少赔的起。
     * left_like : 1
     * right_content : 车太烂，销量又垫底车太烂，销量又垫底车太烂，销量又垫底车太烂，销量又垫底
     * right_like : 7
     */

    private List<CarVsBean> car_vs;

    /**
     * Returns the stored list itself, null when car_vs was absent, so changes made through it
     * change this model.
     */
    public List<CarVsBean> getCar_vs() {
        return car_vs;
    }

    /**
     * Stores the given reference as is; later changes to that list show up here.
     */
    public void setCar_vs(List<CarVsBean> car_vs) {
        this.car_vs = car_vs;
    }

    /**
     * Like data comes in two forms per side: a count kept as text and an int like state.
     */
    public static class CarVsBean {
        /**
         * Returned exactly as stored. The sample value is percent-encoded, and nothing here
         * decodes it.
         */
        private String jump_url;
        private String left_content;
        /**
         * A count kept as a string, e.g. "1" on the left and "7" on the right in the sample.
         * Changing it means parsing, adjusting and storing text back.
         */
        private String left_like;
        private String right_content;
        private String right_like;
        private String title;
        private String thumb;
        private String left_model_id;
        private String right_model_id;
        private String item1_label;
        private String item2_label;
        private String left_model_name;
        private String right_model_name;
        private String vs_id;
        /**
         * Reads 0 when missing. It is stored apart from left_like, so setting one never updates
         * the other.
         */
        private int left_is_like;
        private int right_is_like;

        /**
         * Identifier of this comparison, kept as text even if the server sends a number.
         */
        public String getVs_id() {
            return vs_id;
        }

        public void setVs_id(String vs_id) {
            this.vs_id = vs_id;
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

        public String getLeft_model_id() {
            return left_model_id;
        }

        public void setLeft_model_id(String left_model_id) {
            this.left_model_id = left_model_id;
        }

        public String getRight_model_id() {
            return right_model_id;
        }

        public void setRight_model_id(String right_model_id) {
            this.right_model_id = right_model_id;
        }

        /**
         * item1_label and item2_label are independent strings; neither is derived from the model
         * names.
         */
        public String getItem1_label() {
            return item1_label;
        }

        public void setItem1_label(String item1_label) {
            this.item1_label = item1_label;
        }

        public String getItem2_label() {
            return item2_label;
        }

        public void setItem2_label(String item2_label) {
            this.item2_label = item2_label;
        }

        public String getLeft_like() {
            return left_like;
        }

        public void setLeft_like(String left_like) {
            this.left_like = left_like;
        }

        public String getRight_like() {
            return right_like;
        }

        public void setRight_like(String right_like) {
            this.right_like = right_like;
        }

        public String getLeft_content() {
            return left_content;
        }

        public void setLeft_content(String left_content) {
            this.left_content = left_content;
        }

        public String getRight_content() {
            return right_content;
        }

        public void setRight_content(String right_content) {
            this.right_content = right_content;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public String getLeft_model_name() {
            return left_model_name;
        }

        public void setLeft_model_name(String left_model_name) {
            this.left_model_name = left_model_name;
        }

        public String getRight_model_name() {
            return right_model_name;
        }

        public void setRight_model_name(String right_model_name) {
            this.right_model_name = right_model_name;
        }

        public int getLeft_is_like() {
            return left_is_like;
        }

        public void setLeft_is_like(int left_is_like) {
            this.left_is_like = left_is_like;
        }

        /**
         * Both like states are separate ints, so the left and right sides can each be set without
         * touching the other.
         */
        public int getRight_is_like() {
            return right_is_like;
        }

        public void setRight_is_like(int right_is_like) {
            this.right_is_like = right_is_like;
        }
    }
}
