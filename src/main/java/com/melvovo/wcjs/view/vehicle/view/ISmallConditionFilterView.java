/*
 * Callbacks for a compact filter screen: a VehicleBrandModel list, a CarStyleModel, a FilterModel,
 * a HotTagModel, a raw String through getImgDataList, and an error message through error.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.CarStyleModel;
import com.melvovo.wcjs.model.FilterModel;
import com.melvovo.wcjs.model.HotTagModel;
import com.melvovo.wcjs.model.VehicleBrandModel;

import java.util.List;

public interface ISmallConditionFilterView {
    void listDataLoaded(List<VehicleBrandModel> list);

    void error(String msg);

    void getImgDataList(String info);

    void styleCarData(CarStyleModel carStyleModel);

    void filterData(FilterModel info);

    void getHotTag(HotTagModel hotTagModel);
}
