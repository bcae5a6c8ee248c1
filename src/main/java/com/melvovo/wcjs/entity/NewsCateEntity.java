/*
 * News category identified by term_id, with a display name.
 */
package com.melvovo.wcjs.entity;

public class NewsCateEntity extends BaseEntity {
    private static final long serialVersionUID = -6321871244026418892L;
    public Integer term_id;
    public String name;
}
