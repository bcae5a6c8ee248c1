/*
 * Dealer screen callbacks extending DealerContract.View, receiving a CutsModel, a city string, a
 * DealerBean and an error message.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.CutsModel;
import com.melvovo.wcjs.model.DealerBean;
import com.melvovo.wcjs.view.vehicle.contract.DealerContract;

public interface IDealerView extends DealerContract.View {
    void getCutData(CutsModel model);

    void setCity(String city);

    void dealerList(DealerBean model);

    void onError(String msg);
}
