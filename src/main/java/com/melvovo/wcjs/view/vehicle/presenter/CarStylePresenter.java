/*
 * Fetches a style's detail data and a list of nearby dealers through VehicleConfigModelImpl. For
 * details, it removes the configure object from car_detail.style_configure and flattens it into a
 * map from group name to a field map with string values. JsonUtil then builds the
 * CarStyleDetailModel from the rest, and the flattened map is put into the bean before it is
 * passed to the view. Network failures and JSONException both go to dataLoadError.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.CarStyleDetailModel;
import com.melvovo.wcjs.model.DealerBean;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.IConfigModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.VehicleConfigModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IVCarStyleView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarStylePresenter extends BasePresenter {

    private IVCarStyleView mView;
    private IConfigModel mModel;

    public CarStylePresenter(Context mContext, IVCarStyleView mView) {
        super(mContext);
        this.mView = mView;
        mModel = new VehicleConfigModelImpl(mContext);
    }

    public void getVehicleDetail(String type, String styleId, String styleIds, String cityName) {

        mModel.vehicleDetailRequest(type, styleId, styleIds, cityName, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil response) {
                //处理json去除无用的数据
                try {
                    // Filled below and assigned to the bean even when empty, for example when
                    // style_configure is missing or is not an object.
                    Map<String, Map<String, String>> configure = new HashMap<>();

                    JSONObject json = response.getJson().getJSONObject("car_detail");
                    //1.1.1.处理参数
                    Object cc = json.opt("style_configure");
                    if (cc instanceof JSONObject) {
                        //1.1.2.删除数据
                        Object ctt = ((JSONObject) cc).remove("configure");

                        if (ctt instanceof JSONObject) {

                            JSONObject jContent = ((JSONObject) ctt);
                            //1.1.3.处理key
                            Iterator<String> key = jContent.keys();
                            while (key.hasNext()) {
                                String lkey = key.next();//车身
                                Object val = jContent.opt(lkey);

                                if (val instanceof JSONObject) {
                                    JSONObject jo3 = ((JSONObject) val);
                                    Iterator<String> val_key = jo3.keys();
                                    Map<String, String> json_val = new HashMap<>();
                                    while (val_key.hasNext()) {
                                        String lvkey = val_key.next();
                                        Object vlaue = jo3.opt(lvkey);

                                        //2.1.0 String 类型
                                        if (vlaue instanceof String) {
                                            json_val.put(lvkey, (String) vlaue);
                                        } else if (vlaue instanceof JSONArray) {

                                            //2.2.2.4列表
                                            JSONArray array = (JSONArray) vlaue;
                                            StringBuilder sb = new StringBuilder();
                                            // Array strings are joined with a pipe, so ["ABS",
                                            // "ESP"] becomes "ABS|ESP", and an empty array gives
                                            // an empty string. Items that are not strings add no
                                            // text.
                                            for (int i = 0; i < array.length(); i++) {
                                                Object ll = array.opt(i);
                                                if (ll instanceof String) {
                                                    sb.append((String) ll);
                                                    if (i + 1 < array.length()) {
                                                        sb.append("|");
                                                    }
                                                }
                                            }
                                            json_val.put(lvkey, sb.toString());
                                        }

                                    }
                                    // A group whose fields were all dropped is left out of the map
                                    // rather than stored empty.
                                    if (!json_val.isEmpty()) {
                                        configure.put(lkey, json_val);
                                    }
                                }
                            }
                        }
                    }

                    // The bean is built from car_detail after configure was removed, and its
                    // configure field is then replaced by the flattened map. Only JSONException is
                    // caught here.
                    CarStyleDetailModel carDetail = JsonUtil.modelFrom(json, CarStyleDetailModel.class);
                    carDetail.style_configure.configure = configure;
                    mView.getCarStyleDetailData(carDetail);

                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.dataLoadError(e.getMessage());
                }


            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);
            }
        });
    }


    /**
     * The model is cast to VehicleConfigModelImpl to reach the dealer request; the cast holds
     * because the constructor always assigns that class. The response maps directly into a
     * DealerBean.
     */
    public void getNewDealerList(String latitude, String longitude, String modelId, String styleId, String cityName) {

        ((VehicleConfigModelImpl) mModel).newDealerListRequest(latitude, longitude, modelId, styleId, cityName, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil response) {
                DealerBean dealerModel = response.modelFrom(DealerBean.class);
                mView.getNewDealerListData(dealerModel);
            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);
            }
        });
    }
}
