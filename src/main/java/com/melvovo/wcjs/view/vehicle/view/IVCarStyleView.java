/*
 * Callbacks receiving a CarStyleDetailModel, a DealerBean through getNewDealerListData, and an
 * error message.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.CarStyleDetailModel;
import com.melvovo.wcjs.model.DealerBean;

public interface IVCarStyleView {
    void getCarStyleDetailData(CarStyleDetailModel carStyleDetailModel);

    void dataLoadError(String msg);

    void getNewDealerListData(DealerBean carStyleDetailModel);
}
