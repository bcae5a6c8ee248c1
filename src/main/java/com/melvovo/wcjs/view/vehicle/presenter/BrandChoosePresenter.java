/*
 * Loads the vehicle brand list for a selection screen, preferring the local cache and falling back
 * to the network. initData checks CacheHelper under the key the view supplies. On a hit, the
 * presenter itself receives the cached list through readData, or readError when reading fails,
 * which triggers a network request. A successful non-empty network load is shown and then written
 * back to the cache under the same key.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.BaseModel;
import com.melvovo.wcjs.model.ListBaseModel;
import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.utils.cache.CacheHelper;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.IBrandModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.BrandModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IBrandChooseView;

import java.util.ArrayList;
import java.util.List;

public class BrandChoosePresenter extends BasePresenter
        implements CacheHelper.CacheReadCallback<ListBaseModel<BaseModel>> {

    private IBrandModel mModel;
    private IBrandChooseView mView;
    /**
     * This list is filled either by parsing the network response or by appending cached items in
     * readData.
     */
    private List<VehicleBrandModel> mListData;


    public BrandChoosePresenter(Context context, IBrandChooseView view) {
        super(context);
        mView = view;
        mModel = new BrandModelImpl(context);
    }

    public void initData() {
        String cache_key = mView.getCacheKey();

        if (CacheHelper.getInstance().hasCacheData(cache_key)) {
            CacheHelper.getInstance().readCacheData(cache_key, this);
        } else {
            getBrandData();
        }
    }

    public void getBrandData() {
        // The request always uses type "0". An empty result is reported with setEmptyListResult
        // and is not cached, so the next initData goes to the network again.
        mModel.brandDataRequest("0", new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil response) {
                mListData = JsonUtil.parseBrandsData(response.getJson());
                if (mListData.isEmpty()) {
                    mView.setEmptyListResult();
                } else  {
                    mView.listDataLoaded(mListData);
                    saveBrandData();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);
            }
        });
    }

    /**
     * mListData must be non-null here. It is called only after a non-empty parse, and copies each
     * brand into a ListBaseModel for CacheHelper.
     */
    private void saveBrandData() {
        ListBaseModel<BaseModel> temp = new ListBaseModel<>();
        for (BaseModel model : mListData) {
            temp.add2List(model);
        }

        CacheHelper.getInstance().saveCacheData(temp, mView.getCacheKey());
    }

    @Override
    public void readData(ListBaseModel<BaseModel> data) {
        // Cached items are appended to any list already held rather than replacing it. Each item
        // is cast to VehicleBrandModel, so an entry of another BaseModel type throws
        // ClassCastException.
        if (mListData == null) {
            mListData = new ArrayList<>();
        }

        for (BaseModel bm : data.getList()) {
            mListData.add((VehicleBrandModel) bm);
        }
        mView.cacheDataLoaded(mListData);
    }

    @Override
    public void readError() {
        // A failed cache read falls back to a fresh network request.
        LogUtil.e(getTag(), "缓存数据加载失败");
        getBrandData();
    }
}
