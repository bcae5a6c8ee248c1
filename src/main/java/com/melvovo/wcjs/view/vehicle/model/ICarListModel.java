package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * New car list request. Results arrive through httpCallback, not as a return value.
 */
public interface ICarListModel {
    /**
     * @param tid
     * @param page
     * @param httpCallback
     */
    void vechicleNewCarRequest(int tid, String page, HttpCallback httpCallback);
}
