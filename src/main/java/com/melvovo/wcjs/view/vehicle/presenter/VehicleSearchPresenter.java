/*
 * Drives the vehicle search screen: keyword search, paged search-all, a hot-car list, and a search
 * history kept both in memory and through mShareSetting. The constructor loads the saved history
 * before showing it. Each search first records its keyword in that history, then tells the view
 * that searching has started, then sends the request. Replies are parsed into models and handed to
 * the view, and failures go to dataLoadError.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.HotCarModel;
import com.melvovo.wcjs.model.SearchAllModel;
import com.melvovo.wcjs.model.VehicleModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.ISerachModel;
import com.melvovo.wcjs.view.vehicle.model.IVehicleSearchModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.SearchModelImpl;
import com.melvovo.wcjs.view.vehicle.model.Impl.VehicleSearchModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IVehicleSearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索车辆
 */
public class VehicleSearchPresenter extends BasePresenter {

    private IVehicleSearchModel mModel;
    private IVehicleSearchView mView;
    /**
     * Search history, newest first, read and written through mShareSetting with the same two key
     * arguments each time.
     */
    private List<String> mHistoryList;
    /**
     * Results of the last keyword search; clearResult empties it in place when it exists rather
     * than replacing it.
     */
    private List<VehicleModel> mListData;
    private ISerachModel iSerachModel;
    private SearchAllModel searchAllModel;

    public VehicleSearchPresenter(Context context, IVehicleSearchView view) {
        super(context);
        this.mView = view;
        this.mModel = new VehicleSearchModelImpl(context);
        mHistoryList = new ArrayList<>();
        mShareSetting.getHistories("vehicle_history_size", "vehicle_history_",mHistoryList);
        mView.setupHistoryLayout(mHistoryList);
        this.iSerachModel = new SearchModelImpl(context);
    }

    /*获取 热车列表数据**/
    public void getHotCarData() {
        iSerachModel.getHotCarRequest(new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseUtil) {
                HotCarModel hotCarModel = JsonUtil.modelFrom(responseUtil.getJson(), HotCarModel.class);
                mView.hotCarDataLoaded(hotCarModel);
            }

            @Override
            public void onFailure(String message) {
                mView.dataLoadError(message);
            }
        });
    }


    /**
     * Moves a repeated keyword to the front instead of adding a duplicate: with history [a, b],
     * saving b gives [b, a]. The whole list is then saved and the view is redrawn.
     */
    public void saveSearchHistory(String content) {
        if(mHistoryList.contains(content)){
            mHistoryList.remove(content);
        }

        mHistoryList.add(0,content);
        mShareSetting.saveHistory("vehicle_history_size", "vehicle_history_",mHistoryList);
        mView.setupHistoryLayout(mHistoryList);
    }

    /**
     * Storage is cleared before the in-memory list is emptied, and the history view is not redrawn
     * here.
     */
    public void clearHistory(){
        mShareSetting.clearHistory("vehicle_history_size","vehicle_history_",mHistoryList);
        mHistoryList.clear();
    }

    public void clearResult(){
        if(mListData != null){
            mListData.clear();
        }else{
            mListData = new ArrayList<>();
        }

        mView.clearSearchResult(mListData);
        mView.setupHistoryLayout(mHistoryList);
    }


    /**
     * A null or empty keyword only shows a toast, so no history entry is saved and no request is
     * sent.
     */
    public void doVehicleSearch(final String keyword){
        if(TextUtils.isEmpty(keyword)){
            DialogUtil.showShortToast(mAppContext,"请输入关键字");
            return;
        }

        saveSearchHistory(keyword);
        mView.startSearching(keyword);
        mModel.vehicleSearchRequest(keyword, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseUtil) {
                // Vehicles are read from the reply's model_style field; a null or empty result
                // shows a no-match message that quotes the keyword instead of a list.
                mListData = responseUtil.modelListFromJson(VehicleModel.class,"model_style");
                if(mListData == null || mListData.isEmpty()){
                    mView.setEmptyListResult("没有搜索到与\""+ keyword +"\"相关的车辆");
                }else{
                    mView.listDataLoaded(mListData,false);
                }
            }

            @Override
            public void onFailure(String message) {
                mView.dataLoadError(message);
            }
        });
    }

    /**
     * 搜索全部
     */
    public void doVehicleSearchAll(String page, String pageSize, String keyword, String type) {
        LogUtil.e("-------111111------");

        // Uses the same empty-keyword guard and history update as doVehicleSearch, but the reply
        // is parsed as one SearchAllModel, kept in searchAllModel and passed to getSerachAllData.
        if (TextUtils.isEmpty(keyword)) {
            DialogUtil.showShortToast(mAppContext, "请输入关键字");
            return;
        }
        saveSearchHistory(keyword);
        mView.startSearching(keyword);
        mModel.searchAllRequest(page, pageSize, keyword, type, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                LogUtil.e(util.getJson().toString() + " 搜搜-- ");
                searchAllModel = JsonUtil.modelFrom(util.getJson(), SearchAllModel.class);
                mView.getSerachAllData(searchAllModel);
            }

            @Override
            public void onFailure(String message) {
                LogUtil.e("数据异常 " + message);
                mView.dataLoadError(message);


            }
        });

    }


}
