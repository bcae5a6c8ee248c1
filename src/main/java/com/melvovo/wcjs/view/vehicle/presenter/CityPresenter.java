/*
 * Loads city lists for a city picker: the full list grouped by letter, the children of one city
 * id, and search results for a type and keyword. Each request is an RxJava stream run on the io
 * scheduler and observed on the main thread. onNext stores the emitted CityData in its own field
 * and logs its area count, and onCompleted hands the stored value to the view. onCreate must run
 * first to build the model and the composite, and attachView must supply an ICityView.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.CityData;
import com.melvovo.wcjs.view.vehicle.contract.CityContract;
import com.melvovo.wcjs.view.vehicle.model.CityModel;
import com.melvovo.wcjs.view.vehicle.view.ICityView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CityPresenter implements CityContract.Presenter {

    private ICityView mView;

    private CityModel manage;
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;
    private CityData cityData;
    private CityData serachCity; //城市搜索
    private CityData cityChileData; //城市数据

    public CityPresenter(Context context){
        this.mContext = context;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCreate() {
        manage = new CityModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void pause() {

    }

    @Override
    public void onStop() {
        // clear cancels pending requests but keeps the composite usable, so requests made after
        // onStop still run without another onCreate.
        mCompositeSubscription.clear();
    }

    @Override
    public void attachView(CityContract.View view) {
        // The contract view is cast to ICityView, so passing any other view type throws
        // ClassCastException here.
        mView = (ICityView) view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    public void getCityData(){
        mCompositeSubscription.add(manage.getCityData("letter","android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CityData>() {
                    @Override
                    public void onCompleted() {
                        // The field outlives a single request, so a completion without an item
                        // re-sends the list from an earlier call; with no earlier list the view
                        // hears nothing.
                        if (cityData != null)
                        mView.getCityData(cityData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Every failure shows the same generic message, and the details reach only
                        // the stack trace.
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(CityData cityData) {
                        CityPresenter.this.cityData = cityData;
                        LogUtil.e(CityPresenter.this.cityData.getArea().size()+" 城市数据 ");
                    }
                }));
    }

    public void getCityChilderData(String id){
        mCompositeSubscription.add(manage.getCityChilderData(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CityData>() {
                    @Override
                    public void onCompleted() {
                        // Child data is kept apart from the full list, so loading children does
                        // not replace what getCityData stored.
                        if (cityChileData != null)
                        mView.getCityChildeData(cityChileData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(CityData cityData) {
                        CityPresenter.this.cityChileData = cityData;
                        LogUtil.e(CityPresenter.this.cityChileData.getArea().size()+" 城市数据 ");
                    }
                }));
    }

    public void getSerachCityData(String type,String keyword){
        mCompositeSubscription.add(manage.getSerachCityData(type, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CityData>() {
                    @Override
                    public void onCompleted() {
                        if (serachCity != null)
                        mView.getSerachCity(serachCity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(CityData serachCity) {
                        // Search results use a third field, so a search never overwrites the full
                        // list or the child list.
                        CityPresenter.this.serachCity = serachCity;
                        LogUtil.e(CityPresenter.this.serachCity.getArea().size()+" 城市数据 ");
                    }
                }));
    }
}
