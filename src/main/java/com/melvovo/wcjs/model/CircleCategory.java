/*
 * One forum category. toString returns just forum_name, so the string form is the name alone. The
 * counts are boxed Integers that stay null when absent, unlike has_children, which defaults to 0.
 */
package com.melvovo.wcjs.model;

public class CircleCategory extends BaseModel {

	/**
	 * fid : 169 forum_name : 富士汽车 forum_short : 富士汽车 thread_count : 0 forum_hits : 0 has_children : 0
	 */

	private static final long serialVersionUID = 5325904333325673029L;
	public Integer fid;
	public String forum_name;
	public String forum_short;
	public Integer thread_count;
	public Integer forum_hits;
	public String forum_icon;
	public String forum_background;
	public String forum_banner;
	public String icon;
	public int has_children;

	@Override
	public String toString() {
		return forum_name;
	}

}
