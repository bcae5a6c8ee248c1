/*
 * Checks the bare-car price entered in the view and stores it on the shared CostFigureUtil
 * instance, or clears that instance. A parsed value at or below 1000 is rejected with a toast and
 * nothing is stored: 1000 is refused, while 1000.5 is stored and passed to the view.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.util.CostFigureUtil;
import com.melvovo.wcjs.view.vehicle.view.IVehicleFigureView;

public class VehicleFigurePresenter extends BasePresenter {

    private IVehicleFigureView mView;

    public VehicleFigurePresenter(Context context, IVehicleFigureView view) {
        super(context);
        mView = view;
    }

    public void confirmTotalPrice() {
        double doublePrice = CostFigureUtil.getPriceDouble(mView.getBasePrice());
        if (doublePrice <= 1000) {
            DialogUtil.showShortToast(mAppContext, "请入正确的裸车价格");
            return;
        }

        CostFigureUtil.getInstance().setPrice(doublePrice);
        mView.confirmPriceFinished(CostFigureUtil.getInstance());
    }

    public void clearFigureData() {
        // The price is set to zero before both resets, and the view then receives the same
        // singleton.
        CostFigureUtil.getInstance().setPrice(0.0d);
        CostFigureUtil.getInstance().reset();
        CostFigureUtil.getInstance().resetLocalData();
        CostFigureUtil util = CostFigureUtil.getInstance();
        mView.clearDataFinished(util);
    }
}
