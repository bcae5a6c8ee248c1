package com.melvovo.wcjs.view.user.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * Each call takes uid then token or fansId; keep that order, as implementations forward it by position.
 */
public interface IUserCenterModel {

    void userDataRequest(String uid, String token, HttpCallback callback);
    void followRequest(String uid, String fansId, HttpCallback callback);
    void cancelFollowRequest(String uid, String fansId, HttpCallback callback);

}
