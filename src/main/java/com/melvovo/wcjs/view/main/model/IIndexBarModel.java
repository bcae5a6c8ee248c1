/*
 * Model contract with one call that fetches home bar data into an HttpCallback.
 */
package com.melvovo.wcjs.view.main.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IIndexBarModel {
    void getHomeBarData(HttpCallback httpCallback);
}
