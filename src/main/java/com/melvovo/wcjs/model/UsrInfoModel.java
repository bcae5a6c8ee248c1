/*
 * Profile response with follower, following and thread counts as ints beside a nested UsrModel.
 */
package com.melvovo.wcjs.model;

public class UsrInfoModel extends BaseModel {

    private static final long serialVersionUID = 8068592669032111297L;

    public int fans_number;
    public int follow_number;
    public UsrModel user_info;
    public int threads_number;
    public int follow_status;
    public String uid;
}
