/*
 * Loads the price-cut ranking for a province and city and turns the response into one ReduceBean
 * for the view. The ranking object in the response supplies a count string and a data array. Each
 * array element is parsed with Gson into ReduceBean.Data and appended to the bean's list in array
 * order. Both a request failure and any exception during this conversion end in the view's
 * dataLoadError.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.ReduceBean;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.IVehicleCutModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.VehicleCutModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IVehicleCutPriceView;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

public class VehicleCutPresenter extends BasePresenter {

    private IVehicleCutPriceView mVehicleView;
    private IVehicleCutModel mVehicleModel;

    public VehicleCutPresenter(Context context, IVehicleCutPriceView view) {
        super(context);
        mVehicleView = view;
        mVehicleModel = new VehicleCutModelImpl(context);
    }


    /**
     * 请求降价排行数据
     */
    public void saleCarData(String provinceId, String cityId) {
        mVehicleModel.saleCarRequest(provinceId, cityId, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil response) {
                // Any failure below (missing key or bad element) is caught, printed and reported
                // to the view through dataLoadError.
                try {
                    // A fresh bean is built for each response, so results from earlier calls never
                    // mix into this list.
                    ReduceBean beanData = new ReduceBean();
                    JSONObject object = response.getJson().getJSONObject("降价排行");
                    JSONArray array = object.getJSONArray("data");
                    beanData.setCount(object.getString("count"));
                    ReduceBean.Data data;
                    for (int i = 0; i < array.length(); i++) {
                        // Each element is read back as a JSON string and parsed on its own. An
                        // empty array still reaches the view, with only the count set.
                        data = new Gson().fromJson(array.getString(i), ReduceBean.Data.class);
                        beanData.getDataList().add(data);
                    }
                    mVehicleView.vehicleLevel(beanData);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The view gets the exception's own message, not a fixed text.
                    mVehicleView.dataLoadError(e.getMessage());
                }

            }

            @Override
            public void onFailure(String msg) {
                mVehicleView.dataLoadError(msg);
            }
        });

    }


}
