/*
 * Contract for loading the circle tab's ads and its list of circles, each answering through an
 * HttpCallback.
 */
package com.melvovo.wcjs.view.circle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface ICircleTabModel {
    void adsDataRequest(HttpCallback responseHandler);
    void circleDataRequest(HttpCallback responseHandler);
}
