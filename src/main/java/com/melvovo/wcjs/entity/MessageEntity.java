/*
 * Message between users with sender and receiver ids and names, text plus quoted parent content,
 * icon, an is_read flag, tag, url and target_id.
 */
package com.melvovo.wcjs.entity;

public class MessageEntity extends BaseEntity {

    private static final long serialVersionUID = -2024440616173512275L;

    public Integer id;
    public String type;
    public String title;
    public String content;
    public String pcontent;
    public Integer from_uid;
    public String from_name;
    public Integer to_uid;
    public String to_name;
    public String create_time;
    public String icon;
    public Integer is_read;
    public String tag;
    public String url;
    public int target_id;
}
