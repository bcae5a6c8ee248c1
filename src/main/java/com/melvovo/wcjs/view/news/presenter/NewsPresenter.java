/*
 * Runs a news list screen on top of BaseListPresenter<NewsDetailModel>. sendRequestData fetches
 * one page for the news type and page index the view reports, and hands the reply to the base
 * class's executeSucceedResult. getAdsData fetches the slides, shows them with the current list
 * and writes both to the cache. readData rebuilds both lists from a cached ListBaseModel. The
 * cache is stored under the view's cache key together with the time it was saved.
 */
package com.melvovo.wcjs.view.news.presenter;

import android.content.Context;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.BaseModel;
import com.melvovo.wcjs.model.ListBaseModel;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.cache.CacheHelper;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.news.model.INewsModel;
import com.melvovo.wcjs.view.news.model.Impl.NewsModelImpl;
import com.melvovo.wcjs.view.news.view.INewsView;

import java.util.ArrayList;
import java.util.List;

public class NewsPresenter extends BaseListPresenter<NewsDetailModel> {
    private INewsView mNewsView;
    private INewsModel mNewsModel;
    /**
     * Slides from the last successful getAdsData call or from readData. They are stored next to
     * the inherited mListData.
     */
    private List<AdsModel> mAdsData;

    public NewsPresenter(Context context, INewsView view) {
        super(context, view);
        mNewsView = view;
        mNewsModel = new NewsModelImpl(context);
    }

    @Override
    public void sendRequestData() {
        int type = mNewsView.getNewsType();
        int pageIndex = mNewsView.getCurrentPageIndex();
        mNewsModel.newsDataRequest(type, pageIndex, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil response) {
                executeSucceedResult(response);
            }

            @Override
            public void onFailure(String error) {
                mNewsView.dataLoadError(error);
            }
        });
    }

    /**
     * 请求广告数据
     */
    public void getAdsData() {
        mNewsModel.adsDataRequest(new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil response) {
                if (response.isResultOk()) {
                    mAdsData = response.modelListFromJson(AdsModel.class, "slides");
                    // mListData is the base class's list as it stands when the slides arrive.
                    mNewsView.adsDataLoaded(mAdsData, mListData);
                    // The cache is written only after slides load with an OK result, so a list
                    // loaded without slides is not saved here.
                    saveAllCache();
                }
            }

            @Override
            public void onFailure(String error) {
                mNewsView.dataLoadError(error);
            }
        });
    }

    public void saveAllCache() {
        ListBaseModel listModel = new ListBaseModel();
        // News entries go in first and slides after, and a null list is skipped. For example, 10
        // news items and 3 slides give 13 entries, the first 10 being news.
        if (mListData != null) {
            for (BaseModel entity : mListData) {
                listModel.add2List(entity);
            }
        }
        if (mAdsData != null) {
            for (BaseModel entity : mAdsData) {
                listModel.add2List(entity);
            }
        }
        CacheHelper.getInstance().saveCacheData(listModel, mNewsView.getCacheKey());
        // Records the save time in epoch milliseconds under the same key as the cache data.
        AppContext.putToLastRefreshTime(mNewsView.getCacheKey(), System.currentTimeMillis());
    }

    @Override
    public void readData(ListBaseModel<BaseModel> data) {
        // Both lists are replaced, so cached data with no matching entries gives two empty lists.
        mListData = new ArrayList<>();
        mAdsData = new ArrayList<>();
        for (BaseModel entity : data.getList()) {
            if (entity instanceof NewsDetailModel) {
                mListData.add((NewsDetailModel) entity);
            } else if (mNewsView.isAdsPagerNeed() && entity instanceof AdsModel) {
                mAdsData.add((AdsModel) entity);
            }
        }
        mNewsView.cacheDataLoaded(mAdsData, mListData);
    }
}
