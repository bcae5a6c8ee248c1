/*
 * Search screen contract: the view is told to start a search for a content string and shows
 * history strings. It receives VehicleModel lists with a loadMore flag and can be cleared or shown
 * an empty result. It also gets hot-car and SearchAllModel data.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.HotCarModel;
import com.melvovo.wcjs.model.SearchAllModel;
import com.melvovo.wcjs.model.VehicleModel;

import java.util.List;

/**
 * 标题：IVehicleSearchView
 * 描述：车辆搜索界面对应的视图接口
 */

public interface IVehicleSearchView {
    void startSearching(String content);

    /**
     * 刷新请求数据
     */
    void refreshRequestData();

    /**
     * 初始化历史搜索
     */
    void setupHistoryLayout(List<String> list);

    void listDataLoaded(List<VehicleModel> list, boolean loadMore);

    void clearSearchResult(List<VehicleModel> searchList);

    void setEmptyListResult(String content);

    void dataLoadError(String text);

    /**
     * Hot car data arrives the same way as ISearchView.hotCarDataLoaded.
     */
    void hotCarDataLoaded(HotCarModel hotCarModel);

    void getSerachAllData(SearchAllModel searchAllModel);
}
