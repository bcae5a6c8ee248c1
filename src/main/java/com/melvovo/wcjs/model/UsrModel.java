/*
 * User account fields from login and profile responses, including login-provider tokens.
 */
package com.melvovo.wcjs.model;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class UsrModel extends BaseModel {

    private static final long serialVersionUID = -1732941715085963792L;
    public String id;
    public String uid;
    public String username;
    public String user_nicename;
    public String avatar;
    public String sex;
    public String location;
    public String phone;
    public int is_formal;

    public String user_login;

    public String access_token;
    public String openid;
    /**
     * Starts at 3 rather than null, so an object that is not filled from JSON still carries that
     * login type.
     */
    public Integer type_login = 3;
    public Long expires_in;

    public int follow_number;
    public int fans_number;
    public int threads_number;
    public int follow_status;

    public String examineDataNickname;
    public String examineDataAvatar;


    /**
     * Reflection prints every field, including access_token and openid, when the object is logged.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
