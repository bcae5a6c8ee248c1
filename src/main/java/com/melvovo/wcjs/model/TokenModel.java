/*
 * Holds a single token string from a response.
 */
package com.melvovo.wcjs.model;

public class TokenModel {

    public String token;
}
