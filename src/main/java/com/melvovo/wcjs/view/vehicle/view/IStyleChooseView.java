/*
 * The caller reads a VehicleBrandModel from the view. It then fills the year radio group with
 * strings and the list with VehicleStyleModel items, or passes an error text.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.model.VehicleStyleModel;

import java.util.List;

/**
 * 标题：IStyleChooseView
 * 描述：车款选择界面的视图接口
 */

public interface IStyleChooseView {
    VehicleBrandModel getBrandModel();

    void refreshRequestData();

    void setYearRadioGroup(List<String> strings);

    void listDataLoaded(List<VehicleStyleModel> list);

    void dataLoadError(String text);
}
