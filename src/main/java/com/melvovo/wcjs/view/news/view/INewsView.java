/*
 * Extends the generic list view for NewsDetailModel with a news-type query, an ads-pager flag, and
 * two callbacks that each pass ads and list data together, one of them for cached data.
 */
package com.melvovo.wcjs.view.news.view;

import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.view.base.view.IBaseListView;

import java.util.List;

public interface INewsView extends IBaseListView<NewsDetailModel> {
    int getNewsType();

    boolean isAdsPagerNeed();

    void cacheDataLoaded(List<AdsModel> adsData, List<NewsDetailModel> listData);

    void adsDataLoaded(List<AdsModel> adsData, List<NewsDetailModel> listData);
}
