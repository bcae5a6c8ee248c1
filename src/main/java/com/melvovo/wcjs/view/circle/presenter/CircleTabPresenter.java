/*
 * Loads the circle tab's category list and ad slides, from the cache when the view's cache key has
 * data and from the network otherwise. A network load runs in a fixed order: the category request
 * first, then the ads request from inside its success handler, and only after the ads parse are
 * both lists merged into one cached list. A cache read splits that merged list back apart by
 * element type. Categories are kept in the static AppContext.sCircleData field, so any other code
 * reading that field sees them, while ads stay in this presenter.
 */
package com.melvovo.wcjs.view.circle.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.BaseModel;
import com.melvovo.wcjs.model.CircleCategory;
import com.melvovo.wcjs.model.ListBaseModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.cache.CacheHelper;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.circle.model.ICircleTabModel;
import com.melvovo.wcjs.view.circle.model.Impl.CircleTabModelImpl;
import com.melvovo.wcjs.view.circle.view.ICircleTabView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the cache read callback so that readCacheData reports back through readData or
 * readError.
 */
public class CircleTabPresenter extends BasePresenter
        implements CacheHelper.CacheReadCallback<ListBaseModel<BaseModel>> {

    private ICircleTabView mCircleView;
    private ICircleTabModel mCircleModel;

    /**
     * Ads from the latest network parse or cache read; null until one of those has run.
     */
    private List<AdsModel> mAdsData;

    public CircleTabPresenter(Context context, ICircleTabView circleView) {
        super(context);

        mCircleView = circleView;
        mCircleModel = new CircleTabModelImpl(context);
    }

    /**
     * Entry point for loading. When the key has cached data the read completes later through this
     * object's callbacks; otherwise it goes straight to the network.
     */
    public void getCacheData() {
        String key = mCircleView.getCacheKey();
        if (CacheHelper.getInstance().hasCacheData(key))
            CacheHelper.getInstance().readCacheData(key, this);
        else sendRequestData();
    }

    public void sendRequestData() {
        mCircleModel.circleDataRequest(new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil response) {
                executeSucceedResult(response);
            }

            @Override
            public void onFailure(String error) {
                mCircleView.dataLoadError(error);
            }
        });
    }

    /**
     * Keeps at most six categories as a subList view, so eight results keep indices 0 to 5. An
     * empty or null result shows an error but still reaches getAds. A thrown exception is only
     * logged, the view gets no error, and getAds is skipped if the throw comes first.
     */
    private void executeSucceedResult(HttpResponseUtil response) {
        try {
            List<CircleCategory> result = response.modelListFromJson(CircleCategory.class, "forums");
            if (result == null || result.isEmpty())
                mCircleView.dataLoadError("还没有圈子内容");
            else {
                AppContext.sCircleData = result;
                if (result.size() > 6)
                    AppContext.sCircleData = result.subList(0, 6);
                mCircleView.circleDataLoaded(AppContext.sCircleData);
            }
            getAds();
        } catch (Exception e) {
            LogUtil.e("圈子executeSucceedResult " + e.toString());
        }
    }

    private void getAds() {
        mCircleModel.adsDataRequest(new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil response) {
                // Ads are handled only when isResultOk holds; otherwise nothing is shown and the
                // cache is not written.
                if (response.isResultOk()) {
                    try {
                        mAdsData = response.modelListFromJson(AdsModel.class, "slides");
                        mCircleView.adsDataLoaded(mAdsData);
                        // Saving here means the cache is written only after an ads response has
                        // parsed, and it stores whatever sCircleData holds at that moment.
                        saveAllCache();
                    } catch (Exception e) {
                        LogUtil.e(" 圈子getAds " + e.toString());
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                mCircleView.dataLoadError(error);
            }
        });
    }

    /**
     * Adds categories first and ads second to one list, skipping either one when it is null. It
     * saves the list under the view's cache key and then stamps that key's refresh time with the
     * current millis.
     */
    public void saveAllCache() {
        ListBaseModel<BaseModel> modelList = new ListBaseModel<>();
        if (AppContext.sCircleData != null) {
            for (BaseModel model : AppContext.sCircleData)
                modelList.add2List(model);
        }
        if (mAdsData != null) {
            for (BaseModel model : mAdsData)
                modelList.add2List(model);
        }
        CacheHelper.getInstance().saveCacheData(modelList, mCircleView.getCacheKey());
        AppContext.putToLastRefreshTime(mCircleView.getCacheKey(), System.currentTimeMillis());
    }

    @Override
    public void readData(ListBaseModel<BaseModel> result) {
        if (AppContext.sCircleData != null)
            AppContext.sCircleData.clear();
        else
            AppContext.sCircleData = new ArrayList<>();
        mAdsData = new ArrayList<>();
        List<BaseModel> list = result.getList();
        for (BaseModel model : list) {
            if (model instanceof CircleCategory) {
                AppContext.sCircleData.add((CircleCategory) model);
            } else if (model instanceof AdsModel) {
                mAdsData.add((AdsModel) model);
            }
        }
        mCircleView.cacheDataLoaded(mAdsData, AppContext.sCircleData);
    }

    @Override
    public void readError() {
        LogUtil.e(getTag(), "缓存数据加载失败");
        mCircleView.refreshRequestData();
    }
}
