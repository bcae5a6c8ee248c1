/*
 * The caller reads the base price from the view as a string. It hands a CostFigureUtil back after
 * clearing and again after confirming.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.view.vehicle.util.CostFigureUtil;

/**
 * 标题：IVehicleFigureView
 * 描述：购车费用计算界面的视图接口
 */

public interface IVehicleFigureView {
    String getBasePrice();

    void clearDataFinished(CostFigureUtil costFigureUtil);

    void confirmPriceFinished(CostFigureUtil costFigureUtil);
}
