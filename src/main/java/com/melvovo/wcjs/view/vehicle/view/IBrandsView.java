/*
 * Callbacks the brands presenter calls: an error message, or the loaded hot-brand data.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.HotVPBean;
import com.melvovo.wcjs.view.vehicle.contract.BrandsContract;

public interface IBrandsView extends BrandsContract.View {
    void onError(String msg);
    void getHotVpData(HotVPBean brandsBean);
}
