/*
 * Wraps a UsrEntity with its own fans, follow, follow-status and thread counts and a uid.
 */
package com.melvovo.wcjs.entity;

public class UsrInfoEntity extends BaseEntity {
    private static final long serialVersionUID = 8068592669032111297L;

    public UsrEntity user_info;
    public int fans_number;
    public int follow_number;
    public int follow_status;
    public int threads_number;
    public String uid;
}
