/*
 * Login input (username, password, openid, type) and the returned token, avatar, nicename and
 * expires_in.
 */
package com.melvovo.wcjs.entity;

public class LoginEntity {
    public String username;
    public String password;
    public String openid;
    public String type;
    public String token;
    public String avatar;
    public String nicename;
    public long expires_in;
}
