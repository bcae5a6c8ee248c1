/*
 * Comment fields parsed by Gson, plus local state: a floor number, two reply flags and a
 * SubComments container.
 */
package com.melvovo.wcjs.model;

import com.melvovo.wcjs.widget.floorview.SubComments;
import com.google.gson.annotations.SerializedName;

public class BaseComment extends BaseModel {
	@SerializedName("content")
	public String content;
	@SerializedName("ptime")
	public String ptime;
	@SerializedName("pcontent")
	public String pcontent;
	@SerializedName("pname")
	public String pname;
	@SerializedName("createtime")
	public String createtime;
	@SerializedName("avatar")
	public String avatar;
	@SerializedName("ip_location")
	public String ip_location;
	@SerializedName("rownum")
	public Integer rownum;

	/**
	 * Starts at 1 for a newly created comment.
	 */
	public Integer floor = 1;

	public boolean is2Replier;

	public boolean isNewsComment;

	/**
	 * Created eagerly, so the field is never null on a new instance.
	 */
	public SubComments subComments = new SubComments();

	public SubComments getSubComments() {
		return null;
	}
}
