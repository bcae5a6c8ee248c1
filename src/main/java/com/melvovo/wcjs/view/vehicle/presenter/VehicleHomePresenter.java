/*
 * Loads the vehicle home screen through two chained requests and saves the result to a cache. Ads
 * are requested first. Only when that response is OK are the ads shown and the home data
 * requested. When the home data arrives, it is shown and both parts are saved together under the
 * view's cache key. getCacheData reads that cache instead when it exists, and readData splits the
 * stored list back into ads and the home model by type.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.BaseModel;
import com.melvovo.wcjs.model.ListBaseModel;
import com.melvovo.wcjs.model.VehicleHomeModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.cache.CacheHelper;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.IVehicleHomeModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.VehicleHomeModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IVehicleHomeView;

import java.util.ArrayList;
import java.util.List;

public class VehicleHomePresenter extends BasePresenter implements CacheHelper.CacheReadCallback<ListBaseModel<BaseModel>> {

    private IVehicleHomeView mVehicleView;
    private IVehicleHomeModel mVehicleModel;

    private List<AdsModel> mAdsData;
    private VehicleHomeModel mHomeModel;


    public VehicleHomePresenter(Context context, IVehicleHomeView view) {
        super(context);
        mVehicleView = view;
        mVehicleModel = new VehicleHomeModelImpl(context);
    }

    public void sendRequestData() {
        getAdsData();
    }


    private void getVehicleHomeData() {
        mVehicleModel.vehicleHomeRequest(new HttpCallback() {
            @Override
            public void onSuccess(final HttpResponseUtil response) {
                mHomeModel = response.modelFrom(VehicleHomeModel.class);
                mVehicleView.vehicleDataLoaded(mHomeModel);
                // The cache is saved only after the home data arrives, so a home request failure
                // leaves the cache as it was.
                saveAllCache();
            }

            @Override
            public void onFailure(String msg) {
                mVehicleView.dataLoadError(msg);
            }
        });
    }

    private void getAdsData() {
        mVehicleModel.adsDataRequest(new HttpCallback() {

            @Override
            public void onSuccess(HttpResponseUtil response) {
                // A response that is not OK returns silently: the view gets no ads, no home
                // request is sent, and no error callback is made.
                if (!response.isResultOk()) {
                    return;
                }
                mAdsData = response.modelListFromJson(AdsModel.class, "slides");
                mVehicleView.adsDataLoaded(mAdsData);
                // The home request depends on the ads call succeeding first, so a failed ads call
                // leaves the home data unloaded.
                getVehicleHomeData();
            }

            @Override
            public void onFailure(String msg) {
                mVehicleView.dataLoadError(msg);

            }
        });
    }

    /**
     * 读取缓存数据,无缓存时请求网络数据
     */
    public void getCacheData() {
        String key = mVehicleView.getCacheKey();
        if (CacheHelper.getInstance().hasCacheData(key)) {
            CacheHelper.getInstance().readCacheData(key, this);
        } else {
            sendRequestData();
        }
    }

    public void saveAllCache() {
        // Ads and the home model are flattened into one list. Either may be null and skipped, so
        // the cache can hold only ads or only the home model.
        ListBaseModel<BaseModel> saveModel = new ListBaseModel<>();

        if (mAdsData != null) {
            for (BaseModel m : mAdsData) {
                saveModel.add2List(m);
            }
        }
        if (mHomeModel != null) {
            saveModel.add2List(mHomeModel);
        }

        CacheHelper.getInstance().saveCacheData(saveModel, mVehicleView.getCacheKey());
    }

    @Override
    public void readData(ListBaseModel<BaseModel> data) {
        // A new list replaces the ads. If the cache holds no VehicleHomeModel, mHomeModel keeps
        // its previous value; if it holds several, the last one wins.
        mAdsData = new ArrayList<>();
        for (BaseModel m : data.getList()) {
            if (m instanceof VehicleHomeModel) {
                mHomeModel = (VehicleHomeModel) m;
            } else if (m instanceof AdsModel) {
                mAdsData.add((AdsModel) m);
            }
        }

        mVehicleView.cacheDataLoaded(mAdsData, mHomeModel);
    }

    @Override
    public void readError() {
        LogUtil.e(getTag(), "缓存数据加载失败");
        // After a failed cache read, the view is asked to request fresh data.
        mVehicleView.refreshRequestData();
    }
}
