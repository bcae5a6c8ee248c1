package com.melvovo.wcjs.listener;

/**
 * Both outcomes carry payTag, so one callback can serve several kinds of payment request.
 */
public interface PayCallback {
    void paySuccess(int payTag);
    void payFailed(int payTag, String msg);
}
