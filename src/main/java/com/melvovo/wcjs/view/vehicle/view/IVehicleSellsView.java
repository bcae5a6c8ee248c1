/*
 * Callback contract a presenter uses to deliver a parsed sales count or an error message.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.SellsCountModel;

public interface IVehicleSellsView {

    //加载数据
    void vehicleLevel(SellsCountModel sellsCount);

    /**
     * 数据加载异常
     * @param msg 异常信息
     */
    void dataLoadError(String msg);
}
