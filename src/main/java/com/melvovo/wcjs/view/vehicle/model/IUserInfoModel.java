/*
 * Declares a user info request by type, uid and tid, plus a like request taking an int type and an
 * id.
 */
package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IUserInfoModel {
    /**
     * 用户信息请求
     */
    void userinfoRequest(String type, String uid, String tid, HttpCallback httpCallback);

    /**
     * 点赞
     */
    void vechicleLikeRequest(int type, String id, HttpCallback httpCallback);
}
