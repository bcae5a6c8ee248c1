package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * User info and like requests. commentId is an int, while the other ids are strings.
 */
public interface IUserInfoModel {
    /**
     * 用户信息请求
     */
    void userinfoRequest(String openid, String subId, String state, HttpCallback httpCallback);

    /**
     * 点赞
     */
    void vechicleLikeRequest(int commentId, String token, HttpCallback httpCallback);
}
