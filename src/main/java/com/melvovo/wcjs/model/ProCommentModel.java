package com.melvovo.wcjs.model;

import java.util.List;

/**
 * Comment page data. Counts and scores arrive as text, e.g. likenum "58", so parse them before
 * arithmetic or sorting.
 */
public class ProCommentModel {

    /**
     * id : 3088053
     * uid : 3839782
     * type : long
     * avatar : https://image.autohome.com.cn/avatar/online/avatar-online-l-16.png?version=66
     * style_name : 666666666666wwwwww
     * style_year : 07款
     * final_price : 超值，颜值高，动力，油耗都合格
     * short_comment : 超值，颜值高，动力，油耗都合格
     * oil_wear : 超值，颜值高，动力，油耗都合格
     * bought_price : 超值，颜值高，动力，油耗都合格
     * bought_place : 超值，颜值高，动力，油耗都合格
     * count_score : 超值，颜值高，动力，油耗都合格
     * score_detail : {"cheaper":{"name":"省钱情况","desc":"挺好的张","score":"10"},"space":{"name":"空间表现","desc":"疯狂的锣鼓阿斯顿","score":"7.2"},"power":{"name":"动力表现","desc":"梵蒂冈怪事佛经","score":"8.0"},"control":{"name":"操控表现","desc":"方式发生","score":"8.2"},"expend":{"name":"油耗表现","desc":"f风格分割发","score":"20"},"comfy":{"name":"舒适度","desc":"公司v速度","score":"80"},"interior":{"name":"内饰表现","desc":"速度东风股","score":"10"},"outside":{"name":"外观表现","desc":"个人手动挡","score":"8.9"},"sound_insulation":{"name":"隔音效果","desc":"的感觉","score":"8.3"},"fault_rate":{"name":"故障率","desc":"梵蒂冈","score":"7.3"}}
     * user_tag : {"name":"天狼星","desc":"都邪恶进攻","score":0}
     * thumbs : []
     * last_replies : {"replies":[],"total":"0"}
     * create_time : 2017-11-09 16:34:34
     return id
     uid
     type	string	点评类型,short/long 短评/长评
     username
     avatar
     style_name
     style_year
     final_price
     short_comment	string	短评
     oil_wear	string	油耗
     bought_price	string	实际购买价格
     bought_place	string	购买地
     count_score	string	综合评分
     thumbs	array[string]	点评照片
     score_detail	object	长评描述

     cheaper comfy control fault_rate interior outside power sound_insulation space



     * likenum : 58
     * is_like : 是否点赞 1是  0否

     */

    public String p;
    //	点评列表（贴图） 数量
    public String list_count;
    //	短评 数量
    public String short_count;
    //	长评 数量
    public String long_count;
    //	评论
    public List<CommentListBean> comment_list;

    /**
     * One comment. Per the notes, type is "short" or "long", and long comments carry score_detail.
     */
    public static class CommentListBean {
        public String id;
        public String uid;
        public String type;
        public String username;
        public String avatar;
        public String style_name;
        /**
         * style_id is not in the sample list above and may stay null.
         */
        public String style_id;
        public String style_year;
        public String final_price;
        public String short_comment;
        public String oil_wear;
        public String likenum;
        /**
         * A string, "1" for liked and "0" for not; compare it with equals rather than treating it
         * as a boolean.
         */
        public String is_like;
        public String bought_price;
        public String bought_place;
        /**
         * Overall score as text; no scale is fixed by this class.
         */
        public String count_score;
        public String create_time;
        /**
         * Its score is an int, unlike the string scores in score_detail.
         */
        public UserTagBean user_tag;
        /**
         * Null when the response has no last_replies.
         */
        public LastRepliesBean last_replies;

        /**
         * Null when the response carries no score_detail.
         */
        public ScoreDetailBean score_detail;

        public static class UserTagBean {
            /**
             * name : 万众认证
             * desc : 认证车主
             * score : 0
             */

