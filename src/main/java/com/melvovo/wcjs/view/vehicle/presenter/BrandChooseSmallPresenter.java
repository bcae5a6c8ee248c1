/*
 * Loads two things for a compact brand selection view in parallel: the full brand list and a hot
 * brand model. initData fires both requests with type "0", and each callback reports to the view
 * on its own, so their results can arrive in either order. A failure in either request calls
 * dataLoadError, so the view can receive two errors from one initData. Network results are shown
 * without checking for an empty list. readData and readError implement the cache callback, filling
 * the list from cached items or falling back to the network.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.BaseModel;
import com.melvovo.wcjs.model.HotBrandModel;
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

/**
 * 车辆品牌选择 presenter 类
 */
public class BrandChooseSmallPresenter extends BasePresenter
        implements CacheHelper.CacheReadCallback<ListBaseModel<BaseModel>> {

    private IBrandModel mModel;
    private IBrandChooseView mView;
    private List<VehicleBrandModel> mListData;
    private HotBrandModel hotBrandModel;

    public BrandChooseSmallPresenter(Context context, IBrandChooseView view) {
        super(context);
        mView = view;
        mModel = new BrandModelImpl(context);
    }

    public void initData() {
        getBrandData("0");
        getVehicleCatIndex("0");
    }

    public void getBrandData(String type) {
        // The parsed list replaces mListData and goes straight to the view, empty or not. Nothing
        // is written to the cache on this path.
        mModel.brandDataRequest(type, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil response) {
                mListData = JsonUtil.parseBrandsData(response.getJson());
                mView.listDataLoaded(mListData);
            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);
            }
        });
    }


    public void getVehicleCatIndex(String type) {
        mModel.getVehicleCatIndex(type, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil response) {
                // response.modelFrom parses the hot brand payload, which is held in hotBrandModel
                // and then passed to the view.
                hotBrandModel = response.modelFrom(HotBrandModel.class);
                mView.hotBranData(hotBrandModel);
            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);
            }
        });
    }

    /**
     * mListData must be non-null here. This copies each brand into a ListBaseModel and stores it
     * under the view's cache key.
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
        // Cached items are appended to any list already held. Each item is cast to
        // VehicleBrandModel, so an entry of another BaseModel type throws ClassCastException.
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
        // After logging, only the brand list is requested again. The hot brand request is not
        // repeated.
        LogUtil.e(getTag(), "缓存数据加载失败");
        getBrandData("0");
    }
}
