/*
 * Declares the callbacks through which the FreeContract view receives data: order submission,
 * dealer lists and info, style lists and style IDs, car details, user info, local discount prices
 * and errors.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.CarDetailModel;
import com.melvovo.wcjs.model.DealerBean;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.StyleDelear;
import com.melvovo.wcjs.model.StyleListData;
import com.melvovo.wcjs.model.UsrInfoModel;
import com.melvovo.wcjs.view.vehicle.contract.FreeContract;

import java.util.List;

/**
 * 类描述：自由购
 */

public interface FreeView extends FreeContract.View  {
        void getOrderPost(String data);//提交订单

    void getDealerList(DealerBean dealer);//经销商列表

    void getDealerInfo(DealerInfoBean dealerInfo);//门店信息

    void getStyleList(StyleListData styleData);//style

    void getStyleData(StyleDelear styleDelear);

    void getCarDetailData(CarDetailModel carDetail);

    void getUserInfoModel(UsrInfoModel userInfoModel);//用户信息
    /**
     * Receives dealer price entries that the user can pick as a local discounted price.
     */
    void handleStyleLocalPrice(List<DealerBean.DataBean> priceList);  //本地优惠价格 点击选择

    void onError(String errorMessage);
}
