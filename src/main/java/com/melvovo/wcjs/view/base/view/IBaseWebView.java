/*
 * Contract for a detail screen that shows a DetailModel from the network or from cache, and that
 * can refresh or report errors.
 */
package com.melvovo.wcjs.view.base.view;

import com.melvovo.wcjs.model.DetailModel;

public interface IBaseWebView extends IBaseView {

    void refreshRequestData();

    void detailDataLoaded(DetailModel result);

    void cacheDataLoaded(DetailModel result);

    void dataLoadError(final String error);

    String getCacheKey();
}
