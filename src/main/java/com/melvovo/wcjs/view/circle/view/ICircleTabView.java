/*
 * Declares what a circle tab screen must provide, a cache key and a refresh action, and how it
 * receives cached ads and categories, fresh categories, fresh ads or an error message.
 */
package com.melvovo.wcjs.view.circle.view;

import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.CircleCategory;

import java.util.List;

public interface ICircleTabView {

    String getCacheKey();

    void refreshRequestData();

    void cacheDataLoaded(List<AdsModel> adsModels, List<CircleCategory> circleCategories);

    void circleDataLoaded(List<CircleCategory> circleCategories);

    void adsDataLoaded(List<AdsModel> adsModels);

    void dataLoadError(String msg);
}
