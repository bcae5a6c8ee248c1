package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.view.base.view.IBaseListView;

/**
 * 标题：IVehicleResultView
 * 描述：车辆结果界面的对应视图接口
 */

public interface IVehicleResultView extends IBaseListView<VehicleBrandModel> {
    /**
     * boolean值，是否按照品牌搜索
     */
    boolean isBrandResult();

    /**
     * 排序方式
     */
    int getSortIndex();
}