            public String name;
            public String desc;
            /**
             * Needs a whole number in the response, because a decimal like 7.2 does not fit an
             * int.
             */
            public int score;
        }

        /**
         * total is text, e.g. "0", and nothing here keeps it in step with replies.
         */
        public static class LastRepliesBean {
            /**
             * replies : []
             * total : 0
             */

            public String total;
            /**
             * The element type is open, so items come out untyped and the caller must cast them.
             */
            public List<?> replies;
        }

        /**
         * Ten rating blocks that share the name, desc and score shape; any block absent from the
         * response stays null.
         */
        public static class ScoreDetailBean {
            /**
             * cheaper : {"name":"省钱情况","desc":"挺好的张","score":"10"}
             * space : {"name":"空间表现","desc":"疯狂的锣鼓阿斯顿","score":"7.2"}
             * power : {"name":"动力表现","desc":"梵蒂冈怪事佛经","score":"8.0"}
             * control : {"name":"操控表现","desc":"方式发生","score":"8.2"}
             * expend : {"name":"油耗表现","desc":"f风格分割发","score":"20"}
             * comfy : {"name":"舒适度","desc":"公司v速度","score":"80"}
             * interior : {"name":"内饰表现","desc":"速度东风股","score":"10"}
             * outside : {"name":"外观表现","desc":"个人手动挡","score":"8.9"}
             * sound_insulation : {"name":"隔音效果","desc":"的感觉","score":"8.3"}
             * fault_rate : {"name":"故障率","desc":"梵蒂冈","score":"7.3"}
             */

            public CheaperBean cheaper;
            public SpaceBean space;
            public PowerBean power;
            public ControlBean control;
            public ExpendBean expend;
            public ComfyBean comfy;
            public InteriorBean interior;
            public OutsideBean outside;
            public SoundInsulationBean sound_insulation;
            public FaultRateBean fault_rate;

            public static class CheaperBean {
                /**
                 * name : 省钱情况
                 * desc : 挺好的张
                 * score : 10
                 */

                public String name;
                public String desc;
                /**
                 * Score as text. Sample values run from "7.2" to "80", so no fixed scale is
                 * implied.
                 */
                public String score;
            }

            public static class SpaceBean {
                /**
                 * name : 空间表现
                 * desc : 疯狂的锣鼓阿斯顿
                 * score : 7.2
                 */

                public String name;
                public String desc;
                public String score;
            }

            public static class PowerBean {
                /**
                 * name : 动力表现
                 * desc : 梵蒂冈怪事佛经
                 * score : 8.0
                 */

                public String name;
                public String desc;
                public String score;
            }

            public static class ControlBean {
                /**
                 * name : 操控表现
                 * desc : 方式发生
                 * score : 8.2
                 */

                public String name;
                public String desc;
                public String score;
            }

            public static class ExpendBean {
                /**
                 * name : 油耗表现
                 * desc : f风格分割发
                 * score : 20
                 */

                public String name;
                public String desc;
                public String score;
            }

            public static class ComfyBean {
                /**
                 * name : 舒适度
                 * desc : 公司v速度
                 * score : 80
                 */

                public String name;
                public String desc;
                public String score;
            }

            public static class InteriorBean {
                /**
                 * name : 内饰表现
                 * desc : 速度东风股
                 * score : 10
                 */

                public String name;
                public String desc;
                public String score;
            }

            public static class OutsideBean {
                /**
                 * name : 外观表现
                 * desc : 个人手动挡
                 * score : 8.9
                 */

                public String name;
                public String desc;
                public String score;
            }

            public static class SoundInsulationBean {
                /**
                 * name : 隔音效果
                 * desc : 的感觉
                 * score : 8.3
                 */

                public String name;
                public String desc;
                public String score;
            }

            public static class FaultRateBean {
                /**
                 * name : 故障率
                 * desc : 梵蒂冈
                 * score : 7.3
                 */

                public String name;
                public String desc;
                public String score;
            }
        }
    }
}
