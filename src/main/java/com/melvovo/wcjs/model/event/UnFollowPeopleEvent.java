/*
 * Pairs a user id with the StatusBean from cancelling a follow, with the same fields as the follow
 * event.
 */
package com.melvovo.wcjs.model.event;

import com.melvovo.wcjs.model.StatusBean;

/**
 * 取消Follow人之后的Status
 */
public class UnFollowPeopleEvent {
    public String uid;
    public StatusBean statusBean;

    public UnFollowPeopleEvent(String uid, StatusBean statusBean){
        this.uid = uid;
        this.statusBean = statusBean;
    }
}
