/*
 * Shows the series a dealer sells in an expandable list and loads each series' styles when it is
 * opened. setupView only asks for the dealer info; getDealerInfo then builds the adapter over the
 * shared models list and asks for the on-sale series, and onSaleData refills models. Expanding a
 * group asks for that series' styles, and getStyleData puts them into the matching model before
 * refreshing.
 */
package com.melvovo.wcjs.view.vehicle;

import android.widget.ExpandableListView;

import butterknife.BindView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.StoreSaleBean;
import com.melvovo.wcjs.model.StyleDelear;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.vehicle.adapter.CollocationListAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.StoreSellsPresenter;
import com.melvovo.wcjs.view.vehicle.view.SaleStoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * The series one dealer ("dealer_id") sells. Opening a series loads the dealer's styles of it with
 * their prices, each with an inquiry button.
 */
public class StoreSellsCarActivity extends BaseActivity implements SaleStoreView {
    @BindView(R.id.elv_collocation)
    ExpandableListView elv_collocation;

    private StoreSellsPresenter mPresenter;
    private String dealerId;
    /**
     * Shared by reference with the adapter and used by the expand listener to map a group position
     * to its model id.
     */
    private final List<StoreSaleBean.DataBean.ModelsBean> models = new ArrayList<>();
    private CollocationListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_sells_car;
    }

    @Override
    public void setupView() {
        setTitle("在售车型");
        dealerId = getIntent().getStringExtra("dealer_id");
        mPresenter = new StoreSellsPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
        // The group position indexes models directly, so models must keep the adapter's order
        // between loading and expanding.
        elv_collocation.setOnGroupExpandListener(groupPosition ->
                mPresenter.getStyleData(dealerId, models.get(groupPosition).getModel_id()));
        // The on-sale list is asked for once the dealer is known, as the adapter needs it.
        mPresenter.getDeaerInfo(dealerId);
    }

    @Override
    public void getDealerInfo(DealerInfoBean dealerInfoBean) {
        setTitle(dealerInfoBean.getData().getCompany());
        // The adapter needs the dealer info, so it can only be built here; onSaleData uses it, and
        // the on-sale request is sent only below, after it exists.
        adapter = new CollocationListAdapter(this, elv_collocation, models, dealerInfoBean);
        elv_collocation.setAdapter(adapter);
        mPresenter.getOnsaleData(dealerId, "");
    }

    @Override
    public void onSaleData(StoreSaleBean storeSaleBean) {
        models.clear();
        models.addAll(storeSaleBean.getData().getModels());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getStyleData(StyleDelear data, String modelId) {
        for (StoreSaleBean.DataBean.ModelsBean model : models) {
            // Every model with this id gets its styles replaced, so expanding a group again
            // reloads them rather than appending.
            if (modelId.equals(model.getModel_id())) {
                model.getStyles().clear();
                model.getStyles().addAll(data.getData());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String error) {
        showToastShort(error);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // The null check covers a destroy before setupView made the presenter.
            mPresenter.onStop();
        }
        super.onDestroy();
    }
}
