/*
 * Base presenter for paged lists that turns HTTP results into list data for an IBaseListView and
 * caches the first page. getCacheData decides at start whether to read the cache or call the
 * subclass's sendRequestData. Cache reads come back through readData or readError. mListData is
 * shared state: refresh or first load replaces it, and load-more hands it to the view to extend.
 */
package com.melvovo.wcjs.view.base.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.model.BaseModel;
import com.melvovo.wcjs.model.ListBaseModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.cache.CacheHelper;
import com.melvovo.wcjs.view.base.model.BaseListModelImpl;
import com.melvovo.wcjs.view.base.view.IBaseListView;

import java.util.List;

public abstract class BaseListPresenter<T extends BaseModel> extends BasePresenter 
        implements CacheHelper.CacheReadCallback<ListBaseModel<BaseModel>> {
    protected IBaseListView<T> mBaseListView;
    protected BaseListModelImpl mBaseListModel;
    protected List<T> mListData;
    ListBaseModel<BaseModel> mBaseModelList;

    public BaseListPresenter(Context context, IBaseListView<T> baseView) {
        super(context);
        mBaseListView = baseView;
        mBaseListModel = new BaseListModelImpl(context);
    }

    protected void executeSucceedResult(HttpResponseUtil httpResponseUtil) {
        // Load-more is checked first: the view parses into the existing mListData and reports
        // whether more pages exist. If neither load-more nor refresh/first-load is set, the
        // response is ignored.
        if (mBaseListView.isLoadingMore()) {
            //加载更多
            boolean moreData = mBaseListView.parseListData(httpResponseUtil, mListData);
            mBaseListView.listDataMoreLoaded(mListData, moreData);
        } else {
            if (mBaseListView.isPullToRefreshOrFirstLoad()) {
                //刷新或第一次加载
                mListData = mBaseListView.parseListData(httpResponseUtil);
                if (mListData != null && !mListData.isEmpty()) {
                    // A full page is taken as a sign that more data exists. For example, 20 items
                    // gives true and 19 gives false.
                    boolean hasMoreData = mListData.size() >= 20;
                    mBaseListView.listDataTopLoaded(mListData, hasMoreData);
                    // Only a fresh first page is cached, and it always goes into a new cache list.
                    saveListCache(mListData);
                } else {
                    mBaseListView.setEmptyListResult();
                }
            }
        }
    }

    /**
     * 缓存列表数据
     */
    public void saveListCache(List<T> datas, boolean isLoadMore) {
        // A non-empty prefix switches caching on, but the data and its save time are stored under
        // getCacheKey. That save time becomes the last refresh time.
        String cacheKey = mBaseListView.getCacheKeyPrefix();
        if (TextUtils.isEmpty(cacheKey))
            return;
        // A fresh save starts a new list. A load-more save appends to the list built earlier, or
        // starts one if none exists yet.
        if (!isLoadMore || mBaseModelList == null)
            mBaseModelList = new ListBaseModel<BaseModel>();
        for (BaseModel model : datas) {
            mBaseModelList.add2List(model);
        }
        CacheHelper.getInstance().saveCacheData(mBaseModelList, mBaseListView.getCacheKey());
        AppContext.putToLastRefreshTime(mBaseListView.getCacheKey(), System.currentTimeMillis());
    }

    public void saveListCache(List<T> datas) {
        saveListCache(datas, false);
    }

    /**
     * 读取缓存数据，无缓存时请求网络
     */
    public void getCacheData() {
        if (TextUtils.isEmpty(mBaseListView.getCacheKeyPrefix())) {
            //不需要缓存，则直接进行网络请求
            sendRequestData();
        } else {
            String cacheKey = mBaseListView.getCacheKey();
            //检测缓存是否存在
            if (CacheHelper.getInstance().hasCacheData(cacheKey)) {
                CacheHelper.getInstance().readCacheData(cacheKey, this);
            } else {
                sendRequestData();
            }
        }
    }

    @Override
    public void readData(ListBaseModel<BaseModel> data) {
        // The cached list is typed BaseModel, so it is cast through a raw List to the presenter's
        // element type with no check per item.
        mListData = (List<T>) (List) data.getList();
        mBaseListView.cacheDataLoaded(data);
    }

    @Override
    public void readError() {
        LogUtil.e(getTag(),"缓存数据加载失败");
        // A failed cache read falls back to a network refresh through the view.
        mBaseListView.refreshRequestData();
    }

    public abstract void sendRequestData();
}
