/*
 * User profile and login record: ids, names, gender, location, phone, access_token and expires_in,
 * avatar, and follower, follow and thread counts.
 */
package com.melvovo.wcjs.entity;

public class UsrEntity extends BaseEntity {
    private static final long serialVersionUID = -1732941715085963792L;
    public String uid;
    public String id;
    public String user_login;
    public String user_nicename;
    public String username;
    public String gender;
    public String location;
    /**
     * Starts at 3 unless it is assigned.
     */
    public Integer type_login = 3;
    public String access_token;
    public Long expires_in;
    public String phone;
    public int fans_number;
    public int follow_number;
    public int follow_status;
    public int threads_number;
    public int is_formal;
    public String avatar;
}
