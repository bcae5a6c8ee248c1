/*
 * Holds one mutable UsrModel, which stays null until setUser is called.
 */
package com.melvovo.wcjs.event;

import com.melvovo.wcjs.model.UsrModel;

public class UserInfoEvent {
    private UsrModel user;

    public UsrModel getUser() {
        return user;
    }

    public void setUser(UsrModel user) {
        this.user = user;
    }
}
