/*
 * Registration data held in public String fields; it implements Serializable so it can pass
 * through Java serialization.
 */
package com.melvovo.wcjs.model;

import java.io.Serializable;

public class RegisterModel implements Serializable {
    public String nicename;
    public String username;
    public String password;
    public String checkcode;
    public String authstr;
    public String token;
    public String truename;
}
