/*
 * Loads the hot-car list for a search screen. getHotCarData asks the ISerachModel to make the
 * request. On success the JSON is parsed and handed to the view. On failure the view gets the
 * message through dataLoadError. The constructor builds the model from the given context and keeps
 * the view that the callbacks report to.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.HotCarModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.ISerachModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.SearchModelImpl;
import com.melvovo.wcjs.view.vehicle.view.ISearchView;

public class SearchPresenter extends BasePresenter {
    private  ISerachModel iSerachModel;
    private ISearchView view;
    public SearchPresenter(Context mContext, ISearchView iView) {
        super(mContext);
        this.view=iView;
        iSerachModel=new SearchModelImpl(mContext);
    }
    public void getHotCarData(){
        // Takes no arguments, so every call asks for the same hot-car data. Each call sends a new
        // request and gives the view one result.
        iSerachModel.getHotCarRequest(new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                // The response is parsed as HotCarModel and delivered through hotCarDataLoaded.
                HotCarModel model= JsonUtil.modelFrom(util.getJson(),HotCarModel.class);
                view.hotCarDataLoaded(model);
            }

            @Override
            public void onFailure(String msg) {
                view.dataLoadError(msg);
            }
        });
    }
}
