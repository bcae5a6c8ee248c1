/*
 * Reply record with public fields; parentid and tid are Integers, so an absent value is null
 * rather than 0.
 */
package com.melvovo.wcjs.model;

public class MyReplyModel extends BaseModel {

	private static final long serialVersionUID = 3164545861876345110L;
	public String author;
	public Integer parentid;
	public String pcontent;
	public Integer tid;
	public String title;
	public String content;
	public String createtime;
	public String avatar;

}
