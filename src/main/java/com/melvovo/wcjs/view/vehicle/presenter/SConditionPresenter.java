/*
 * Connects a vehicle filter screen to its data source and supplies the fixed option lists that
 * screen shows. Each request method hands an anonymous HttpCallback to the ISmallConditionModel.
 * On success the callback turns the response JSON into a model object and passes it to the
 * ISmallConditionFilterView. The filter overloads also pass failure messages to view.error. The
 * view and model are set once in the constructor and shared by every callback. The option builders
 * further down need no network: each call builds a new list of Interval holders that fills only
 * the fields its panel needs.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;
import android.util.Log;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarStyleModel;
import com.melvovo.wcjs.model.FilterModel;
import com.melvovo.wcjs.model.HotTagModel;
import com.melvovo.wcjs.model.Small_VehicleConditionReq;
import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.model.VehicleConditionBean;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.ISmallConditionModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.SmallConditionModelImpl;
import com.melvovo.wcjs.view.vehicle.view.ISmallConditionFilterView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SConditionPresenter extends BasePresenter {


    /**
     * Target of every callback in this class. It is assigned once in the constructor, so results
     * go to whichever view created the presenter.
     */
    private ISmallConditionFilterView mView;

    /**
     * Built here from the same context passed to BasePresenter. Each request method goes through
     * this single model instance.
     */
    private ISmallConditionModel conditionModel;

    /**
     * Holds the brand list from the most recent successful getBrandData response. It is replaced
     * on each success and stays null until the first one arrives.
     */
    private List<VehicleBrandModel> mListData;

    public SConditionPresenter(Context context, ISmallConditionFilterView iView) {
        super(context);
        this.conditionModel=new SmallConditionModelImpl(context);
        this.mView=iView;
    }
    /**
     * 车址筛选数据获取总接口---1
     */
    public void getFilterResultData(int sort,int page ,Small_VehicleConditionReq vehicleConditionReq){
        // Passes sort and page to the model together with the request object. On failure the
        // message is logged and then sent to the view.
        conditionModel.vehicleFilterDataRequest(sort,page, vehicleConditionReq, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                FilterModel model= JsonUtil.modelFrom(util.getJson(),FilterModel.class);
            }

            @Override
            public void onFailure(String msg) {
                LogUtil.e(" msg "+msg);
                mView.error(msg);
            }
        });
    }
    /**
     * 车址筛选数据获取总接口---2
     * @param vehicleConditionReq
     */
    public void getFilterResultData(Small_VehicleConditionReq vehicleConditionReq){
        LogUtil.e(" msg 开始---");
        // Parses the whole response JSON into a FilterModel with JsonUtil.modelFrom and sends it
        // to view.filterData. This differs from overload 4, which parses the response by hand.
        conditionModel.vehicleFilterDataRequest(vehicleConditionReq, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                LogUtil.e(" 筛选车数据 "+util.getJson().toString());
                FilterModel model= JsonUtil.modelFrom(util.getJson(),FilterModel.class);
                mView.filterData(model);
            }

            @Override
            public void onFailure(String msg) {
                LogUtil.e(" msg "+msg);
                mView.error(msg);
            }
        });
    }

    /**
     * 车址筛选数据获取总接口---3
     * @param vehicleConditionBean
     */
    public void getFilterResultData(VehicleConditionBean vehicleConditionBean){

        // Converts the bean into RequestParams and delegates to the RequestParams overload. Both
        // entry points therefore share the same hand-written parsing.
        RequestParams p=vehicleConditionBean.getHttpClientHelperRequestParams();

        getFilterResultData(p);
    }

    /**
     * 车址筛选数据获取总接口---4
     * @param params
     */
    public void getFilterResultData(RequestParams params){
        conditionModel.vehicleFilterDataRequest(params, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {

                // The model is created before the try block, so the view receives a FilterModel
                // even when parsing stops partway. Fields assigned before the failing key keep
                // their values. For example, if "model_list" is missing, style_count and
                // model_count are set and model stays unset.
                FilterModel model = new FilterModel();
                try {
                    // Expects the result object nested under "data" and then "result". Either key
                    // missing throws JSONException, which goes to the catch below.
                    JSONObject jsonObject = util.getJson().getJSONObject("data").getJSONObject("result");
                    // The counts are read as ints and turned into strings by appending "". For
                    // example, a filter_num of 42 becomes "42".
                    model.style_count = jsonObject.getInt("filter_num") + "";
                    model.model_count = jsonObject.getInt("model_total") + "";
                    // The array is turned back into text so its keys can be renamed with a plain
                    // string replace before Gson reads it.
                    String style_total = jsonObject.getJSONArray("model_list").toString();

                    // 接口返回 style_total，模型字段为 style_count
                    String style_count = style_total.replace("style_total","style_count");
                    // The anonymous TypeToken subclass keeps the generic type
                    // List<FilterModel.ModelBean>, so Gson can build a typed list instead of raw
                    // maps.
                    model.model = new Gson().fromJson(style_count, new TypeToken<List<FilterModel.ModelBean>>() {
                    }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after the try/catch whatever the parsing outcome was, so the view is
                // notified once per successful HTTP response.
                mView.filterData(model);
            }

            @Override
            public void onFailure(String msg) {
                mView.error(msg);

            }
        });
    }


    /**
     *
     * 获取筛选车一图卡片信息
     * @param vehicleConditionReq
     */
    public void getHotImageData(Small_VehicleConditionReq vehicleConditionReq){
        Log.e("---1---",  " 111111 ");
        // The raw JSON text goes to the view unparsed, so getImgDataList must do its own parsing.
        conditionModel.getHotImgRequest(vehicleConditionReq,  new HttpCallback() {
                    @Override
                    public void onSuccess(HttpResponseUtil util) {
                        mView.getImgDataList(util.getJson().toString());
                        Log.e("---2---",  " 222222 ");
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("msg  ", msg+" ");
                        Log.e("---3---",  " 33333333 ");
                    }
                });
    }


    /**
     * 获取标签标题
     */
    public void getHotTagsData(){
        conditionModel.getHotTagsRequest(new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                // The whole response maps onto HotTagModel, and the result goes to the view
                // without any checks.
                HotTagModel model= JsonUtil.modelFrom(util.getJson(),HotTagModel.class);
                mView.getHotTag(model);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    public void getBrandData(boolean isPost){
        // Maps the flag to the string id the model expects: true gives "1" and false gives "0".
        String posId=isPost?"1":"0";
        conditionModel.brandDataRequest(posId, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                // The parsed list is stored in mListData before the check. The view hears about it
                // only when the list has at least one brand, so an empty result changes the field
                // but sends no callback.
                mListData= JsonUtil.parseBrandsData(util.getJson());
                if (!mListData.isEmpty()){
                    mView.listDataLoaded(mListData);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 获取车型细节车信息
     * @param styleId
     */
    public void getStyleCarRequest(String styleId,String minPrice,String maxPrice,String cc) {

        // All four strings reach the model unchanged. The result is parsed into a CarStyleModel
        // for view.styleCarData.
        conditionModel.StyleCarRequest(styleId, minPrice, maxPrice, cc, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                CarStyleModel model= JsonUtil.modelFrom(util.getJson(),CarStyleModel.class);
                mView.styleCarData(model);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * 价格区间
     * @return
     */
    public List<Interval> getPriceInterval(){
        // Builds nine price ranges in ascending order, where each range starts at the previous
        // range's max_price (0-5, 5-10, ... 70-100). The last entry has min_price 100 and
        // max_price 0. It is the only entry whose max is below its min, so code reading these
        // bounds must treat it separately.
        List<Interval> list=new ArrayList<>();
        Interval interval1 = new Interval();
        interval1.min_price=0;
        interval1.max_price=5;
        Interval interval2 = new Interval();
        interval2.min_price=5;
        interval2.max_price=10;
        Interval interval3 = new Interval();
        interval3.min_price=10;
        interval3.max_price=15;
        Interval interval4 = new Interval();
        interval4.min_price=15;
        interval4.max_price=20;
        Interval interval5 = new Interval();
        interval5.min_price=20;
        interval5.max_price=30;
        Interval interval6 = new Interval();
        interval6.min_price=30;
        interval6.max_price=50;
        Interval interval7 = new Interval();
        interval7.min_price=50;
        interval7.max_price=70;
        Interval interval8 = new Interval();
        interval8.min_price=70;
        interval8.max_price=100;
        Interval interval9 = new Interval();
        interval9.min_price=100;
        interval9.max_price=0;
        list.add(interval1);
        list.add(interval2);
        list.add(interval3);
        list.add(interval4);
        list.add(interval5);
        list.add(interval6);
        list.add(interval7);
        list.add(interval8);
        list.add(interval9);
        return list;
    }

    /**
     * 国别数据
     * @return
     */
    public List<Interval> getCountryData(){
        // Each entry pairs a display name in country with a lowercase, hyphenated English name in
        // enCpuntryName, such as "south-korea". List order is display order.
        List<Interval> list=new ArrayList<>();
        Interval interval1 = new Interval();
        interval1.country="中国";
        interval1.enCpuntryName="china";
        Interval interval2 = new Interval();
        interval2.country="日本";
        interval2.enCpuntryName="japan";
        Interval interval3 = new Interval();
        interval3.country="德国";
        interval3.enCpuntryName="germany";
        Interval interval4 = new Interval();
        interval4.country="韩国";
        interval4.enCpuntryName="south-korea";
        Interval interval5 = new Interval();
        interval5.country="英国";
        interval5.enCpuntryName="united-kingdom";
        Interval interval6 = new Interval();
        interval6.country="意大利";
        interval6.enCpuntryName="italy";
        Interval interval7 = new Interval();
        interval7.country="法国";
        interval7.enCpuntryName="france";
        Interval interval8 = new Interval();
        interval8.country="美国";
        interval8.enCpuntryName="united-states-of-america";
        list.add(interval1);
        list.add(interval2);
        list.add(interval3);
        list.add(interval4);
        list.add(interval5);
        list.add(interval6);
        list.add(interval7);
        list.add(interval8);
        return list;
    }
    /**
     * 变速数据
     * @return
     */
    public List<Interval> getSpeedData(){
        // Only the display name is set. Every other field keeps the Java default: isSelect false,
        // ints 0, strings null.
        List<Interval> list=new ArrayList<>();
        Interval interval1 = new Interval();
        interval1.country="手动";
        Interval interval2 = new Interval();
        interval2.country="自动";
        list.add(interval1);
        list.add(interval2);
        return list;
    }
    /**
     * 能源类型数据
     * @return
     */
    public List<Interval> getEnergyData(){
        // Six energy options, with only the display name filled in. A new list is built on each
        // call, so selection state never leaks between callers.
        List<Interval> list=new ArrayList<>();
        Interval interval1 = new Interval();
        interval1.country="汽油";
        Interval interval2 = new Interval();
        interval2.country="柴油";

        Interval interval3 = new Interval();
        interval3.country="油电混合";

        Interval interval4 = new Interval();
        interval4.country="纯电动";

        Interval interval5 = new Interval();
        interval5.country="插电式混合动力";

        Interval interval6 = new Interval();
        interval6.country="增程式";
        list.add(interval1);
        list.add(interval2);
        list.add(interval3);
        list.add(interval4);
        list.add(interval5);
        list.add(interval6);
        return list;
    }
    /**
     * 排量数据
     * @return
     */
    public List<Interval> getDisplacementData(){
        // Seven displacement bands in ascending order, held as display text only, with no numeric
        // bounds.
        List<Interval> list=new ArrayList<>();
        Interval interval1 = new Interval();
        interval1.country="1.0L及以下";
        Interval interval2 = new Interval();
        interval2.country="1.1-1.6L";

        Interval interval3 = new Interval();
        interval3.country="1.7-2.0L";

        Interval interval4 = new Interval();
        interval4.country="2.1-2.5L";

        Interval interval5 = new Interval();
        interval5.country="2.6-3.0L";

        Interval interval6 = new Interval();
        interval6.country="3.1-4.0L";

        Interval interval7 = new Interval();
        interval7.country="4.0L以上";

        list.add(interval1);
        list.add(interval2);
        list.add(interval3);
        list.add(interval4);
        list.add(interval5);
        list.add(interval6);
        list.add(interval7);
        return list;
    }
    /**
     * 座位数据
     * @return
     */
    public List<Interval> getSeatData(){
        // Six seat-count options in ascending order, stored only as display strings.
        List<Interval> list=new ArrayList<>();
        Interval interval1 = new Interval();
        interval1.country="2座";
        Interval interval2 = new Interval();
        interval2.country="4座";

        Interval interval3 = new Interval();
        interval3.country="5座";

        Interval interval4 = new Interval();
        interval4.country="6座";

        Interval interval5 = new Interval();
        interval5.country="7座";

        Interval interval6 = new Interval();
        interval6.country="7座以上";

        list.add(interval1);
        list.add(interval2);
        list.add(interval3);
        list.add(interval4);
        list.add(interval5);
        list.add(interval6);
        return list;
    }

    /**
     * 车室架构数据
     * @return
     */
    public List<Interval> getStructurData(){
        // Nine body-structure options, each holding only its display name.
        List<Interval> list=new ArrayList<>();
        Interval interval1 = new Interval();
        interval1.country="两厢";

        Interval interval2 = new Interval();
        interval2.country="三厢";

        Interval interval3 = new Interval();
        interval3.country="掀背车";

        Interval interval4 = new Interval();
        interval4.country="旅行车";

        Interval interval5 = new Interval();
        interval5.country="硬顶敞篷车";

        Interval interval6 = new Interval();
        interval6.country="软顶敞篷车";

        Interval interval7 = new Interval();
        interval7.country="硬顶跑车";

        Interval interval8 = new Interval();
        interval8.country="客车";

        Interval interval9 = new Interval();
        interval9.country="货车";

        list.add(interval1);
        list.add(interval2);
        list.add(interval3);
        list.add(interval4);
        list.add(interval5);
        list.add(interval6);
        list.add(interval7);
        list.add(interval8);
        list.add(interval9);
        return list;
    }
    /**
     * 进气道数据
     * @return
     */
    public List<Interval> getIntakeData(){
        // Three intake options, with the display name in the country field.
        List<Interval> list=new ArrayList<>();
        Interval interval1 = new Interval();
        interval1.country="自然吸气";
        Interval interval2 = new Interval();
        interval2.country="涡轮增压";

        Interval interval3 = new Interval();
        interval3.country="机械增压";

        list.add(interval1);
        list.add(interval2);
        list.add(interval3);
        return list;
    }
    /**
     * 驱动数据
     * @return
     */
    public List<Interval> getDriveData(){
        // Three drive options, with the display name in the country field.
        List<Interval> list=new ArrayList<>();
        Interval interval1 = new Interval();
        interval1.country="前驱";
        Interval interval2 = new Interval();
        interval2.country="后驱";

        Interval interval3 = new Interval();
        interval3.country="四驱";

        list.add(interval1);
        list.add(interval2);
        list.add(interval3);
        return list;
    }
    /**
     * 配置数据
     */
    public List<Interval> getConfigData(){
        // The array order becomes the list order, and each of its 21 names yields one Interval
        // with only country set. Adding an option means adding a string here.
        String[] arrayImg={"国/欧六","氙气大灯","LED大灯","自动大灯","无钥匙启动","无钥匙进入","全景天窗",
                "皮质座椅","电动座椅","座椅加热","座椅通风","后排出风口","车身ESP","多功能方向盘",
                        "后独立悬架","定速巡航","并线辅助","内置行车记录仪","胎压监测","感应后备厢","后视镜加热"};
        List<Interval> list=new ArrayList<>();
        int size=arrayImg.length;
        for (int i = 0; i < size; i++) {
            String strName=arrayImg[i];
            Interval interval = new Interval();
            interval.country=strName;
            list.add(interval);
        }

        return list;
    }
    /**
     * 车身外形数据
     * @return
     */
    public List<Interval> getGradeData(){
        // Twelve body-shape options. Unlike the other builders, each entry also carries resId for
        // its normal drawable, selectId for its selected drawable, and a modelName key. All three
        // must be set together whenever an entry is added.
        List<Interval> list=new ArrayList<>();
        Interval interval1 = new Interval();
        interval1.country="微型车";
        interval1.resId= R.drawable.wei;
        interval1.selectId=R.drawable.wei_active;
        interval1.modelName="wei";
        Interval interval2 = new Interval();
        interval2.country="小型车";
        interval2.resId= R.drawable.xiao;
        interval2.selectId=R.drawable.xiao_active;
        interval2.modelName="xiao";
        Interval interval3 = new Interval();
        interval3.country="紧凑型车";
        interval3.resId= R.drawable.jincou;
        interval3.modelName="jincou";
        interval3.selectId=R.drawable.jincou_active;
        Interval interval4 = new Interval();
        interval4.country="中型车";
        interval4.resId= R.drawable.zhong;
        interval4.selectId=R.drawable.zhong_active;
        interval4.modelName="zhong";
        Interval interval5 = new Interval();
        interval5.country="跑车";
        interval5.resId= R.drawable.pao;
        interval5.selectId=R.drawable.pao_active;
        interval5.modelName="pao";
        Interval interval6 = new Interval();
        interval6.country="中大型车";
        interval6.resId= R.drawable.zhongda;
        interval6.selectId=R.drawable.zhongda_active;
        interval6.modelName="zhongda";
        Interval interval7 = new Interval();
        interval7.country="大型车";
        interval7.resId= R.drawable.hao;
        interval7.selectId=R.drawable.hao_active;
        interval7.modelName="hao";
        Interval interval8 = new Interval();
        interval8.country="MPV";
        interval8.resId= R.drawable.mpv;
        interval8.selectId=R.drawable.mpv_active;
        interval8.modelName="mpv";
        Interval interval9 = new Interval();
        interval9.country="SUV";
        interval9.resId= R.drawable.suv;
        interval9.selectId=R.drawable.suv_active;
        interval9.modelName="suv";
        Interval interval10 = new Interval();
        interval10.country="微面";
        interval10.resId= R.drawable.weimian;
        interval10.selectId=R.drawable.weimian_active;
        interval10.modelName="weimian";
        Interval interval11 = new Interval();
        interval11.country="轻客";
        interval11.resId= R.drawable.qing;
        interval11.selectId=R.drawable.qing_active;
        interval11.modelName="qing";
        Interval interval12 = new Interval();
        interval12.country="皮卡";
        interval12.resId= R.drawable.pika;
        interval12.selectId=R.drawable.pika_active;
        interval12.modelName="pika";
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
        list.add(interval12);
        return list;
    }
    /**
     * SUV数据
     * @return
     */
    public List<Interval> getSUVData(){
        // Five SUV size options in ascending order, stored as display names only.
        List<Interval> list=new ArrayList<>();
        Interval interval1 = new Interval();
        interval1.country="小型SUV";
        Interval interval2 = new Interval();
        interval2.country="紧凑型SUV";

        Interval interval3 = new Interval();
        interval3.country="中型SUV";

        Interval interval4 = new Interval();
        interval4.country="中大型SUV";

        Interval interval5 = new Interval();
        interval5.country="大型SUV";

        list.add(interval1);
        list.add(interval2);
        list.add(interval3);
        list.add(interval4);
        list.add(interval5);
        return list;
    }
    /**
     * 排挡类型数据
     * @return
     */
    public List<Interval> getHeadData(){
        // Three gearbox-type options, filled in the same way as the transmission list.
        List<Interval> list=new ArrayList<>();
        Interval interval1 = new Interval();
        interval1.country="手自一体";
        Interval interval2 = new Interval();
        interval2.country="无级变速";

        Interval interval3 = new Interval();
        interval3.country="双离合";

        list.add(interval1);
        list.add(interval2);
        list.add(interval3);
        return list;
    }

    /**
     * One mutable holder shared by every option list above. Each builder fills only the fields its
     * panel uses. The builders in this class never set conditionType or carType, so those keep
     * their defaults unless a caller assigns them.
     */
    public static class Interval{
        public int conditionType; //筛选类型
        /**
         * Every builder leaves this false, so a fresh list always starts with nothing selected.
         */
        public boolean isSelect; //是否选中
        public String country; //显示名称

        public String carType; //车型类型
        public String modelName;

        public int resId; //背景
        public int selectId;//选中背景
        public int min_price; //价格区间
        public int max_price;//价格区间
        /**
         * Only getCountryData sets this field. In other lists it stays null.
         */
        public String enCpuntryName; //国别英文名称
    }
}
