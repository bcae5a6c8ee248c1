/*
 * Base presenter for a detail page shown in a web view. It first tries a cached DetailModel and
 * falls back to the subclass's sendRequestData. A cache hit reaches the view through readData, and
 * a failed read triggers refreshRequestData. saveDetailCache stores a loaded model under the
 * view's cache key.
 */
package com.melvovo.wcjs.view.base.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.DetailModel;
import com.melvovo.wcjs.model.ShareModel;
import com.melvovo.wcjs.utils.cache.CacheHelper;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.view.IBaseWebView;

public abstract class BaseWebPresenter extends BasePresenter implements CacheHelper.CacheReadCallback<DetailModel> {
    protected IBaseWebView mBaseView;
    protected BaseModelImpl mBaseWebModel;

    public BaseWebPresenter(Context context, IBaseWebView iBaseWebView) {
        super(context);
        mBaseView = iBaseWebView;
        mBaseWebModel = new BaseModelImpl(context);
    }


    public void saveDetailCache(DetailModel data) {
        String cacheKey = mBaseView.getCacheKey();
        // An empty cache key switches caching off, so nothing is saved.
        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }
        CacheHelper.getInstance().saveCacheData(data, cacheKey);
    }

    public void getCacheData() {
        // Unlike the list presenter, the key itself, not a prefix, decides whether caching is
        // used.
        if (TextUtils.isEmpty(mBaseView.getCacheKey())) {
            //不需要缓存，则直接进行网络请求
            sendRequestData();
        } else {
            String cacheKey = mBaseView.getCacheKey();
            //检测缓存是否存在
            if (CacheHelper.getInstance().hasCacheData(cacheKey)) {
                LogUtil.d(getTag(), "getCacheData");
                CacheHelper.getInstance().readCacheData(cacheKey, this);
            } else {
                sendRequestData();
            }
        }
    }

    @Override
    public void readData(DetailModel data) {
        LogUtil.d(getTag(), "readData");
        mBaseView.cacheDataLoaded(data);
    }


    @Override
    public void readError() {
        mBaseView.refreshRequestData();
    }

    public abstract void sendRequestData();

    /**
     * Returns null unless a subclass supplies share content.
     */
    public ShareModel getShareContent() {
        return null;
    }
}
