/*
 * Pairs a user id with the StatusBean from following that user; both are set at construction but
 * stay public.
 */
package com.melvovo.wcjs.model.event;

import com.melvovo.wcjs.model.StatusBean;

/**
 * Follow人之后的Status
 */
public class FollowPeopleEvent {
    public String uid;
    public StatusBean statusBean;

    public FollowPeopleEvent(String uid, StatusBean statusBean){
        this.uid = uid;
        this.statusBean = statusBean;
    }
}
