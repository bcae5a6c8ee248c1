package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.FilterModel;

/**
 * FreeLnquiryPresenter calls back here with parsed filter data or an error message.
 */
public interface ILnquiryView {
    //筛选车系的回调
    void filterLnquiryData(FilterModel mFilterModel);

    /**
     * 数据加载异常
     *
     * @param msg 异常信息
     */
    void dataLoadError(String msg);
}
