/*
 * Declares the callbacks for the brand list view: fresh or cached brand lists, hot brands, load
 * errors, an empty result, a refresh request and the cache key.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.HotBrandModel;
import com.melvovo.wcjs.model.VehicleBrandModel;

import java.util.List;

/**
 * 类描述：车品牌列表 接口View
 */

public interface IBrandChooseView {
    void listDataLoaded(List<VehicleBrandModel> brandList);

    void cacheDataLoaded(List<VehicleBrandModel> brandList);

    void dataLoadError(String msg);

    String getCacheKey();

    void refreshRequestData();

    void setEmptyListResult();

    void hotBranData(HotBrandModel hotBrandModel);

}
