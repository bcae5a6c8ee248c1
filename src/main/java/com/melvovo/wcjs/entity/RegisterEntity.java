/*
 * Registration form values; it implements Serializable directly rather than extending BaseEntity.
 */
package com.melvovo.wcjs.entity;

import java.io.Serializable;

public class RegisterEntity implements Serializable {
    public String username;
    public String password;
    public String nicename;
    public String truename;
    public String authstr;
    public String checkcode;
    public String token;
}
