package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * Declares one request taking an end timestamp and an int type, answered through an HttpCallback.
 */
public interface IFreeLnquiryModel {
    void filterLnquiryRequest(String endTimeStamp, int type, HttpCallback callback);
}
