/*
 * Maps the type strings in push messages to constants. getNotifyTypeEnum scans values() in
 * declaration order, returns the first exact match and defaults to TYPE_NEWS.
 */
package com.melvovo.wcjs.background;

/**
 * Desc: 消息类型
 */

public enum  MsgTypeEnum{
    /**
     * 新闻，资讯
     */
    TYPE_NEWS("article"),
    /**
     * 论坛，帖子
     */
    TYPE_FORUMS("thread"),
    /**
     * 关注，粉丝
     */
    TYPE_FOCUS("subscribe"),
    /**
     * 交易，报名
     */
    TYPE_TRADE("activity"),
    /**
     * 订单
     */
    TYPE_ORDER("price"),
    /**
     * 回复，提醒
     */
    TYPE_REPLY("reply"),
    /**
     * 新闻评论消息
     */
    TYPE_NEWS_REPLY("comment"),
    /**
     * 系统通知等
     */
    TYPE_SYSTEM("system");

    private String type;

    MsgTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Changes the constant's string for the whole process, which changes what getNotifyTypeEnum
     * matches for every caller.
     */
    public void setType(String type) {
        this.type = type;
    }

    public static MsgTypeEnum getNotifyTypeEnum(String type) {
        // For example, "comment" gives TYPE_NEWS_REPLY, while null or any unmatched string gives
        // TYPE_NEWS.
        if (type == null) {
            return TYPE_NEWS;
        }

        for (MsgTypeEnum notifyTypeEnum : MsgTypeEnum.values()) {
            if (type.equals(notifyTypeEnum.getType())) {
                return notifyTypeEnum;
            }
        }

        return TYPE_NEWS;
    }

}
