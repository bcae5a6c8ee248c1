/*
 * Callbacks for the browsing-history screen: raw history JSON on success, error text otherwise.
 */
package com.melvovo.wcjs.view.me.view;

import com.melvovo.wcjs.view.me.contract.BrowserContract;

/**
 * 类说明：浏览记录
 */

public interface IBrowserView extends BrowserContract.View{
    void getHistoryData(String json);
    void onError(String error);
}
