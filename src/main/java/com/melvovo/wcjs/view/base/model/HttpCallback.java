/*
 * Receives a parsed response on success, or an error message on failure.
 */
package com.melvovo.wcjs.view.base.model;

import com.melvovo.wcjs.net.HttpResponseUtil;

public interface HttpCallback {
    void onSuccess(HttpResponseUtil responseUtil);

    void onFailure(String errorMsg);
}
