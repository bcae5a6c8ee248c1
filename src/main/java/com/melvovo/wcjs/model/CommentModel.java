/*
 * A page of review summaries: paging and count strings, then a list of entries. Each entry holds
 * identity, rating, purchase facts and, from last_replies, only the reply total.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class CommentModel extends BaseModel {

	public String p;
	public String list_count;
	public String long_count;
	public String short_count;
	public List<CommentListBean> comment_list;

	public static class CommentListBean extends BaseModel {
		public String id;
		public String uid;
		public String avatar;
		public String username;
		public String create_time;
		public String style_id;
		public String style_name;
		public String short_comment;
		public String bought_price;
		public String bought_place;
		public String type;
		public String is_like;
		public String likenum;
		public String count_score;
		public String oil_wear;
		public LastRepliesBean last_replies;

		/**
		 * Only total is mapped here. Gson skips any other keys under last_replies, such as a reply
		 * list.
		 */
		public static class LastRepliesBean extends BaseModel{

			public String total;
		}
	}
}
