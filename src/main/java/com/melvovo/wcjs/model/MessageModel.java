/*
 * Message record extending BaseModel; target_id is a primitive int that reads 0 when unset, while
 * id, to_uid, from_uid and is_read are Integers that stay null.
 */
package com.melvovo.wcjs.model;

public class MessageModel extends BaseModel {
	private static final long serialVersionUID = -2024440616173512275L;

	public int target_id;
	public Integer id;
	public Integer to_uid;
	public Integer from_uid;
	public String from_name;
	public String to_name;
	public String create_time;
	public Integer is_read;
	public String content;
	public String icon;
	public String title;
	public String tag;//goods / nature（commodity） workorders cars comments
	public String type;
	public String url;
	public String pcontent;
}
