/*
 * One reply with its thread id, title, content, the parent content and parentid, and author
 * details.
 */
package com.melvovo.wcjs.entity;

public class MyRepliesEntity extends BaseEntity {

    private static final long serialVersionUID = 3164545861876345110L;

    public Integer tid;
    public String title;
    public String content;
    public String pcontent;
    public String author;
    public String avatar;
    public String createtime;
    public Integer parentid;
}
