/*
 * A filter view that takes three VehicleCondition lists to reset and reports its absolute minimum
 * and maximum values as ints. It is also told when filtering finishes or when data is loading.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.VehicleCondition;

import java.util.List;

/**
 * 标题：IConditionFilterView
 * 描述：条件筛选界面的视图接口
 */

public interface IConditionFilterView {
    void resetCondition(List<VehicleCondition> vehicleColors,
                        List<VehicleCondition> vehicleBrands,
                        List<VehicleCondition> vehicleRanges);

    int getAbsoluteMinValue();

    int getAbsoluteMaxValue();

    /**
     * Receives an int and a String in one call.
     */
    void filterFinished(int price_min, String strPrice);

    void dataLoading();
}
