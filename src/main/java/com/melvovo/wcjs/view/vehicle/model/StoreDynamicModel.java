/*
 * Implements the model for StoreDynamicContract; unlike StoreSellsModel and ReduceModel, it takes
 * no Context and holds no RetrofitService.
 */
package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.view.vehicle.contract.StoreDynamicContract;

import rx.Observable;

public class StoreDynamicModel implements StoreDynamicContract.Model {

    @Override
    public Observable<DealerInfoBean> dealerInfo(String id) {
        return null;
    }
}
