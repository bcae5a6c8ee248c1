/*
 * Screen that, once its view is set up, creates a SearchPresenter and asks it for hot-car data. A
 * load failure reported by the presenter is passed on to the base class's loading status along
 * with its message.
 */
package com.melvovo.wcjs.view.vehicle;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.HotCarModel;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.presenter.SearchPresenter;
import com.melvovo.wcjs.view.vehicle.view.ISearchView;

public class SearchCarActivity extends BaseLoadingActivity implements ISearchView {
    private SearchPresenter mPresenter;

    @Override
    public void setupView() {
        // The presenter gets this activity both as its context and as the view that receives its
        // callbacks.
        mPresenter=new SearchPresenter(this,this);
        mPresenter.getHotCarData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_car;
    }

    @Override
    public void dataLoadError(String message) {
        setLoadingStatus(false, message);
    }

    @Override
    public void hotCarDataLoaded(HotCarModel hotCarModel) {

    }
}
