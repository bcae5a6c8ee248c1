/*
 * Generic response envelope with a status code, a message and a typed payload in data.
 */
package com.melvovo.wcjs.model;

public class ResponseModel<T> {
    public int code;
    public String msg;
    public T data;
}
