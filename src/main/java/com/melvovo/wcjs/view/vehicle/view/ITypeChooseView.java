/*
 * The caller reads a brand id string from the view, and hands it either a VehicleBrandModel list
 * or an error text.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.VehicleBrandModel;

import java.util.List;

/**
 * 标题：ITypeChooseView
 * 描述：车型选择界面的视图接口
 */

public interface ITypeChooseView {
    String getBrandId();

    void refreshRequestData();

    void listDataLoaded(List<VehicleBrandModel> list);

    void dataLoadError(String text);
}
