/*
 * Category entry of a name and a term_id Integer that is null when absent.
 */
package com.melvovo.wcjs.model;

public class NewsCategory extends BaseModel {
	private static final long serialVersionUID = -6321871244026418892L;
	public String name;
	public Integer term_id;
}
