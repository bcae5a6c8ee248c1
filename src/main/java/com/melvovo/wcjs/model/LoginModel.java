/*
 * Public-field holder for login and account data; expires_in is the only numeric field, held as a
 * long, and the rest are Strings.
 */
package com.melvovo.wcjs.model;

public class LoginModel {
    public String username;
    public String password;
    public String token;
    public String nicename;
    public String avatar;
    public String unionid;
    public String openid;
    public long expires_in;
    public String mobile;
    public String checkCode;
    public String type;// qq、wx
}
