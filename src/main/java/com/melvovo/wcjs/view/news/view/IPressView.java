/*
 * Extends the PressContract view: slides arrive as a list of AdsModel, while the select detail,
 * toppic and select results all arrive as ListPressBean.
 */
package com.melvovo.wcjs.view.news.view;

import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.ListPressBean;
import com.melvovo.wcjs.view.news.contract.PressContract;

import java.util.List;

public interface IPressView extends PressContract.View{

    void getSlidesData(List<AdsModel> category);

    void getSelectDetailData(ListPressBean category);

    void getToppicData(ListPressBean category);

    void getSelectData(ListPressBean category);

    void onError(String msg);
}
