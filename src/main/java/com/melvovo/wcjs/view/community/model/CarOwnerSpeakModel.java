/*
 * Implements the car-owner-speak Model by forwarding every call to a RetrofitService taken from
 * RetrofitHelper at construction. No method adds operators, so each returns the service's
 * Observable as is. Scheduling, error handling and subscribing are therefore left to the caller.
 * The service is the only state; it is set once in the constructor and shared by all calls.
 */
package com.melvovo.wcjs.view.community.model;

import android.content.Context;

import com.melvovo.wcjs.model.CarOwnerSpeakDetailBean;
import com.melvovo.wcjs.model.CarOwnerSpeakReplies;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.community.contract.CarOwnerSpeakContract;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Shares its simple name with com.melvovo.wcjs.model.CarOwnerSpeakModel, which is why the summary
 * method below spells out the fully qualified return type.
 */
public class CarOwnerSpeakModel implements CarOwnerSpeakContract.Model {

    private RetrofitService mRetrofitService;

    public CarOwnerSpeakModel(Context context) {
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }
    /*晒车场列表*/
    @Override
    public Observable<ResponseBody> getCarOwnerSpeakList(String hot_price, String page, String page_size) {
        return mRetrofitService.getCarOwnerSpeakList(hot_price, page, page_size);
    }
    /*晒车场列表*/
    @Override
    public Observable<ResponseBody> getCarOwnerSpeakList(String page, String page_size, String style_id, String model_id, String author_uid, String author_name, String order) {
        return mRetrofitService.getCarOwnerSpeakList(page, page_size, style_id, model_id, author_uid, author_name, order);
    }

    @Override
    public Observable<ResponseBody> getCarOwnerSpeakList1(String filter, String page, String page_size, String model_id, String order) {
        return mRetrofitService.getCarOwnerSpeakList1(filter, page, page_size, model_id, order);
    }

    @Override
    public Observable<com.melvovo.wcjs.model.CarOwnerSpeakModel> getCarOwnerSpeakSummary(String order, String model_id) {
        return mRetrofitService.getCarOwnerSpeakSummary(order, model_id);
    }
    /*晒车场标签列表*/
    @Override
    public Observable<ResponseBody> getCarOwnerSpeakTagList() {
        return mRetrofitService.getCarOwnerSpeakTagList();
    }

    @Override
    public Observable<CarOwnerSpeakReplies> carOwnerSpeakReplies(String tid, String page, String page_size) {
        // The interface name carOwnerSpeakReplies maps to the service's getCarOwnerSpeakReplies,
        // and the thread detail call below maps to getCarOwnerSpeakDetail; arguments keep their
        // order.
        return mRetrofitService.getCarOwnerSpeakReplies(tid, page, page_size);
    }

    @Override
    public Observable<CarOwnerSpeakDetailBean> carOwnerSpeakThreadDetail(String tid) {
        return mRetrofitService.getCarOwnerSpeakDetail(tid);
    }

    @Override
    public Observable<StatusBean> addFavoritesByCOS(String object_id) {
        return mRetrofitService.addFavoritesByCOS(object_id);
    }

    @Override
    public Observable<StatusBean> delFavoritesByCOS(String object_id) {
        return mRetrofitService.delFavoritesByCOS(object_id);
    }

    @Override
    public Observable<StatusBean> threadLikeByCOS(String tid, String type) {
        // type is passed through unchecked; this class does not validate or convert any argument.
        return mRetrofitService.threadLikeByCOS(tid, type);
    }
}
