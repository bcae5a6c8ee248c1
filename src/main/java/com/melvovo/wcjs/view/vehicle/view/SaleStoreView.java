/*
 * Extends StoreSellsContract.View with callbacks for delivering an error message, store sale data,
 * dealer info, and vehicle-source data paired with the style id it was requested for.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.StoreSaleBean;
import com.melvovo.wcjs.model.StyleDelear;
import com.melvovo.wcjs.view.vehicle.contract.StoreSellsContract;

public interface SaleStoreView extends StoreSellsContract.View {
    void onError(String error);

    void onSaleData(StoreSaleBean storeSaleBean);

    void getDealerInfo(DealerInfoBean dealerInfoBean);

    /**
     * 获取车源信息
     *
     * @param data
     * @param styleId
     */
    void getStyleData(StyleDelear data, String styleId);

}
