package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.FilterModel;

/**
 * FreeLnquiryPresenter calls back here with parsed filter data or an error message.
 */
public interface ILnquiryView {
    //筛选车系的回调; page is the page the request asked for
    void filterLnquiryData(FilterModel mFilterModel, int page);

    /**
     * 数据加载异常
     *
     * @param msg 异常信息
     */
    void dataLoadError(String msg);
}
