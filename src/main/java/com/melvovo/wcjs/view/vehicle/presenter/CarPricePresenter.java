/*
 * Fetches detail data for a car style and a list of similar cars through VehicleConModelImpl, and
 * reports each to the view. The detail handler picks parts of the car_detail JSON by hand. The
 * model object and the style_configure object are each turned into beans with Gson, and one
 * seat-count string is pulled from a nested configuration group. Both requests send failure
 * messages to dataLoadError.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.CarDetailModel;
import com.melvovo.wcjs.model.SimilarModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.IVehicleConModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.VehicleConModelImpl;
import com.melvovo.wcjs.view.vehicle.view.ICarPriceView;
import com.google.gson.Gson;

import org.json.JSONObject;

public class CarPricePresenter extends BasePresenter {

    private ICarPriceView mView;
    private IVehicleConModel mModel;

    /**
     * A new object is built on every successful detail response, so the view always receives a
     * fresh object rather than one changed from an earlier call.
     */
    private CarDetailModel carDetailModel; //车款详情
    private SimilarModel similarModel; //相似车

    public CarPricePresenter(Context mContext, ICarPriceView mView) {
        super(mContext);
        this.mView = mView;
        mModel = new VehicleConModelImpl(mContext);
    }


    /**
     * 获取 车款详情
     */
    public void getVehicleDetails(String carId, String styleId, String des) {

        mModel.vehicleConRequest2(styleId, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil response) {

                carDetailModel = new CarDetailModel();

                // Any missing key or wrong type aborts the whole parse. In that case the view gets
                // dataLoadError instead of getCarDetailData, and a log line is written.
                try {
                    JSONObject mo = response.getJson().getJSONObject("car_detail");
                    JSONObject model = mo.getJSONObject("model");
                    carDetailModel.model = new Gson().fromJson(model.toString(), CarDetailModel.ModelBean.class);

                    JSONObject cargerr = response.getJson().getJSONObject("car_detail");
                    JSONObject style_configure = cargerr.getJSONObject("style_configure");

                    // 车身
                    JSONObject con = style_configure.getJSONObject("configure");
                    // A fixed group key inside configure selects one nested object, and a fixed
                    // field key in that object gives the seat count as a raw string, not a number.
                    JSONObject carbody = con.getJSONObject("\u8f66\u8eab");
                    carDetailModel.seatNums = carbody.getString("\u5ea7\u4f4d\u6570(\u4e2a)");

                    // The whole style_configure object, with its configure part still in it, is
                    // also mapped with Gson. The bean therefore holds both the seat count read
                    // above and the full configuration.
                    carDetailModel.style_configure = new Gson().fromJson(style_configure.toString(),
                            CarDetailModel.StyleConfigureBean.class);


                    mView.getCarDetailData(carDetailModel);
                    LogUtil.e("  -请求数据-  ");

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e(" 配置 异常" + e.toString());
                    mView.dataLoadError(e.toString());
                }


            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);
            }
        });
    }


    /**
     *   获取相似车据
     */

    public void vehicleSimilar_StyleRequest(String model_level) {

        // The first two arguments are always "1" and "6"; only the model level changes between calls.
        mModel.vehicleSimilar_StyleRequest("1", "6", model_level, new HttpCallback() {

            @Override
            public void onSuccess(HttpResponseUtil response) {

                // The whole response JSON is mapped into SimilarModel and stored in the field
                // before the view receives it.
                similarModel = JsonUtil.modelFrom(response.getJson(), SimilarModel.class);

                mView.vehicleSimilarData(similarModel);
            }

            @Override
            public void onFailure(String msg) {

                mView.dataLoadError(msg);
            }
        });
    }
}
