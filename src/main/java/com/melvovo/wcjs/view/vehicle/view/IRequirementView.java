/*
 * Extends IBaseView with a two-way contract. The caller reads the form through the getters, an int
 * style id plus way, colour, time, licence address, buy address and other notes as strings.
 * Results come back through requireDataLoaded, submitOrderFinished or dataLoadError.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.model.VehicleRequiredModel;
import com.melvovo.wcjs.view.base.view.IBaseView;

/**
 * 标题：IRequirementView
 * 描述：提交需求界面视图接口
 */

public interface IRequirementView extends IBaseView {
    void refreshRequestData();
    /**
     * 显示选择车辆颜色的dialog
     */
    void showColorChoiceDialog();

    int getStyleId();

    String getRequireWay();

    String getRequireColor();

    String getRequireTime();

    String getRequireLicenseAddress();

    String getRequireBuyAddress();

    String getRequireOther();

    void requireDataLoaded(VehicleRequiredModel vehicleRequiredModel);

    void submitOrderFinished(OrderModel orderModel);

    void dataLoadError(String msg);
}
