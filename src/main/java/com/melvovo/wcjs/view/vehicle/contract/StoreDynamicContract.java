/*
 * Declares empty view and presenter roles and a model that loads dealer info by dealer id.
 */
package com.melvovo.wcjs.view.vehicle.contract;

import com.melvovo.wcjs.model.DealerInfoBean;

import rx.Observable;

public interface StoreDynamicContract {
    interface View {

    }
    interface Presenter {

    }

    interface Model {
        Observable<DealerInfoBean> dealerInfo(String dealerId);
    }
}
