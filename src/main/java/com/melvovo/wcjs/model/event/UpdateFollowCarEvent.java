/*
 * Has no fields or logic, so an instance conveys nothing beyond its type.
 */
package com.melvovo.wcjs.model.event;

public class UpdateFollowCarEvent {
    public UpdateFollowCarEvent() {
    }
}
