/*
 * Parameters of a collect request: token, type, table and object_id, plus tid, title, thumb,
 * content and tag describing the item.
 */
package com.melvovo.wcjs.entity;

public class CollectRequestEntity extends BaseEntity {
    public String token;
    public String type;
    public String table;
    public Integer object_id;
    public String createtime;

    public Integer tid;
    public String title;
    public String thumb;
    public String content;
    public String tag;
}
