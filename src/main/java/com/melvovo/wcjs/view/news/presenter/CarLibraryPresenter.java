/*
 * Loads car pictures for a filter set and supplies fixed filter option lists for the car library
 * screen. getCarImgList records its eight arguments in mPendingArgs, fetches the response on the
 * io scheduler, parses a JSON array into the shared hotCarbeans list on the main thread and hands
 * it to the ICarImgView when the stream completes. onStop drops the pending subscription and
 * onStart re-issues a request that never finished, so a load cut off by stopping the screen
 * resumes on return. getGradeData and getImageCountryData build new, unselected option lists on
 * every call.
 */
package com.melvovo.wcjs.view.news.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.HotCarbean;
import com.melvovo.wcjs.view.news.contract.CarLibraryContract;
import com.melvovo.wcjs.view.news.model.CarLibraryModel;
import com.melvovo.wcjs.view.news.view.ICarImgView;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CarLibraryPresenter implements CarLibraryContract.Presenter {

    private ICarImgView mView;
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;
    private CarLibraryModel manager;
    /**
     * One list is reused for every response: onNext clears and refills it, and the view receives
     * this same object each time, so its contents change when a later response is parsed.
     */
    private List<HotCarbean> hotCarbeans=new ArrayList<>();
    /** Arguments of the image list request still waiting for a response, or null. */
    private String[] mPendingArgs;

    public CarLibraryPresenter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    @Override
    public void onCreate() {
        manager = new CarLibraryModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {
        // On the first start mPendingArgs is null, so the check stops before touching
        // mCompositeSubscription. While a request is still held, hasSubscriptions is true, which
        // keeps a second copy from starting.
        if (mPendingArgs != null && !mCompositeSubscription.hasSubscriptions()) {
            String[] a = mPendingArgs;
            // The array order matches the parameter order recorded by getCarImgList; for example,
            // a[4] is the page and a[5] the page size.
            getCarImgList(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7]);
        }
    }

    /**
     * Pending requests are unsubscribed here; a request still waiting is issued again in onStart.
     */
    @Override
    public void onStop() {
        // clear() unsubscribes and removes the held requests but, unlike unsubscribe(), leaves the
        // container usable for the request re-issued in onStart.
        mCompositeSubscription.clear();
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(CarLibraryContract.View view) {
        this.mView = (ICarImgView) view;
    }

    public void getCarImgList(String min_price, String max_price, String model_ids, String brand_ids, String page, String page_size, String order, String model) {
        // Recorded before subscribing, so a stop that arrives before the response still leaves the
        // arguments for onStart; onCompleted and onError set it back to null.
        mPendingArgs = new String[]{min_price, max_price, model_ids, brand_ids, page, page_size, order, model};
        mCompositeSubscription.add(manager.getHotCarImg(min_price, max_price, model_ids, brand_ids, page, page_size, order, model).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    // Set when onNext cannot read or parse the body; it belongs to this observer,
                    // so onCompleted skips delivery for this request only.
                    private boolean failed;

                    @Override
                    public void onCompleted() {
                        // Cleared first so a finished request, even one whose body failed to
                        // parse, is not repeated by onStart.
                        mPendingArgs = null;
                        // The null check is always true, since the list is created with the presenter
                        // and never reassigned. After a read or parse failure, onNext has already
                        // reported the error and no list is sent.
                        if (hotCarbeans != null && !failed) {
                            mView.getCarImgData(hotCarbeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error also ends the request, so onStart will not retry it.
                        mPendingArgs = null;
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Clearing before parsing means a failure partway through leaves only the
                        // items read so far, and those are not sent because failed is set.
                        hotCarbeans.clear();
                        try{
                            String json=responseBody.string();
                            LogUtil.e(" 图库json "+json);
                            try{
                                // The body must be a top-level JSON array; an object or malformed
                                // text throws JSONException and takes the failure path. A body
                                // such as [{...},{...}] gives two HotCarbean entries.
                                JSONArray jsonArray=new JSONArray(json);
                                for (int i=0;i<jsonArray.length();i++){
                                    JSONObject jsonObject=jsonArray.getJSONObject(i);
                                    Gson gson = new Gson();
                                    // Each element is turned back into text and mapped by Gson
                                    // onto HotCarbean, so the JSON keys must line up with that
                                    // class's fields.
                                    String jsonString=jsonObject.toString();
                                    HotCarbean bean =gson.fromJson(jsonString,HotCarbean.class);
                                    hotCarbeans.add(bean);
                                }

                            }catch (JSONException e){
                                e.printStackTrace();
                                failed = true;
                                mView.onError("请求失败");
                            }

                        }catch (IOException e){
                            e.printStackTrace();
                            failed = true;
                            mView.onError("请求失败");
                        }
                    }
                }));
    }

    /**
     * A filter option for a car class. getGradeData fills country with the label, resId and
     * selectId with the normal and selected drawables, and modelName; the price bounds, carType,
     * enCpuntryName and isSelect keep their defaults of 0, null and false. As a non-static inner
     * class, it can only be created through a presenter instance.
     */
    public class Interval {
        public  String country;
        public  int  resId;
        public  int  selectId;
        public  int min_price;
        public  int max_price;
        public  String modelName;
        public  String carType;
        public  String enCpuntryName;
        public  boolean isSelect;
    }

    /**
     * A country filter option that pairs a display name with a selection flag the screen can
     * toggle; like Interval, it is an inner class bound to the presenter.
     */
    public class CountryBean{
        private String counrtyName;
        private boolean isSelect;

        public CountryBean(String counrtyName,boolean isSelect){
            this.counrtyName=counrtyName;
            this.isSelect=isSelect;
        }
        public String getCounrtyName() {
            return counrtyName;
        }

        public void setCounrtyName(String counrtyName) {
            this.counrtyName = counrtyName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
    
    
    
    /**
     * 车型数据
     */
    public  List<Interval> getGradeData(){
        // Builds twelve entries in a fixed order, indexes 0 to 11, with each modelName matching
        // its drawable names; for example, entry 2 has modelName "jincou" with jincou and
        // jincou_active. A new list is returned each call, so selection changes on one list do not
        // reach another.
        List<Interval> list=new ArrayList<>();
        Interval interval0=new Interval();
        interval0.country="微型车";
        interval0.resId= R.drawable.wei;
        interval0.selectId= R.drawable.wei_active;
        interval0.modelName="wei";

        Interval interval1=new Interval();
        interval1.country="小型车";
        interval1.resId= R.drawable.xiao;
        interval1.selectId= R.drawable.xiao_active;
        interval1.modelName="xiao";

        Interval interval2=new Interval();
        interval2.country="紧凑型车";
        interval2.resId= R.drawable.jincou;
        interval2.selectId= R.drawable.jincou_active;
        interval2.modelName="jincou";

        Interval interval3=new Interval();
        interval3.country="中型车";
        interval3.resId= R.drawable.zhong;
        interval3.selectId= R.drawable.zhong_active;
        interval3.modelName="zhong";

        Interval interval4=new Interval();
        interval4.country="跑车";
        interval4.resId= R.drawable.pao;
        interval4.selectId= R.drawable.pao_active;
        interval4.modelName="pao";

        Interval interval5=new Interval();
        interval5.country="中大型车";
        interval5.resId= R.drawable.zhongda;
        interval5.selectId= R.drawable.zhongda_active;
        interval5.modelName="zhongda";

        Interval interval6=new Interval();
        interval6.country="大型车";
        interval6.resId= R.drawable.hao;
        interval6.selectId= R.drawable.hao_active;
        interval6.modelName="hao";

        Interval interval7=new Interval();
        interval7.country="MPV";
        interval7.resId= R.drawable.mpv;
        interval7.selectId= R.drawable.mpv_active;
        interval7.modelName="mpv";

        Interval interval8=new Interval();
        interval8.country="SUV";
        interval8.resId= R.drawable.suv;
        interval8.selectId= R.drawable.suv_active;
        interval8.modelName="suv";

        Interval interval9=new Interval();
        interval9.country="微面";
        interval9.resId= R.drawable.weimian;
        interval9.selectId= R.drawable.weimian_active;
        interval9.modelName="weimian";

        Interval interval10=new Interval();
        interval10.country="轻客";
        interval10.resId= R.drawable.qing;
        interval10.selectId= R.drawable.qing_active;
        interval10.modelName="qing";

        Interval interval11=new Interval();
        interval11.country="皮卡";
        interval11.resId= R.drawable.pika;
        interval11.selectId= R.drawable.pika_active;
        interval11.modelName="pika";


        list.add(interval0);
        list.add(interval1);
        list.add(interval2);
        list.add(interval3);
        list.add(interval4);
        list.add(interval5);
        list.add(interval6);
        list.add(interval7);
        list.add(interval8);
        list.add(interval9);
        list.add(interval10);
        list.add(interval11);
        return list;
    }

    /**
     * 国家数据
     */
    public  List<CountryBean> getImageCountryData(){
        // Returns ten country options in a fixed order, all with isSelect false and "其他" last;
        // each call creates fresh objects.
        List<CountryBean>list=new ArrayList<>();
        CountryBean countryBean0=new CountryBean("中国",false);
        CountryBean countryBean1=new CountryBean("合资",false);
        CountryBean countryBean2=new CountryBean("日本",false);
        CountryBean countryBean3=new CountryBean("德国",false);
        CountryBean countryBean4=new CountryBean("韩国",false);
        CountryBean countryBean5=new CountryBean("英国",false);
        CountryBean countryBean6=new CountryBean("意大利",false);
        CountryBean countryBean7=new CountryBean("法国",false);
        CountryBean countryBean8=new CountryBean("美国",false);
        CountryBean countryBean9=new CountryBean("其他",false);

        list.add(countryBean0);
        list.add(countryBean1);
        list.add(countryBean2);
        list.add(countryBean3);
        list.add(countryBean4);
        list.add(countryBean5);
        list.add(countryBean6);
        list.add(countryBean7);
        list.add(countryBean8);
        list.add(countryBean9);
        return  list;
    }

}
