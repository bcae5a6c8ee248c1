/*
 * Home screen callbacks, one per section payload: VehicleHomeModel, an ads list, CommentVsModel,
 * TopicModel in three separate methods, TopicNewModel, TradeSmallHome and TypeHot. getCacheKey
 * lets the caller ask the view for the key to use with cached data.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.CommentVsModel;
import com.melvovo.wcjs.model.ReduceBean;
import com.melvovo.wcjs.model.TopicModel;
import com.melvovo.wcjs.model.TopicNewModel;
import com.melvovo.wcjs.model.TradeSmallHome;
import com.melvovo.wcjs.model.TypeHot;
import com.melvovo.wcjs.model.VehicleHomeModel;

import java.util.List;

/**
 * 标题：IVehicleHomeView
 * 描述：汽车首页对应的视图接口
 */

public interface IVehicleHomeView {
    void vehicleDataLoaded(VehicleHomeModel model);

    void refreshRequestData();

    void adsDataLoaded(List<AdsModel> data);

    String getCacheKey();

    /**
     * Overloaded by the TradeSmallHome version below, so a call passing a bare null as the second
     * argument will not compile without a cast.
     */
    void cacheDataLoaded(List<AdsModel> data1, VehicleHomeModel model);

    void vehicleCommentData(CommentVsModel model);

    void vehicleTopicData(TopicModel model);

    void vehicleArticleData(TopicNewModel model);

    void vehicleDiyFilterData(TradeSmallHome model);

    void vehicleNewCarData(TopicModel model);

    void dataLoadError(String msg);
    void vehicleUsefulData(TypeHot model);

    void vechicleLike(int data);

    void vehicleLackData(TopicModel model);

    /**
     * Takes three ReduceBean arguments, so all three values arrive in a single call.
     */
    void vehicleLevel(ReduceBean superMessage, ReduceBean upMessage, ReduceBean downMessage);

    void cacheDataLoaded(List<AdsModel> data1, TradeSmallHome model) ;
}
