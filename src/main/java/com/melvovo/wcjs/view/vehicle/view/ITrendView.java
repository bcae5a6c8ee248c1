/*
 * Extends PriceTrendContract.View with one callback for a PriceTrendBean and one for an error
 * message.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.PriceTrendBean;
import com.melvovo.wcjs.view.vehicle.contract.PriceTrendContract;

public interface ITrendView extends PriceTrendContract.View {
    void getTrendData(PriceTrendBean info);

    void onError(String msg);
}
