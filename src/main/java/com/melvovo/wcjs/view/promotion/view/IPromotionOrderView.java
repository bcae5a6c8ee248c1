/*
 * Supplies the activity id and the chosen style and colour to PromotionOrderPresenter, and shows
 * the loaded activity, errors, choice lists and the submitted order.
 */
package com.melvovo.wcjs.view.promotion.view;

import com.melvovo.wcjs.model.ActivityInfoModel;
import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.view.base.view.IBaseView;

public interface IPromotionOrderView extends IBaseView {

    String getActivityId();
    String getConfigInfo();
    String getColorInfo();
    boolean hasConfigView();
    boolean hasColorView();

    void activityDataLoaded(ActivityInfoModel actInfo);
    void dataLoadError(String errMsg);
    void submitFinished(ActivityInfoModel actInfo, OrderModel order);
    void showChoiceDialog(String title, String[] dataArr, int type);


}
