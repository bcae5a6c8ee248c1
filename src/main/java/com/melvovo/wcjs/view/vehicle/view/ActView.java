/*
 * Declares the callbacks through which dealer info, style IDs, dealer car details and error
 * messages reach the ActContract view.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.DealerDetail;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.StyleDelear;
import com.melvovo.wcjs.view.vehicle.contract.ActContract;

/**
 * 类描述：活动接口
 */

public interface ActView extends ActContract.View {
    void getDealerInfo(DealerInfoBean dealerResponse);//门店信息

    void getStyleData(StyleDelear styleResponse);//获取STYLEid

    void getDealerCarDetail(DealerDetail dealerDetail);//获取车详情

    void onError(String errorMessage);//错误提示
}
