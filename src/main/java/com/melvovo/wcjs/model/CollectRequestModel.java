/*
 * Holds the fields of a collect request. object_id and tid are boxed, so they can be left null
 * instead of 0.
 */
package com.melvovo.wcjs.model;

public class CollectRequestModel extends BaseModel {
    public String content;
    public String thumb;
    public Integer object_id;
    public String title;
    public String token;
    public String tag;
    public Integer tid;
    public String type;
    public String table;
    public String createtime;


}
